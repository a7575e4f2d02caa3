/*
 * Links the advert-publishing screen's presenter requests to its view callbacks. The requests
 * cover the advert type list, the member wallet, publishing a request, and two upload calls: batch
 * upload of several files and single upload to a given path. Each request has its own callback
 * pair. Publishing and the wallet query also have a start callback.
 */
package com.veltaza.module_mine.ui.advert;

import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.BaseView;
import com.veltaza.module_common.ui.mvp.modle.AdvertTypeBean;
import com.veltaza.module_common.ui.mvp.modle.MemberWalletBean;
import com.veltaza.module_common.ui.mvp.modle.request.PublishAdvRequestParm;

import java.io.File;
import java.util.List;

public interface PublishAdvertisingContract {

    interface Presenter extends BasePresenter<PublishAdvertisingContract.IView> {

        /**
         * The batch upload answers with upLoadListSuccessResult, which carries one path per
         * uploaded file, or with upLoadListerror.
         */
        void toolOssUploads(List<File> file);

        void getReleaseList();

        void publishAdvertRelease(PublishAdvRequestParm publishAdvRequestParm);

        void getMemberWallet(String userId);

        /**
         * The single upload answers with upLoadSuccessResult, which carries one path, or with
         * upLoaderror.
         */
        void toolOssUpload(String ossPath, File file);

    }

    interface IView extends BaseView {

        void successReleaseList(AdvertTypeBean responsesBean);

        void errorReleaseList(String errorMsg);

        void getMemberWalletStart();

        void getMemberWalletSuccessResult(MemberWalletBean responsesBean);

        void getMemberWalleterror(String errorMsg);

        void publishAdvertReleaseSuccessStart();

        void publishAdvertReleaseSuccessResult();

        void publishAdvertReleaseerror(String errorMsg);

        void upLoadListSuccessResult(String[] picPath);

        void upLoadListerror(String errorMsg);

        void upLoadSuccessResult(String picPath);

        void upLoaderror(String errorMsg);

    }

}
