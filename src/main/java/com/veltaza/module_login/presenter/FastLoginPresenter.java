/*
 * Exchanges a one-tap carrier token and device id for a login result and announces a successful
 * login. Unlike the other login presenters there is no Start callback; both the server's message
 * and the fixed network-failure text go to handleErrorMessage.
 */
package com.veltaza.module_login.presenter;

import com.veltaza.library.base.BaseMvpPresenter;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.base.net.SimpleSubscriber;
import com.veltaza.library.common.bean.TorreliaLoginResult;
import com.veltaza.module_common.event.LoginEvent;
import com.veltaza.module_login.api.LoginHttpMethod;
import com.veltaza.module_login.presenter.contract.FastLoginContract;
import com.veltaza.module_login.view.subview.FastLoginActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * One-tap login: exchanges the carrier token for a login result (app/login/loginByPhone).
 */
public class FastLoginPresenter extends BaseMvpPresenter<FastLoginContract.IView> implements FastLoginContract.Presenter {

    @Override
    public void fastLogin(String token, String deviceId) {
        addSubscribe(LoginHttpMethod.getInstance().fastLogin(new SimpleSubscriber<HttpResult<TorreliaLoginResult>>(baseView, false) {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                baseView.handleErrorMessage("网络连接失败，稍后再试");
            }

            @Override
            public void onNext(HttpResult<TorreliaLoginResult> bean) {
                super.onNext(bean);
                if (bean != null) {
                    if (bean.getStatus() == 0) {
                        // The view gets the result before the event is posted, so it has handled
                        // the login when subscribers react.
                        baseView.handleLoginResult(bean.getData());
                        // Sticky, so a subscriber that registers after this still receives the
                        // last LoginEvent.
                        EventBus.getDefault().postSticky(new LoginEvent("loginSuccess"));
                    } else {
                        baseView.handleErrorMessage(bean.getMessage());
                    }
                }
            }
        }, new FastLoginActivity.LoginRequest(token, deviceId)));
    }
}
