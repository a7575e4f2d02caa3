/*
 * Pairs the income detail view, which receives the loaded RedPointIncome list and toast text, with
 * a presenter that adds nothing to BasePresenter.
 */
package com.veltaza.module_mine.ui.redpoint;

import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.BaseView;
import com.veltaza.module_common.ui.mvp.modle.RedPointIncome;

import java.util.List;

public interface RedPointIncomeContract {

    interface IView extends BaseView {

        void onRedPointIncomeList(List<RedPointIncome> list);

        void toast(String data);
    }

    interface Presenter extends BasePresenter<IView> {
    }

}
