/*
 * Requests the member's paged record list and a summary value through MemberHttpMethod, and passes
 * each outcome to the bound view. Each request is wrapped in a SimpleSubscriber tied to baseView
 * and handed to addSubscribe. In onNext the base handler runs first, then status 0 goes to the
 * view's success callback and any other status goes to its error callback with the server message.
 */
package com.veltaza.module_mine.ui.myc;

import android.util.Log;

import com.veltaza.library.base.BaseMvpPresenter;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.base.net.SimpleSubscriber;
import com.veltaza.module_common.network.method.MemberHttpMethod;
import com.veltaza.module_common.ui.mvp.modle.IntergrAllListModel;

public class MyChainPresenter extends BaseMvpPresenter<MyChainContract.IView> implements MyChainContract.Presenter {


    @Override
    public void getIntegralList(String memberId, String time, int pageNum, int pageSize) {
        addSubscribe(MemberHttpMethod.getInstance().getInterAllList(new SimpleSubscriber<HttpResult<IntergrAllListModel>>(baseView, true) {
            @Override
            public void onNext(HttpResult<IntergrAllListModel> httpResult) {
                super.onNext(httpResult);
                if (httpResult != null) {
                    int status = httpResult.getStatus();
                    // A null result reaches neither callback, so the view is never told about it.
                    if (status == 0) {
                        baseView.getIntegralListSuccess(httpResult.getData());
                    } else {
                        baseView.getIntegralListError(httpResult.getMessage());
                    }
                }
            }
        }, memberId, time, pageNum, pageSize));

    }

    @Override
    public void getIntegeralSun(String memberId) {

        addSubscribe(MemberHttpMethod.getInstance().getIntegralSun(new SimpleSubscriber<HttpResult>(baseView, true) {
            @Override
            public void onNext(HttpResult httpResult) {
                super.onNext(httpResult);
                if (httpResult != null) {
                    Log.e("log_icez", "result: " + httpResult.toString());
                    int status = httpResult.getStatus();
                    // Status 0 with null data is reported as an error. Otherwise the data is
                    // passed on as its toString() text, whatever its runtime type.
                    if (status == 0 && httpResult.getData() != null) {
                        baseView.getIntegeralSunSuccess(httpResult.getData().toString());
                    } else {
                        baseView.getIntegeralSunError(httpResult.getMessage());
                    }
                }
            }
        }, memberId));
    }

}
