/*
 * Contract between the likes screen and its presenter. The presenter offers queryLikes for the
 * first or current page and loadMore for the next one. The view receives first-page data, appended
 * pages, whether more pages exist, and error messages.
 */
package com.veltaza.torrelia.im.component.interactive.likes;

import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.BaseView;
import com.veltaza.module_common.ui.mvp.modle.MessageListBean;

public interface DynamicLikesContract {
    interface IView extends BaseView {
        void onLikesSucc(MessageListBean data);

        void onCanLoadMore(boolean hasMore);

        void onLoadMore(MessageListBean data);

        void handleError(String msg);
    }

    interface Presenter extends BasePresenter<IView> {
        void queryLikes(String memId);

        void loadMore(String memId);
    }
}
