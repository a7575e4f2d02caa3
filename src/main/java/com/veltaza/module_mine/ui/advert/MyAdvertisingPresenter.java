/*
 * Runs the two member network requests and reports each outcome to the view. Every subscription
 * goes through addSubscribe. A response with status 0 passes its data to the matching success
 * callback, and any other status passes its message to the error callback. A null HttpResult
 * produces no callback.
 */
package com.veltaza.module_mine.ui.advert;

import com.veltaza.library.base.BaseMvpPresenter;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.base.net.SimpleSubscriber;
import com.veltaza.module_common.network.method.MemberHttpMethod;
import com.veltaza.module_common.ui.mvp.modle.MyAdvertIncomeDetailsBean;
import com.veltaza.module_common.ui.mvp.modle.MyAdvertisingBean;

public class MyAdvertisingPresenter extends BaseMvpPresenter<MyAdvertisingContract.IView> implements MyAdvertisingContract.Presenter {


    @Override
    public void checkAdvertProfit(String userId) {
        addSubscribe(MemberHttpMethod.getInstance().checkAdvertProfit(new SimpleSubscriber<HttpResult<MyAdvertIncomeDetailsBean>>(baseView, false) {
            @Override
            public void onNext(HttpResult<MyAdvertIncomeDetailsBean> responsesBean) {
                super.onNext(responsesBean);
                if (responsesBean != null) {
                    if (responsesBean.getStatus() == 0) {
                        baseView.successProfit(responsesBean.getData());
                    } else {
                        baseView.errorProfit(responsesBean.getMessage());
                    }
                }
            }

            @Override
            protected void onStart() {
                super.onStart();
                baseView.checkAdvertProfitStart();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A transport failure reports a fixed network-error text rather than the
                // exception.
                baseView.errorProfit("网络异常，请重试");
            }
        }, userId));
    }

    @Override
    public void getReleaseList(String memberId, String state, int pageNum, int pageSize) {
        // This subscriber overrides no onError, so errorReleaseList fires only for a non-zero
        // status.
        addSubscribe(MemberHttpMethod.getInstance().getReleaseList(new SimpleSubscriber<HttpResult<MyAdvertisingBean>>(baseView, false) {
            @Override
            public void onNext(HttpResult<MyAdvertisingBean> responsesBean) {
                super.onNext(responsesBean);
                if (responsesBean != null) {
                    if (responsesBean.getStatus() == 0) {
                        baseView.successReleaseList(responsesBean.getData());
                    } else {
                        baseView.errorReleaseList(responsesBean.getMessage());
                    }
                }
            }
        }, memberId, state, pageNum, pageSize));
    }
}
