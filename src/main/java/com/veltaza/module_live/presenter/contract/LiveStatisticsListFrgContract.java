/*
 * Declares the paged live-list query of the live-list contract, by status, page number and page
 * size, without the banner fetch.
 */
package com.veltaza.module_live.presenter.contract;

import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.BaseView;
import com.veltaza.module_live.model.LiveListBean;

public interface LiveStatisticsListFrgContract {
    interface Presenter extends BasePresenter<IView> {
        void queryLiveList(int status, int pageNum, int pageSize);
    }

    interface IView extends BaseView {
        void queryLiveListSuccess(LiveListBean bean);
        void queryLiveListError(String err);
    }
}
