/*
 * MVP contract for paged order notifications. The presenter requests one page by member, page
 * number and size, and the view gets start, success and error callbacks.
 */
package com.veltaza.module_mine.ui.msg;

import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.BaseView;
import com.veltaza.module_common.ui.mvp.modle.MessageListBean;

public interface OrderMsgContract {
    interface Presenter extends BasePresenter<IView> {
        void getMsgOrder2(String memberId, int pageNum, int pageSize);
    }

    interface IView extends BaseView {

        void getMsgOrder2Start();
        void getMsgOrder2Success(MessageListBean messageListBean);
        void getMsgOrder2Error(String msg);

    }

}
