/*
 * Ties the refund screens to their presenter. RefundView receives the card, fee rate, tips,
 * balance and authentication result; ConfirmRefundView receives the code-check and refund results.
 * Presenter holds the calls that fetch or submit them.
 */
package com.evmetro.znj.mine.refund;

import com.evmetro.znj.common.BasePresenter;
import com.evmetro.znj.common.BaseView;
import com.evmetro.znj.mine.balance.entity.BalanceInfo;
import com.evmetro.znj.mine.settings.bank.model.BankInfo;

/**
 * A refund of the balance to a bank card, confirmed with a code.
 */
public interface RefundContract {

  interface RefundView extends BaseView<Presenter> {
    void showContent(RefundItem item);
    void showBankInfo(BankInfo bankInfo);
    void showRefundPoundageFeeRate(double rate);
    void showRefundTips(String tips);
    void showAccountBalance(BalanceInfo balance);
    /**
     * Takes the real-name authentication state; RefundFragment treats 1 as authenticated.
     */
    void showHasAuthentication(int state);
    /**
     * Shows a message instead of a state; RefundFragment uses it when authentication is missing.
     */
    void showHasAuthentication(String message);
  }

  interface ConfirmRefundView extends BaseView<Presenter> {
    void showCheckVCodeSuccess();
    void showRufundSuccess();
  }

  interface Presenter extends BasePresenter {
    void getRefundBankInfo();
    void getRefundPoundageFeeRatio();
    void getRefundTips();
    void getAccountBalance();
    void obtainVerifyCode(String phone);
    void checkVerifyCode(String phone, String verifyCode);
    /**
     * ConfirmRefundFragment passes the signed-in phone as account and 0 as vcodeID.
     */
    void submitRefundRequest(String account, int bindBankAccountId, double amount, String vcode, int vcodeID);
    void checkRealNameAuthStatus();
  }
}
