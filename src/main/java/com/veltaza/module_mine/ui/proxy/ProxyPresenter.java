/*
 * Fetches a member's agent earnings and reports the outcome to the view.
 */
package com.veltaza.module_mine.ui.proxy;

import com.veltaza.library.base.BaseMvpPresenter;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.base.net.SimpleSubscriber;
import com.veltaza.module_common.network.method.MemberHttpMethod;
import com.veltaza.module_common.ui.mvp.modle.request.AgentDataBean;

public class ProxyPresenter extends BaseMvpPresenter<ProxyContract.IView> implements ProxyContract.Presenter {

    @Override
    public void queryEarningsByMemberId(String memberId) {
        // The subscription is added through addSubscribe, so the base presenter holds it along
        // with its other requests.
        addSubscribe(MemberHttpMethod.getInstance().queryEarningsByMemberId(new SimpleSubscriber<HttpResult<AgentDataBean>>(baseView, true) {
            @Override
            public void onNext(HttpResult<AgentDataBean> result) {
                super.onNext(result);
                // A null result calls neither view method, so the view hears nothing.
                if (result != null) {
                    // Status 0 means success; any other status passes the server's message to
                    // queryError.
                    if (result.getStatus() == 0) {
                        baseView.querySuccess(result.getData());
                    } else {
                        baseView.queryError(result.getMessage());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Every transport failure shows the same fixed network-error text instead of the
                // exception message.
                baseView.queryError("网络异常，请重试");
            }
        }, memberId));
    }

}
