// Stand-in for the NetEase NIM SDK, which is not usable here (native code): a video attachment; duration in ms, with its thumbnail.
package com.netease.nimlib.sdk.msg.attachment;

public class VideoAttachment extends FileAttachment {
    private long duration;
    private int width;
    private int height;
    private String thumbPath;

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getThumbUrl() {
        return url != null ? url + "?vframe" : null;
    }

    public String getThumbPath() {
        return thumbPath;
    }

    public void setThumbPath(String thumbPath) {
        this.thumbPath = thumbPath;
    }

    /** Where the thumbnail of this video is stored: the video's save path with .mp4 kept. */
    public String getThumbPathForSave() {
        return com.netease.nimlib.sdk.NimLocalStore.pathForSave("thumb_" + (md5 != null ? md5 : String.valueOf(url)), "mp4");
    }
}
