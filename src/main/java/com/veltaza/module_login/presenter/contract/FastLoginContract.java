/*
 * Declares the view and presenter pair for fast login, where fastLogin takes a phone and token and
 * the view gets either a TorreliaLoginResult or an error string.
 */
package com.veltaza.module_login.presenter.contract;

import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.BaseView;
import com.veltaza.library.common.bean.TorreliaLoginResult;

/**
 * 功能:快速登录Contract
 */
public interface FastLoginContract {
    //IView 交互
    interface IView extends com.veltaza.library.base.BaseView {

        /*登录成功*/
        void handleLoginResult(TorreliaLoginResult responseBody);

        void handleErrorMessage(String s);

    }

    interface Presenter extends BasePresenter<FastLoginContract.IView> {

        void fastLogin(String phone, String token);
    }
}
