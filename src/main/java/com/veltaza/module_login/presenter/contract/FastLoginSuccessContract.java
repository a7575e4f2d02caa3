/*
 * Declares a presenter with one request, addLoginLog taking a type string, and a view that gets
 * addLogSuccess or addLogError with a message.
 */
package com.veltaza.module_login.presenter.contract;

import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.BaseView;

/**
 * 功能:登录成功Contract
 */
public interface FastLoginSuccessContract {

    interface IView extends BaseView {

        void addLogSuccess();

        void addLogError(String message);
    }

    interface Presenter extends BasePresenter<IView> {

        void addLoginLog(String type);
    }

}
