/*
 * Declares the same paged room live-log query and callbacks as the anchor live-log contract, under
 * separate interface types.
 */
package com.veltaza.module_live.presenter.contract;

import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.BaseView;
import com.veltaza.module_live.model.AnchorLiveLogBean;

public interface ContributeFrgContract {
    interface Presenter extends BasePresenter<IView> {
        /**
         * Pages by room id with pageNum and pageSize, and the result arrives as an
         * AnchorLiveLogBean.
         */
        void queryAnchorLiveLog(String roomId, int pageNum, int pageSize);
    }

    interface IView extends BaseView {
        void anchorLiveLogSuccess(AnchorLiveLogBean bean);
        void anchorLiveLogError(String err);
    }
}
