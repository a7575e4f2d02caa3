/*
 * Sends registration, code-check, account-check, login and login-log requests through the
 * LoginHttpMethod singleton and reports each reply to baseView. Each call builds a
 * SimpleSubscriber over baseView, passes it with the arguments to LoginHttpMethod, and registers
 * the returned subscription with addSubscribe. Status 0 counts as success. Any other status hands
 * the server's message to an error callback, and a null reply calls no view method.
 */
package com.veltaza.module_login.presenter;

import com.veltaza.library.base.BaseMvpPresenter;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.base.net.SimpleSubscriber;
import com.veltaza.library.common.bean.TorreliaLoginResult;
import com.veltaza.module_common.event.LoginEvent;
import com.veltaza.module_login.api.LoginHttpMethod;
import com.veltaza.module_login.presenter.contract.RegisterContract;

import org.greenrobot.eventbus.EventBus;

public class RegisterPresenter extends BaseMvpPresenter<RegisterContract.IView> implements RegisterContract.Presenter {


    @Override
    public void register(String password, String countryCode, String mobile, String deviceId, String vcode) {
        // The subscriber is typed for TorreliaLoginResult, but onNext takes the raw HttpResult and
        // success only signals handleRegisterResult, so no registration data reaches the view.
        addSubscribe(LoginHttpMethod.getInstance().register(new SimpleSubscriber<HttpResult<TorreliaLoginResult>>(baseView, true) {
            @Override
            public void onNext(HttpResult bean) {
                // super.onNext runs the base subscriber's own handling before the status is
                // inspected, as in every callback in these presenters.
                super.onNext(bean);
                if (bean != null) {
                    int status = bean.getStatus();
                    if (status == 0) {
                        baseView.handleRegisterResult();
                    } else {
                        baseView.handleErrorMessage(bean.getMessage());
                    }
                }
            }
        }, password, countryCode, mobile, deviceId, vcode));
    }


    @Override
    public void checkCode(String region, String phone, String code, String countryId) {
        addSubscribe(LoginHttpMethod.getInstance().checkCode(new SimpleSubscriber<HttpResult>(baseView, true) {
            @Override
            public void onNext(HttpResult bean) {
                super.onNext(bean);
                if (bean != null) {
                    int status = bean.getStatus();
                    if (status == 0) {
                        baseView.handleCheckCodeResult();
                    } else {
                        baseView.handleErrorMessage(bean.getMessage());
                    }
                }
            }
        }, region, phone, code, countryId));
    }


    @Override
    public void sendMsg(String countryCode, String mobile, String type) {

    }

    @Override
    public void checkAccount(String userName) {
        // Built with false where register and checkCode pass true; the user name is checked
        // through LoginHttpMethod.checkPhone.
        addSubscribe(LoginHttpMethod.getInstance().checkPhone(new SimpleSubscriber<HttpResult>(baseView, false) {
            @Override
            public void onNext(HttpResult bean) {
                super.onNext(bean);
                if (bean != null) {
                    int status = bean.getStatus();
                    if (status == 0) {
                        baseView.handleCheckAccountResult();
                    } else {
                        // Unlike the other error paths, the numeric status goes along with the
                        // message, so the view can tell rejection reasons apart by code, e.g. a
                        // reply with status 5 reaches the view as (5, its message).
                        baseView.handleCheckAccountErrorMessage(bean.getStatus(), bean.getMessage());
                    }
                }
            }
        }, userName));
    }

    @Override
    public void login(String region, String account, String password, String deviceId) {
        // Same request as TorreliaLoginPresenter.torreliaLogin, but built with true instead of
        // false. Every non-zero status goes to handleLoginErrorMessage with the server's text, not
        // fixed messages.
        addSubscribe(LoginHttpMethod.getInstance().torreliaLogin(new SimpleSubscriber<HttpResult<TorreliaLoginResult>>(baseView, true) {
            @Override
            public void onNext(HttpResult<TorreliaLoginResult> bean) {
                super.onNext(bean);
                if (bean != null) {
                    int status = bean.getStatus();
                    if (status == 0) {
                        baseView.handleLoginResult(bean.getData());
                        // The event is posted only after the view has handled the result, and as a
                        // sticky event, so an EventBus subscriber that registers later still
                        // receives the most recent LoginEvent.
                        EventBus.getDefault().postSticky(new LoginEvent("loginSuccess"));
                    } else {
                        baseView.handleLoginErrorMessage(bean.getMessage());
                    }
                }
            }
        }, region, account, password, deviceId));
    }

    @Override
    public void addLoginLog(String memberId) {
        // Records a login for memberId with a subscriber built with false; both outcomes go to
        // dedicated callbacks, addLogSuccess or addLogError with the server's message, rather than
        // handleErrorMessage.
        addSubscribe(LoginHttpMethod.getInstance().addLoginLog(new SimpleSubscriber<HttpResult>(baseView, false) {

            @Override
            public void onNext(HttpResult httpResult) {
                super.onNext(httpResult);
                if (httpResult != null) {
                    if (httpResult.getStatus() == 0) {
                        baseView.addLogSuccess();
                    } else {
                        baseView.addLogError(httpResult.getMessage());
                    }
                }

            }
        }, memberId));
    }

}
