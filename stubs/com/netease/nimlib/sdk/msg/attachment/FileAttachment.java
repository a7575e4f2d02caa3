// Stand-in for the NetEase NIM SDK, which is not usable here (native code): a file attachment; path is null until the file is on this device.
package com.netease.nimlib.sdk.msg.attachment;

public class FileAttachment implements MsgAttachment {
    protected String path;
    protected long size;
    protected String md5;
    protected String url;
    protected String displayName;
    protected String extension;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /** Where a download of this attachment is stored. */
    public String getPathForSave() {
        return com.netease.nimlib.sdk.NimLocalStore.pathForSave(md5 != null ? md5 : String.valueOf(url), extension);
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    @Override
    public String toJson(boolean send) {
        return "{\"url\":\"" + url + "\",\"name\":\"" + displayName + "\",\"size\":" + size + "}";
    }
}
