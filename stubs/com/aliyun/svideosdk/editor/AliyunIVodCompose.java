/* Stand-in for the Aliyun short-video SDK, which is not served (VOD upload service): the compose
   client's upload states and upload callbacks. */
package com.aliyun.svideosdk.editor;

public interface AliyunIVodCompose {

    enum AliyunComposeState {
        STATE_IDLE,
        STATE_IMAGE_UPLOADING,
        STATE_VIDEO_UPLOADING
    }

    interface AliyunIVodUploadCallBack {
        void onUploadSucceed();

        void onUploadFailed(String code, String message);

        void onUploadProgress(long uploadedSize, long totalSize);

        void onUploadTokenExpired();

        void onUploadRetry(String code, String message);

        void onUploadRetryResume();
    }
}
