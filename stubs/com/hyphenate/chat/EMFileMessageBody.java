// Stand-in for the Hyphenate chat SDK, which is not served: content of a message that carries a
// file. The stand-in service has no file server: the remote URL is the local URI as given.
package com.hyphenate.chat;

import android.net.Uri;

import com.hyphenate.util.EMFileHelper;

public abstract class EMFileMessageBody extends EMMessageBody {
    public enum EMDownloadStatus { DOWNLOADING, SUCCESSED, FAILED, PENDING }

    private Uri localUri;
    private String remoteUrl;
    private String fileName;
    private long fileLength;
    private String secret;
    private EMDownloadStatus downloadStatus = EMDownloadStatus.PENDING;

    protected EMFileMessageBody() {
    }

    protected EMFileMessageBody(Uri localUri) {
        setLocalUri(localUri);
    }

    public Uri getLocalUri() {
        return localUri;
    }

    public void setLocalUri(Uri localUri) {
        this.localUri = localUri;
        if (localUri != null) {
            if (fileName == null) fileName = EMFileHelper.getInstance().getFilename(localUri);
            if (fileLength == 0) fileLength = EMFileHelper.getInstance().getFileLength(localUri);
            if (remoteUrl == null) remoteUrl = localUri.toString();
        }
    }

    public String getLocalUrl() {
        return localUri == null ? null : EMFileHelper.getInstance().getFilePath(localUri);
    }

    public void setLocalUrl(String localUrl) {
        setLocalUri(localUrl == null ? null : EMFileHelper.getInstance().formatInUri(localUrl));
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    public void setRemoteUrl(String remoteUrl) {
        this.remoteUrl = remoteUrl;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public long getFileSize() {
        return fileLength;
    }

    public long getFileLength() {
        return fileLength;
    }

    public void setFileLength(long fileLength) {
        this.fileLength = fileLength;
    }

    public String getSecret() {
        return secret;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public EMDownloadStatus downloadStatus() {
        return downloadStatus;
    }

    public void setDownloadStatus(EMDownloadStatus downloadStatus) {
        this.downloadStatus = downloadStatus;
        operationTime = System.currentTimeMillis();
    }

    private long operationTime;

    /** The name shown for the file: its file name. */
    public String displayName() {
        return fileName == null ? "" : fileName;
    }

    /** When the download status last changed, in ms; 0 if it never did. */
    public long operationTime() {
        return operationTime;
    }
}
