/*
 * Contract that queries a page of billing entries and a total balance for an account type and bill
 * type, with the paging values passed as Strings.
 */
package com.veltaza.module_mine.ui.wallet.presenter.contract;

import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.BaseView;
import com.veltaza.module_common.ui.mvp.modle.BillingDetailsResult;
import com.veltaza.module_common.ui.mvp.modle.BillingTotalBalance;

public interface BillingDetailsContract {
    interface Presenter extends BasePresenter<IView> {
        void queryBillingDetails(String page, String num, String accountType, String billType);

        void getTotalBalance(String accountType, String billType);
    }
    interface IView extends BaseView {

        void queryBillingDetailsSuccess(BillingDetailsResult data);

        void errorMsg(String msg);

        void queryTotalBalanceSuccess(BillingTotalBalance data);

        /**
         * Balance failures have their own callback, separate from the general errorMsg.
         */
        void queryTotalBalanceError(String msg);

    }
}
