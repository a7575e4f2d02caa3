/*
 * Declares a view and presenter pair with no members of their own, so both carry only what
 * BaseView and BasePresenter define.
 */
package com.veltaza.module_login.presenter.contract;

import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.BaseView;

/**
 * 功能:密码登录Contract
 */
public interface LoginAccountContract {
    //IView 交互
    interface IView extends BaseView {

    }

    interface Presenter extends BasePresenter<IView> {
        
    }
}
