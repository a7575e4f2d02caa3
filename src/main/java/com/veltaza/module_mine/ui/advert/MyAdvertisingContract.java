/*
 * Pairs the advert-summary presenter calls with the view callbacks they answer. Each request has a
 * success callback and an error callback, and the profit request also has a start callback.
 */
package com.veltaza.module_mine.ui.advert;

import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.BaseView;
import com.veltaza.module_common.ui.mvp.modle.MyAdvertIncomeDetailsBean;
import com.veltaza.module_common.ui.mvp.modle.MyAdvertisingBean;

public interface MyAdvertisingContract {

    interface Presenter extends BasePresenter<IView> {

        void checkAdvertProfit(String userId);

        /**
         * state is a list filter; pageNum and pageSize select one page of results.
         */
        void getReleaseList(String memberId, String state, int pageNum, int pageSize);

    }

    interface IView extends BaseView {

        void successProfit(MyAdvertIncomeDetailsBean responsesBean);

        void checkAdvertProfitStart();

        void errorProfit(String errorMsg);

        void successReleaseList(MyAdvertisingBean responsesBean);

        void errorReleaseList(String errorMsg);

    }

}
