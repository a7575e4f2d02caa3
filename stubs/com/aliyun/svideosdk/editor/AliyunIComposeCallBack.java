/* Stand-in for the Aliyun short-video SDK, which is not served (native renderer): compose callbacks. */
package com.aliyun.svideosdk.editor;

public interface AliyunIComposeCallBack {
    void onComposeError(int errorCode);

    void onComposeProgress(int progress);

    void onComposeCompleted();
}
