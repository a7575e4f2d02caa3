/*
 * Drives the account-and-safety settings screen: each request method sends one network call
 * through MemberHttpMethod, LoginHttpMethod or CommonModel and turns the outcome into calls on the
 * attached view. Most calls use a SimpleSubscriber registered with addSubscribe. Its onStart tells
 * the view a call began, and onNext branches on the HttpResult status: 0 is success, certain
 * nonzero codes get their own branches, and any other status shows the server message. Its onError
 * reports a fixed network-failure message. WeChat and Alipay logins also post a sticky LoginEvent
 * on success. The bind methods read the member id from Session. The view and the CommonModel are
 * shared by all calls, and detachView releases the model.
 */
package com.veltaza.module_mine.ui.setting;

import android.os.Handler;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.veltaza.library.base.BaseMvpPresenter;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.base.net.SimpleSubscriber;
import com.veltaza.library.common.Session;
import com.veltaza.library.common.bean.TorreliaLoginResult;
import com.veltaza.library.net.callback.HttpOriginCallBack;
import com.veltaza.library.net.entity.ResponseEntity;
import com.veltaza.library.util.GsonUtils;
import com.veltaza.module_common.event.LoginEvent;
import com.veltaza.module_common.network.method.MemberHttpMethod;
import com.veltaza.module_common.ui.mvp.modle.AliIdModel;
import com.veltaza.module_common.ui.mvp.modle.CancelAccountLog;
import com.veltaza.module_common.ui.mvp.modle.CommonModel;
import com.veltaza.module_common.ui.mvp.modle.GetAliUserIdModel;
import com.veltaza.module_login.api.LoginHttpMethod;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class AccountAndSafetyPresenter extends BaseMvpPresenter<AccountAndSafetyContract.IView> implements AccountAndSafetyContract.Presenter {

    /**
     * The presenter keeps this CommonModel for its whole lifetime. Only queryCancelAccountLog uses
     * it, and detachView calls its destory.
     */
    CommonModel model = new CommonModel();


    /**
     * Sends the unbind request for memberId. Status 0 calls unbindAliSuccess, any other status
     * passes the server message to unbindAliError, and a transport failure passes the fixed
     * network message. A null result makes no view call at all.
     */
    @Override
    public void unbindAli(String memberId) {
        addSubscribe(MemberHttpMethod.getInstance().unbindAli(new SimpleSubscriber<HttpResult>(baseView, false) {
            @Override
            public void onNext(HttpResult httpResult) {
                super.onNext(httpResult);
                if (httpResult != null) {
                    if (httpResult.getStatus() == 0) {
                        baseView.unbindAliSuccess();
                    } else {
                        baseView.unbindAliError(httpResult.getMessage());
                    }
                }
            }

            @Override
            protected void onStart() {
                super.onStart();
                baseView.unbindAliStart();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                baseView.unbindAliError("网络连接失败，稍后再试");
            }
        }, memberId));
    }

    /**
     * Same flow as unbindAli for the WeChat binding, reported through the unbindWx view callbacks.
     */
    @Override
    public void unbindWx(String memberId) {
        addSubscribe(MemberHttpMethod.getInstance().unbindWx(new SimpleSubscriber<HttpResult>(baseView, false) {
            @Override
            public void onNext(HttpResult httpResult) {
                super.onNext(httpResult);
                if (httpResult != null) {
                    if (httpResult.getStatus() == 0) {
                        baseView.unbindWxSuccess();
                    } else {
                        baseView.unbindWxError(httpResult.getMessage());
                    }
                }
            }

            @Override
            protected void onStart() {
                super.onStart();
                baseView.unbindWxStart();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                baseView.unbindWxError("网络连接失败，稍后再试");
            }
        }, memberId));
    }

    /**
     * type is captured as final so that checkPhoneByOtherSuccess gets back the same type the
     * caller passed. The phone number only goes to the request.
     */
    @Override
    public void checkPhoneByOther(String phone, final String type) {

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
                    int status = bean.getStatus();
                    if (status == 0) {
                        baseView.checkPhoneByOtherSuccess(type);

                    } else {
                        baseView.checkPhoneByOtherError(bean.getMessage());
                    }
                }
            }
        }, phone, type));
    }

    /**
     * Logs in with a WeChat key. Status 0 passes the data and the tag "2" to torreliaLoginSuccess,
     * status 1020 hands the returned data to loginByWxFail, and other statuses show the server
     * message.
     */
    @Override
    public void loginByWx(final String wxKey) {
        addSubscribe(LoginHttpMethod.getInstance().loginByWx(new SimpleSubscriber<HttpResult<TorreliaLoginResult>>(baseView, false) {
            @Override
            protected void onStart() {
                super.onStart();
                baseView.torreliaLoginStart();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                baseView.torreliaLoginError("网络连接失败，稍后再试");
            }

            @Override
            public void onNext(HttpResult<TorreliaLoginResult> bean) {
                super.onNext(bean);
                if (bean != null) {
                    int status = bean.getStatus();
                    if (status == 0) {
                        baseView.torreliaLoginSuccess(bean.getData(), "2");
                        // A sticky post keeps this LoginEvent available to EventBus subscribers
                        // that register after this point.
                        EventBus.getDefault().postSticky(new LoginEvent("loginSuccess"));
                    } else if (status == 1020) {
                        // On 1020 the payload is forwarded rather than dropped, so loginByWxFail
                        // can act on what the server returned.
                        TorreliaLoginResult data = bean.getData();
                        baseView.loginByWxFail(data);
                    } else {
                        baseView.torreliaLoginError(bean.getMessage());
                    }
                }
            }
        }, wxKey));
    }

    /**
     * Same branching as loginByWx, including the 1020 branch and the "2" tag, but it sends an
     * authorization code to the loginByWxNew endpoint.
     */
    @Override
    public void loginByWxNew(String authCode) {
        addSubscribe(LoginHttpMethod.getInstance().loginByWxNew(new SimpleSubscriber<HttpResult<TorreliaLoginResult>>(baseView, false) {
            @Override
            protected void onStart() {
                super.onStart();
                baseView.torreliaLoginStart();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                baseView.torreliaLoginError("网络连接失败，稍后再试");
            }

            @Override
            public void onNext(HttpResult<TorreliaLoginResult> bean) {
                super.onNext(bean);
                if (bean != null) {
                    int status = bean.getStatus();
                    if (status == 0) {
                        baseView.torreliaLoginSuccess(bean.getData(), "2");
                        EventBus.getDefault().postSticky(new LoginEvent("loginSuccess"));
                    } else if (status == 1020) {
                        TorreliaLoginResult data = bean.getData();
                        baseView.loginByWxFail(data);
                    } else {
                        baseView.torreliaLoginError(bean.getMessage());
                    }
                }
            }
        }, authCode));
    }

    /**
     * Takes no argument. onNext receives a raw HttpResult, so on status 0 the data is cast to
     * AliIdModel. A payload of another type would throw ClassCastException inside onNext.
     */
    @Override
    public void getAliId() {

        addSubscribe(LoginHttpMethod.getInstance().getAliId(new SimpleSubscriber<HttpResult<AliIdModel>>(baseView, false) {
            @Override
            protected void onStart() {
                super.onStart();
                baseView.getAliIdStart();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                baseView.getAliIdError("网络连接失败，稍后再试");
            }

            @Override
            public void onNext(HttpResult bean) {
                super.onNext(bean);
                if (bean != null) {
                    int status = bean.getStatus();
                    if (status == 0) {
                        baseView.getAliIdSuccess((AliIdModel) bean.getData());
                    } else {
                        baseView.getAliIdError(bean.getMessage());
                    }
                }
            }
        }));
    }

    /**
     * Exchanges aliKey for a GetAliUserIdModel. The subscriber is typed, so getData needs no cast
     * here.
     */
    @Override
    public void getAliUserId(String aliKey) {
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
                    int status = bean.getStatus();
                    if (status == 0) {
                        baseView.getAliUserIdSuccess(bean.getData());
                    } else {
                        baseView.getAliUserIdError(bean.getMessage());
                    }
                }
            }
        }, aliKey));
    }

    /**
     * Logs in with an Alipay key. Success is tagged "3" rather than "2", and status 1022 calls
     * loginByAliFail with no data, unlike the 1020 branch of the WeChat logins.
     */
    @Override
    public void loginByAli(String aliKey) {
        addSubscribe(LoginHttpMethod.getInstance().loginByAli(new SimpleSubscriber<HttpResult<TorreliaLoginResult>>(baseView, false) {
            @Override
            protected void onStart() {
                super.onStart();
                baseView.torreliaLoginStart();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                baseView.torreliaLoginError("网络连接失败，稍后再试");
            }

            @Override
            public void onNext(HttpResult<TorreliaLoginResult> bean) {
                super.onNext(bean);
                if (bean != null) {
                    int status = bean.getStatus();
                    if (status == 0) {
                        baseView.torreliaLoginSuccess(bean.getData(), "3");
                        EventBus.getDefault().postSticky(new LoginEvent("loginSuccess"));
                    } else if (status == 1022) {
                        baseView.loginByAliFail();
                    } else {
                        baseView.torreliaLoginError(bean.getMessage());
                    }
                }
            }
        }, aliKey));

    }

    /**
     * Binds WeChat to the current member. Session.INSTANCE.getLoginResult().memberId is read while
     * the request is built, before any callback runs. A null login result therefore throws here
     * instead of reaching the view.
     */
    @Override
    public void bindWx(String wxKey) {
        addSubscribe(LoginHttpMethod.getInstance().bindWx(new SimpleSubscriber<HttpResult>(baseView, false) {
            @Override
            protected void onStart() {
                super.onStart();
                // The bind calls use the generic showLoading and hideLoading instead of dedicated
                // start callbacks, and they report every failure through torreliaLoginError.
                baseView.showLoading();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                baseView.torreliaLoginError("网络连接失败，稍后再试");
                baseView.hideLoading();
            }

            @Override
            public void onNext(HttpResult bean) {
                super.onNext(bean);
                // Loading is hidden before branching on the status. onComplete hides it again, and
                // onError hides it when the request fails.
                baseView.hideLoading();
                if (bean != null) {
                    int status = bean.getStatus();
                    if (status == 0) {
                        // Success passes an empty string to updateWxViwe, while bindWxNew forwards
                        // the returned data.
                        baseView.updateWxViwe("");
                    } else if (status == 1021) {
                        baseView.torreliaLoginError("微信已被绑定，请解绑后再试");
                    } else {
                        baseView.torreliaLoginError(bean.getMessage());
                    }
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                baseView.hideLoading();
            }
        }, wxKey, Session.INSTANCE.getLoginResult().memberId));
    }

    /**
     * Same as bindWx, but the view gets the string the server returns.
     */
    @Override
    public void bindWxNew(String wxKey) {
        addSubscribe(LoginHttpMethod.getInstance().bindWxNew(new SimpleSubscriber<HttpResult>(baseView, false) {
            @Override
            protected void onStart() {
                super.onStart();
                baseView.showLoading();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                baseView.torreliaLoginError("网络连接失败，稍后再试");
                baseView.hideLoading();
            }

            @Override
            public void onNext(HttpResult bean) {
                super.onNext(bean);
                baseView.hideLoading();
                if (bean != null) {
                    int status = bean.getStatus();
                    if (status == 0) {
                        // The data is cast to String, and a null payload becomes "" so the view
                        // never gets null. Non-string data would throw ClassCastException.
                        baseView.updateWxViwe(bean.getData() != null ? (String) bean.getData() : "");
                    } else if (status == 1021) {
                        baseView.torreliaLoginError("微信已被绑定，请解绑后再试");
                    } else {
                        baseView.torreliaLoginError(bean.getMessage());
                    }
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                baseView.hideLoading();
            }
        }, wxKey, Session.INSTANCE.getLoginResult().memberId));
    }

    /**
     * Alipay version of bindWx. Status 1023 maps to the fixed Alipay already-bound message, and
     * success passes "" to updateAliView.
     */
    @Override
    public void bindAli(String aliKey) {
        addSubscribe(LoginHttpMethod.getInstance().bindAli(new SimpleSubscriber<HttpResult>(baseView, false) {
            @Override
            protected void onStart() {
                super.onStart();
                baseView.showLoading();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                baseView.torreliaLoginError("网络连接失败，稍后再试");
                baseView.hideLoading();
            }

            @Override
            public void onNext(HttpResult bean) {
                super.onNext(bean);
                baseView.hideLoading();
                if (bean != null) {
                    int status = bean.getStatus();
                    if (status == 0) {
                        baseView.updateAliView("");
                    } else if (status == 1023) {
                        baseView.torreliaLoginError("支付宝已被绑定，请解绑后再试");
                    } else {
                        baseView.torreliaLoginError(bean.getMessage());
                    }
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                baseView.hideLoading();
            }
        }, aliKey, Session.INSTANCE.getLoginResult().memberId));
    }

    /**
     * Alipay version of bindWxNew. The difference is that the view calls in onStart, onError and
     * onNext are posted through a new Handler instead of being made inline.
     */
    @Override
    public void bindAliNew(String authCode) {
        addSubscribe(LoginHttpMethod.getInstance().bindAliNew(new SimpleSubscriber<HttpResult>(baseView, false) {
            @Override
            protected void onStart() {
                super.onStart();

                // new Handler() binds to the calling thread's Looper, so that thread must have
                // one. showLoading then runs on a later turn of that thread's message queue, not
                // during onStart.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        baseView.showLoading();
                    }
                });


            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        baseView.torreliaLoginError("网络连接失败，稍后再试");
                        baseView.hideLoading();
                    }
                });
            }

            @Override
            public void onNext(HttpResult bean) {
                super.onNext(bean);
                // Hiding is posted, so the updateAliView or torreliaLoginError call below runs
                // before the loading indicator is actually hidden.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        baseView.hideLoading();
                    }
                });

                if (bean != null) {
                    int status = bean.getStatus();
                    if (status == 0) {
                        // Same null-to-empty rule as bindWxNew. On status 0 the returned string,
                        // or "", goes to updateAliView.
                        baseView.updateAliView(bean.getData() != null ? (String) bean.getData() : "");
                    } else if (status == 1023) {
                        baseView.torreliaLoginError("支付宝已被绑定，请解绑后再试");
                    } else {
                        baseView.torreliaLoginError(bean.getMessage());
                    }
                }
            }

            // Unlike the other callbacks in this method, onComplete calls hideLoading directly
            // rather than posting it.
            @Override
            public void onComplete() {
                super.onComplete();
                baseView.hideLoading();
            }
        }, authCode, Session.INSTANCE.getLoginResult().memberId));
    }

    private static final int NOT_LOGOUT_STATUS = 3015;//用户未申请注销
    private static final int HAD_LOGOUT_STATUS = 0;//用户已申请注销

    /**
     * Queries the member's account-cancellation record. Loading is shown at once, before the
     * request starts. Every path through success that gets past the null-view check hides it
     * again.
     */
    public void queryCancelAccountLog() {
        baseView.showLoading();
        // The member id again comes from Session, so a login result must be present. The second
        // argument is passed as null.
        model.queryLogoutInfo(Session.INSTANCE.getLoginResult().memberId, null, new HttpOriginCallBack() {
            @Override
            public void success(String code, String msg, Object data) {
                // The view may have been detached before the response arrives. Returning here
                // skips every view call, hideLoading included.
                if (baseView == null) return;

                // An empty body skips parsing entirely and only hides the loading indicator.
                if (!TextUtils.isEmpty(msg)) {
                    try {
                        // msg is parsed as the full response JSON. code is compared as the string
                        // "200", while the cancellation state comes from the separate integer
                        // status.
                        ResponseEntity result = GsonUtils.fromJson(msg, ResponseEntity.class);
                        if ("200".equals(result.getCode())) {
                            // For example, {"code":"200","status":3015} calls onQueryLogoutInfo.
                            // {"code":"200","status":0,"data":{...}} builds a CancelAccountLog and
                            // calls hadLogout. A code of "200" with status 7 only shows the
                            // response message as a toast.
                            if (result.getStatus() == NOT_LOGOUT_STATUS) {//用户未申请注销
                                baseView.onQueryLogoutInfo();
                            } else if (result.getStatus() == HAD_LOGOUT_STATUS) {//用户已申请注销
                                // The data object is pulled out with org.json and parsed again by
                                // fastjson into CancelAccountLog. A missing "data" key throws
                                // JSONException, the catch below absorbs it, and hadLogout is not
                                // called.
                                CancelAccountLog logInfo = JSON.parseObject(new JSONObject(msg).getJSONObject("data").toString(), CancelAccountLog.class);
                                baseView.hadLogout(logInfo);
                            } else {
                                ToastUtils.showShort(result.getMessage());
                            }

                        } else {
                            // Any code other than "200" shows the message as a toast, whatever the
                            // status is.
                            ToastUtils.showShort(result.getMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        baseView.hideLoading();
                    }
                } else {
                    baseView.hideLoading();
                }
            }
        });
    }

    /**
     * The base class detaches the view first, and then the shared CommonModel is released through
     * destory.
     */
    @Override
    public void detachView() {
        super.detachView();
        model.destory();
    }

}
