package com.veltaza.torrelia.aliyun_editor.editor.publish;

/** The server's answer to vod/video/upload: the new video's id and where and with what it is uploaded. */
public class VodVideoUploadAuth {
    private String videoId;
    private String uploadAddress;
    private String uploadAuth;

    public String getVideoId() {
        return videoId;
    }

    public String getUploadAddress() {
        return uploadAddress;
    }

    public String getUploadAuth() {
        return uploadAuth;
    }
}
