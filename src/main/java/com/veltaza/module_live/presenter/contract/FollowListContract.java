/*
 * Declares a follower list fetch filtered by member id and a condition. The view gets a first page
 * and each further page through separate callbacks, and both carry a hasMore flag.
 */
package com.veltaza.module_live.presenter.contract;

import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.BaseView;
import com.veltaza.module_common.ui.mvp.modle.FollowResponse;

public interface FollowListContract {
    interface Presenter extends BasePresenter<IView> {
        void fetchFollowerList(String memberId, String condition, int pageNum, int currLength);
    }

    interface IView extends BaseView {
        void onFollowList(FollowResponse o, boolean hasMore);
        void onLoadMore(FollowResponse list, boolean hasMore);
        void onError(String msg);
    }
}
