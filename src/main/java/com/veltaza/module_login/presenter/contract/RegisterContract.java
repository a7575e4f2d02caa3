/*
 * Declares the view and presenter pair for registration: checking an account, sending and checking
 * an SMS code, registering, logging in and adding a login log. Requests and callbacks are not
 * paired one to one. sendMsg, checkCode, register and login each have a single result callback.
 * The view has three error callbacks: handleErrorMessage, handleCheckAccountErrorMessage with a
 * numeric code, and handleLoginErrorMessage.
 */
package com.veltaza.module_login.presenter.contract;

import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.BaseView;
import com.veltaza.library.common.bean.TorreliaLoginResult;

public interface RegisterContract {
    interface IView extends BaseView {

        void handleErrorMessage(String message);

        /**
         * 效验手机号
         */
        void handleCheckAccountResult();

        void handleCheckAccountErrorMessage(int errorCode, String message);

        /**
         * 注册
         */
        void handleRegisterResult();

        void handleLoginErrorMessage(String s);

        /**
         * 发送短信验证
         */
        void handleSendMsgResult();

        /**
         * 验证 验证码
         */
        void handleCheckCodeResult();

        void handleLoginResult(TorreliaLoginResult mBeanTorreliaLoginResult);


        void addLogSuccess();

        void addLogError(String message);
    }

    interface Presenter extends BasePresenter<IView> {

        /**
         * 效验手机号
         */
        void checkAccount(String phone);

        void sendMsg(String phone, String phoneCode, String yearMonth);

        void checkCode(String phone, String phoneCode, String code, String yearMonth);


        void register(String phone, String pass, String countryCode, String code, String verify_token);

        void login(String phone, String pass, String uuid, String deviceToken);

        /**
         * Here addLoginLog takes a userId, while the addLoginLog in the other contracts takes a
         * type string.
         */
        void addLoginLog(String userId);
    }

}
