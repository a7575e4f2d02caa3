/*
 * Requests one page of QR-code collection records for a member and month through MemberHttpMethod,
 * then reports the outcome to the view. A response with status 0 goes to getByQrCodeSuccess with
 * its data. Any other status, or a transport error, goes to getByQrCodeError. The subscription is
 * registered with addSubscribe.
 */
package com.veltaza.module_mine.ui.collection;

import com.veltaza.library.base.BaseMvpPresenter;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.base.net.SimpleSubscriber;
import com.veltaza.module_common.network.method.MemberHttpMethod;
import com.veltaza.module_common.ui.mvp.modle.QrCodeBean;

public class CollectionRecordsPresenter extends BaseMvpPresenter<CollectionRecordsContract.IView> implements CollectionRecordsContract.Presenter{


    @Override
    public void getByQrCode(long memberId, String yearMonth, int pageNum, int pageSize) {
        addSubscribe(MemberHttpMethod.getInstance().getByQrCode(new SimpleSubscriber<HttpResult<QrCodeBean>>(baseView,true){
            @Override
            public void onNext(HttpResult<QrCodeBean> httpResult) {
                super.onNext(httpResult);
                // Status 0 is the only success code here, and a null result reaches neither view
                // callback.
                if(httpResult!=null){
                    int status = httpResult.getStatus();
                    if(status==0){
                        baseView.getByQrCodeSuccess(httpResult.getData());
                    }else {
                        baseView.getByQrCodeError(httpResult.getMessage());
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // A fixed retry prompt replaces the throwable's own message, so the view gets the
                // same text for every failure.
                baseView.getByQrCodeError("网络异常，请重试");
            }
        },memberId,yearMonth,pageNum,pageSize));
    }
}
