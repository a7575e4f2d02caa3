/*
 * Declares a paged live-list query filtered by an int status and a banner fetch for the same
 * screen, with view callbacks for each. Only the list query has an error callback.
 */
package com.veltaza.module_live.presenter.contract;

import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.BaseView;
import com.veltaza.module_live.model.LiveBannerBean;
import com.veltaza.module_live.model.LiveListBean;

import java.util.List;

public interface LiveListFrgContract {
    interface Presenter extends BasePresenter<IView> {
        void queryLiveList(int status, int pageNum, int pageSize);
        void getSocialLiveBanner();
    }

    interface IView extends BaseView {
        void queryLiveListSuccess(LiveListBean bean);
        void queryLiveListError(String err);
        void getSocialLiveBannerSuccess(List<LiveBannerBean> list);
    }
}
