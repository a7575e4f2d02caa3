/*
 * Logs a user in and records login logs for the view. The login reply is mapped to one view call:
 * status 0 hands the TorreliaLoginResult to handleLoginResult and posts a sticky LoginEvent. Known
 * failure statuses become fixed messages for handleErrorMessage, and any other status gets a
 * general fallback message.
 */
package com.veltaza.module_login.presenter;

import com.veltaza.library.base.BaseMvpPresenter;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.base.net.SimpleSubscriber;
import com.veltaza.library.common.bean.TorreliaLoginResult;
import com.veltaza.module_common.event.LoginEvent;
import com.veltaza.module_login.api.LoginHttpMethod;
import com.veltaza.module_login.presenter.contract.TorreliaLoginContract;

import org.greenrobot.eventbus.EventBus;

public class TorreliaLoginPresenter extends BaseMvpPresenter<TorreliaLoginContract.IView> implements TorreliaLoginContract.Presenter {


    @Override
    public void torreliaLogin(String region, String account, String password, String deviceId) {
        // Built with false, and unlike RegisterPresenter.login it never shows the server's own
        // message.
        addSubscribe(LoginHttpMethod.getInstance().torreliaLogin(new SimpleSubscriber<HttpResult<TorreliaLoginResult>>(baseView, false) {
            @Override
            public void onNext(HttpResult<TorreliaLoginResult> bean) {
                super.onNext(bean);
                if (bean != null) {
                    int status = bean.getStatus();
                    if (status == 0) {
                        baseView.handleLoginResult(bean.getData());
                        EventBus.getDefault().postSticky(new LoginEvent("loginSuccess"));
                        return;
                    }
                    // Each branch returns, so the view gets exactly one message; the checks run
                    // top to bottom and the first match wins, e.g. status 1006 fails the 1003 test
                    // and gets its own fixed text.
                    if (status == 1003) {
                        baseView.handleErrorMessage("账号格式不正确");
                        return;
                    }
                    if (status == 1006) {
                        baseView.handleErrorMessage("账号密码错误");
                        return;
                    }
                    if (status == 1003) {
                        baseView.handleErrorMessage("账号未注册");
                        return;
                    }
                    if (status == 1026) {
                        baseView.handleErrorMessage("旧用户请重新设置密码");
                        return;
                    }
                    // Any status not matched above ends here with one general fixed message.
                    baseView.handleErrorMessage("提示网络异常，联系客服");
                }

            }
        }, region, account, password, deviceId));
    }


    @Override
    public void addLoginLog(String memberId) {
        // Same request, subscriber flag and callbacks as RegisterPresenter.addLoginLog.
        addSubscribe(LoginHttpMethod.getInstance().addLoginLog(new SimpleSubscriber<HttpResult>(baseView, false) {

            @Override
            public void onNext(HttpResult httpResult) {
                super.onNext(httpResult);
                if (httpResult != null) {
                    if (httpResult.getStatus() == 0)
                        baseView.addLogSuccess();
                    else
                        baseView.addLogError(httpResult.getMessage());
                }
            }
        }, memberId));
    }

}
