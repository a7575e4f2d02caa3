/*
 * Presenter behind the login view. Each method forwards one request to the LoginHttpMethod
 * singleton with an anonymous SimpleSubscriber and registers it through addSubscribe. The
 * subscriber reports to baseView: usually a Start callback first, a fixed message when an error is
 * thrown, and a branch by status on a reply. Status 0 means success in every method except
 * checkPhoneByOther, which accepts 1002, and checkPhoneCode, which hands the whole reply over
 * unchecked. Successful logins post a sticky LoginEvent after telling the view, and several
 * methods share view callbacks, so the view sees them as one flow.
 */
package com.veltaza.module_login.presenter;

import com.veltaza.library.base.BaseMvpPresenter;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.base.net.SimpleSubscriber;
import com.veltaza.library.common.bean.TorreliaLoginResult;
import com.veltaza.module_common.event.LoginEvent;
import com.veltaza.module_common.ui.mvp.modle.AliIdModel;
import com.veltaza.module_common.ui.mvp.modle.GetAliUserIdModel;
import com.veltaza.module_login.api.LoginHttpMethod;
import com.veltaza.module_login.presenter.contract.LoginContract;

import org.greenrobot.eventbus.EventBus;

/**
 * Keeps no fields; the only state used is baseView inherited from BaseMvpPresenter.
 */
public class LoginPresenter extends BaseMvpPresenter<LoginContract.IView>
        implements LoginContract.Presenter {


    /**
     * Sends id and sourceSecretKey through bindSourceSecret. Its onStart only calls super, so the
     * view gets no start callback. Thrown errors and non-zero statuses both go to
     * torreliaLoginError, the callback the login methods use, and only success has its own
     * callback.
     */
    public void bindSoureSecretKey(String id, String sourceSecretKey) {
        addSubscribe(
                LoginHttpMethod.getInstance().bindSourceSecret(new SimpleSubscriber<HttpResult<Integer>>(baseView,false) {

                    @Override
                    protected void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        baseView.torreliaLoginError("网络连接失败，稍后再试");
                    }

                    @Override
                    public void onNext(HttpResult bean) {
                        super.onNext(bean);
                        if (bean != null){
                            int status = bean.getStatus();
                            if (status == 0){
                                baseView.bindSourceSecretSuccess();
                            }else if (status == 5003){
                                baseView.torreliaLoginError("系统异常，请稍后再试");
                            }else {
                                baseView.torreliaLoginError(bean.getMessage());
                            }
                        }
                    }
                },id,sourceSecretKey));
    }

    @Override
    public void torreliaLogin(String countryCode, String phone, String password, String sourceSecret) {
        // Sends country code, phone, password and sourceSecret in that order, all Strings, so the
        // order must match LoginHttpMethod.torreliaLogin.
        addSubscribe(
                LoginHttpMethod.getInstance().torreliaLogin(new SimpleSubscriber<HttpResult<TorreliaLoginResult>>(baseView,false) {

                    @Override
                    protected void onStart() {
                        super.onStart();
                        baseView.torreliaLoginStart();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A thrown error and a rejected reply both end in torreliaLoginError; only
                        // the text differs, fixed here and the server's message below.
                        baseView.torreliaLoginError("网络连接失败，稍后再试");
                    }

                    @Override
                    public void onNext(HttpResult bean) {
                        super.onNext(bean);
                        if (bean != null){
                            int status = bean.getStatus();
                            if (status == 0){
                                // Password login reports through torreliaLoginSecureSuccess, while
                                // the Ali and Wx logins below use torreliaLoginSuccess.
                                baseView.torreliaLoginSecureSuccess((TorreliaLoginResult)bean.getData());
                                EventBus.getDefault().postSticky(new LoginEvent("loginSuccess"));
                            }else if (status == 5003){
                                baseView.torreliaLoginError("系统异常，请稍后再试");
                            }else {
                                baseView.torreliaLoginError(bean.getMessage());
                            }
                        }
                    }
                },countryCode,phone,password,sourceSecret));
    }

    @Override
    public void getAliId() {
        // Takes no input; on status 0 the data is cast to AliIdModel, since the raw HttpResult
        // parameter leaves getData untyped.
        addSubscribe(
                LoginHttpMethod.getInstance().getAliId(new SimpleSubscriber<HttpResult<AliIdModel>>(baseView,false) {

                    @Override
                    protected void onStart() {
                        super.onStart();
                        baseView.getAliIdStart();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        baseView.getAliIdError("网络连接失败，稍后再试");
                    }

                    @Override
                    public void onNext(HttpResult bean) {
                        super.onNext(bean);
                        if (bean != null){
                            int status = bean.getStatus();
                            if (status == 0){
                                baseView.getAliIdSuccess((AliIdModel) bean.getData());
                            }else {
                                baseView.getAliIdError(bean.getMessage());
                            }
                        }
                    }
                }));
    }

    @Override
    public void checkPhone2(String countryCode, String phone) {
        addSubscribe(
                LoginHttpMethod.getInstance().checkPhone2(new SimpleSubscriber<HttpResult>(baseView,false) {

                    @Override
                    protected void onStart() {
                        super.onStart();
                        baseView.checkPhone2Start();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        baseView.checkPhone2Error("网络连接失败，稍后再试");
                    }

                    @Override
                    public void onNext(HttpResult bean) {
                        super.onNext(bean);
                        if (bean != null){
                            int status = bean.getStatus();
                            if (status == 0){
                                baseView.checkPhone2Success();
                            }else {
                                baseView.checkPhone2Error(bean.getMessage());
                            }
                        }
                    }
                },countryCode,phone));
    }

    @Override
    public void checkPhoneByOther(String phone, String type) {
        addSubscribe(
                LoginHttpMethod.getInstance().checkPhoneByOther(new SimpleSubscriber<HttpResult>(baseView,false) {

                    @Override
                    protected void onStart() {
                        super.onStart();
                        baseView.checkPhoneByOtherStart();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        baseView.checkPhoneByOtherError("网络连接失败，稍后再试");
                    }

                    @Override
                    public void onNext(HttpResult bean) {
                        super.onNext(bean);
                        if (bean != null){
                            int status = bean.getStatus();
                            // Here status 1002, not 0, leads to checkPhoneByOtherSuccess; every
                            // other value, 0 included, goes to checkPhoneByOtherFail with the
                            // server message, so for example a reply with status 0 is reported
                            // through the fail callback.
                            if (status == 1002){
                                baseView.checkPhoneByOtherSuccess();
                            }else {
                                baseView.checkPhoneByOtherFail(bean.getMessage());
                            }
                        }
                    }
                },phone,type));
    }

    @Override
    public void loginByAli(String authCode) {
        // Shares torreliaLoginStart, torreliaLoginError and torreliaLoginSuccess with the other
        // login methods, so the view reacts the same way whichever one is running.
        addSubscribe(LoginHttpMethod.getInstance().loginByAli(new SimpleSubscriber<HttpResult<TorreliaLoginResult>>(baseView,false){
            @Override
            protected void onStart() {
                super.onStart();
                baseView.torreliaLoginStart();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                baseView.torreliaLoginError("网络连接失败，稍后再试");
            }

            @Override
            public void onNext(HttpResult bean) {
                super.onNext(bean);
                if (bean != null){
                    int status = bean.getStatus();
                    if (status == 0){
                        baseView.torreliaLoginSuccess((TorreliaLoginResult) bean.getData());
                        EventBus.getDefault().postSticky(new LoginEvent("loginSuccess"));
                    }else if (status == 1022){
                        baseView.loginByAliFail();
                    }else {
                        baseView.torreliaAliLoginError(status);
                    }
                }
            }
        },authCode));
    }

    @Override
    public void getAliUserId(String authCode) {
        // The typed onNext parameter lets getData return GetAliUserIdModel without a cast.
        addSubscribe(LoginHttpMethod.getInstance().getAliUserId(new SimpleSubscriber<HttpResult<GetAliUserIdModel>>(baseView,false){
            @Override
            protected void onStart() {
                super.onStart();
                baseView.getAliUserIdStart();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                baseView.getAliUserIdError("网络连接失败，稍后再试");
            }

            @Override
            public void onNext(HttpResult<GetAliUserIdModel> bean) {
                super.onNext(bean);
                if (bean != null){
                    int status = bean.getStatus();
                    if (status == 0){
                        baseView.getAliUserIdSuccess(bean.getData());
                    }else {
                        baseView.getAliUserIdError(bean.getMessage());
                    }
                }
            }
        },authCode));
    }

    @Override
    public void loginByWx(String wxKey) {
        // Sends wxKey; the status branches are the same as in loginByWxNew, which differs only in
        // the endpoint called and its argument's name.
        addSubscribe(
                LoginHttpMethod.getInstance().loginByWx(new SimpleSubscriber<HttpResult<TorreliaLoginResult>>(baseView,false) {

                    @Override
                    protected void onStart() {
                        super.onStart();
                        baseView.torreliaLoginStart();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        baseView.torreliaLoginError("网络连接失败，稍后再试");
                    }

                    @Override
                    public void onNext(HttpResult bean) {
                        super.onNext(bean);
                        if (bean != null){
                            int status = bean.getStatus();
                            if (status == 0){
                                TorreliaLoginResult data = (TorreliaLoginResult) bean.getData();
                                baseView.torreliaLoginSuccess(data);
                                EventBus.getDefault().postSticky(new LoginEvent("loginSuccess"));
                            }else if (status == 1020){
                                TorreliaLoginResult data = (TorreliaLoginResult) bean.getData();
                                baseView.loginByWxFail(data);
                            }else {
                                baseView.torreliaLoginError(bean.getMessage());
                            }
                        }
                    }
                },wxKey));
    }


    @Override
    public void checkPhoneCode(String countryCode, String phone) {
        // Calls the checkPhone2 endpoint and reuses the checkPhone2 start and error callbacks, but
        // on a non-null reply hands the whole HttpResult to checkPhoneCodeSuccess whatever its
        // status, so the view must read the status itself.
        addSubscribe(
                LoginHttpMethod.getInstance().checkPhone2(new SimpleSubscriber<HttpResult>(baseView,false) {

                    @Override
                    protected void onStart() {
                        super.onStart();
                        baseView.checkPhone2Start();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        baseView.checkPhone2Error("网络连接失败，稍后再试");
                    }

                    @Override
                    public void onNext(HttpResult bean) {
                        super.onNext(bean);
                        if (bean != null){
                            int status = bean.getStatus();
                                baseView.checkPhoneCodeSuccess(bean);
                        }
                    }
                },countryCode,phone));
    }

    @Override
    public void loginByAliNew(String authCode) {
        // Same flow as loginByAli against loginByAliNew: 0 logs in and posts the sticky event,
        // 1022 goes to loginByAliFail, and other statuses are passed on as numbers.
        addSubscribe(LoginHttpMethod.getInstance().loginByAliNew(new SimpleSubscriber<HttpResult<TorreliaLoginResult>>(baseView,false){
            @Override
            protected void onStart() {
                super.onStart();
                baseView.torreliaLoginStart();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                baseView.torreliaLoginError("网络连接失败，稍后再试");
            }

            @Override
            public void onNext(HttpResult bean) {
                super.onNext(bean);
                if (bean != null){
                    int status = bean.getStatus();
                    if (status == 0){
                        baseView.torreliaLoginSuccess((TorreliaLoginResult) bean.getData());
                        EventBus.getDefault().postSticky(new LoginEvent("loginSuccess"));
                    }else if (status == 1022){
                        baseView.loginByAliFail();
                    }else {
                        baseView.torreliaAliLoginError(status);
                    }
                }
            }
        },authCode));
    }

    @Override
    public void loginByWxNew(String authCode) {
        // Same flow as loginByWx against loginByWxNew, sending authCode where loginByWx sends
        // wxKey.
        addSubscribe(
                LoginHttpMethod.getInstance().loginByWxNew(new SimpleSubscriber<HttpResult<TorreliaLoginResult>>(baseView,false) {

                    @Override
                    protected void onStart() {
                        super.onStart();
                        baseView.torreliaLoginStart();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        baseView.torreliaLoginError("网络连接失败，稍后再试");
                    }

                    @Override
                    public void onNext(HttpResult bean) {
                        super.onNext(bean);
                        if (bean != null){
                            int status = bean.getStatus();
                            if (status == 0){
                                TorreliaLoginResult data = (TorreliaLoginResult) bean.getData();
                                baseView.torreliaLoginSuccess(data);
                                // As in every login path here, the view is told through
                                // torreliaLoginSuccess before the sticky event is posted.
                                EventBus.getDefault().postSticky(new LoginEvent("loginSuccess"));
                            }else if (status == 1020){
                                TorreliaLoginResult data = (TorreliaLoginResult) bean.getData();
                                baseView.loginByWxFail(data);
                            }else {
                                baseView.torreliaLoginError(bean.getMessage());
                            }
                        }
                    }
                },authCode));
    }
}
