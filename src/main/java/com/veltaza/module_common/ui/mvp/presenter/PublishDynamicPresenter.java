/*
 * Publishes a dynamic post and uploads its media through the social and file-upload endpoints,
 * reporting each result to the view. Every request is wrapped in a SimpleSubscriber tied to
 * baseView and registered with addSubscribe; status 0 means success and any other status sends the
 * server message to the matching error method. A null result calls no view method.
 */
package com.veltaza.module_common.ui.mvp.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.veltaza.library.base.BaseMvpPresenter;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.base.net.SimpleSubscriber;
import com.veltaza.module_common.network.method.SocialHttpMethod;
import com.veltaza.module_common.network.method.UPLoadFileHttpMethod;
import com.veltaza.module_common.ui.mvp.contract.PublishDynamicContract;
import com.veltaza.module_common.ui.mvp.modle.DynamicRequst;

import java.io.File;
import java.util.List;

public class PublishDynamicPresenter extends BaseMvpPresenter<PublishDynamicContract.IView> implements PublishDynamicContract.Presenter {

    /*发布动态*/
    @Override
    public void sendDynamicRelease(DynamicRequst dynamicRequst) {
       // The DynamicRequst is passed straight through; the view learns only success or the error
       // message, not any returned data.
       addSubscribe(SocialHttpMethod.getInstance().sendDynamicReleas(new SimpleSubscriber<HttpResult>(baseView,false) {
           @Override
           public void onNext(HttpResult result) {
               super.onNext(result);
               if(result !=null){
                   if(result.getStatus()==0){
                       baseView.successResult();
                   }else{
                       baseView.errorResult(result.getMessage());
                   }
               }
           }
       },dynamicRequst));
    }

    /*OSS上传单个文件*/
    @Override
    public void toolOssUpload(String fileName, File file) {
        // A single upload passes the file name, the file, the flag true and the string "dynamic"
        // to UPLoadFileHttpMethod.
        addSubscribe(UPLoadFileHttpMethod.getInstance().toolOssUpload(new SimpleSubscriber<HttpResult<String>>(baseView,false) {

            @Override
            public void onNext(HttpResult<String> result) {
                super.onNext(result);
                if(result !=null){
                    if(result.getStatus() == 0){
                        // The view receives getData() as is, which may be null.
                        baseView.upLoadSuccessResult(result.getData()!=null?result.getData():null);
                    }else{
                        baseView.upLoaderror(result.getMessage());
                    }
                }
            }
        },fileName,file,true,"dynamic"));
    }


    /*OSS上传多个文件*/
    @Override
    public void toolOssUploads(List<File> file) {
        addSubscribe(UPLoadFileHttpMethod.getInstance().toolOssUploads(new SimpleSubscriber<HttpResult<String[]>>(baseView,false) {
            @Override
            public void onNext(HttpResult<String[]> result) {
                super.onNext(result);
                if(result !=null){
                    if(result.getStatus() == 0){
                        // The array from getData(), possibly null, goes to the view unchanged.
                        baseView.upLoadListSuccessResult(result.getData()!=null?result.getData():null);
                    }else{
                        baseView.upLoadListerror(result.getMessage());
                    }
                }
            }
           @Override
           public void onError(Throwable e) {
               // Transport errors run the base handling first and are then logged; upLoadListerror
               // is not called on this path.
               super.onError(e);
               LogUtils.e(e.getMessage());
           }
       },file,"dynamic"));
    }
}
