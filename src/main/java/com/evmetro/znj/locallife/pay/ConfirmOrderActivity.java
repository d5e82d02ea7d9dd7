/*
 * Confirms the order of one goods standard and count. It reads the goods id, standard, count and
 * date from the intent, then keeps the chosen coupon, the travellers and the amount up to date as
 * the user changes them. Coupons flow from loadCoupons through the presenter's getData into
 * showCoupons, which opens a coupon list fragment; applyCoupon stores the choice and recomputes
 * the amount. submit shows the code layout, obtainVerifyCode asks for a "pay" code, and confirm
 * sends the code and all the choices to the presenter. onPayCallback then either shows a paid
 * toast or opens the waiting payment screen. The presenter must be built in onCreate before any of
 * these calls, because its constructor hands itself to this view through setPresenter.
 */
package com.evmetro.znj.locallife.pay;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.locallife.pay.dialog.SelectingTravellersDialogFragment;
import com.evmetro.znj.locallife.productdetail.GoodsDetail;
import com.evmetro.znj.locallife.productdetail.coupons.ObtainCouponsListFragment;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.mine.coupons.CouponsInfo;
import com.evmetro.znj.mine.settings.visitor.VisitorInfo;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.ToastUtil;
import com.evmetro.znj.util.Tool;

import java.util.ArrayList;
import java.util.List;

/**
 * Confirms the order of a goods' standard and count: a coupon, the travellers of dated goods, the
 * amount to pay, then the "pay" code that makes the order and pays it.
 */
public class ConfirmOrderActivity extends BaseActivity<ConfirmOrderContract.Presenter> implements ConfirmOrderContract.View {

    ToolbarActionbar mToolbar;
    TextView mTravellersTextView;
    PromotionLayout mPromotionLayout;
    SubmitLayout mSubmitLayout;
    VerifyCodeLayout mVerifyCodeLayout;

    private String mGoodsId;
    private GoodsDetail.Standard mStandard;
    private int mCount;
    private String mDate;
    private CouponsInfo mCoupon;
    private List<VisitorInfo> mTravellers = new ArrayList<>();

    @Override
    protected void parserIntent() {
        mGoodsId = getIntent().getStringExtra("intent_key_goods_id");
        mStandard = (GoodsDetail.Standard) getIntent().getSerializableExtra("intent_key_standard");
        // The count defaults to 1 when the extra is absent. It multiplies the price and is passed
        // both to the travellers dialog and to the order.
        mCount = getIntent().getIntExtra("intent_key_count", 1);
        mDate = getIntent().getStringExtra("intent_key_date");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolbar = findViewById(R.id.toolbar);
        mTravellersTextView = findViewById(R.id.confirm_order_travellers);
        mPromotionLayout = findViewById(R.id.confirm_order_promotion);
        mSubmitLayout = findViewById(R.id.confirm_order_submit);
        mVerifyCodeLayout = findViewById(R.id.confirm_order_verify_code);
        mToolbar.setTitle(R.string.confirm_order_title);
        ((TextView) findViewById(R.id.confirm_order_goods)).setText(getString(R.string.confirm_order_goods,
                getIntent().getStringExtra("intent_key_goods_name"), mStandard.getName(), mCount, mDate));
        // The travellers row shows only for goods the intent marks as dated. For other goods it
        // stays gone, so mTravellers stays empty and confirm sends "" as the visitor ids.
        mTravellersTextView.setVisibility(getIntent().getBooleanExtra("intent_key_dated", false) ? View.VISIBLE : View.GONE);
        mTravellersTextView.setOnClickListener(v -> SelectingTravellersDialogFragment.newInstance(mCount, mTravellers)
                .show(getSupportFragmentManager(), null));
        // The presenter is built after the views are found and before applyCoupon runs; its
        // constructor attaches it to this view.
        new ConfirmOrderPresenter(this);
        // The screen starts with no coupon, so the first amount shown is the full price times the
        // count.
        applyCoupon(null);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_confirm_order);
    }

    /**
     * Applies the coupon, or none: the amount is the price times the count less the coupon.
     */
    public void applyCoupon(CouponsInfo coupon) {
        mCoupon = coupon;
        mPromotionLayout.showCoupon(coupon);
        // The amount is price times count less the coupon. For example, a price of 50, a count of
        // 3 and a coupon of 20 give 130; with no coupon the amount is 150.
        mSubmitLayout.mRealAmount.setAmount(mStandard.getPrice() * mCount - (coupon == null ? 0 : coupon.getDenomination()));
    }

    public void setTravellers(List<VisitorInfo> travellers) {
        // The list is copied, so later changes to the caller's list do not alter the chosen
        // travellers. An empty list restores the default label; two names show as "A、B".
        mTravellers = new ArrayList<>(travellers);
        List<String> names = new ArrayList<>();
        for (VisitorInfo traveller : travellers) {
            names.add(traveller.getName());
        }
        mTravellersTextView.setText(names.isEmpty() ? getString(R.string.confirm_order_travellers) : TextUtils.join("、", names));
    }

    void loadCoupons() {
        // The presenter loads the user's coupons and answers through showCoupons.
        mPresenter.getData();
    }

    @Override
    public void showCoupons(List<CouponsInfo> coupons) {
        // The coupon fragment is added over fragment_container and put on the back stack, so Back
        // removes it and returns to the order.
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, ObtainCouponsListFragment.newInstance(coupons, true))
                .addToBackStack(null).commit();
    }

    private String phone() {
        // The phone is read from the logged-in user each time, not cached.
        return LoginManager.getUserInfo().getPhone();
    }

    void submit() {
        // This only shows the code layout, with the phone passed through Tool.getPhone. No code is
        // sent until obtainVerifyCode is called.
        mVerifyCodeLayout.show(Tool.getPhone(phone()));
    }

    void obtainVerifyCode() {
        mPresenter.obtainVerifyCode(phone());
    }

    /**
     * Checks the code; it makes the order, with the coupon and the travellers, and pays it.
     */
    void confirm(String code) {
        // Visitor ids are joined with commas, so travellers 3 and 8 give "3,8". When no coupon is
        // chosen, the coupon id is "".
        List<String> visitorIds = new ArrayList<>();
        for (VisitorInfo traveller : mTravellers) {
            visitorIds.add(String.valueOf(traveller.getVisitorId()));
        }
        mPresenter.order(phone(), code, mGoodsId, mStandard.getStandardId(), mCount, mDate,
                mCoupon == null ? "" : mCoupon.getCouponId(), TextUtils.join(",", visitorIds));
    }

    @Override
    public void onSendVerifyCodeCallback() {
        // The countdown starts only once the server has accepted the request to send a code.
        mVerifyCodeLayout.startCountDown();
    }

    @Override
    public void onPayCallback(String orderNo, boolean paid) {
        // The code layout is hidden whatever the payment result.
        mVerifyCodeLayout.setVisibility(View.GONE);
        if (paid) {
            ToastUtil.showShortToast(getString(R.string.pay_paid));
        } else {
            NavigationUtil.toWaitingPayment(this, orderNo);
        }
    }

    @Override
    protected void onDestroy() {
        // The countdown is cancelled and the presenter unsubscribed before super.onDestroy, so no
        // timer tick or late server response reaches a destroyed activity.
        mVerifyCodeLayout.cancelCountDown();
        mPresenter.unSubscribe();
        super.onDestroy();
    }
}
