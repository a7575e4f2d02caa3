/*
 * Contract for a billing screen that requests both a total amount and a paged bill list over a
 * start and end range. Each request has its own success and error callback on IView, so the two
 * results arrive separately.
 */
package com.veltaza.module_mine.ui.wallet.presenter.contract;

import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.BaseView;
import com.veltaza.module_common.ui.mvp.modle.BillBillPageModel;
import com.veltaza.module_common.ui.mvp.modle.BillTotalMoneyModel;

public interface AllBillingDetailsContract {
    interface Presenter extends BasePresenter<IView> {
        void getBillTotalMoney(String start , String end);
        /**
         * page and limit select the slice of bills, and billType narrows the list. The total
         * request takes only the range.
         */
        void getBillBillPage(String start , String end , String billType , int page , int limit);
    }
    interface IView extends BaseView {

        void getBillTotalMoneySuccess(BillTotalMoneyModel data);
        void getBillTotalMoneyError(String error);
        void getBillBillPageSuccess(BillBillPageModel data);
        void getBillBillPageError(String error);
    }
}
