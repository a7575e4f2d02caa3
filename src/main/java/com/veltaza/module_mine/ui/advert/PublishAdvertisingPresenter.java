/*
 * Presenter for the advert-publishing screen that turns network calls into view callbacks: it
 * loads the ad slot list, uploads one or several images tagged "adv", submits an advert and
 * fetches a member's wallet. Each method builds a SimpleSubscriber bound to baseView and passes
 * it, with the request arguments, to an HTTP method singleton. The subscription is then handed to
 * addSubscribe, so the base presenter keeps hold of it. A result with status 0 goes to the
 * matching success callback with its data, and any other status passes the server message to the
 * matching error callback. A null result reaches neither callback.
 */
package com.veltaza.module_mine.ui.advert;

import com.veltaza.library.base.BaseMvpPresenter;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.base.net.SimpleSubscriber;
import com.veltaza.module_common.network.method.MemberHttpMethod;
import com.veltaza.module_common.network.method.UPLoadFileHttpMethod;
import com.veltaza.module_common.ui.mvp.modle.AdvertTypeBean;
import com.veltaza.module_common.ui.mvp.modle.MemberWalletBean;
import com.veltaza.module_common.ui.mvp.modle.request.PublishAdvRequestParm;

import java.io.File;
import java.util.List;

public class PublishAdvertisingPresenter extends BaseMvpPresenter<PublishAdvertisingContract.IView> implements PublishAdvertisingContract.Presenter {

    //获取发布页面的广告位
    @Override
    public void getReleaseList() {
        addSubscribe(MemberHttpMethod.getInstance().getReleaseList(new SimpleSubscriber<HttpResult<AdvertTypeBean>>(this.baseView, false) {
            @Override
            public void onNext(HttpResult<AdvertTypeBean> httpResult) {
                // The base subscriber's onNext runs before the view is told anything; every
                // handler in this presenter keeps this order.
                super.onNext(httpResult);
                if (httpResult != null) {
                    // Status 0 is the only success code checked; every other status counts as a
                    // server error.
                    if (httpResult.getStatus() == 0) {
                        baseView.successReleaseList(httpResult.getData());
                    } else {
                        baseView.errorReleaseList(httpResult.getMessage());
                    }
                }
            }
        }));
    }

    //单图上传
    @Override
    public void toolOssUpload(String fileName, File file) {
        // The subscriber comes first; fileName, file, a false flag and the "adv" tag follow it as
        // the upload arguments.
        addSubscribe(UPLoadFileHttpMethod.getInstance().toolOssUpload(new SimpleSubscriber<HttpResult<String>>(this.baseView, true) {
            @Override
            public void onNext(HttpResult<String> httpResult) {
                super.onNext(httpResult);
                if (httpResult != null) {
                    if (httpResult.getStatus() == 0) {
                        // Null data reaches the view as null, so upLoadSuccessResult must accept a
                        // null URL.
                        baseView.upLoadSuccessResult(httpResult.getData() != null ? httpResult.getData() : null);
                    } else {
                        baseView.upLoaderror(httpResult.getMessage());
                    }
                }
            }
        }, fileName, file, false, "adv"));
    }

    /**
     * 多图上传
     */
    @Override
    public void toolOssUploads(List<File> file) {
        // Multi-image upload returns an array of strings, one per file, under the same "adv" tag.
        addSubscribe(UPLoadFileHttpMethod.getInstance().toolOssUploads(new SimpleSubscriber<HttpResult<String[]>>(this.baseView, true) {
            @Override
            public void onNext(HttpResult<String[]> httpResult) {
                super.onNext(httpResult);
                if (httpResult != null) {
                    if (httpResult.getStatus() == 0) {
                        baseView.upLoadListSuccessResult(httpResult.getData() != null ? httpResult.getData() : null);
                    } else {
                        baseView.upLoadListerror(httpResult.getMessage());
                    }
                }
            }
        }, file, "adv"));
    }

    //发布广告
    @Override
    public void publishAdvertRelease(PublishAdvRequestParm requestParam) {
        // Raw HttpResult because only the status and message are read; no payload is expected
        // back.
        addSubscribe(MemberHttpMethod.getInstance().publishAdvertRelease(new SimpleSubscriber<HttpResult>(this.baseView, false) {
            @Override
            public void onNext(HttpResult httpResult) {
                super.onNext(httpResult);
                if (httpResult != null) {
                    if (httpResult.getStatus() == 0) {
                        baseView.publishAdvertReleaseSuccessResult();
                    } else {
                        baseView.publishAdvertReleaseerror(httpResult.getMessage());
                    }
                }
            }

            // Only this call overrides onError, so a transport failure here also reaches the view,
            // as the fixed retry message, after the base handling.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                baseView.publishAdvertReleaseerror("网络异常，请重试");
            }

            // The view is told the submit has started before the request runs, so it can react,
            // for example by locking the form.
            @Override
            protected void onStart() {
                super.onStart();
                baseView.publishAdvertReleaseSuccessStart();
            }
        }, requestParam));
    }

    @Override
    public void getMemberWallet(String memberId) {
        // The wallet is fetched for the member id the caller passes; it does not read the session.
        addSubscribe(MemberHttpMethod.getInstance().getMemberWallet(new SimpleSubscriber<HttpResult<MemberWalletBean>>(this.baseView, false) {
            @Override
            public void onNext(HttpResult<MemberWalletBean> httpResult) {
                super.onNext(httpResult);
                if (httpResult != null) {
                    if (httpResult.getStatus() == 0) {
                        baseView.getMemberWalletSuccessResult(httpResult.getData());
                    } else {
                        baseView.getMemberWalleterror(httpResult.getMessage());
                    }
                }
            }
        }, memberId));

    }


}
