/*
 * Declares the points page's view callbacks and presenter calls: a paged record list filtered by
 * log type, and the member's points total. Each has its own success and error callback.
 */
package com.veltaza.module_mine.ui.myc;

import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.BaseView;
import com.veltaza.module_common.ui.mvp.modle.IntergrAllListModel;

public interface MyChainContract {

    interface IView extends BaseView {

        void getIntegralListSuccess(IntergrAllListModel intergrListModel);

        void getIntegralListError(String msg);

        void getIntegeralSunSuccess(String money);
        void getIntegeralSunError(String msg);
    }

    interface Presenter extends BasePresenter<MyChainContract.IView> {
        /**
         * MYCIntegralActivity always passes an empty string as logType.
         */
        void getIntegralList(String memberId, String logType,int pageNum, int pageSize);
        void getIntegeralSun(String memberId);
    }

}
