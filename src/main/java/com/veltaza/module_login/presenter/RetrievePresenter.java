/*
 * Runs the view's SMS-code checks, phone check and SMS sends. Most calls follow one pattern: a
 * SimpleSubscriber over baseView is handed to a LoginHttpMethod call and registered with
 * addSubscribe, with status 0 as success. checkCodePayPwd works differently: it posts directly
 * through HttpHelper with a callback adapter, so it is not registered with addSubscribe and must
 * check baseView for null itself.
 */
package com.veltaza.module_login.presenter;

import com.veltaza.library.base.BaseMvpPresenter;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.base.net.SimpleSubscriber;
import com.veltaza.library.net.Constants;
import com.veltaza.library.net.HttpHelper;
import com.veltaza.library.net.callback.CallbackAdapter;
import com.veltaza.module_login.api.LoginHttpMethod;
import com.veltaza.module_login.presenter.contract.RetrieveContract;

import java.util.HashMap;
import java.util.Map;

public class RetrievePresenter extends BaseMvpPresenter<RetrieveContract.IView> implements RetrieveContract.Presenter {

    /**
     * Posts the code as the single smsCode form field to the verifySmsCode path under
     * Constants.HTTP_LOGIN_URL, using the presenter's composer, and gives the view the reply as a
     * plain String.
     */
    public void checkCodePayPwd(String code) {

        Map<String, String> params = new HashMap<>();
        params.put("smsCode", code);
        HttpHelper.post(Constants.HTTP_LOGIN_URL + "app/wallbc/verifySmsCode", params,
                composer, new CallbackAdapter<String>() {

                    @Override
                    public void onSuccess(String data) {
                        // baseView may be null by the time a callback runs, so both callbacks
                        // return early without touching the view in that case.
                        if (baseView == null) {
                            return;
                        }
                        baseView.onCheckCodePayPwd(data);
                    }

                    @Override
                    public void onError(String url, int code, String msg) {
                        if (baseView == null) {
                            return;
                        }
                        // Only the message reaches the view; the url and code of the failure are
                        // dropped.
                        baseView.handleErrorMessage(msg);
                    }
                });

    }


    @Override
    public void checkCode(String countryCode, String mobile, String code, String countryId) {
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
        }, countryCode, mobile, code, countryId));
    }

    @Override
    public void sendMsg(String countryCode, String mobile, String type, String key, String eight, String business_type, String query_key) {
        // Same LoginHttpMethod.sendMsgNew call as sendMsgNew below, with all seven arguments in
        // the same order; this version is built with true and adds no start or error hooks.
        addSubscribe(LoginHttpMethod.getInstance().sendMsgNew(new SimpleSubscriber<HttpResult>(baseView, true) {
            @Override
            public void onNext(HttpResult bean) {
                super.onNext(bean);
                if (bean != null) {
                    int status = bean.getStatus();
                    if (status == 0) {
                        baseView.handleSendMsgResult();
                    } else {
                        baseView.handleErrorMessage(bean.getMessage());
                    }
                }
            }
        }, countryCode, mobile, type, key, eight, business_type, query_key));
    }

    @Override
    public void checkPhone(String countryCode, String mobile) {
        addSubscribe(LoginHttpMethod.getInstance().checkPhone2(new SimpleSubscriber<HttpResult>(baseView, true) {
            @Override
            public void onNext(HttpResult httpResult) {
                super.onNext(httpResult);
                if (httpResult != null) {
                    // The status is passed on whatever its value and without a message, so what a
                    // given status means is decided by the view; only a null reply is dropped.
                    baseView.checkPhoneSuccess(httpResult.getStatus());
                }
            }
        }, countryCode, mobile));
    }

    @Override
    public void sendMsgNew(String countryCode, String mobile, String type, String key, String eight, String business_type, String query_key) {
        // Built with false and given onStart and onError hooks, so the view gets sendMsgNewStart,
        // then either sendMsgNewSuccess or sendMsgNewError, which carries the fixed text on a
        // transport failure and the server's message on a non-zero status.
        addSubscribe(LoginHttpMethod.getInstance().sendMsgNew(new SimpleSubscriber<HttpResult>(baseView, false) {

            @Override
            protected void onStart() {
                super.onStart();
                baseView.sendMsgNewStart();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                baseView.sendMsgNewError("网络连接失败，稍后再试");
            }

            @Override
            public void onNext(HttpResult bean) {
                super.onNext(bean);
                if (bean != null) {
                    int status = bean.getStatus();
                    if (status == 0) {
                        baseView.sendMsgNewSuccess();
                    } else {
                        baseView.sendMsgNewError(bean.getMessage());
                    }
                }
            }
        }, countryCode, mobile, type, key, eight, business_type, query_key));
    }

}
