/*
 * Declares the callbacks that RedPointActivity implements for its presenter: record pages with the
 * next page number, the income list, the list error message, the balance, and the current period.
 * The Presenter interface declares no methods.
 */
package com.veltaza.module_mine.ui.redpoint;

import com.veltaza.module_common.base.BaseView;
import com.veltaza.module_common.ui.mvp.modle.AccountStatTodayModel;
import com.veltaza.module_common.ui.mvp.modle.RedDotModel;
import com.veltaza.module_common.ui.mvp.modle.RedPointIncome;
import com.veltaza.module_common.ui.mvp.modle.RedPointIncomePeriodModel;

import java.util.List;

public interface RedPointContract {


    interface IView extends BaseView {

        /**
         * nextPage is passed unchanged to RefreshLayoutHandler.handleDataList.
         */
        void onRedPointList(RedDotModel integralSunModel, int nextPage);

        void onRedPointIncomeList(List<RedPointIncome> redPointIncomeList);

        void onRedPointListError(String msg);

        void onRedPoint(AccountStatTodayModel sunModel);

        void onRedPointIncomePeriod(RedPointIncomePeriodModel redPointIncomePeriodModel1);

    }

    interface Presenter {

    }

}
