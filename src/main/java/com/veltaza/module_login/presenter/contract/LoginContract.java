/*
 * Declares the view and presenter pair for login, which covers password login, phone and code
 * checks, and login or id lookup through the Ali and Wx paths. Most presenter requests have a
 * start, success and error set named for them on the view. checkPhoneByOther also has a separate
 * fail callback taking an error code string, and torreliaLoginSecureSuccess is a second success
 * callback with the same result type.
 */
package com.veltaza.module_login.presenter.contract;

import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.BaseView;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.common.bean.TorreliaLoginResult;
import com.veltaza.module_common.ui.mvp.modle.AliIdModel;
import com.veltaza.module_common.ui.mvp.modle.GetAliUserIdModel;

/**
 * 功能:登录页Contract
 */
public interface LoginContract {
    //IView 交互
    interface IView extends BaseView {
        /*登录成功*/
        void torreliaLoginSuccess(TorreliaLoginResult responseBody);

        void torreliaLoginStart();

        void torreliaLoginError(String message);

        /**
         * Unlike torreliaLoginError, this gets a numeric code rather than text, so the view can
         * branch on it.
         */
        void torreliaAliLoginError(int code);

        /**
         * 校验手机号是否已存在
         */
        void checkPhone2Start();
        void checkPhone2Success();
        void checkPhone2Error(String message);

        void getAliIdStart();

        void getAliIdError(String msg);

        void getAliIdSuccess(AliIdModel aliModel);


        void getAliUserIdStart();

        void getAliUserIdError(String msg);

        void getAliUserIdSuccess(GetAliUserIdModel aliUserIdModel);

        void checkPhoneByOtherStart();
        void checkPhoneByOtherSuccess();
        void checkPhoneByOtherError(String message);
        /**
         * Unlike checkPhoneByOtherError, this gets an error code string rather than a message.
         */
        void checkPhoneByOtherFail(String errorCode);

        /**
         * 验证验证码
         */
        void checkPhoneCodeSuccess(com.veltaza.library.base.net.HttpResult string);

        /**
         * The Wx failure still receives the TorreliaLoginResult, while loginByAliFail receives
         * nothing.
         */
        void loginByWxFail(TorreliaLoginResult string);

        void loginByAliFail();

        void bindSourceSecretSuccess();

        void torreliaLoginSecureSuccess(TorreliaLoginResult responseBody);
    }

    interface Presenter extends BasePresenter<IView> {
        /*跳转到登录接口*/
        void torreliaLogin(String phone, String pass, String uuid, String deviceToken);

        /**
         * 校验手机号是否已存在
         */
        void checkPhone2(String phone, String phoneCode);

        void getAliId();

        void getAliUserId(String authCode);

        /**
         * 检查手机号是否载集团其他公司存在
         */
        void checkPhoneByOther(String phone, String phoneCode);

        void checkPhoneCode(String phone, String code);

        /**
         * loginByWx and loginByWxNew take the same single string, and loginByAli and loginByAliNew
         * take the same userId, so each pair differs only in name at this level.
         */
        void loginByWx(String string);

        void loginByAli(String userId);

        void loginByWxNew(String string);

        void loginByAliNew(String userId);
    }

}
