/*
 * Fetches one page of order notifications through the MemberHttpMethod singleton and reports the
 * outcome to the view. The subscription is registered with addSubscribe.
 */
package com.veltaza.module_mine.ui.msg;

import com.veltaza.library.base.BaseMvpPresenter;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.base.net.SimpleSubscriber;
import com.veltaza.module_common.network.method.MemberHttpMethod;
import com.veltaza.module_common.ui.mvp.modle.MessageListBean;

public class OrderMsgPresenter extends BaseMvpPresenter<OrderMsgContract.IView>
        implements OrderMsgContract.Presenter {
    @Override
    public void getMsgOrder2(String memberId, int pageNum, int pageSize) {
        // Status 0 passes getData to the view even when it is null, and the activity handles that
        // as its own case. Other statuses forward the server message, and a null HttpResult calls
        // neither callback.
        addSubscribe(MemberHttpMethod.getInstance().getMsgOrder2(new SimpleSubscriber<HttpResult<MessageListBean>>(baseView,false) {
            @Override
            public void onNext(HttpResult<MessageListBean> httpResult) {
                super.onNext(httpResult);
                if (httpResult!=null){
                    if (httpResult.getStatus()==0){
                        baseView.getMsgOrder2Success(httpResult.getData());
                    }else {
                        baseView.getMsgOrder2Error(httpResult.getMessage());
                    }
                }
            }

            @Override
            protected void onStart() {
                super.onStart();
                baseView.getMsgOrder2Start();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // A transport failure carries no server message, so a fixed network-failure text
                // is sent.
                baseView.getMsgOrder2Error("网络连接失败，稍后再试");
            }
        },memberId, pageNum, pageSize));
    }
}
