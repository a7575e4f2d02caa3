/* Stand-in for the Aliyun short-video SDK, which is not served (native renderer): editor preview callbacks. */
package com.aliyun.svideosdk.editor;

public interface EditorCallBack {
    void onPlayProgress(long currentPlayTime, long currentStreamPlayTime);

    void onError(int errorCode);

    void onEnd(int state);

    int onCustomRender(int srcTextureID, int width, int height);

    int onTextureRender(int srcTextureID, int width, int height);

    void onDataReady();
}
