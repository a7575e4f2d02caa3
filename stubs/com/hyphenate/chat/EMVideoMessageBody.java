// Stand-in for the Hyphenate chat SDK, which is not served: video message content.
package com.hyphenate.chat;

import android.net.Uri;

import com.hyphenate.util.EMFileHelper;

public class EMVideoMessageBody extends EMFileMessageBody {
    private Uri localThumbUri;
    private String thumbnailUrl;
    private int duration;
    private int thumbnailWidth;
    private int thumbnailHeight;

    public EMVideoMessageBody() {
    }

    public EMVideoMessageBody(Uri videoUri, Uri thumbUri, int duration, long videoLength) {
        super(videoUri);
        this.localThumbUri = thumbUri;
        this.duration = duration;
        setFileLength(videoLength);
    }

    public EMVideoMessageBody(Uri videoUri, String thumbPath, int duration, long videoLength) {
        this(videoUri, thumbPath == null ? null : EMFileHelper.getInstance().formatInUri(thumbPath), duration, videoLength);
    }

    public Uri getLocalThumbUri() {
        return localThumbUri;
    }

    public void setLocalThumb(Uri localThumbUri) {
        this.localThumbUri = localThumbUri;
    }

    public void setLocalThumbUri(Uri localThumbUri) {
        this.localThumbUri = localThumbUri;
    }

    public String getLocalThumb() {
        return localThumbUri == null ? null : EMFileHelper.getInstance().getFilePath(localThumbUri);
    }

    public void setLocalThumb(String localThumb) {
        this.localThumbUri = localThumb == null ? null : EMFileHelper.getInstance().formatInUri(localThumb);
    }

    public String getThumbnailUrl() {
        // With no remote url set, this stub falls back to the local thumbnail URI as text. The
        // SDK's getter gives only the remote thumbnail url.
        return thumbnailUrl != null ? thumbnailUrl : (localThumbUri == null ? null : localThumbUri.toString());
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public int getDuration() {
        return duration;
    }

    public void setVideoDuration(int duration) {
        this.duration = duration;
    }

    public long getVideoFileLength() {
        return getFileSize();
    }

    public void setVideoFileLength(long length) {
        setFileLength(length);
    }

    public int getThumbnailWidth() {
        return thumbnailWidth;
    }

    public int getThumbnailHeight() {
        return thumbnailHeight;
    }

    public void setThumbnailSize(int width, int height) {
        this.thumbnailWidth = width;
        this.thumbnailHeight = height;
    }
}
