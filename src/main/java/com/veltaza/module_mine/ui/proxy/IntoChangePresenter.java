/*
 * Sends the transfer and earnings requests through MemberHttpMethod and turns each reply into a
 * view callback. Each subscription is registered with addSubscribe. A reply counts as success only
 * when its status is 0; any other status forwards the server message as an error. Transport
 * failures send a fixed message instead.
 */
package com.veltaza.module_mine.ui.proxy;

import com.veltaza.library.base.BaseMvpPresenter;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.base.net.SimpleSubscriber;
import com.veltaza.module_common.network.method.MemberHttpMethod;
import com.veltaza.module_common.ui.mvp.modle.request.AgentDataBean;

import java.math.BigDecimal;

public class IntoChangePresenter extends BaseMvpPresenter<IntoChangeContract.IView> implements IntoChangeContract.Presenter {
    @Override
    public void intoChange(String memberId, BigDecimal money) {
        addSubscribe(MemberHttpMethod.getInstance().intoChange(new SimpleSubscriber<HttpResult>(baseView, true) {
            @Override
            public void onNext(HttpResult httpResult) {
                super.onNext(httpResult);
                // A null reply triggers neither callback.
                if (httpResult != null) {
                    if (httpResult.getStatus() == 0) {
                        baseView.intoChangeSuccess(httpResult);
                    } else {
                        baseView.intoChangeError(httpResult.getMessage());
                    }
                }
            }

            @Override
            protected void onStart() {
                super.onStart();
                // Runs when the subscription starts, before any reply arrives, so the view can
                // react to the request going out.
                baseView.intoChangeStart();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The exception detail is not passed on; the view always gets this fixed text.
                baseView.intoChangeError("网络连接失败，稍后再试");
            }
        }, memberId, money));
    }

    @Override
    public void queryEarningsByMemberId(String memberId) {
        addSubscribe(MemberHttpMethod.getInstance().queryEarningsByMemberId(new SimpleSubscriber<HttpResult<AgentDataBean>>(baseView, true) {
            @Override
            public void onNext(HttpResult<AgentDataBean> httpResult) {
                super.onNext(httpResult);
                if (httpResult != null) {
                    if (httpResult.getStatus() == 0) {
                        // Passes the payload itself, which may be null; the receiving view checks
                        // for that.
                        baseView.querySuccess(httpResult.getData());
                    } else {
                        baseView.queryError(httpResult.getMessage());
                    }
                }
            }

            // Unlike intoChange, this request has no start callback.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                baseView.queryError("网络异常，请重试");
            }
        }, memberId));
    }
}
