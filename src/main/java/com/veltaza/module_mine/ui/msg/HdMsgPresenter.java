/*
 * Fetches one page of activity messages through MemberHttpMethod and turns the reply into view
 * callbacks. A status of 0 reports success with the page data, any other status reports an error
 * with the server's message, and a failed call reports a fixed network message. The subscription
 * is handed to addSubscribe.
 */
package com.veltaza.module_mine.ui.msg;

import com.veltaza.library.base.BaseMvpPresenter;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.base.net.SimpleSubscriber;
import com.veltaza.module_common.network.method.MemberHttpMethod;
import com.veltaza.module_common.ui.mvp.modle.MessageListBean;

public class HdMsgPresenter extends BaseMvpPresenter<HdMsgContract.IView> implements HdMsgContract.Presenter{

    @Override
    public void getMsgActivity2(String memberId, int pageNum, int pageSize) {
        addSubscribe(MemberHttpMethod.getInstance().
                getMsgActivity2(new SimpleSubscriber<HttpResult<MessageListBean>>(baseView,false){
            @Override
            public void onNext(HttpResult<MessageListBean> messageListBeanHttpResult) {
                super.onNext(messageListBeanHttpResult);
                // A null reply triggers no view callback at all, so the screen's refresh state is
                // not finished for that request.
                if(messageListBeanHttpResult != null){
                    if(messageListBeanHttpResult.getStatus() == 0){
                        // The data can be null even when the status is 0; the view's success
                        // handler has its own branch for that case.
                        baseView.getMsgActivity2Success(messageListBeanHttpResult.getData());
                    }
                    else{
                        baseView.getMsgActivity2Error(messageListBeanHttpResult.getMessage());
                    }
                }
            }
            @Override
            protected void onStart() {
                super.onStart();
                // The view hears about the start after the base subscriber's own start handling
                // has run.
                baseView.getMsgActivity2Start();
            }
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                // The throwable's details are not passed on; the view always gets the same fixed
                // text and shows it as a toast when the failure is on page 1.
                baseView.getMsgActivity2Error("网络连接失败，稍后再试");
            }
        },memberId,pageNum,pageSize));
    }
}
