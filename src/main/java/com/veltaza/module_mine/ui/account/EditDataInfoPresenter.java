/*
 * Sends a member update through MemberHttpMethod and maps the reply onto the view. Status 0 calls
 * updateSuccess, and any other status passes the server message to updateMessage. The subscription
 * is registered with addSubscribe, and a null reply reaches neither callback.
 */
package com.veltaza.module_mine.ui.account;

import com.veltaza.library.base.BaseMvpPresenter;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.base.net.SimpleSubscriber;
import com.veltaza.module_common.network.method.MemberHttpMethod;
import com.veltaza.module_common.ui.mvp.modle.request.MemberReqeustParm;

public class EditDataInfoPresenter extends BaseMvpPresenter<EditDataInfoContract.IView> implements EditDataInfoContract.Presenter {
    @Override
    public void updateMember(MemberReqeustParm reqeustParm) {
        addSubscribe(MemberHttpMethod.getInstance().updateMember(new SimpleSubscriber<HttpResult>(baseView, true) {
            @Override
            public void onNext(HttpResult httpResult) {
                super.onNext(httpResult);
                if (httpResult != null) {
                    if (httpResult.getStatus() == 0) {
                        baseView.updateSuccess();
                    } else {
                        baseView.updateMessage(httpResult.getMessage());
                    }
                }
            }
        }, reqeustParm));
    }
}
