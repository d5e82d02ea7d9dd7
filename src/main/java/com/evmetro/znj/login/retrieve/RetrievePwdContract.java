package com.evmetro.znj.login.retrieve;

import com.evmetro.znj.common.BasePresenter;
import com.evmetro.znj.common.BaseView;

/**
 * Retrieving the password: the code sent to the phone of an account, and its check.
 */
public interface RetrievePwdContract {

    interface View extends BaseView<Presenter> {

        void obtainVerifyCodeSuccessCallback();

        void obtainVerifyCodeErrorCallback();

        void checkVerifyCodeCallback();
    }

    interface Presenter extends BasePresenter {

        void obtainVerifyCode(String phone);

        void checkVerifyCode(String phone, String code);

        void unSubscribe();
    }
}
