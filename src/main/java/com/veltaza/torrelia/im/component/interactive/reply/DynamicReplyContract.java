/*
 * Pairs the reply-list screen's callbacks with the presenter's two queries, a fresh first page and
 * the next page, both keyed by member id. Results come back through the view callbacks rather than
 * as return values.
 */
package com.veltaza.torrelia.im.component.interactive.reply;

import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.BaseView;
import com.veltaza.module_common.ui.mvp.modle.MessageListBean;

public interface DynamicReplyContract {
    interface IView extends BaseView {
        void handleError(String msg);

        void onReplySucc(MessageListBean data);

        void onCanLoadMore(boolean canLoad);

        void onLoadMore(MessageListBean bean);

    }

    interface Presenter extends BasePresenter<DynamicReplyContract.IView> {
        void queryReply(String memberId);

        void loadMore(String memberId);
    }
}
