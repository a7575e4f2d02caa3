/*
 * Drives the add-bank-card screen through five requests: binding a card, a city query, uploading a
 * card image, confirming an SMS code and resending that code. Each network call gets a
 * SimpleSubscriber built with the view and true. That subscriber turns a response status of 0 into
 * a success callback and other statuses into a failure path. Every override calls super first and
 * then checks that the view is still present before touching it. Transport errors from the bind,
 * city, confirm and resend requests all surface through bindCardError with the same fixed message.
 */
package com.veltaza.module_mine.ui.wallet.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.veltaza.library.base.BaseMvpPresenter;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.base.net.SimpleSubscriber;
import com.veltaza.module_common.network.method.SocialHttpMethod;
import com.veltaza.module_common.network.method.UPLoadFileHttpMethod;
import com.veltaza.module_mine.ui.wallet.presenter.contract.AddBanckCardContract;

import java.io.File;

public class AddBankCardPresenter extends BaseMvpPresenter<AddBanckCardContract.IView>
        implements AddBanckCardContract.Presenter {

    @Override
    public void bindCard(long memberId, String outOrderId, String acctNo, String reservePhone, String acctProvince, String
            acctCity, String acctBank, String imageUrl, String bankName, String bankId) {
        // A status of 0 with non-null data calls bindCardSuccess with the data's toString. A
        // status of 0 with null data produces no view callback at all.
        addSubscribe(SocialHttpMethod.getInstance().bindCard(new SimpleSubscriber<HttpResult>(baseView, true) {

            @Override
            public void onNext(HttpResult httpResult) {
                super.onNext(httpResult);
                // Returns early when the view has gone between sending the request and the reply
                // arriving.
                if (baseView == null) return;
                //请求成功
                if (httpResult.getStatus() == 0) {
                    if (httpResult.getData() != null) {
                        baseView.bindCardSuccess(httpResult.getData().toString());
                    }
                } else {
                    // A non-zero status goes to handleErrorDefault with the server message, not to
                    // a bind-specific view callback.
                    handleErrorDefault(httpResult.getMessage());
                }
            }

            @Override
            protected void onStart() {
                super.onStart();
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                // The throwable's own message is not shown. The view always receives the same
                // fixed text.
                baseView.bindCardError("网络出错,请稍后再试");
            }
        },
                        memberId,
                outOrderId,
                acctNo,
                reservePhone,
                acctProvince,
                acctCity,
                acctBank,
                imageUrl,
                bankName,
                bankId));

    }

    @Override
    public void getPreAdress() {
        // A successful reply produces no view callback. Only a transport error reaches the view,
        // and it arrives through bindCardError.
        addSubscribe(SocialHttpMethod.getInstance().querryCyty(
                new SimpleSubscriber<HttpResult>(baseView, true) {

                    @Override
                    public void onNext(HttpResult httpResult) {
                        super.onNext(httpResult);
                        if (baseView == null) return;
                        httpResult.getStatus();
                    }

                    @Override
                    protected void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        baseView.bindCardError("网络出错,请稍后再试");
                    }
                }));
    }


    @Override
    public void upLoadImage(String path, File file) {
        // Uploads the file with the arguments false and "bank". A status of 0 delivers the
        // returned String to getPictureUrlSuccess, and any other status delivers the server
        // message to getPictureUrlFail. A null result produces no callback.
        UPLoadFileHttpMethod.getInstance().toolOssUpload(new SimpleSubscriber<HttpResult<String>>(baseView, true) {
            @Override
            public void onNext(HttpResult<String> stringHttpResult) {
                super.onNext(stringHttpResult);
                if (baseView == null) return;
                if (stringHttpResult != null) {
                    int status = stringHttpResult.getStatus();

                    if (status == 0) {

                        baseView.getPictureUrlSuccess(stringHttpResult.getData());
                    } else {
                        baseView.getPictureUrlFail(stringHttpResult.getMessage());
                    }
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

                // Transport errors on upload are only logged, and no view method is called.
                LogUtils.e("上传异常：", e.getMessage());

            }
        }, path, file, false, "bank");
    }

    @Override
    public void confirmSms(String applyNo, String verifyCode, String bankId, String applySerialNo) {
        // A status of 0 calls confirmSMSSuccess. Any other status passes the server message to
        // confirmSMSFail.
        addSubscribe(SocialHttpMethod.getInstance().confirmSMS(new SimpleSubscriber<HttpResult>(baseView, true) {

            @Override
            public void onNext(HttpResult httpResult) {
                super.onNext(httpResult);
                if (baseView == null) return;
                //请求成功
                if (httpResult.getStatus() == 0) {
                    baseView.confirmSMSSuccess();
                } else {
                    baseView.confirmSMSFail(httpResult.getMessage());
                }
            }

            @Override
            protected void onStart() {
                super.onStart();

            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                // This failure shares bindCardError with the bind request, so the view cannot tell
                // from the callback which request failed.
                baseView.bindCardError("网络出错,请稍后再试");
            }
        }, applyNo, verifyCode, bankId, applySerialNo));
    }

    @Override
    public void smsRepeat(String applyNo, String applySerialNo) {
        addSubscribe(SocialHttpMethod.getInstance().repeatSms(new SimpleSubscriber<HttpResult>(baseView, true) {

            @Override
            public void onNext(HttpResult httpResult) {
                super.onNext(httpResult);
                if (baseView == null) return;
                //请求成功
                if (httpResult.getStatus() == 0) {
                    baseView.smsRepeatSuccess();
                } else {
                    baseView.smsRepeatFail(httpResult.getMessage());
                }
            }

            @Override
            protected void onStart() {
                super.onStart();
                // smsRepeatStart runs from onStart after super.onStart, which means the view is
                // notified when the resend begins and before any reply arrives.
                baseView.smsRepeatStart();
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                baseView.bindCardError("网络出错,请稍后再试");
            }
        }, applyNo, applySerialNo));
    }
}
