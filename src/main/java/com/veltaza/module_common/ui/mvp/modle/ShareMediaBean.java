/*
 * Describes one piece of shared media: an integer type matched to the MEDIA_TYPE_ constants, a
 * media URL, a cover URL and an optional local File.
 */
package com.veltaza.module_common.ui.mvp.modle;

import java.io.File;
import java.io.Serializable;

public class ShareMediaBean implements Serializable {
    public static final int MEDIA_TYPE_IMAGE = 0;
    public static final int MEDIA_TYPE_VIDEO = 1;
    /**
     * mediaType starts at 0, so a bean whose type was never set counts as MEDIA_TYPE_IMAGE.
     */
    public static final int MEDIA_TYPE_IMAGE_FILE = 2;

    private int mediaType;
    private String mediaUrl;
    private String coverUrl;
    private File mediaFile;

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public int getMediaType() {
        return mediaType;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setMediaFile(File file) {
        mediaFile = file;
    }

    public File getMediaFile() {
        return mediaFile;
    }

    @Override
    public String toString() {
        return "ShareMediaBean{" +
                "mediaType=" + mediaType +
                ", mediaUrl='" + mediaUrl + '\'' +
                ", coverUrl='" + coverUrl + '\'' +
                '}';
    }
}
