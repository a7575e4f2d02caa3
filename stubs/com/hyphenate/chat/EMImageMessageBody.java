// Stand-in for the Hyphenate chat SDK, which is not served: image message content; the thumbnail
// is the image itself.
package com.hyphenate.chat;

import android.net.Uri;

import java.io.File;

public class EMImageMessageBody extends EMFileMessageBody {
    private String thumbnailUrl;
    private Uri thumbnailLocalUri;
    private boolean sendOriginalImage;
    private int width;
    private int height;

    public EMImageMessageBody(Uri imageUri) {
        super(imageUri);
        thumbnailLocalUri = imageUri;
    }

    public EMImageMessageBody(File imageFile) {
        this(Uri.fromFile(imageFile));
    }

    public String getThumbnailUrl() {
        // Until a thumbnail URL is set, this returns the remote URL, which the stub's file body
        // fills with the image's local URI string. In the Hyphenate SDK, the thumbnail URL is one
        // the server hands out.
        return thumbnailUrl != null ? thumbnailUrl : getRemoteUrl();
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public Uri thumbnailLocalUri() {
        return thumbnailLocalUri;
    }

    /** Path of the local thumbnail, or "" when there is none. */
    public String thumbnailLocalPath() {
        return thumbnailLocalUri == null ? "" : com.hyphenate.util.EMFileHelper.getInstance().getFilePath(thumbnailLocalUri);
    }

    public Uri getThumbnailLocalUri() {
        return thumbnailLocalUri;
    }

    public void setThumbnailLocalUri(Uri thumbnailLocalUri) {
        this.thumbnailLocalUri = thumbnailLocalUri;
    }

    public boolean isSendOriginalImage() {
        return sendOriginalImage;
    }

    public void setSendOriginalImage(boolean sendOriginalImage) {
        this.sendOriginalImage = sendOriginalImage;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
