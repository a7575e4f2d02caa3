/*
 * Drives a password reset and a registration request for the view, each through LoginHttpMethod
 * and addSubscribe. Both subscribers are built with false and override three hooks, so the view
 * hears separately of the start of the request, a transport failure, and the server's reply. A
 * transport failure is reported with a fixed message, while a non-zero status passes the server's
 * own message on; status 0 is success.
 */
package com.veltaza.module_login.presenter;

import com.veltaza.library.base.BaseMvpPresenter;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.base.net.SimpleSubscriber;
import com.veltaza.library.common.bean.TorreliaLoginResult;
import com.veltaza.module_common.event.LoginEvent;
import com.veltaza.module_login.api.LoginHttpMethod;
import com.veltaza.module_login.presenter.contract.ResetPwContract;

import org.greenrobot.eventbus.EventBus;

public class ResetPwPresenter extends BaseMvpPresenter<ResetPwContract.IView> implements
        ResetPwContract.Presenter {

    @Override
    public void resetPwd(String region, String phone, String vcode, String password, int type) {
        addSubscribe(LoginHttpMethod.getInstance().resetPwd(new SimpleSubscriber<HttpResult>(baseView, false) {

            @Override
            protected void onStart() {
                super.onStart();
                // The view is told the request has begun only after the base onStart has run.
                baseView.resetPwdStart();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // onError is reached on a failure of the request itself rather than on a server
                // status, so a fixed text is sent in place of a server message; both kinds of
                // failure land in resetPwdError.
                baseView.resetPwdError("网络连接失败，稍后再试");
            }

            @Override
            public void onNext(HttpResult bean) {
                super.onNext(bean);
                if (bean != null) {
                    int status = bean.getStatus();
                    if (status == 0) {
                        baseView.resetPwdSuccess();
                    } else {
                        baseView.resetPwdError(bean.getMessage());
                    }
                }
            }
        }, region, phone, vcode, password, type));
    }

    @Override
    public void doRegister(String password, String countryCode, String mobile, String deviceId, String vcode) {
        addSubscribe(LoginHttpMethod.getInstance().register(new SimpleSubscriber<HttpResult<TorreliaLoginResult>>(baseView, false) {

            @Override
            protected void onStart() {
                super.onStart();
                // Same ordering as in resetPwd: base handling first, then the view's start
                // callback.
                baseView.doRegisterStart();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                baseView.doRegisterError("网络连接失败，稍后再试");
            }

            @Override
            public void onNext(HttpResult bean) {
                super.onNext(bean);
                if (bean != null) {
                    int status = bean.getStatus();
                    if (status == 0) {
                        // The raw HttpResult's data is cast back to TorreliaLoginResult, the type
                        // the subscriber was declared with.
                        baseView.doRegisterSuccess((TorreliaLoginResult) bean.getData());
                        // Success both hands the result to the view and posts the same sticky
                        // LoginEvent that a login posts, so EventBus listeners receive that event
                        // after a registration as well.
                        EventBus.getDefault().postSticky(new LoginEvent("loginSuccess"));
                    } else {
                        baseView.doRegisterError(bean.getMessage());
                    }
                }
            }
        }, password, countryCode, mobile, deviceId, vcode));
    }
}
