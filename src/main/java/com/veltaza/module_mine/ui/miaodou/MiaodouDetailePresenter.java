/*
 * Implements the detail-screen contract by turning each presenter call into one request on the
 * MemberHttpMethod singleton and passing the answer to baseView. Every request is wrapped in a
 * SimpleSubscriber built with baseView and registered through addSubscribe. Each onNext first
 * hands the result to the base subscriber, then treats status 0 as success and any other status as
 * an error that carries the server message. A null result is ignored, so the view gets neither
 * callback. No state is kept between calls, and every callback goes straight to baseView.
 */
package com.veltaza.module_mine.ui.miaodou;

import android.util.Log;

import com.veltaza.library.base.BaseMvpPresenter;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.base.net.SimpleSubscriber;
import com.veltaza.module_common.network.method.MemberHttpMethod;
import com.veltaza.module_common.ui.mvp.modle.DoGetMyWalletModel;
import com.veltaza.module_common.ui.mvp.modle.MiaodouDetaileRusult;
import com.veltaza.module_common.ui.mvp.modle.PGEInfo;
import com.veltaza.module_common.ui.mvp.modle.ReChargeMoneyModel;
import com.veltaza.module_common.ui.mvp.modle.WalletNumResult;

public class MiaodouDetailePresenter extends BaseMvpPresenter<MiaodouDetaileContract.IView> implements MiaodouDetaileContract.Presenter {
    @Override
    public void loadData(String member_id, int page_num, int page_size) {
        // The request arguments member_id, page_num and page_size follow the subscriber. With
        // status 0 the result's data goes to loadDataSuccess as is, even when it is null.
        addSubscribe(MemberHttpMethod.getInstance().getMiaodouDetaile(new SimpleSubscriber<HttpResult<MiaodouDetaileRusult>>(baseView, true) {
            @Override
            public void onNext(HttpResult<MiaodouDetaileRusult> result) {
                super.onNext(result);
                if (result != null) {
                    int status = result.getStatus();
                    if (status == 0) {
                        baseView.loadDataSuccess(result.getData());
                    } else {
                        baseView.loadDataError(result.getMessage());
                    }
                }
            }
        }, member_id, page_num, page_size));
    }

    @Override
    public void chongqian(String member_id, int type, String currency_id, String payment_id) {
        // Raw HttpResult type: only status and message are read and the body is never used. A
        // failure goes to the shared errorMsg callback, not to a dedicated one.
        addSubscribe(MemberHttpMethod.getInstance().chongqian(new SimpleSubscriber<HttpResult>(baseView, true) {
            @Override
            public void onNext(HttpResult result) {
                super.onNext(result);
                if (result != null) {
                    int status = result.getStatus();
                    Log.e("log_icez", "result: " + result.toString());
                    if (status == 0) {
                        baseView.chongQianSuccess();
                    } else {
                        baseView.errorMsg(result.getMessage());
                    }
                }
            }
        }, member_id, type, currency_id, payment_id));
    }

    @Override
    public void reChargeMoney(String member_id, int payment_id, String amt, String payPwd) {
        // Same status routing as the other requests. On status 0 the parsed ReChargeMoneyModel is
        // handed to reChargeMoneySuccess.
        addSubscribe(MemberHttpMethod.getInstance().reChargeMoney(new SimpleSubscriber<HttpResult<ReChargeMoneyModel>>(baseView, true) {
            @Override
            public void onNext(HttpResult<ReChargeMoneyModel> result) {
                super.onNext(result);
                if (result != null) {
                    int status = result.getStatus();
                    if (status == 0) {
                        baseView.reChargeMoneySuccess(result.getData());
                    } else {
                        baseView.reChargeMoneyError(result.getMessage());
                    }
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                baseView.complete();
            }
        }, member_id, payment_id, amt, payPwd));
    }

    @Override
    public void changeMd(String member_id, String pwd, PGEInfo payPwd) {
        // The PGEInfo argument, named payPwd in this method, goes through unchanged as the third
        // argument of mdChangeMoney, after member_id and pwd.
        addSubscribe(MemberHttpMethod.getInstance().mdChangeMoney(new SimpleSubscriber<HttpResult<Object>>(baseView, true) {
            @Override
            public void onNext(HttpResult<Object> result) {
                super.onNext(result);
                if (result != null) {
                    Log.e("log_icez", "result: " + result);
                    int status = result.getStatus();
                    if (status == 0) {
                        baseView.changeMdSuccess();
                    } else {
                        baseView.changeMdError(result.getMessage());
                    }
                }
            }
        }, member_id, pwd, payPwd));
    }

    @Override
    public void getWalletSum(String member_id) {
        // Balance query. A non-zero status reuses errorMsg, the same callback chongqian uses for
        // its failures.
        addSubscribe(MemberHttpMethod.getInstance().getMiaodouNum(new SimpleSubscriber<HttpResult<WalletNumResult>>(baseView, true) {
            @Override
            public void onNext(HttpResult<WalletNumResult> result) {
                super.onNext(result);
                if (result != null) {
                    int status = result.getStatus();
                    if (status == 0) {
                        baseView.walletNumSuccess(result.getData());
                    } else {
                        baseView.errorMsg(result.getMessage());
                    }
                }
            }
        }, member_id));
    }

    @Override
    public void getPayMentPay(String openid, String odr_sn, String ol_pay_config_id, String openId, String mac, String payerClientIp, String payForm) {
        addSubscribe(MemberHttpMethod.getInstance().getPayMentPay(new SimpleSubscriber<HttpResult>(baseView, true) {
            @Override
            public void onNext(HttpResult result) {
                super.onNext(result);
                if (result != null) {
                    // Success needs both status 0 and non-null data. Status 0 with null data is
                    // reported through getPayMentPayError with the server message, the same as a
                    // non-zero status.
                    if (result.getStatus() == 0) {
                        if (result.getData()!= null) {
                            baseView.getPayMentPaySuccess();
                        }else {
                            baseView.getPayMentPayError(result.getMessage());
                        }
                    }else {
                        baseView.getPayMentPayError(result.getMessage());
                    }

                }
            }
        }, openid, odr_sn, ol_pay_config_id, openId, mac, payerClientIp, payForm));
        
    }

    @Override
    public void doGetMyWallet(String memberId) {
        // Unlike the other requests, this subscriber is built with false as its second argument.
        // It also overrides onStart and onError, so the view hears about the start and about
        // transport failures as well as the response.
        addSubscribe(MemberHttpMethod.getInstance().getWallet(new SimpleSubscriber<HttpResult<DoGetMyWalletModel>>(baseView, false) {
            @Override
            public void onNext(HttpResult<DoGetMyWalletModel> result) {
                super.onNext(result);
                if (result != null) {
                    if (result.getStatus() == 0) {
                        baseView.doGetMyWalletSuccess(result.getData());
                    } else {
                        baseView.doGetMyWalletError(result.getMessage());
                    }
                }
            }

            @Override
            protected void onStart() {
                // The base start handling runs first, then the view gets doGetMyWalletStart before
                // any response arrives.
                super.onStart();
                baseView.doGetMyWalletStart();
            }

            @Override
            public void onError(Throwable t) {
                // A transport failure ends in the same doGetMyWalletError callback as a non-zero
                // status, but with a fixed message meaning network error, please retry. The view
                // therefore has one error path for both cases.
                super.onError(t);
                baseView.doGetMyWalletError("网络异常，请重试");
            }
        }, memberId));
    }
}
