/*
 * Pairs a view, told when a code has been sent and when one checks out, with a presenter that
 * requests codes by phone and type, optionally with a site id, and checks them with or without a
 * type.
 */
package com.evmetro.znj.common.presenter;

import com.evmetro.znj.common.BasePresenter;
import com.evmetro.znj.common.BaseView;

/**
 * Sending and checking text-message codes.
 */
public interface VerifyCodeContract {

    interface View extends BaseView<Presenter> {

        void onSendVerifyCodeCallback();

        void onCheckVerfiyCodeSuccess();
    }

    interface Presenter extends BasePresenter {

        void obtainVerifyCode(String phone, String type);

        void obtainVerifyCode(String phone, String type, int siteId);

        void checkVerifyCode(String phone, String code);

        void checkVerifyCode(String phone, String code, String type);

        void checkVerifyCode2UnRegister(String phone, String code, String type);

        void unSubscribe();
    }
}
