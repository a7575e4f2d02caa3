package com.veltaza.torrelia.aliyun_editor.editor.publish;

/** The server's answer to vod/video/refresh/{videoId}: a fresh upload auth for a video whose token expired. */
public class RefreshVodVideoUploadAuth {
    private String uploadAuth;

    public String getUploadAuth() {
        return uploadAuth;
    }
}
