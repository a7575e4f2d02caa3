/*
 * Declares the view and presenter pair for recovering a password by checking the phone, then
 * sending an SMS code and checking it. checkPhoneSuccess reports an int registerType, and
 * onCheckCodePayPwd gets a raw response string.
 */
package com.veltaza.module_login.presenter.contract;

import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.BaseView;

/**
 * 功能:找回密码Contract
 */
public interface RetrieveContract {
    //IView 交互
    interface IView extends BaseView {
        void checkPhoneSuccess(int registerType);

        void handleErrorMessage(String message);

        void handleSendMsgResult();

        void handleCheckCodeResult();


        void onCheckCodePayPwd(String response);

        void sendMsgNewStart();

        void sendMsgNewError(String message);

        void sendMsgNewSuccess();
    }

    interface Presenter extends BasePresenter<IView> {
        void checkPhone(String phone, String countryCode);

        void sendMsg(String phone, String phoneCode, String yearMonth, String tyge, String verifyEntity, String token, String coord);
        /**
         * Takes the same seven arguments as sendMsg, and it has its own start, error and success
         * callbacks named for it on the view.
         */
        void sendMsgNew(String phone, String phoneCode, String yearMonth, String tyge, String verifyEntity, String token, String coord);

        void checkCode(String phone, String phoneCode, String code, String yearMonth);
    }

}
