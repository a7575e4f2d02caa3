/*
 * Sends the paged system-message request and turns the response into view callbacks. Status 0
 * passes the data, which may be null, to getMsgSystem2Success. Any other status passes the
 * server's message to getMsgSystem2Error, and a transport error passes a fixed message. The
 * request is registered through addSubscribe.
 */
package com.veltaza.module_mine.ui.msg;

import com.veltaza.library.base.BaseMvpPresenter;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.base.net.SimpleSubscriber;
import com.veltaza.module_common.network.method.MemberHttpMethod;
import com.veltaza.module_common.ui.mvp.modle.MessageListBean;

public class SysMsgPresenter extends BaseMvpPresenter<SysMsgContract.IView> implements SysMsgContract.Presenter {

    @Override
    public void getMsgSystem2(String memberId, int pageNum, int pageSize) {
        addSubscribe(MemberHttpMethod.getInstance().getMsgSystem2(new SimpleSubscriber<HttpResult<MessageListBean>>(baseView, false) {
            @Override
            public void onNext(HttpResult<MessageListBean> httpResult) {
                super.onNext(httpResult);
                // A null result triggers neither callback, so the view gets no success or error
                // for it.
                if (httpResult != null) {
                    if (httpResult.getStatus() == 0) {
                        baseView.getMsgSystem2Success(httpResult.getData());
                    } else {
                        baseView.getMsgSystem2Error(httpResult.getMessage());
                    }
                }
            }

            @Override
            protected void onStart() {
                super.onStart();
                // The base onStart runs first, and then the view is told that the request has
                // started.
                baseView.getMsgSystem2Start();
            }

            @Override
            public void onError(Throwable throwable) {
                // The base handler runs before the view receives the fixed error message.
                super.onError(throwable);
                baseView.getMsgSystem2Error("网络连接失败，稍后再试");
            }
        }, memberId, pageNum, pageSize));
    }
}
