/*
 * Inflates the coupon layout into itself and fills it from a CouponsInfo. setCoupons must be
 * called before obtainCoupons, which reads the stored coupon's id. The button's state comes from
 * showHeld: enabled with the obtain text until the coupon is held, then disabled with the held
 * text. setChecked switches the item to a selection form by hiding that button for good and
 * showing a check box.
 */
package com.evmetro.znj.mine.coupons.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.lib.widget.textview.PlaceHolderTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.mine.coupons.CouponsInfo;
import com.evmetro.znj.mine.coupons.SerrationView;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.Util;

/**
 * One coupon offered to the user, with the button that obtains it; a held coupon shows "已领取"
 * disabled.
 */
public class CouponsItemLayout extends FrameLayout {

    RelativeLayout mConatiner;
    MoneyTextView mDenomination;
    PlaceHolderTextView mUseCondition;
    AwesomeTextView mCouponsCategory;
    TextView mCouponsDesc;
    TextImageView mExpiryDate;
    ImageView mCheckBox;
    SerrationView mSerrationView;
    AwesomeTextView mObtainCouponsButton;

    /**
     * The coupon last passed to setCoupons; obtainCoupons sends its id.
     */
    private CouponsInfo mCouponsInfo;

    public CouponsItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as root attaches the layout's children to the FrameLayout.
        // ButterKnife.bind must follow it, so that the views exist.
        LayoutInflater.from(context).inflate(R.layout.layout_coupons_item, this);
        ButterKnife.bind(this);
    }

    public void setCoupons(CouponsInfo couponsInfo) {
        mCouponsInfo = couponsInfo;
        mDenomination.setAmount(couponsInfo.getDenomination());
        // The use condition and the expiry date are formatted into their string resources rather
        // than shown bare.
        mUseCondition.setText(Util.getString(R.string.coupons_use_condition, couponsInfo.getUseCondition()));
        mCouponsCategory.setText(couponsInfo.getCategory());
        mCouponsDesc.setText(couponsInfo.getDesc());
        mExpiryDate.setText(Util.getString(R.string.coupons_expiry_date, couponsInfo.getExpiryDate()));
        showHeld(couponsInfo.isHeld());
    }

    /**
     * Shows the coupon as one to check for an order instead of to obtain.
     */
    public void setChecked(boolean checked) {
        mObtainCouponsButton.setVisibility(GONE);
        mCheckBox.setVisibility(VISIBLE);
        mCheckBox.setSelected(checked);
    }

    private void showHeld(boolean held) {
        mObtainCouponsButton.setEnabled(!held);
        mObtainCouponsButton.setText(held ? R.string.coupons_held : R.string.coupons_obtain);
    }

    /**
     * Obtains the coupon on the API; once obtained it shows as held.
     */
    void obtainCoupons() {
        // The context must be a BaseActivity, since it serves both the retry transformer and the
        // observer.
        BaseActivity activity = (BaseActivity) getContext();
        RetrofitManager.getInstance().getApiService()
                .obtainCoupon(LoginManager.getUserInfo().getToken(), mCouponsInfo.getCouponId())
                .map(RxUtil.<Boolean>transformerBaseJson())
                .compose(RxUtil.<Boolean>transformerRetryWhen(activity))
                .subscribe(new SimpleDisposableObserver<Boolean>(activity) {
                    @Override
                    public void onNext(Boolean value) {
                        // Once the API confirms, the button becomes disabled with the held text,
                        // so the same coupon cannot be obtained twice from this item.
                        showHeld(true);
                    }
                });
    }
}
