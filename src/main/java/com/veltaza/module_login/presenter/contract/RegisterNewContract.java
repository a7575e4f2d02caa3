/*
 * Declares a view and presenter pair with no members beyond what BaseView and BasePresenter
 * define.
 */
package com.veltaza.module_login.presenter.contract;

import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.BaseView;

/**
 * 功能:注册Contract
 */
public interface RegisterNewContract {
    //IView 交互
    interface IView extends BaseView {

    }

    interface Presenter extends BasePresenter<IView> {
    }
}
