/*
 * Empty view and presenter interfaces for bank card management, linked only through the
 * BasePresenter type parameter.
 */
package com.veltaza.module_mine.ui.wallet.presenter.contract;

import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.BaseView;

public interface BankCardManagerContract {
    interface IView extends BaseView {

    }

    interface Presenter extends BasePresenter<BankCardManagerContract.IView> {

    }
}
