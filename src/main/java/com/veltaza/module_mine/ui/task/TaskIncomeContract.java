/*
 * Connects a paged income-record screen to its presenter: the view receives each page with its
 * page number, any list errors, and the total as a string.
 */
package com.veltaza.module_mine.ui.task;

import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.BaseView;
import com.veltaza.module_common.ui.mvp.modle.MiaodouInfo;

import java.util.List;

public interface TaskIncomeContract {
    interface IView extends BaseView {
        void onIncomeList(List<MiaodouInfo> data, int page);
        void onListError(String message);
        void onIncomeResult(String result);
        void toast(String msg);
    }

    interface Presenter extends BasePresenter<IView> {
        void getIncomeList();
        void getIncomeTotal();
    }
}
