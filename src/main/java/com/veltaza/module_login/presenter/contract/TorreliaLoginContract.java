/*
 * Declares the pair for logging in with phone, pass, uuid and device token, and for adding a login
 * log. The view gets either a TorreliaLoginResult or an error string, and separate success and
 * error callbacks for the log.
 */
package com.veltaza.module_login.presenter.contract;

import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.BaseView;
import com.veltaza.library.common.bean.TorreliaLoginResult;

/**
 * 功能:登录页Contract
 */
public interface TorreliaLoginContract {
    //IView 交互
    interface IView extends BaseView {
        /*登录成功*/
        void handleLoginResult(TorreliaLoginResult responseBody);

        void handleErrorMessage(String s);

        //记录登录日志
        void addLogSuccess();

        void addLogError(String message);
    }

    interface Presenter extends BasePresenter<IView> {
        /*跳转到登录接口*/
        void torreliaLogin(String phone, String pass, String uuid, String deviceToken);
        void addLoginLog(String type);//记录登录日志
    }

}
