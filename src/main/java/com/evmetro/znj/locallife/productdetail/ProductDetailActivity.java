/*
 * Finds its four widgets, creates a ProductDetailPresenter for the goods id from the intent and
 * asks it for the goods; the presenter's callbacks then update mGoods and redraw the widgets.
 * Standards and coupons open as fragments added to fragment_container on the back stack, and
 * buying goes through the buy-password layout first when the goods need one. The widgets call back
 * through getGoods, getPresenter and the show methods, so this activity must host them.
 */
package com.evmetro.znj.locallife.productdetail;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.locallife.productdetail.above.widget.ProductInfoLayout;
import com.evmetro.znj.locallife.productdetail.above.widget.SnapUpLayout;
import com.evmetro.znj.locallife.productdetail.coupons.ObtainCouponsListFragment;
import com.evmetro.znj.locallife.productdetail.standard.GoodsStandardFragment;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.ToastUtil;

/**
 * The detail of the goods "intent_key_goods_id": its info, snap-up and bottom bar, with the
 * standards, the coupons and the buy password shown over them.
 */
public class ProductDetailActivity extends BaseActivity<ProductDetailContract.Presenter> implements ProductDetailContract.View {

    ProductInfoLayout mProductInfoLayout;
    SnapUpLayout mSnapUpLayout;
    GoodsBottombar mGoodsBottombar;
    BuyPasswordLayout mBuyPasswordLayout;

    private GoodsDetail mGoods;
    /**
     * Set once the password check succeeds and never cleared here, so later buys on this screen
     * skip the password.
     */
    private boolean mBuyPasswordChecked;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mProductInfoLayout = findViewById(R.id.product_detail_info);
        mSnapUpLayout = findViewById(R.id.product_detail_snap_up);
        mGoodsBottombar = findViewById(R.id.product_detail_bottombar);
        mBuyPasswordLayout = findViewById(R.id.product_detail_buy_password);
        // The presenter's constructor passes itself to setPresenter, so no local reference is kept
        // here.
        new ProductDetailPresenter(this, getIntent().getStringExtra("intent_key_goods_id")).getData();
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_product_detail);
    }

    @Override
    public void showGoods(GoodsDetail goods) {
        // Until this runs mGoods is null, and the methods that read its fields fail.
        mGoods = goods;
        mProductInfoLayout.setGoods(goods);
        mSnapUpLayout.setGoods(goods);
        mGoodsBottombar.showCollected(goods.collected);
    }

    public GoodsDetail getGoods() {
        return mGoods;
    }

    public ProductDetailContract.Presenter getPresenter() {
        return mPresenter;
    }

    /**
     * Shows a fragment over the detail; it pops itself when closed.
     */
    public void showFragment(Fragment fragment) {
        // addToBackStack(null) lets back or popBackStack remove the fragment again;
        // onAddShoppingCartCallback relies on this to close the fragment shown last.
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).addToBackStack(null).commit();
    }

    public void showStandard() {
        showFragment(new GoodsStandardFragment());
    }

    public void showCoupons() {
        showFragment(ObtainCouponsListFragment.newInstance(mGoods.getCoupons(), false));
    }

    /**
     * Buying shows the standards; goods with a buy password ask for it first.
     */
    void buyNow() {
        // Example: for goods with a buy password the first tap shows the password layout; after
        // onCheckBuyPasswordCallback sets the flag, later taps go straight to the standards.
        if (mGoods.isBuyPassword() && !mBuyPasswordChecked) {
            mBuyPasswordLayout.setVisibility(View.VISIBLE);
        } else {
            showStandard();
        }
    }

    /**
     * Shares the goods' name and link.
     */
    public void share() {
        // Name and link are joined by one space; a null link appears as the text null.
        NavigationUtil.toShare(this, mGoods.getName() + " " + mGoods.getLink());
    }

    @Override
    public void onCollectCallback(boolean collected) {
        // The flag changes only after the server accepted the call, so the bar shows the confirmed
        // state.
        mGoods.collected = collected;
        mGoodsBottombar.showCollected(collected);
    }

    @Override
    public void onSetRemindCallback() {
        mGoods.reminded = true;
        // Redraws the snap-up layout from the whole goods so it picks up the new reminded flag.
        mSnapUpLayout.setGoods(mGoods);
    }

    @Override
    public void onCheckBuyPasswordCallback() {
        mBuyPasswordChecked = true;
        mBuyPasswordLayout.setVisibility(View.GONE);
        showStandard();
    }

    @Override
    public void onAddShoppingCartCallback() {
        ToastUtil.showShortToast(getString(R.string.product_added_to_cart));
        // Closes the fragment added last through showFragment.
        getSupportFragmentManager().popBackStack();
    }

    @Override
    protected void onDestroy() {
        // The presenter's pending requests are released before the activity is torn down, so no
        // callback lands on a destroyed view.
        mPresenter.unSubscribe();
        super.onDestroy();
    }
}
