/*
 * Presenter that forwards each request from its view to the shared LoginHttpMethod instance and
 * routes the reply back to that view. Every method follows one pattern. It builds an anonymous
 * SimpleSubscriber tied to baseView, hands it with the request fields to the matching
 * LoginHttpMethod call, and registers the result through addSubscribe. The subscriber calls the
 * view's Start callback on start and an Error callback with a fixed message when an error is
 * thrown. On a reply it splits by status: 0 is success, and any other value passes the server's
 * message on. Only loginByCode also posts a sticky login event.
 */
package com.veltaza.module_login.presenter;

import com.veltaza.library.base.BaseMvpPresenter;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.base.net.SimpleSubscriber;
import com.veltaza.library.common.bean.TorreliaLoginResult;
import com.veltaza.module_common.event.LoginEvent;
import com.veltaza.module_login.api.LoginHttpMethod;
import com.veltaza.module_login.presenter.contract.LoginMessageContract;

import org.greenrobot.eventbus.EventBus;

/**
 * Keeps no fields of its own, and every view call goes through baseView inherited from
 * BaseMvpPresenter.
 */
public class LoginMessagePresenter extends BaseMvpPresenter<LoginMessageContract.IView> implements LoginMessageContract.Presenter {
    @Override
    public void sendMsgNew(String phoneVersion, String phone, String countryCode, String sourceType, String accountType, String cid, String appVersion) {
        // The subscriber goes first and the request fields follow in the order this method
        // receives them; since all seven are Strings, a swapped pair would still compile, so the
        // order must match LoginHttpMethod.sendMsgNew.
        addSubscribe(LoginHttpMethod.getInstance().sendMsgNew(new SimpleSubscriber<HttpResult>(baseView,false){
            @Override
            protected void onStart() {
                // super.onStart runs first so SimpleSubscriber's own start handling happens before
                // the view shows its in-progress state.
                super.onStart();
                baseView.sendMsgNewStart();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Any thrown error, whatever its cause, reaches the view as the same fixed
                // message, and the exception itself is not passed on.
                baseView.sendMsgNewError("网络连接失败，稍后再试");
            }

            @Override
            public void onNext(HttpResult bean) {
                super.onNext(bean);
                // A null reply is dropped silently: neither success nor error reaches the view, so
                // a view waiting after sendMsgNewStart gets no further callback.
                if (bean != null){
                    int status = bean.getStatus();
                    // Status 0 is the only success value; for example a reply with status 1 sends
                    // bean.getMessage(), whatever text the server set, to sendMsgNewError.
                    if (status == 0){
                        baseView.sendMsgNewSuccess();
                    }else {
                        baseView.sendMsgNewError(bean.getMessage());
                    }
                }
            }
        },phoneVersion,phone,countryCode,sourceType,accountType,cid,appVersion));

    }

    @Override
    public void checkCode(String phoneVersion, String phone, String countryCode, String code) {
        // Same shape as sendMsgNew, with the code sent along with phone and country code; success
        // reports to the view without any data.
        addSubscribe(LoginHttpMethod.getInstance().checkCode(new SimpleSubscriber<HttpResult>(baseView,false){
            @Override
            protected void onStart() {
                super.onStart();
                baseView.checkCodeStart();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                baseView.checkCodeError("网络连接失败，稍后再试");
            }

            @Override
            public void onNext(HttpResult bean) {
                super.onNext(bean);
                if (bean != null){
                    int status = bean.getStatus();
                    if (status == 0){
                        baseView.checkCodeSuccess();
                    }else {
                        baseView.checkCodeError(bean.getMessage());
                    }
                }
            }
        },phoneVersion,phone,countryCode,code));
    }

    @Override
    public void loginByCode(String phoneVersion, String phone, String countryCode, String code, String loginSource) {
        // The subscriber is typed for a TorreliaLoginResult payload, but onNext below takes a raw
        // HttpResult, so getData comes back untyped and is cast before it reaches the view.
        addSubscribe(LoginHttpMethod.getInstance().loginByCode(new SimpleSubscriber<HttpResult<TorreliaLoginResult>>(baseView,false){
            @Override
            protected void onStart() {
                super.onStart();
                baseView.loginByCodeStart();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                baseView.loginByCodeError("网络连接失败，稍后再试");
            }

            @Override
            public void onNext(HttpResult bean) {
                super.onNext(bean);
                if (bean != null){
                    int status = bean.getStatus();
                    // The view is told first and the sticky event is posted second; EventBus keeps
                    // the last sticky LoginEvent, so subscribers that register later still receive
                    // it.
                    if (status == 0){
                        baseView.loginByCodeSuccess((TorreliaLoginResult)bean.getData());
                        EventBus.getDefault().postSticky(new LoginEvent("loginSuccess"));
                    }else {
                        baseView.loginByCodeError(bean.getMessage());
                    }
                }
            }
        },phoneVersion,phone,countryCode,code,loginSource));
    }

    @Override
    public void registerByWx(String addrCountryCode, String loginSource, String loginMobileSystem, String sc, String appVersion, String openId, String nickName, String sex, String headImg) {
        // Sends openId and the profile fields; on status 0 the view receives the
        // TorreliaLoginResult, but unlike loginByCode no LoginEvent is posted.
        addSubscribe(LoginHttpMethod.getInstance().registerByWx(new SimpleSubscriber<HttpResult<TorreliaLoginResult>>(baseView, false) {
            @Override
            protected void onStart() {
                super.onStart();
                baseView.registerByWxStart();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                baseView.registerByWxError("网络连接失败，稍后再试");
            }

            // The parameter is typed, so getData already returns TorreliaLoginResult and no cast is
            // needed.
            @Override
            public void onNext(HttpResult<TorreliaLoginResult> bean) {
                super.onNext(bean);
                if (bean != null) {
                    int status = bean.getStatus();
                    if (status == 0) {
                        baseView.registerByWxSuccess(bean.getData());
                    } else {
                        baseView.registerByWxError(bean.getMessage());
                    }
                }
            }
        }, addrCountryCode, loginSource, loginMobileSystem, sc, appVersion, openId, nickName, sex, headImg));
    }

    @Override
    public void registerByAli(String addrCountryCode, String loginSource, String loginMobileSystem, String sc, String appVersion, String authCode, String nickName, String sex, String headImg, String belongProvince, String belongCity) {
        // Takes the same profile fields as registerByWx plus province and city, with authCode in
        // the place openId has there.
        addSubscribe(LoginHttpMethod.getInstance().registerByAli(new SimpleSubscriber<HttpResult<TorreliaLoginResult>>(baseView, false) {
            @Override
            protected void onStart() {
                super.onStart();
                baseView.registerByAliStart();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                baseView.registerByAliError("网络连接失败，稍后再试");
            }

            @Override
            public void onNext(HttpResult<TorreliaLoginResult> bean) {
                super.onNext(bean);
                if (bean != null) {
                    int status = bean.getStatus();
                    if (status == 0) {
                        baseView.registerByAliSuccess(bean.getData());
                    } else {
                        baseView.registerByAliError(bean.getMessage());
                    }
                }
            }
        }, addrCountryCode, loginSource, loginMobileSystem, sc, appVersion, authCode, nickName, sex, headImg, belongProvince, belongCity));
    }

    /**
     * Reports through the same registerByAliStart, registerByAliError and registerByAliSuccess
     * callbacks as registerByAli, so the view handles the two requests alike.
     */
    @Override
    public void registerByAliNew(String addrCountryCode, String loginSource, String loginMobileSystem, String sc, String appVersion, String code, String nickName, String sex, String headImg, String belongProvince, String belongCity, String authCode) {
        addSubscribe(LoginHttpMethod.getInstance().registerByAliNew(new SimpleSubscriber<HttpResult<TorreliaLoginResult>>(baseView, false) {
            @Override
            protected void onStart() {
                super.onStart();
                baseView.registerByAliStart();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                baseView.registerByAliError("网络连接失败，稍后再试");
            }

            @Override
            public void onNext(HttpResult<TorreliaLoginResult> bean) {
                super.onNext(bean);
                if (bean != null) {
                    int status = bean.getStatus();
                    if (status == 0) {
                        baseView.registerByAliSuccess(bean.getData());
                    } else {
                        baseView.registerByAliError(bean.getMessage());
                    }
                }
            }
        }, addrCountryCode, loginSource, loginMobileSystem, sc, appVersion, code, nickName, sex, headImg, belongProvince, belongCity));
    }
}
