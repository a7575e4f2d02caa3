/*
 * Pairs the income-details view, which receives either a details bean or an error message, with a
 * presenter that requests one page of income records for a date key and member.
 */
package com.veltaza.module_mine.ui.advert;

import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.BaseView;
import com.veltaza.module_common.ui.mvp.modle.AdVertisingDetailsBean;

public interface IncomeDetailsContract {

    interface IView extends BaseView {
        void successAdvertProfitList(AdVertisingDetailsBean profitBean);
        void errorAdvertProfitList(String msg);
    }

    interface Presenter extends BasePresenter<IView> {
        void checkAdvertProfitList(String queryDate, String memberId, int pageNum,int pageSize);
    }
}
