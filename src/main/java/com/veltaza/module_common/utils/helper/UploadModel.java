/*
 * Injectable wrapper that sends files to fixed server endpoints through HttpHelper. Each request
 * is tied to the caller's Lifecycle and reports back through the given HttpCallBack.
 */
package com.veltaza.module_common.utils.helper;

import androidx.lifecycle.Lifecycle;

import com.veltaza.library.net.HttpHelper;
import com.veltaza.library.net.callback.HttpCallBack;
import com.veltaza.library.net.entity.FilePartEntity;

import java.io.File;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class UploadModel {

    @Inject
    public UploadModel() {
    }

    public void upload(Map<String, String> headers, List<FilePartEntity> files, Lifecycle lifecycle,HttpCallBack callBack) {
        // The list overload posts to the plural "uploads" endpoint, while the single-file overload
        // below uses "upload".
        HttpHelper.upload("tool/resources/uploads", headers, files,lifecycle, callBack);
    }

    public void upload(Map<String, String> headers, File file, Lifecycle lifecycle, HttpCallBack callBack) {
        HttpHelper.upload("tool/resources/upload", headers, file, lifecycle, callBack);
    }

    public void uploadLog(Map<String, String> headers, File file, Lifecycle lifecycle, HttpCallBack callBack) {
        // Log files go through HttpHelper.uploadLog to their own endpoint, not to the resource
        // upload path.
        HttpHelper.uploadLog("webcast/app/applog/upload", headers, file, lifecycle, callBack);
    }
}
