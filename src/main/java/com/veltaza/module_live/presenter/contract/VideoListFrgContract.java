/*
 * Declares a paged video list query by user id, an int author id, a status and a page number, with
 * no page size, and callbacks for the list bean or an error.
 */
package com.veltaza.module_live.presenter.contract;

import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.BaseView;
import com.veltaza.module_common.ui.mvp.modle.VideoListBean;

public interface VideoListFrgContract {
    interface Presenter extends BasePresenter<IView> {
        void queryVideoList(String userId, int authorId, int status, int pageNum);
    }

    interface IView extends BaseView {
        void queryVideoListSuccess(VideoListBean bean);
        void queryVideoListError(String err);
    }
}
