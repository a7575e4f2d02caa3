/*
 * Declares the view callbacks and the presenter call for fetching one page of a member's system
 * messages.
 */
package com.veltaza.module_mine.ui.msg;

import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.BaseView;
import com.veltaza.module_common.ui.mvp.modle.MessageListBean;

public interface SysMsgContract {

    interface IView extends BaseView {
        void getMsgSystem2Start();
        void getMsgSystem2Success(MessageListBean messageListBean);
        void getMsgSystem2Error(String msg);
    }


    interface Presenter extends BasePresenter<IView> {
        void getMsgSystem2(String memberId, int pageNum, int pageSize);
    }

}
