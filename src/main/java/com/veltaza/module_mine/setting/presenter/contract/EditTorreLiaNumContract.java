/*
 * Declares a presenter that checks an account and updates an account with a number, paired with a
 * view that has its own success and error callback for each of the two calls.
 */
package com.veltaza.module_mine.setting.presenter.contract;

import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.BaseView;

public interface EditTorreLiaNumContract {

    interface Presenter extends BasePresenter<IView> {
        void checkAccount(String account);

        void updateAccount(String account, String accountNum);
    }

    interface IView extends BaseView {
        void checkAccountErrorMessage(String message);

        void updateAccountErrorMessage(String message);

        void checkAccountResult();

        void updateAccountResult();
    }

}
