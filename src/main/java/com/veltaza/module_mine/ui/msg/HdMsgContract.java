/*
 * Defines the contract between the activity-message screen and its presenter: one paged request
 * and three view callbacks for the request's start, success and failure.
 */
package com.veltaza.module_mine.ui.msg;

import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.BaseView;
import com.veltaza.module_common.ui.mvp.modle.MessageListBean;

public interface HdMsgContract {
    interface IView extends BaseView {
        void getMsgActivity2Start();
        void getMsgActivity2Success(MessageListBean messageListBean );
        void getMsgActivity2Error(String msg);
    }
    /**
     * getMsgActivity2 takes the member id and a 1-based page number, as HdMsgActivity uses it,
     * plus a page size.
     */
    interface Presenter extends BasePresenter<IView> {
        void getMsgActivity2(String memberId, int pageNum, int pageSize);
    }

}
