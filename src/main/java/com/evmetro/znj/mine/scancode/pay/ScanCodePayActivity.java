/*
 * Pays the shop of a scanned code. onCreate hands the code from "intent_key_code" to a
 * ScanCodePayPresenter, which loads the shop into showShop, and a load error before that closes
 * the screen. onConfirmClick checks the typed amount and asks the presenter to pay with the chosen
 * pay category. onPaid then ends the screen, either with a toast or on the waiting-payment screen.
 */
package com.evmetro.znj.mine.scancode.pay;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.locallife.shop.ShopInfo;
import com.evmetro.znj.mine.recharge.PayCategoryLayout;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.ToastUtil;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Pays the shop of a scanned code the amount typed, by the way chosen.
 */
public class ScanCodePayActivity extends BaseActivity<ScanCodePayContract.Presenter> implements ScanCodePayContract.View {

    ToolbarActionbar toolBar;
    SimpleDraweeView shopIcon;
    TextView shopName;
    EditText payPreiceEdit;
    TextView totalPreice;
    TextView rmbTv;
    TextView confirmButtonTv;
    PayCategoryLayout mPayOptions;

    private ShopInfo mShop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolBar.setTitle(R.string.scan_pay_title);
        new ScanCodePayPresenter(this).getShop(getIntent().getStringExtra("intent_key_code"));
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_scan_code_pay);
    }

    @Override
    public void showShop(ShopInfo shop) {
        mShop = shop;
        shopName.setText(shop.getName());
        shopIcon.setImageURI(shop.getImage());
    }

    /** Without a shop there is nothing to pay: the screen closes. */
    @Override
    public void showErrorCallback(Throwable e) {
        super.showErrorCallback(e);
        if (mShop == null) {
            finish();
        }
    }

    void onConfirmClick() {
        String amount = payPreiceEdit.getText().toString();
        // The amount needs a digit and a value above 0: "" and "0" show the hint, while "12.5"
        // pays 12.5. A missing shop fails the check first.
        if (mShop == null || !amount.matches(".*\\d.*") || Double.parseDouble(amount) <= 0) {
            ToastUtil.showShortToast(getString(R.string.scan_pay_amount_hint));
            return;
        }
        mPresenter.pay(mShop.getShopId(), Double.parseDouble(amount), mPayOptions.getPayCategory());
    }

    @Override
    public void onPaid(String orderNo, boolean paid) {
        // An unpaid order goes on to the waiting-payment screen by its number, and either way this
        // screen closes.
        if (paid) {
            ToastUtil.showShortToast(getString(R.string.pay_paid));
        } else {
            NavigationUtil.toWaitingPayment(this, orderNo);
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        mPresenter.unSubscribe();
        super.onDestroy();
    }
}
