/*
 * Declares a follow-list search by member id and condition plus a fetchFirstPage flag, with
 * results reaching the view through onRefresh or onError.
 */
package com.veltaza.module_live.presenter.contract;

import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.BaseView;
import com.veltaza.module_common.ui.mvp.modle.FollowResponse;

public interface SearchFollowContract {
    interface Presenter extends BasePresenter<IView> {
        void searchList(String memberId, String condition, boolean fetchFirstPage);
    }

    interface IView extends BaseView {
        void onRefresh(FollowResponse list);
        void onError(String msg);
    }
}
