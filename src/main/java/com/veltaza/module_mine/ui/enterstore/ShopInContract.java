/*
 * Declares the contract between the store-entry screens and their presenter. The presenter side
 * starts the store-type query, the entry submission and single or multi-file uploads, and each
 * outcome comes back through the matching view callback. Upload failures have their own error
 * callbacks, while failed queries and submissions go to errorMessage.
 */
package com.veltaza.module_mine.ui.enterstore;

import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.BaseView;
import com.veltaza.library.common.bean.RegionEntity;
import com.veltaza.module_common.ui.mvp.modle.ShopTypeInfo;
import com.veltaza.module_common.ui.mvp.modle.request.InstructionParam;

import java.io.File;
import java.util.List;

/**
 * 入驻相关
 */
public interface ShopInContract {


    interface IView extends BaseView {


        void loadShopTypeSuccess(List<ShopTypeInfo> mApprenticeInfos);

        void shopInSuccess();

        void upLoadSuccessResult(String icon);

        void upLoaderror(String errorMessage);

        void upLoadListSuccessResult(String[] icon);

        void upLoadListerror(String errorMessage);

        void errorMessage(String errorMessage);

        void updateStoreSucc();

        void onRegionSucc(List<RegionEntity> data);


    }

    interface Presenter extends BasePresenter<IView> {
        /**
         * 入驻店铺类型
         */
        void getsShopType();

        /**
         * 入驻店铺
         */
        void shopIn(InstructionParam shopBean);

        /**
         * OSS 文件上传
         */
        void toolOssUpload(String fileName, File file);

        /**
         * Multi-file upload whose result arrives as a String array through
         * upLoadListSuccessResult, or as a message through upLoadListerror.
         */
        void toolOssUploads(List<File> file);

    }
}
