/*
 * Loads a member's likes list one page at a time, 15 items per page, and sends the results to the
 * view. page and isRefresh are shared between calls: loadMore moves to the next page, and
 * queryLikes goes back to page 1 unless a load-more is in progress.
 */
package com.veltaza.torrelia.im.component.interactive.likes;

import com.veltaza.library.base.BaseMvpPresenter;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.base.net.SimpleSubscriber;
import com.veltaza.module_common.network.method.MemberHttpMethod;
import com.veltaza.module_common.ui.mvp.modle.MessageListBean;

public class DynamicLikesPresenter extends BaseMvpPresenter<DynamicLikesContract.IView> implements
        DynamicLikesContract.Presenter {

    private int page = 1;
    private int pageSize = 15;
    /**
     * Set to false only by loadMore, so the queryLikes call it makes keeps the page number it just
     * raised. Every response or error sets it back to true.
     */
    private boolean isRefresh = true;

    @Override
    public void queryLikes(final String memId) {
        // Example: after pages 1 and 2 are loaded, page is 2. A pull-to-refresh then finds
        // isRefresh true and resets page to 1.
        if (isRefresh) {
            page = 1;
        }
        addSubscribe(MemberHttpMethod.getInstance().getMsgList(new SimpleSubscriber<HttpResult<MessageListBean>>
                (baseView, true) {
            @Override
            public void onNext(HttpResult<MessageListBean> result) {
                super.onNext(result);
                if (result != null) {
                    isRefresh = true;
                    if (result.getStatus() == 0) {
                        // A full page of 15 or more items means more may exist. Example: 15 items
                        // on page 1 turns load-more on, while 7 items on page 2 turns it off.
                        if (result.getData() != null && result.getData().list != null && result.getData().list.size
                                () >= pageSize) {
                            baseView.onCanLoadMore(true);
                        } else {
                            baseView.onCanLoadMore(false);
                        }
                        // Page 1 replaces the list in the view; any later page is appended through
                        // onLoadMore.
                        if (page == 1)
                            baseView.onLikesSucc(result.getData());
                        else
                            baseView.onLoadMore(result.getData());
                    } else {
                        baseView.handleError(result.getMessage());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                isRefresh = true;
                baseView.handleError(e.getMessage());
                // Moves page back by one so the next loadMore asks for the same page again.
                page--;
            }
        }, memId, page, pageSize, 1));
    }

    @Override
    public void loadMore(String memId) {
        // Clearing isRefresh before page++ keeps queryLikes from resetting page to 1.
        isRefresh = false;
        page++;
        queryLikes(memId);
    }
}
