/*
 * Sends the requests that bind a phone to a WeChat or Alipay sign-in and turns each reply into
 * calls on the view. Every method builds a SimpleSubscriber on baseView, hands it with the
 * arguments to LoginHttpMethod and registers the result through addSubscribe. The presenter keeps
 * no fields of its own, so which step follows which is decided by the view that calls it.
 */
package com.veltaza.module_login.presenter;

import com.veltaza.library.base.BaseMvpPresenter;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.base.net.SimpleSubscriber;
import com.veltaza.library.common.bean.TorreliaLoginResult;
import com.veltaza.module_common.ui.mvp.modle.GetAliUserIdModel;
import com.veltaza.module_login.api.LoginHttpMethod;
import com.veltaza.module_login.presenter.contract.BindPhoneContract;

/**
 * Binding a phone after a WeChat or Alipay sign-in: SMS code, the check that the phone is free for
 * that sign-in, and the register calls. Each request reports Start, then Success on status 0 or
 * Error with the server's message (a fixed text when the request fails).
 */
public class BindPhonePresenter extends BaseMvpPresenter<BindPhoneContract.IView> implements BindPhoneContract.Presenter {

    /**
     * Asks for an SMS code; all seven arguments go to LoginHttpMethod.sendMsgNew unchanged and in
     * the same order.
     */
    @Override
    public void sendMsgNew(String region, String phone, String method, String type, String cid, String ccode, String belong) {
        addSubscribe(LoginHttpMethod.getInstance().sendMsgNew(new SimpleSubscriber<HttpResult>(baseView, false) {
            @Override
            protected void onStart() {
                // super is called first in every handler here, so the base subscriber's handling
                // runs before the view hears of the event.
                super.onStart();
                baseView.sendMsgNewStart();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // Any failure of the request, whatever its cause, reaches the view as this one
                // fixed network-failure text; the Throwable itself is not passed on.
                baseView.sendMsgNewError("网络连接失败，稍后再试");
            }

            @Override
            public void onNext(HttpResult bean) {
                super.onNext(bean);
                // A null reply gets neither Success nor Error, so the view hears nothing after
                // Start.
                if (bean != null) {
                    if (bean.getStatus() == 0) {
                        baseView.sendMsgNewSuccess();
                    } else {
                        baseView.sendMsgNewError(bean.getMessage());
                    }
                }
            }
        }, region, phone, method, type, cid, ccode, belong));
    }

    /**
     * Checks the phone against the sign-in named by type; Success is sent only on status 0.
     */
    @Override
    public void checkPhoneByOther(String phone, String type) {
        addSubscribe(LoginHttpMethod.getInstance().checkPhoneByOther(new SimpleSubscriber<HttpResult>(baseView, false) {
            @Override
            protected void onStart() {
                super.onStart();
                baseView.checkPhoneByOtherStart();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                baseView.checkPhoneByOtherError("网络连接失败，稍后再试");
            }

            @Override
            public void onNext(HttpResult bean) {
                super.onNext(bean);
                if (bean != null) {
                    if (bean.getStatus() == 0) {
                        // Success carries no data; only the status is looked at.
                        baseView.checkPhoneByOtherSuccess();
                    } else {
                        baseView.checkPhoneByOtherError(bean.getMessage());
                    }
                }
            }
        }, phone, type));
    }

    /**
     * Exchanges an Alipay authCode for a GetAliUserIdModel, which Success passes on as returned,
     * null included.
     */
    @Override
    public void getAliUserId(String authCode) {
        addSubscribe(LoginHttpMethod.getInstance().getAliUserId(new SimpleSubscriber<HttpResult<GetAliUserIdModel>>(baseView, false) {
            @Override
            protected void onStart() {
                super.onStart();
                baseView.getAliUserIdStart();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                baseView.getAliUserIdError("网络连接失败，稍后再试");
            }

            @Override
            public void onNext(HttpResult<GetAliUserIdModel> bean) {
                super.onNext(bean);
                if (bean != null) {
                    if (bean.getStatus() == 0) {
                        baseView.getAliUserIdSuccess(bean.getData());
                    } else {
                        baseView.getAliUserIdError(bean.getMessage());
                    }
                }
            }
        }, authCode));
    }

    /**
     * Registers with Alipay; the eleven strings go to LoginHttpMethod.registerByAli in this order,
     * so a reordered argument compiles but sends the wrong field.
     */
    @Override
    public void registerByAli(String aliKey, String loginSource, String region, String phone, String deviceId, String code, String name, String sex, String avatar, String addrProvince, String addrCity) {
        addSubscribe(LoginHttpMethod.getInstance().registerByAli(new SimpleSubscriber<HttpResult<TorreliaLoginResult>>(baseView, false) {
            @Override
            protected void onStart() {
                super.onStart();
                baseView.registerByAliStart();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                baseView.registerByAliError("网络连接失败，稍后再试");
            }

            @Override
            public void onNext(HttpResult<TorreliaLoginResult> bean) {
                super.onNext(bean);
                if (bean != null) {
                    if (bean.getStatus() == 0) {
                        // On status 0 the login result is handed to the view; nothing is stored
                        // here.
                        baseView.registerByAliSuccess(bean.getData());
                    } else {
                        baseView.registerByAliError(bean.getMessage());
                    }
                }
            }
        }, aliKey, loginSource, region, phone, deviceId, code, name, sex, avatar, addrProvince, addrCity));
    }

    /**
     * Registers with WeChat like registerByAli, with nine strings and no address fields.
     */
    @Override
    public void registerByWx(String wxKey, String loginSource, String region, String phone, String deviceId, String code, String name, String sex, String avatar) {
        addSubscribe(LoginHttpMethod.getInstance().registerByWx(new SimpleSubscriber<HttpResult<TorreliaLoginResult>>(baseView, false) {
            @Override
            protected void onStart() {
                super.onStart();
                baseView.registerByWxStart();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                baseView.registerByWxError("网络连接失败，稍后再试");
            }

            @Override
            public void onNext(HttpResult<TorreliaLoginResult> bean) {
                super.onNext(bean);
                if (bean != null) {
                    if (bean.getStatus() == 0) {
                        baseView.registerByWxSuccess(bean.getData());
                    } else {
                        baseView.registerByWxError(bean.getMessage());
                    }
                }
            }
        }, wxKey, loginSource, region, phone, deviceId, code, name, sex, avatar));
    }
}
