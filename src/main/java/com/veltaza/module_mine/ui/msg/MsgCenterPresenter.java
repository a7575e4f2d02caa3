/*
 * Turns the two message-home requests into view callbacks. Each call builds a SimpleSubscriber,
 * hands it with the arguments to the MemberHttpMethod singleton and registers the result through
 * addSubscribe. Status 0 in the HttpResult counts as success, and any other status forwards the
 * server message as an error. A thrown failure sends a fixed network-failure text.
 */
package com.veltaza.module_mine.ui.msg;

import com.veltaza.library.base.BaseMvpPresenter;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.base.net.SimpleSubscriber;
import com.veltaza.module_common.network.method.MemberHttpMethod;
import com.veltaza.module_common.ui.mvp.modle.MessageHomeBean;

import java.util.List;

public class MsgCenterPresenter extends BaseMvpPresenter<MsgCenterContract.IView>
        implements MsgCenterContract.Presenter {



    @Override
    public void getMsgHome(String memberId) {

        // The Start callback fires from onStart, before any result arrives. A null HttpResult
        // reaches neither success nor error, so the view keeps whatever state Start set.
        addSubscribe(MemberHttpMethod.getInstance().getMsgHome(new SimpleSubscriber<HttpResult<List<MessageHomeBean>>>(baseView, false) {
            @Override
            public void onNext(HttpResult<List<MessageHomeBean>> httpResult) {
                super.onNext(httpResult);
                if (httpResult != null) {
                    if (httpResult.getStatus() == 0) {
                        baseView.getMsgHomeSuccess(httpResult.getData());
                    } else {
                        baseView.getMsgHomeError(httpResult.getMessage());
                    }
                }
            }

            @Override
            protected void onStart() {
                super.onStart();
                baseView.getMsgHomeStart();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                baseView.getMsgHomeError("网络连接失败，稍后再试");
            }
        }, memberId));
    }

    @Override
    public void setMsgRead(String id, String type) {

        // Same flow as getMsgHome, but the response body is ignored: status 0 only triggers
        // setMsgReadSuccess.
        addSubscribe(MemberHttpMethod.getInstance().setMsgRead(new SimpleSubscriber<HttpResult>(baseView, false) {
            @Override
            public void onNext(HttpResult httpResult) {
                super.onNext(httpResult);
                if (httpResult != null) {
                    if (httpResult.getStatus() == 0) {
                        baseView.setMsgReadSuccess();
                    } else {
                        baseView.setMsgReadError(httpResult.getMessage());
                    }
                }
            }

            @Override
            protected void onStart() {
                super.onStart();
                baseView.setMsgReadStart();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // A transport failure never carries a server message, so the view gets this fixed
                // text.
                baseView.setMsgReadError("网络连接失败，稍后再试");
            }
        }, id,type));
    }
}
