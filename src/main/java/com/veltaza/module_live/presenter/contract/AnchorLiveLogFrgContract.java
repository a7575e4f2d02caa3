/*
 * Declares a paged query of one room's live log, keyed by room id, page number and page size, and
 * the view callbacks that receive the resulting bean or an error message.
 */
package com.veltaza.module_live.presenter.contract;

import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.BaseView;
import com.veltaza.module_live.model.AnchorLiveLogBean;

public interface AnchorLiveLogFrgContract {
    interface Presenter extends BasePresenter<IView> {
        void queryAnchorLiveLog(String roomId, int pageNum, int pageSize);
    }

    interface IView extends BaseView {
        void anchorLiveLogSuccess(AnchorLiveLogBean bean);
        void anchorLiveLogError(String err);
    }
}
