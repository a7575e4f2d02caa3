/*
 * Uploads one log file per call through a lazily created UploadModel, sending the log type as the
 * form field logType. The HTTP result is mapped to the view's sendFileCallBack or sendFileFail.
 */
package com.veltaza.module_mine.ui.setting.log;

import android.util.Log;

import androidx.lifecycle.Lifecycle;

import com.blankj.utilcode.util.ToastUtils;
import com.veltaza.library.base.BaseMvpPresenter;
import com.veltaza.library.net.callback.HttpCallBack;
import com.veltaza.module_common.utils.helper.UploadModel;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class SendLogPresenter extends BaseMvpPresenter<SendLogContract.IView> implements SendLogContract.Presenter {

    private UploadModel mUploadModel;
    //发送文件
    @Override
    public void sendFile(int logType, File logFile, Lifecycle lifecycle) {
        // One UploadModel is built on the first call and reused for every later upload from this
        // presenter.
        if (mUploadModel == null) {
            mUploadModel = new UploadModel();
        }
        Map<String, String> postParams = new HashMap<>();
        postParams.put("logType", String.valueOf(logType));
        Log.e("file size", logFile.length()+"");
        // The params map, file and Lifecycle go to uploadLog together; the callback below is the
        // only way the view learns the outcome.
        mUploadModel.uploadLog(postParams, logFile, lifecycle, new HttpCallBack<String>() {
            @Override
            public void success(String code, String msg, String result) {
                baseView.sendFileCallBack();
            }

            @Override
            public void error(String code, String error) {
                // sendFileFail shows its own toast, and this line adds a second one, so a failed
                // upload shows two messages.
                baseView.sendFileFail();
                ToastUtils.showShort("上传失败，请稍后重试");
            }

            // complete does no work; loading ends only through success or error.
            @Override
            public void complete(String code, String error, String result) {

            }
        });
    }
}
