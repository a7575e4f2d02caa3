/*
 * Implements the post-news presenter. Each call hands a SimpleSubscriber to a shared HTTP method
 * singleton and registers it with addSubscribe. The subscriber then turns the reply into the
 * view's start, success or error callback. A status of 0 counts as success, and any other status
 * passes the server's message on. A transport failure reports a fixed retry text instead of the
 * exception's detail.
 */
package com.veltaza.module_circle.component.news;

import com.blankj.utilcode.util.LogUtils;
import com.veltaza.library.base.BaseMvpPresenter;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.base.net.SimpleSubscriber;
import com.veltaza.module_common.network.method.SocialHttpMethod;
import com.veltaza.module_common.network.method.UPLoadFileHttpMethod;

import java.io.File;
import java.util.List;

public class PostNewsPresenter extends BaseMvpPresenter<PostNewsContract.IView> implements PostNewsContract.Presenter {
    @Override
    public void sendDynamicRelease2(String videoUrl, String picUrl, String vDynamicContent, String vAddress, String vAdcode, String vDimension, String type) {
        addSubscribe(SocialHttpMethod.getInstance().sendDynamicRelease2(
                new SimpleSubscriber<HttpResult>(baseView,false) {
                    @Override
                    public void onNext(HttpResult circleTrendsResultHttpResult) {
                        super.onNext(circleTrendsResultHttpResult);
                        // Returns with no callback if the view is gone by the time the reply
                        // arrives.
                        if (baseView == null) return;
                        // For example, status 0 gives the success callback; status 1 with a
                        // message passes that message to sendDynamicRelease2Error.
                        if (circleTrendsResultHttpResult.getStatus()==0){
                            baseView.sendDynamicRelease2Success();
                        }else {
                            baseView.sendDynamicRelease2Error(circleTrendsResultHttpResult.getMessage());
                        }
                    }

                    @Override
                    protected void onStart() {
                        super.onStart();
                        baseView.sendDynamicRelease2Start();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The user sees the fixed retry text; the exception's own message is not
                        // shown or logged here.
                        baseView.sendDynamicRelease2Error("网络异常，请重试");
                    }
                },videoUrl,picUrl,vDynamicContent,vAddress,vAdcode,vDimension,type
        ));
    }

    @Override
    public void toolOssUpload(String dirtype, File file) {
        // Sends dirtype, the file, false and the "dynamic" directory name; toolOssUploadSuccess
        // takes no argument, so the response data does not reach the view.
        addSubscribe(UPLoadFileHttpMethod.getInstance().toolOssUpload(new SimpleSubscriber<HttpResult<String>>(baseView,false){
            @Override
            public void onNext(HttpResult<String> httpResult) {
                super.onNext(httpResult);
                // A null reply produces neither the success nor the error callback.
                if (httpResult != null){
                    if (httpResult.getStatus()==0){
                        baseView.toolOssUploadSuccess();
                    }else {
                        baseView.toolOssUploadError(httpResult.getMessage());
                    }
                }
            }

            @Override
            protected void onStart() {
                super.onStart();
                baseView.toolOssUploadStart();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                baseView.toolOssUploadError("网络异常，请重试");
            }
        },dirtype,file,false,"dynamic"));
    }

    @Override
    public void toolOssUploads(List<File> file) {
        // All files go in one request under "dynamic"; on status 0 the response's string array
        // goes to the view as it stands.
        addSubscribe(UPLoadFileHttpMethod.getInstance().toolOssUploads(
                new SimpleSubscriber<HttpResult<String[]>>(baseView,false) {
                    @Override
                    public void onNext(HttpResult<String[]> httpResult) {
                        super.onNext(httpResult);
                        if (httpResult !=null){
                            if (httpResult.getStatus()==0){
                                baseView.toolOssUploadsSuccess(httpResult.getData());
                            }else {
                                baseView.toolOssUploadsError(httpResult.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The exception message is logged before the fixed retry text goes to the
                        // view.
                        LogUtils.e(t.getMessage());
                        baseView.toolOssUploadsError("网络异常，请重试");
                    }

                    @Override
                    protected void onStart() {
                        super.onStart();
                        baseView.toolOssUploadsStart();
                    }
                },file,"dynamic"
        ));
    }
}
