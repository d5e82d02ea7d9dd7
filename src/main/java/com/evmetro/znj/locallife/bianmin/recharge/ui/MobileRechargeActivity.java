/*
 * Builds face-value buttons from the server list, lets one be chosen, and orders and pays for it.
 * Each button's click marks only itself selected, stores its JSON object in mFaceValue and shows
 * its sale price. doPay needs that selection. It sends the phone shown on screen, the chosen value
 * and the current pay option, then hands the reply to PayOrderObserver.
 */
package com.evmetro.znj.locallife.bianmin.recharge.ui;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.evmetro.lib.widget.FlowLayout;
import com.evmetro.znj.R;
import com.evmetro.znj.common.PayOrderObserver;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.login.entity.UserInfo;
import com.evmetro.znj.mine.recharge.PayCategoryLayout;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * Recharges the signed-in user's phone: the face value chosen is ordered at its sale price and
 * paid by the way chosen.
 */
public class MobileRechargeActivity extends BaseActivity<Object> {

    ToolbarActionbar mToolbar;
    TextView mPhoneNumber;
    TextView mAvailableBalanceTv;
    FlowLayout mHuafeiContainer;
    TextView mTvSale;
    PayCategoryLayout mPayOptions;

    /**
     * The chosen face value's JSON, read for "value" and "salePrice". It is null until a button is
     * tapped, and doPay refuses to order until then.
     */
    private JsonObject mFaceValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolbar.setTitle(R.string.mobile_recharge_title);
        UserInfo userInfo = LoginManager.getUserInfo();
        // With no signed-in user the field stays empty, and doPay would send that empty text as
        // the phone.
        mPhoneNumber.setText(userInfo == null ? null : userInfo.getPhone());
        // The list is unwrapped, retried per RxUtil, and each element becomes one button in
        // mHuafeiContainer.
        mCompositeDisposable.add(RetrofitManager.getInstance().getApiService().getMobileFaceValues()
                .map(RxUtil.<List<JsonObject>>transformerJson())
                .compose(RxUtil.<List<JsonObject>>transformerRetryWhen(this))
                .subscribeWith(new SimpleDisposableObserver<List<JsonObject>>(this) {
                    @Override
                    public void onNext(List<JsonObject> list) {
                        for (JsonObject faceValue : list) {
                            TextView option = (TextView) getLayoutInflater().inflate(R.layout.item_face_value, mHuafeiContainer, false);
                            // The label shows "value" read as an int.
                            option.setText(getString(R.string.mobile_recharge_value, faceValue.get("value").getAsInt()));
                            option.setOnClickListener(v -> {
                                // Selection is exclusive. For example, with three buttons, tapping
                                // the second leaves only the second selected.
                                for (int i = 0; i < mHuafeiContainer.getChildCount(); i++) {
                                    mHuafeiContainer.getChildAt(i).setSelected(mHuafeiContainer.getChildAt(i) == v);
                                }
                                mFaceValue = faceValue;
                                // The sale price is read as a double for the format string, while
                                // the order below sends "value".
                                mTvSale.setText(getString(R.string.mobile_recharge_sale, faceValue.get("salePrice").getAsDouble()));
                            });
                            mHuafeiContainer.addView(option);
                        }
                    }
                }));
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_mobile_recharge);
    }

    void showWenxinTipsDialog() {
        // The positive button has no listener, so it only closes the dialog.
        new AlertDialog.Builder(this).setTitle(R.string.privacy_warm_tips_title).setMessage(R.string.mobile_recharge_tips)
                .setPositiveButton(R.string.privacy_statement_ok, null).show();
    }

    /**
     * Orders the face value for the phone and pays it on the payment service; the screen tells
     * whether it was paid.
     */
    void doPay() {
        if (mFaceValue == null) {
            ToastUtil.showShortToast(getString(R.string.mobile_recharge_value_empty));
            return;
        }
        // The pay option is read at tap time and given to both the order request and
        // PayOrderObserver, so both use the same way of paying.
        final int payCategory = mPayOptions.getPayCategory();
        // The order carries the token, the phone text and the face value as an int, not the sale
        // price.
        mCompositeDisposable.add(RetrofitManager.getInstance().getApiService()
                .rechargeMobile(LoginManager.getToken(), mPhoneNumber.getText().toString(), mFaceValue.get("value").getAsInt(), payCategory)
                .map(RxUtil.<JsonObject>transformerJson())
                .compose(RxUtil.<JsonObject>transformerRetryWhen(this))
                .subscribeWith(new PayOrderObserver(this, payCategory)));
    }
}
