/*
 * Fetches the member's reply messages fifteen at a time and hands each page back to the view. The
 * page number and the refresh flag are shared state between requests. loadMore marks the request
 * as paging and advances the page before reusing queryReply, which would otherwise reset to page
 * one.
 */
package com.veltaza.torrelia.im.component.interactive.reply;

import com.veltaza.library.base.BaseMvpPresenter;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.base.net.SimpleSubscriber;
import com.veltaza.module_common.network.method.MemberHttpMethod;
import com.veltaza.module_common.ui.mvp.modle.MessageListBean;

public class DynamicReplyPresenter extends BaseMvpPresenter<DynamicReplyContract.IView> implements DynamicReplyContract.Presenter {

   private int page = 1;
   private int pageSize = 15;
   /**
    * True for a refresh. loadMore sets it to false for one request, and each non-null response and
    * each error sets it back to true.
    */
   private boolean isRefresh = true;

    @Override
    public void queryReply(String memberId) {
        if (isRefresh) {
            page = 1;
        }
        addSubscribe(MemberHttpMethod.getInstance().getMsgList(new SimpleSubscriber<HttpResult<MessageListBean>>(baseView,true) {
            @Override
            public void onNext(HttpResult<MessageListBean> listBeanHttpResult) {
                super.onNext(listBeanHttpResult);
                if (listBeanHttpResult != null) {
                    isRefresh = true;
                    if (listBeanHttpResult.getStatus() == 0) {
                        // A page counts as full when it holds at least pageSize items: 15 returned
                        // enables load-more, 14 disables it.
                        if (listBeanHttpResult.getData() != null && listBeanHttpResult.getData().list != null && listBeanHttpResult.getData().list.size() >= pageSize) {
                            baseView.onCanLoadMore(true);
                        } else {
                            baseView.onCanLoadMore(false);
                        }

                        // Page 1 replaces the shown list, and any later page is appended.
                        if (page == 1) {
                            baseView.onReplySucc(listBeanHttpResult.getData());

                        } else {
                            baseView.onLoadMore(listBeanHttpResult.getData());

                        }
                    } else {
                        baseView.handleError(listBeanHttpResult.getMessage());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failed load-more undoes its page increment, so a failure on page 3 returns to
                // 2 and the next loadMore asks for 3 again.
                if (!isRefresh) {
                    page--;
                }
                isRefresh = true;
                baseView.handleError(e.getMessage());
            }
        }, memberId, page, pageSize,3));
    }

    @Override
    public void loadMore(String memberId) {
        isRefresh = false;
        page++;
        queryReply(memberId);
    }
}
