/*
 * Drives a two-step refund flow for two views that share this presenter. The refund form view gets
 * server time with free-refund data, the default bank card, the poundage fee rate, tips text,
 * balance and real-name status. The confirm view gets the results of sending a verify code,
 * checking it and submitting the refund. Each method builds an RxJava chain on a Retrofit service,
 * unwraps the JSON with RxUtil, applies a retry transformer, and registers the disposable through
 * the inherited addSubscribe.
 */
package com.evmetro.znj.mine.refund;

import com.evmetro.lib.http.exception.ApiException;
import com.evmetro.lib.utils.ListUtils;
import com.evmetro.lib.utils.StringUtils;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.common.presenter.VerifyCodePresenter;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.login.entity.UserInfo;
import com.evmetro.znj.main.model.CommonCountBean;
import com.evmetro.znj.main.userinfo.UserService;
import com.evmetro.znj.mine.balance.entity.BalanceInfo;
import com.evmetro.znj.mine.help.HelpInfo;
import com.evmetro.znj.mine.settings.bank.model.BankInfo;
import com.evmetro.znj.util.HelpParam;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

import java.util.List;

public class RefundPresenter  extends VerifyCodePresenter implements RefundContract.Presenter {

  /**
   * Receives the form-side results and is passed to the retry transformer and observer in getData
   * and checkRealNameAuthStatus.
   */
  private RefundContract.RefundView mRefundView;

  /**
   * Receives the confirm-step results: sending and checking the verify code, and submitting the
   * refund.
   */
  private RefundContract.ConfirmRefundView mConfirmRefundView;

  /**
   * Taken from the RetrofitManager singleton; used by the bank card, balance, refund and auth
   * requests.
   */
  private final UserService mUserService;


  public RefundPresenter(RefundContract.RefundView refundView, RefundContract.ConfirmRefundView confirmRefundView){
    mRefundView = refundView;
    mConfirmRefundView = confirmRefundView;
    // mUserService is assigned only after both setPresenter calls. A view must not start a request
    // from inside setPresenter.
    mRefundView.setPresenter(this);
    mConfirmRefundView.setPresenter(this);
    mUserService = RetrofitManager.getInstance().getUserService();
  }
  @Override
  public void getData() {

    // The timestamp comes from the server, not the device clock, and zip below pairs it with
    // freshly fetched user info.
    Observable<Integer> serverTime = RetrofitManager.getInstance().getApiService().getTimeStamp()
        .map(RxUtil.<Integer>transformerJson());

    Observable<UserInfo> userInfo = LoginManager.getUserInfoFromServer();

    // zip emits a RefundItem only once both sources have emitted; if either source fails, the
    // error passes through the retry transformer to the observer.
    addSubscribe(Observable.zip(serverTime, userInfo, new BiFunction<Integer, UserInfo, RefundItem>() {

      @Override
      public RefundItem apply(Integer timeStamp, UserInfo userInfo) throws Exception {
        RefundItem refundItem = new RefundItem();
        refundItem.setTimeStamp(timeStamp);
        refundItem.setFreeRefundDateline(userInfo.getFreeRefundDateline());
        refundItem.setFreeRefundTimes(userInfo.getFreeRefundTimes());
        return refundItem;
      }
    }).compose(RxUtil.<RefundItem>transformerRetryWhen(mRefundView))
        .subscribeWith(new SimpleDisposableObserver<RefundItem>(mRefundView) {
          @Override
          public void onNext(RefundItem value) {
            mRefundView.showContent(value);
          }
        }));
  }

  @Override
  public void getRefundBankInfo() {
    // Requests page 1 with a page size of Short.MAX_VALUE, 32767, so up to 32767 cards come back
    // in a single page.
    addSubscribe(mUserService.getBankCardList("gdmmUserBank", 1, Short.MAX_VALUE)
        .map(RxUtil.<List<BankInfo>>transformerJson())
    .flatMap(new Function<List<BankInfo>, ObservableSource<BankInfo>>() {
      @Override
      public ObservableSource<BankInfo> apply(List<BankInfo> list) throws Exception {
        // Picks the first card whose isDefault has its lowest bit set: isDefault 1 or 3 gives 1
        // and is chosen, while 2 gives 0 and is skipped.
        for (BankInfo bankInfo : list) {
          if ((bankInfo.getIsDefault() & 0x0001) == 1) {
            return Observable.just(bankInfo);
          }
        }
        // When no card is flagged as default, the first card is shown; an empty list ends in
        // Observable.empty, so onNext never fires and showBankInfo is not called.
        if (!ListUtils.isEmpty(list)) {
          return Observable.just(list.get(0));
        }
        return Observable.empty();
      }
    }).compose(RxUtil.<BankInfo>transformerRetryWhen())
        .subscribeWith(new SimpleDisposableObserver<BankInfo>(){
          @Override
          public void onNext(BankInfo value) {
            mRefundView.showBankInfo(value);
          }
        }));
  }

  @Override
  public void getRefundPoundageFeeRatio() {
    addSubscribe(RetrofitManager.getInstance().getApiService()
        .getHelpInfoList("gdmmParams", HelpParam.REFUND.getModule(), HelpParam.REFUND.getCode())
        .map(RxUtil.<List<HelpInfo>>transformerJson())
        .flatMap(new Function<List<HelpInfo>, ObservableSource<HelpInfo>>() {
          @Override
          public ObservableSource<HelpInfo> apply(List<HelpInfo> list) throws Exception {
            // Each help entry is emitted separately, and take(1) keeps only the first, so later
            // entries are ignored and an empty list yields no rate at all.
            return Observable.fromIterable(list);
          }
        }).take(1).compose(RxUtil.<HelpInfo>transformerRetryWhen())
        .subscribeWith(new SimpleDisposableObserver<HelpInfo>(){
          @Override
          public void onNext(HelpInfo value) {
            String feeRate = value.getValue();
            // An empty value string becomes a rate of 0; otherwise the text is parsed, so "0.005"
            // yields 0.005, and non-numeric text makes Double.valueOf throw.
            mRefundView.showRefundPoundageFeeRate(StringUtils.isEmpty(feeRate) ? 0 : Double.valueOf(feeRate));
          }
        }));
  }

  @Override
  public void getRefundTips() {
    addSubscribe(RetrofitManager.getInstance().getApiService()
        .getHelpInfoList("gdmmParams", HelpParam.REFUND_TIPS.getModule(), HelpParam.REFUND_TIPS.getCode())
        .map(RxUtil.<List<HelpInfo>>transformerJson())
        .flatMap(new Function<List<HelpInfo>, ObservableSource<HelpInfo>>() {
          @Override
          public ObservableSource<HelpInfo> apply(List<HelpInfo> list) throws Exception {
            // Uses the same first-entry-only flattening as the fee rate, but passes the raw value
            // string on unparsed, even if it is empty.
            return Observable.fromIterable(list);
          }
        }).take(1).compose(RxUtil.<HelpInfo>transformerRetryWhen())
        .subscribeWith(new SimpleDisposableObserver<HelpInfo>(){
          @Override
          public void onNext(HelpInfo value) {
            mRefundView.showRefundTips(value.getValue());
          }
        }));
  }

  @Override
  public void getAccountBalance() {
    // The uid is read from LoginManager when this method runs, not when the presenter was built.
    addSubscribe(mUserService.getBalance(LoginManager.getUid())
        .map(RxUtil.<BalanceInfo>transformerJson())
        .compose(RxUtil.<BalanceInfo>transformerRetryWhen())
        .subscribeWith(new SimpleDisposableObserver<BalanceInfo>(){
          @Override
          public void onNext(BalanceInfo value) {
            mRefundView.showAccountBalance(value);
          }
        }));
  }

  @Override
  public void obtainVerifyCode(String phone) {
    // "moneyback" is the fixed purpose string sent with the code request; the observer adds no
    // onNext of its own and is given no view.
    addSubscribe(RetrofitManager.getInstance().getApiService()
        .obtainVerifyCode(phone, "moneyback")
        .map(RxUtil.<Void>transformerBaseJson())
        .compose(RxUtil.<Void>transformerRetryWhen(mConfirmRefundView))
        .subscribeWith(new SimpleDisposableObserver<Void>()));
  }

  @Override
  public void checkVerifyCode(String phone, String verifyCode) {
    // Delegates the check to the inherited checkVCode with the confirm view; each emission calls
    // showCheckVCodeSuccess without reading the emitted Boolean.
    addSubscribe(super.checkVCode(phone, verifyCode, mConfirmRefundView)
        .subscribeWith(new SimpleDisposableObserver<Boolean>(){
          @Override
          public void onNext(Boolean value) {
            mConfirmRefundView.showCheckVCodeSuccess();
          }
        }));
  }

  @Override
  public void submitRefundRequest(String account, int bindBankAccountId, double amount, String vcode, int vcodeID) {
    // doRefund takes the arguments in its own order: two fixed strings, the bank account id, null,
    // amount, account, then the code and its id; the returned RefundCountInfo is unwrapped, but
    // onNext does not read it.
    addSubscribe(mUserService.doRefund("gdmmBackmoneyLog", "back", bindBankAccountId, null, amount, account, vcode, vcodeID)
        .map(RxUtil.<RefundCountInfo>transformerJson())
        .compose(RxUtil.<RefundCountInfo>transformerRetryWhen(mConfirmRefundView))
        .subscribeWith(new SimpleDisposableObserver<RefundCountInfo>(mConfirmRefundView){
      @Override
      public void onNext(RefundCountInfo value) {
        mConfirmRefundView.showRufundSuccess();
      }
    }));
  }

  @Override
  public void checkRealNameAuthStatus() {
    addSubscribe(mUserService.getUserAuthState()
        .map(RxUtil.<CommonCountBean>transformerJson())
        .compose(RxUtil.<CommonCountBean>transformerRetryWhen(mRefundView))
        .subscribeWith(new SimpleDisposableObserver<CommonCountBean>(mRefundView){
          @Override
          public void onNext(CommonCountBean value) {
            mRefundView.showHasAuthentication(value.getHasAuthentication());
          }

          // Only an ApiException with code 11002 is diverted; any other ApiException code and
          // every other Throwable fall through to super.onError.
          @Override
          public void onError(Throwable e) {
            if(e instanceof ApiException) {
              ApiException apiException = (ApiException) e;
              // error code 11002: show the server's message instead of the generic error
              if(apiException.getCode() == 11002) {
                mRefundView.showHasAuthentication(apiException.getDisplayMessage());
                // Returning here skips super.onError, so the base observer's default error
                // handling does not run for this code.
                return;
              }
            }
            super.onError(e);
          }
        }));

  }
}
