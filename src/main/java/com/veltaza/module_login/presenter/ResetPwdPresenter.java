/*
 * Sends a single password-reset request through LoginHttpMethod with a subscriber built with true,
 * and forwards the reply: status 0 gives the reply's data to resetPwdSuccessResult, any other
 * status gives the server's message to resetPwdErrorMessage.
 */
package com.veltaza.module_login.presenter;

import com.veltaza.library.base.BaseMvpPresenter;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.base.net.SimpleSubscriber;
import com.veltaza.module_login.api.LoginHttpMethod;
import com.veltaza.module_login.presenter.contract.ResetPwdContract;

/**
 * 找回密码
 */
public class ResetPwdPresenter extends BaseMvpPresenter<ResetPwdContract.IView> implements
        ResetPwdContract.Presenter {

    @Override
    public void resetPwd(String region, String phone, String vcode, String password, int type) {

        addSubscribe(LoginHttpMethod.getInstance().resetPwd(new SimpleSubscriber<HttpResult>
                (baseView, true) {
            @Override
            public void onNext(HttpResult httpResult) {
                super.onNext(httpResult);
                if (httpResult != null) {
                    if (httpResult.getStatus() == 0) {
                        // The cast assumes the data payload is a String; a null payload passes
                        // through to the view as null.
                        baseView.resetPwdSuccessResult((String) httpResult.getData());
                    } else {
                        baseView.resetPwdErrorMessage(httpResult.getMessage());
                    }
                }
            }
        }, region, phone, vcode, password, type));
    }
}
