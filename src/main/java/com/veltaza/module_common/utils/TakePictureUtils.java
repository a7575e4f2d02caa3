package com.veltaza.module_common.utils;

import android.content.Context;

import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.veltaza.module_common.utils.picture.ImagePreviewEngine;

import java.util.ArrayList;

/**
 * Picking pictures and videos from the gallery or the camera through the picture selector. Each
 * getInstance() starts from the defaults: one type (images), several items up to 9, camera entry
 * shown, no original-size switch, no size limit.
 */
public class TakePictureUtils {
    /** Largest recorded video that may be sent. */
    private static final long MAX_RECORD_BYTES = 10L * 1024 * 1024;

    public interface OnPictureResultListener {
        void onResult(ArrayList<LocalMedia> result);
    }

    public interface OnCancelListener {
        void onCancel();
    }

    private boolean selectMultiple = true;
    private boolean camera = true;
    private int chooseMode = SelectMimeType.ofImage();
    private int maxSelectNum = 9;
    private boolean withImageVideo;
    private boolean original;
    private long maxVideoFileSizeKb;
    private OnCancelListener cancelListener;

    public static TakePictureUtils getInstance() {
        return new TakePictureUtils();
    }

    /** True when a recorded file of size bytes is small enough to send (10 MB at most). */
    public static boolean getFileSize(long size) {
        return size <= MAX_RECORD_BYTES;
    }

    public TakePictureUtils setSelectMultiple(boolean selectMultiple) {
        this.selectMultiple = selectMultiple;
        return this;
    }

    public TakePictureUtils setCamera(boolean camera) {
        this.camera = camera;
        return this;
    }

    /** A SelectMimeType value: images, videos or all. */
    public TakePictureUtils setChooseMode(int chooseMode) {
        this.chooseMode = chooseMode;
        return this;
    }

    public TakePictureUtils setMaxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    /** Whether pictures and videos may be picked together. */
    public TakePictureUtils setWithImageVideo(boolean withImageVideo) {
        this.withImageVideo = withImageVideo;
        return this;
    }

    /** Whether the original-size switch is offered. */
    public TakePictureUtils setOriginal(boolean original) {
        this.original = original;
        return this;
    }

    /** Videos larger than this many KB are not listed. */
    public TakePictureUtils setMaxVideoFileSize(long kb) {
        this.maxVideoFileSizeKb = kb;
        return this;
    }

    public TakePictureUtils setOnCancelListener(OnCancelListener listener) {
        this.cancelListener = listener;
        return this;
    }

    public void openGallery(Context context, OnPictureResultListener listener) {
        PictureSelectionModel model = PictureSelector.create(context)
                .openGallery(chooseMode)
                .setImageEngine(ImagePreviewEngine.createGlideEngine())
                .setSelectionMode(selectMultiple ? SelectModeConfig.MULTIPLE : SelectModeConfig.SINGLE)
                .setMaxSelectNum(selectMultiple ? maxSelectNum : 1)
                .isDisplayCamera(camera)
                .isWithSelectVideoImage(withImageVideo)
                .isOriginalControl(original);
        if (maxVideoFileSizeKb > 0) {
            model.setFilterMaxFileSize(maxVideoFileSizeKb);
        }
        model.forResult(callback(listener));
    }

    public void openCamera(Context context, OnPictureResultListener listener) {
        PictureSelector.create(context)
                .openCamera(chooseMode)
                .isOriginalControl(original)
                .forResultActivity(callback(listener));
    }

    private OnResultCallbackListener<LocalMedia> callback(OnPictureResultListener listener) {
        return new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                if (listener != null) {
                    listener.onResult(result);
                }
            }

            @Override
            public void onCancel() {
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
            }
        };
    }
}
