/*
 * Collects a refund's details. It shows the bound card, the balance as the maximum, the
 * free-refund count, tips and the fee, and it recomputes the fee as the amount is typed.
 * onViewCreated asks the presenter for each piece, and the show callbacks store what later steps
 * need: the card in mBankInfo, the rate in mRate and the free-refund item in mRefundItem. The next
 * button needs a card and then the presenter's authentication check; state 1 passes the card,
 * amount and fee on to RefundActivity's confirm step.
 */
package com.evmetro.znj.mine.refund;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.common.ZNJEditTextListener;
import com.evmetro.znj.mine.balance.entity.BalanceInfo;
import com.evmetro.znj.mine.settings.bank.model.BankInfo;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.ToastUtil;

import java.util.List;

/**
 * A refund's card, amount (up to the balance), way and fee; on to the confirmation once the user is
 * authenticated.
 */
public class RefundFragment extends BaseFragment<RefundContract.Presenter> implements RefundContract.RefundView {

  BankCardLayout mBankCardContainer;
  MoneyTextView mMaxRefundAmount;
  AmountEditText mEditText;
  RefundFreeTimesLayout mFreeRefundCount;
  TextImageView mRefundWay;
  MoneyTextView mRefundPoundageFee;
  ImageView mCheckbox;
  TextView mRefundTips;

  /**
   * Starts empty so the way dialog can open before showContent replaces it.
   */
  private RefundItem mRefundItem = new RefundItem();
  private BankInfo mBankInfo;
  private double mRate;
  /**
   * Reset on each view creation, so a new view starts with the normal way.
   */
  private boolean mFree;
  /**
   * Set by onClickRefundWay and dismissed by setRefundWay, so setRefundWay needs the dialog to
   * have been opened first.
   */
  private AlertDialog mWayDialog;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_refund;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    mFree = false;
    // Each change to the amount field refreshes the shown fee.
    new ZNJEditTextListener(new ZNJEditTextListener.ZNJWatcher() {
      @Override
      public void onTextChanged(List<EditText> eds, boolean allFilled) {
        mRefundPoundageFee.setAmount(fee());
      }

      @Override
      public void onEditTextInput(List<EditText> eds) {
      }
    }, mEditText);
    mPresenter.getData();
    mPresenter.getRefundBankInfo();
    mPresenter.getRefundPoundageFeeRatio();
    mPresenter.getRefundTips();
    mPresenter.getAccountBalance();
  }

  private double fee() {
    // A free refund costs 0; otherwise the fee is amount times rate. For example, 100 at a rate of
    // 0.006 gives 0.6, and before the rate arrives mRate is 0, so the fee reads 0.
    return mFree ? 0 : mEditText.getAmount() * mRate;
  }

  /**
   * Takes the way picked in the dialog and recomputes the fee, since a free way drops it to 0.
   */
  void setRefundWay(boolean free) {
    mFree = free;
    mRefundWay.setText(free ? R.string.refund_way_free : R.string.refund_way_normal);
    mRefundPoundageFee.setAmount(fee());
    mWayDialog.dismiss();
  }

  @Override
  public void showContent(RefundItem item) {
    mRefundItem = item;
    // When a free refund is not allowed, the count shows 0 whatever getFreeRefundTimes holds.
    mFreeRefundCount.setText(getString(R.string.refund_free_times, item.canRefundFree() ? item.getFreeRefundTimes() : 0));
  }

  @Override
  public void showBankInfo(BankInfo bankInfo) {
    mBankInfo = bankInfo;
    mBankCardContainer.setText(bankInfo.getNumber());
  }

  @Override
  public void showRefundPoundageFeeRate(double rate) {
    // The rate may arrive after an amount is typed, so the fee is recomputed here too.
    mRate = rate;
    mRefundPoundageFee.setAmount(fee());
  }

  @Override
  public void showRefundTips(String tips) {
    mRefundTips.setText(tips);
  }

  @Override
  public void showAccountBalance(BalanceInfo balance) {
    mMaxRefundAmount.setAmount(balance.getBalance());
  }

  @Override
  public void showHasAuthentication(int state) {
    // Only state 1 moves on; any other state shows the no-authentication message.
    if (state == 1) {
      ((RefundActivity) getActivity()).toConfirm(mBankInfo, mEditText.getAmount(), fee());
    } else {
      showHasAuthentication(getString(R.string.refund_no_auth));
    }
  }

  @Override
  public void showHasAuthentication(String message) {
    ToastUtil.showShortToast(message);
  }

  void onClickRefundWay() {
    // The options layout gets this fragment and whether a free refund is allowed.
    mWayDialog = new AlertDialog.Builder(getContext()).setView(new RefundWayOptionsLayout(this, mRefundItem.canRefundFree())).show();
  }

  void onNextClick() {
    // A card must be loaded first, since the confirm step reads its number and id.
    if (mBankInfo == null) {
      ToastUtil.showShortToast(getString(R.string.refund_no_card));
    } else {
      mPresenter.checkRealNameAuthStatus();
    }
  }

  void onRefundProtocolClick() {
    NavigationUtil.toWebView(getContext(), Constants.Url.REFUND_PROTOCOL, getString(R.string.refund_protocol));
  }

  void onTelClick() {
    // ACTION_DIAL opens the dialer with the number filled in, without placing the call.
    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Constants.SERVICE_PHONE)));
  }

  void onClickPanel() {
    ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
  }
}
