package com.veltaza.module_mine.ui.setting.contactcustomer;

import com.veltaza.library.base.BaseMvpPresenter;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.base.net.SimpleSubscriber;
import com.veltaza.module_common.network.method.MemberHttpMethod;
import com.veltaza.module_common.ui.mvp.modle.ContactCustomerServiceBean;
import com.veltaza.module_common.ui.mvp.modle.ServiceNoticeBean;

import java.util.List;

/**
 * Both requests are registered through addSubscribe. A null HttpResult triggers neither view
 * callback. Status 0 means success; any other status of the list passes the server message to the
 * list error callback, while a failed notice calls neither.
 */
public class ContactCustomerServicePresenter extends BaseMvpPresenter<ContactCustomerServiceContract.IView> implements ContactCustomerServiceContract.Presenter {

    /**
     * 获取客服列表
     */
    @Override
    public void queryCustomerServiceList() {
        addSubscribe(MemberHttpMethod.getInstance().queryCustomerServiceList(new SimpleSubscriber<HttpResult<List<ContactCustomerServiceBean>>>(baseView, true) {
            @Override
            public void onNext(HttpResult<List<ContactCustomerServiceBean>> httpResult) {
                super.onNext(httpResult);
                if (httpResult != null) {
                    if (httpResult.getStatus() == 0) {
                        baseView.queryCustomerServiceListSucces(httpResult.getData());
                    } else {
                        baseView.queryCustomerServiceListErrorM(httpResult.getMessage());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Network or parsing failures end here. The message may be null, and the shown
                // view does not read it.
                baseView.queryCustomerServiceListErrorM(e.getMessage());
            }
        }));
    }

    @Override
    public void getAppServiceNotice() {
        addSubscribe(MemberHttpMethod.getInstance().getAppServiceNotice(new SimpleSubscriber<HttpResult<ServiceNoticeBean>>(baseView, true) {
            @Override
            public void onNext(HttpResult<ServiceNoticeBean> httpResult) {
                super.onNext(httpResult);
                if (httpResult != null) {
                    if (httpResult.getStatus() == 0) {
                        // A successful response with null data calls nothing, so the notice bar
                        // stays hidden.
                        if(httpResult.getData() != null) {
                            baseView.appServiceNoticeSuccess(httpResult.getData());
                        }
                    }
                    // A notice failure leaves the notice bar hidden and the support list as it is.
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }));
    }
}
