/*
 * Fetches a member's real-name certification record and routes the reply to the view. The
 * subscription is added through addSubscribe and driven by the SimpleSubscriber created with the
 * view.
 */
package com.veltaza.module_mine.ui.realname;

import com.veltaza.library.base.BaseMvpPresenter;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.base.net.SimpleSubscriber;
import com.veltaza.module_common.network.method.MemberHttpMethod;
import com.veltaza.module_common.ui.mvp.modle.RealNameResultBean;

public class GetCertificationPresenter extends BaseMvpPresenter<GetCertificationContract.IView> implements GetCertificationContract.Presenter {

    @Override
    public void getCertification(String memberId) {
        // The subscriber is built with the base view and true, and memberId is passed as the
        // request argument after it.
        addSubscribe(MemberHttpMethod.getInstance().getCertification(new SimpleSubscriber<HttpResult<RealNameResultBean>>(baseView, true) {

            @Override
            public void onNext(HttpResult<RealNameResultBean> httpResult) {
                super.onNext(httpResult);
                if (httpResult != null) {
                    int status = httpResult.getStatus();
                    // Status 0 means the data is delivered to the view; any other status sends the
                    // server message to errorMsg, and a null result calls neither.
                    if (status == 0) {
                        baseView.loadSuccess(httpResult.getData());
                    } else {
                        baseView.errorMsg(httpResult.getMessage());
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Loading is hidden on completion, after super.onComplete has run.
                baseView.hideLoading();
            }
        }, memberId));
    }
}
