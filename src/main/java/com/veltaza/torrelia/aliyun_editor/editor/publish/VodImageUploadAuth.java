package com.veltaza.torrelia.aliyun_editor.editor.publish;

/** The server's answer to vod/image/create: where and with what the cover image is uploaded, and its URL once there. */
public class VodImageUploadAuth {
    private String imageURL;
    private String uploadAddress;
    private String uploadAuth;

    public String getImageURL() {
        return imageURL;
    }

    public String getUploadAddress() {
        return uploadAddress;
    }

    public String getUploadAuth() {
        return uploadAuth;
    }
}
