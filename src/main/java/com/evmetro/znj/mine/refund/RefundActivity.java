/*
 * Hosts the two steps of a refund: RefundFragment first, then ConfirmRefundFragment, sharing one
 * RefundPresenter built with both. onCreate adds the first step. toConfirm hands the chosen card,
 * amount and fee to the confirm fragment and swaps it in on the back stack, so pressing back
 * returns to the first step.
 */
package com.evmetro.znj.mine.refund;

import android.os.Bundle;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.mine.settings.bank.model.BankInfo;

/**
 * Refunds the balance to a bank card: RefundFragment, then ConfirmRefundFragment, on one presenter.
 */
public class RefundActivity extends BaseActivity<RefundPresenter> {

  /**
   * Made together with the activity, so the presenter can hold it before it is shown.
   */
  private final ConfirmRefundFragment mConfirmFragment = new ConfirmRefundFragment();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((ToolbarActionbar) findViewById(R.id.toolbar)).setTitle(R.string.refund_title);
    RefundFragment refundFragment = new RefundFragment();
    // Both views get the same presenter, so the results of the code check and the refund reach the
    // confirm fragment.
    mPresenter = new RefundPresenter(refundFragment, mConfirmFragment);
    getSupportFragmentManager().beginTransaction().add(R.id.refund_content, refundFragment).commit();
  }

  @Override
  protected void setContentView() {
    setContentView(R.layout.activity_refund);
  }

  @Override
  protected void onDestroy() {
    // Releases the presenter's subscriptions before the activity is torn down.
    mPresenter.unSubscribe();
    super.onDestroy();
  }

  void toConfirm(BankInfo bankInfo, double amount, double fee) {
    mConfirmFragment.setRefund(bankInfo, amount, fee);
    // setRefund comes first because the fragment reads those values in onViewCreated.
    getSupportFragmentManager().beginTransaction().replace(R.id.refund_content, mConfirmFragment).addToBackStack(null).commit();
  }
}
