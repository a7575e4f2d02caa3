/*
 * Declares a single regional income lookup by an int member id and a date. Success receives a
 * RegionalIncomeBean; failure receives a message.
 */
package com.veltaza.module_mine.mygeneralize.presenter.contract;

import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.BaseView;
import com.veltaza.module_common.ui.mvp.modle.RegionalIncomeBean;

public interface RegionalIncomeContract {

    interface Presenter extends BasePresenter<IView> {
        void getRegionalIncomeDetail(int memberId, String date);
    }

    interface IView extends BaseView{
        void incomeDetailSuccess(RegionalIncomeBean regionalIncomeBean);
       void incomeDetailError(String msg);
    }
}
