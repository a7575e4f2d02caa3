/*
 * Presenter for changing a member's phone number: it sends verification messages and checks codes
 * through LoginHttpMethod and submits the change through MemberHttpMethod. Each method follows the
 * same pattern: onStart calls the view's start hook before the request runs, status 0 goes to the
 * success hook, and any other status passes the server message to the error hook. A thrown error
 * passes a fixed network-failure text to that same error hook. All subscriptions go through
 * addSubscribe.
 */
package com.veltaza.module_mine.setting.presenter;

import com.veltaza.library.base.BaseMvpPresenter;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.base.net.SimpleSubscriber;
import com.veltaza.module_common.network.method.MemberHttpMethod;
import com.veltaza.module_login.api.LoginHttpMethod;
import com.veltaza.module_mine.setting.presenter.contract.PhoneUpdateContract;

public class PhoneUpdatePresenter extends BaseMvpPresenter<PhoneUpdateContract.IView> implements PhoneUpdateContract.Presenter {


    @Override
    public void resetPhone(String memberId, String oldRegion, String oldPhone, String oldCode, String oldMethod, String newRegion, String newPhone, String newCode, String newMethod) {
        addSubscribe(MemberHttpMethod.getInstance().resetPhone(new SimpleSubscriber<HttpResult>(baseView, false) {
            @Override
            public void onNext(HttpResult httpResult) {
                super.onNext(httpResult);
                if (httpResult != null) {
                    int status = httpResult.getStatus();
                    if (status == 0) {
                        baseView.resetPhoneSuccess();
                    } else {
                        baseView.resetPhoneError(httpResult.getMessage());
                    }
                }
            }

            @Override
            protected void onStart() {
                super.onStart();
                // Runs after the base onStart, so the view can show its pending state before any
                // result arrives.
                baseView.resetPhoneStart();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // The base error handling runs first; the view then gets a fixed message rather
                // than the Throwable's own text.
                baseView.resetPhoneError("网络异常，请重试");
            }
        }, memberId, oldRegion, oldPhone, oldCode, oldMethod, newRegion, newPhone, newCode, newMethod));
    }

    @Override
    public void sendMsgNew(String region, String phone, String method, String type, String cid, String ccode, String belong) {
        addSubscribe(LoginHttpMethod.getInstance().sendMsgNew(new SimpleSubscriber<HttpResult>(baseView, false) {
            @Override
            protected void onStart() {
                super.onStart();
                baseView.sendMsgStart();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                baseView.sendMsgError("网络连接失败，稍后再试");
            }

            @Override
            public void onNext(HttpResult bean) {
                super.onNext(bean);
                // A null body triggers neither sendMsgSuccess nor sendMsgError, so a view waiting
                // after sendMsgStart gets no closing callback.
                if (bean != null) {
                    int status = bean.getStatus();
                    if (status == 0) {
                        baseView.sendMsgSuccess();
                    } else {
                        baseView.sendMsgError(bean.getMessage());
                    }
                }
            }
        }, region, phone, method, type, cid, ccode, belong));
    }

    @Override
    public void checkCode(String region, String phone, String code, String type) {

        addSubscribe(LoginHttpMethod.getInstance().checkCode(new SimpleSubscriber<HttpResult>(baseView, false) {
            @Override
            protected void onStart() {
                super.onStart();
                baseView.checkCodeStart();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                baseView.checkCodeError("网络连接失败，稍后再试");
            }

            @Override
            public void onNext(HttpResult bean) {
                super.onNext(bean);
                // A null body likewise leaves checkCodeStart without a matching success or error
                // call.
                if (bean != null) {
                    int status = bean.getStatus();
                    if (status == 0) {
                        baseView.checkCodeSuccess();
                    } else {
                        baseView.checkCodeError(bean.getMessage());
                    }
                }
            }
        }, region, phone, code, type));
    }

}
