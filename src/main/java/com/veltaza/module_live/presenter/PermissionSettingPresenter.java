/*
 * Sets a video's visibility permission by passing videoId and visibleAuth to the live API, showing
 * loading meanwhile and reporting success or the server message to the view.
 */
package com.veltaza.module_live.presenter;

import com.veltaza.library.base.BaseMvpPresenter;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.base.net.SimpleSubscriber;
import com.veltaza.module_live.api.LiveHttpMethod;
import com.veltaza.module_live.presenter.contract.PermissionSettingContract;

public class PermissionSettingPresenter extends BaseMvpPresenter<PermissionSettingContract.IView> implements PermissionSettingContract.Presenter {
    @Override
    public void setPermission(String videoId, String visibleAuth) {
        baseView.showLoading();
        addSubscribe(LiveHttpMethod.getInstance().setVideoPermission(new SimpleSubscriber<HttpResult>(baseView, true) {
            @Override
            public void onNext(HttpResult httpResult) {
                super.onNext(httpResult);
                // Loading is hidden as soon as any result arrives, before its status is checked; a
                // non-zero status passes the server message to onError.
                baseView.hideLoading();
                if (httpResult != null) {
                    if (httpResult.getStatus() == 0) {
                        baseView.onSetPermissionSucc();
                    } else {
                        baseView.onError(httpResult.getMessage());
                    }
                }
            }
        }, videoId, visibleAuth));
    }
}
