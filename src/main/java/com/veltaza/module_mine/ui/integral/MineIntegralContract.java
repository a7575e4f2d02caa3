/*
 * Declares the callbacks the points screen receives: the summary, one page of history with its
 * page number, and a list error message. Presenter declares no methods.
 */
package com.veltaza.module_mine.ui.integral;

import com.veltaza.module_common.base.BaseView;
import com.veltaza.module_common.ui.mvp.modle.IntegeralResult;
import com.veltaza.module_common.ui.mvp.modle.IntegralSunModel;

public interface MineIntegralContract {
    interface Presenter {


    }

    interface IView extends BaseView {
        void onIntegral(IntegralSunModel model);
        void onIntegralList(IntegeralResult integralSunModel,int page);
        void onIntegralListError(String errorMessage);



    }
}
