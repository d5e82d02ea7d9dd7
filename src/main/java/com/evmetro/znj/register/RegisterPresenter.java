/*
 * Drives the registration screen with RxJava. obtainVerifyCode asks the server to send a code and
 * then looks up the inviter for the same phone, and queryInviter does that lookup alone. register
 * checks the code, registers the account and then fetches user info with the new credentials. Each
 * chain is passed to addSubscribe, and results go back through mRegisterView, which the
 * constructor links to this presenter. Within a chain, flatMap runs the steps strictly in order,
 * so a later request starts only after the earlier one emits, and an error skips the remaining
 * steps and goes to RxUtil.transformError. The loading indicator is applied in obtainVerifyCode
 * and register but not in queryInviter.
 */
package com.evmetro.znj.register;

import com.evmetro.lib.base.RxPresenter;
import com.evmetro.lib.http.JsonCallback;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.login.entity.UserInfo;
import com.evmetro.znj.main.userinfo.UserService;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class RegisterPresenter extends RxPresenter implements RegisterContract.Presenter {

    /**
     * Set once in the constructor; the results of all three chains are delivered to it.
     */
    private RegisterContract.View mRegisterView;
    /**
     * Taken from RetrofitManager once and reused for the inviter lookups and the register call.
     */
    private final UserService mUserService;

    public RegisterPresenter(RegisterContract.View registerView) {
        this.mRegisterView = registerView;
        mUserService = RetrofitManager.getInstance().getUserService();
        // Registers with the view last, after mUserService is set, so a view that calls back at
        // once finds the presenter ready.
        mRegisterView.setPresenter(this);
    }

    @Override
    public void obtainVerifyCode(final String phone) {
        // The send-code result only gates the next step: flatMap's apply ignores the Boolean and
        // starts the inviter lookup for the same phone once a value arrives.
        addSubscribe(RetrofitManager.getInstance().getApiService().obtainVerifyCode(Constants.Url.OBTAIN_VERIFY_CODE,
                phone, "sendcode", 120)
                .map(RxUtil.<Boolean>transformerBaseJson())
                .flatMap(new Function<Boolean, ObservableSource<JsonCallback<InviteInfo>>>() {
                    @Override
                    public ObservableSource<JsonCallback<InviteInfo>> apply(Boolean response) throws Exception {
                        // subscribeOn(Schedulers.io()) subscribes to this inner request on an I/O
                        // thread.
                        return mUserService.queryInviteer("gdmmInvitationPreRegister", "hasInvitationUid",
                                phone).subscribeOn(Schedulers.io());
                    }
                })
                .map(RxUtil.<InviteInfo>transformerJson())
                .onErrorResumeNext(RxUtil.<InviteInfo>transformError())
                .compose(RxUtil.<InviteInfo>applySchedulers())
                .compose(RxUtil.<InviteInfo>applyLoadingIndicator(mRegisterView))
                .subscribeWith(new SimpleDisposableObserver<InviteInfo>() {
                    @Override
                    public void onNext(InviteInfo inviteInfo) {
                        // Both view calls run only when the lookup emits, so the countdown starts
                        // after the second request finishes rather than right after the code is
                        // sent.
                        mRegisterView.execCountDown();
                        mRegisterView.showInviter(inviteInfo);
                    }
                })
        );
    }

    @Override
    public void queryInviter(final String phone) {
        // Runs without applyLoadingIndicator, so the view shows no loading state for this lookup.
        addSubscribe(mUserService.queryInviteer("gdmmInvitationPreRegister",
                "hasInvitationUid", phone)
                .map(RxUtil.<InviteInfo>transformerJson())
                .onErrorResumeNext(RxUtil.<InviteInfo>transformError())
                .compose(RxUtil.<InviteInfo>applySchedulers())
                .subscribeWith(new SimpleDisposableObserver<InviteInfo>() {
                    @Override
                    public void onNext(InviteInfo inviteInfo) {
                        mRegisterView.showInviter(inviteInfo);
                    }
                })
        );
    }

    @Override
    public void register(final String phone, final String verifyCode, final int inviterType,
                         final String inviterPhone, final String password) {
        addSubscribe(RetrofitManager.getInstance().getApiService().checkVerifyCode(Constants.Url.CHECK_VERIFY_CODE,
                "register", phone, verifyCode)
                .map(RxUtil.<Boolean>transformerBaseJson())
                .flatMap(new Function<Boolean, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(Boolean response) throws Exception {
                        // The register response is mapped with transformerBaseJson inside this
                        // flatMap, before the next flatMap sees it.
                        return mUserService.register(Constants.Url.REGISTER, 0, phone, verifyCode, inviterType, inviterPhone, password, 2, 120)
                                .map(RxUtil.<Boolean>transformerBaseJson())
                                .subscribeOn(Schedulers.io());
                    }
                })
                .flatMap(new Function<Boolean, ObservableSource<UserInfo>>() {
                    @Override
                    public ObservableSource<UserInfo> apply(Boolean registered) throws Exception {
                        // Logs in with the phone and password just registered; registerSuccess is
                        // reached only when this user info emits.
                        return LoginManager.getUserInfo(phone, password);
                    }
                })
                .onErrorResumeNext(RxUtil.<UserInfo>transformError())
                .compose(RxUtil.<UserInfo>applySchedulers())
                .compose(RxUtil.<UserInfo>applyLoadingIndicator(mRegisterView))
                .subscribeWith(new SimpleDisposableObserver<UserInfo>() {
                    @Override
                    public void onNext(UserInfo userInfo) {
                        // The UserInfo value is not passed on; the view learns only that every
                        // step emitted.
                        mRegisterView.registerSuccess();
                    }
                })
        );
    }

    @Override
    public void getData() {

    }
}
