/*
 * MVP contract for paged shop notifications. The presenter requests one page by member, page
 * number and size, and the view receives start, success and error callbacks.
 */
package com.veltaza.module_mine.ui.msg;

import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.BaseView;
import com.veltaza.module_common.ui.mvp.modle.MessageListBean;

public interface ShopMsgContract {
    interface Presenter extends BasePresenter<IView> {
        void getMsgGoods2(String memberId, int pageNum, int pageSize);
    }

    interface IView extends BaseView {

        void getMsgGoods2Start();
        void getMsgGoods2Success(MessageListBean messageListBean);
        void getMsgGoods2Error(String msg);

    }

}
