/*
 * Contract for a bill list fetched by type, a yearMonth integer and a brokerage integer. The IView
 * receives the whole BillListBean or an error message.
 */
package com.veltaza.module_mine.ui.wallet.presenter.contract;

import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.BaseView;
import com.veltaza.module_common.ui.mvp.modle.BillListBean;

public interface BillListContract {
    interface IView extends BaseView {

        void loadSuccess(BillListBean data) ;
        void errorMsg(String msg);
    }
    interface Presenter extends BasePresenter<IView> {
        void getBillList(String type,int yearMonth,int brokerage);
    }
}
