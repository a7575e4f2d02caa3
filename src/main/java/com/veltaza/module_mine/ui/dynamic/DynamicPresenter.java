/*
 * Fetches one page of a member's shared dynamics through the member HTTP service and reports to
 * the view: getShareDynamicListStart when the subscriber starts, then success with the data on
 * status 0, or an error carrying the server message or, on a transport error, a fixed message.
 * Paging is left to the caller, who passes page number and size on each call.
 */
package com.veltaza.module_mine.ui.dynamic;

import com.veltaza.library.base.BaseMvpPresenter;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.base.net.SimpleSubscriber;
import com.veltaza.module_common.network.method.MemberHttpMethod;
import com.veltaza.module_common.ui.mvp.modle.MyShareBean;

public class DynamicPresenter extends BaseMvpPresenter<DynamicContract.IView>
        implements DynamicContract.Presenter {

    public DynamicPresenter(){

    }
    @Override
    public void getShareDynamicList(String memberId, int pageNum, int pageSize) {
        addSubscribe(MemberHttpMethod.getInstance().getShareDynamicList(new SimpleSubscriber<HttpResult<MyShareBean>>(baseView,false) {
            @Override
            protected void onStart() {
                super.onStart();
                // Runs when the subscriber starts, before any result arrives.
                baseView.getShareDynamicListStart();
            }

            @Override
            public void onNext(HttpResult<MyShareBean> closeQuestionBeanHttpResult) {
                super.onNext(closeQuestionBeanHttpResult);
                // A null result produces no further callback, so the view hears only the start.
                if (closeQuestionBeanHttpResult!=null){
                    if (closeQuestionBeanHttpResult.getStatus() == 0) {
                        baseView.getShareDynamicListSuccess(closeQuestionBeanHttpResult.getData());
                    } else {
                        baseView.getShareDynamicListError(closeQuestionBeanHttpResult.getMessage());
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // The throwable's own message is not passed on; the view always gets this fixed
                // text.
                baseView.getShareDynamicListError("网络连接失败，稍后再试");
            }
        },memberId,pageNum,pageSize));
    }

}
