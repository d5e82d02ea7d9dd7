package com.evmetro.znj.register;

import com.evmetro.znj.common.BasePresenter;
import com.evmetro.znj.common.BaseView;

/**
 * Registration: the verification code, the inviter of the phone, and the new account, which is
 * signed in at once.
 */
public interface RegisterContract {

    interface View extends BaseView<Presenter> {

        void execCountDown();

        void showInviter(InviteInfo inviteInfo);

        void registerSuccess();
    }

    interface Presenter extends BasePresenter {

        void obtainVerifyCode(String phone);

        void queryInviter(String phone);

        void register(String phone, String verifyCode, int inviterType, String inviterPhone, String password);

        void unSubscribe();
    }
}
