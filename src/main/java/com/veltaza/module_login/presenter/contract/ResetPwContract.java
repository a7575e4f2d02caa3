/*
 * Declares the view and presenter pair for resetting a password and registering, each with start,
 * error and success callbacks on the view. Only doRegisterSuccess carries a TorreliaLoginResult.
 */
package com.veltaza.module_login.presenter.contract;

import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.BaseView;
import com.veltaza.library.common.bean.TorreliaLoginResult;

/**
 * 功能:重置密码  以及注册方法
 */
public interface ResetPwContract {
    //IView 交互
    interface IView extends BaseView {

        void resetPwdStart();

        void resetPwdError(String msg);

        void resetPwdSuccess();

        void doRegisterStart();

        void doRegisterError(String msg);

        void doRegisterSuccess(TorreliaLoginResult mBean);

    }

    interface Presenter extends BasePresenter<IView> {
        /**
         * Takes pass before phoneCode and phone, an argument order unlike
         * ResetPwdContract.resetPwd.
         */
        void resetPwd(String pass, String phoneCode, String phone, String yearMonth, int pType);

        void doRegister(String phone, String pass, String code, String yearMonth, String uuid);

    }
}
