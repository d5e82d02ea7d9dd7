/*
 * Shows a refund's card, amount and fee, and submits the refund once the phone code checks out.
 * setRefund must run before the view is created, since onViewCreated reads the stored values. The
 * next button asks the presenter to check the code. The presenter's success callback then submits
 * the refund with the same code, and the final success shows a toast and closes the activity.
 */
package com.evmetro.znj.mine.refund;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.mine.settings.bank.model.BankInfo;
import com.evmetro.znj.util.ToastUtil;

/**
 * Confirms a refund's card, amount and fee with the code sent to the signed-in phone.
 */
public class ConfirmRefundFragment extends BaseFragment<RefundContract.Presenter> implements RefundContract.ConfirmRefundView {

  BankCardLayout mBankLayout;
  MoneyTextView mRefundAmount;
  MoneyTextView mRefundPoundage;
  TextView mArriveTime;
  PhoneVCodeLayout mPhoneVCodeLayout;

  private BankInfo mBankInfo;
  private double mAmount;
  private double mFee;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_confirm_refund;
  }

  /**
   * Called by RefundActivity before the fragment is shown. mBankInfo must be non-null, because
   * onViewCreated reads its number.
   */
  void setRefund(BankInfo bankInfo, double amount, double fee) {
    mBankInfo = bankInfo;
    mAmount = amount;
    mFee = fee;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    mBankLayout.setText(mBankInfo.getNumber());
    mRefundAmount.setAmount(mAmount);
    mRefundPoundage.setAmount(mFee);
    // Hands the presenter to the code layout so its button can request a code.
    mPhoneVCodeLayout.mPresenter = mPresenter;
  }

  private String code() {
    return mPhoneVCodeLayout.mVerifyCode.getText().toString();
  }

  void onNextClick() {
    mPresenter.checkVerifyCode(LoginManager.getUserInfo().getPhone(), code());
  }

  @Override
  public void showCheckVCodeSuccess() {
    // The code is read from the field again here, so it is whatever the field holds now; 0 is
    // passed as vcodeID.
    mPresenter.submitRefundRequest(LoginManager.getUserInfo().getPhone(), mBankInfo.getId(), mAmount, code(), 0);
  }

  @Override
  public void showRufundSuccess() {
    ToastUtil.showShortToast(getString(R.string.refund_success));
    // Finishing the activity ends the whole refund flow, not only this step.
    getActivity().finish();
  }
}
