/*
 * Supports publishing a dynamic post. Files go to OSS singly or in batches, and the view gets back
 * the stored paths. A DynamicRequst is then sent to publish the post.
 */
package com.veltaza.module_common.ui.mvp.contract;

import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.BaseView;
import com.veltaza.module_common.ui.mvp.modle.DynamicRequst;

import java.io.File;
import java.util.List;

public interface PublishDynamicContract {

    interface Presenter extends BasePresenter<IView> {

        void toolOssUpload(String url, File file);//ToOSS STS单文件上传

        /**
         * A batch upload reports all paths together as one array in upLoadListSuccessResult.
         */
        void toolOssUploads(List<File> uploadlist);//ToOSS STS多文件上传

        void sendDynamicRelease(DynamicRequst dynamicRequst);//动态发布

    }

    public interface IView extends BaseView {

        void upLoadSuccessResult(String url);//单个上传,返回oss图片路径

        void upLoaderror(String message);//单个上传错误返回

        void upLoadListSuccessResult(String[] urllist);//多个上传，返回oss图片路径

        void upLoadListerror(String message);//多个上传错误返回

        void successResult();//动态发布成功

        void errorResult(String message);//动态发布失败
    }
}
