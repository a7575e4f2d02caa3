/*
 * Declares the view and presenter pair for code-based login, which also covers sending and
 * checking the SMS code and registering through the Wx and Ali paths. On the view, each presenter
 * request has a start, success and error set named for it, except registerByAliNew, which has no
 * callbacks of its own name.
 */
package com.veltaza.module_login.presenter.contract;

import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.BaseView;
import com.veltaza.library.common.bean.TorreliaLoginResult;

/**
 * 功能:短信登录Contract
 */
public interface LoginMessageContract {
    //IView 交互
    interface IView extends BaseView {

        /*登录成功*/
        void loginByCodeSuccess(TorreliaLoginResult responseBody);

        void loginByCodeStart();

        void loginByCodeError(String errorMessage);

        void registerByWxStart();

        void registerByWxSuccess(TorreliaLoginResult iTorreliaLoginResult);

        void registerByWxError(String msg);

        void registerByAliStart();
        void registerByAliSuccess(TorreliaLoginResult torreliaLoginResult);
        void registerByAliError(String msg);

        void sendMsgNewStart();

        void sendMsgNewError(String message);

        void sendMsgNewSuccess();

        void checkCodeStart();

        void checkCodeError(String message);

        void checkCodeSuccess();
    }

    interface Presenter extends BasePresenter<IView> {

        /**
         * The five arguments are countryCode, phoneNumber, code, id and deviceToken in that order,
         * all strings, so a swapped pair still compiles.
         */
        void loginByCode(String countryCode, String phoneNumber, String code, String id, String deviceToken);

        void registerByWx(String phone, String code, String pass, String userName, String pictureUrl, String gender, String city, String province, String uuid);
        void registerByAli(String phone, String code, String pass, String userName, String pictureUrl, String gender, String city, String province, String aliUserId, String token, String id);
        /**
         * Takes the same arguments as registerByAli plus deviceToken, which sits before the
         * trailing id.
         */
        void registerByAliNew(String phone, String code, String pass, String userName, String pictureUrl, String gender, String city, String province, String aliUserId, String token, String deviceToken, String id);


        void sendMsgNew(String phone, String phoneCode, String type, String yearMonth, String sign, String t, String umkey);

        void checkCode(String phone, String phoneCode, String code, String yearMonth);
    }
}
