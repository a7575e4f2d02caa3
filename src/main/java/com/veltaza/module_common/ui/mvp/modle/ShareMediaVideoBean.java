/*
 * Holds a video's id and media URL; setMediaType and getMediaType read and write the vodId field,
 * so the value passed as a type is stored as that id.
 */
package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;

public class ShareMediaVideoBean implements Serializable {
    private String vodId;
    private String mediaUrl;

    public void setMediaType(String mediaType) {
        this.vodId = mediaType;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }
    public String getMediaType() {
        return vodId;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }


}
