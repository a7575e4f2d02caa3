/*
 * An IOException that carries one of the ERROR_CODE constants and optional CDN response headers,
 * so a download failure can be reported to listeners with its cause.
 */
package com.kwai.magic.platform.android.download;

import java.io.IOException;

public class DownloadError extends IOException {

    public static final int ERROR_CODE_NETWORK = 0;

    public static final int ERROR_CODE_DOWNLOAD_STORAGE = 1;

    public static final int ERROR_CODE_MD5 = 2;

    public static final int ERROR_CODE_UNZIP = 3;

    public static final int ERROR_CODE_CANCEL = 4;

    public static final int ERROR_CODE_CDN_ERROR = 5;

    public static final int ERROR_CODE_RESOURCE_URL_EMPTY = 6;

    /**
     * This field is public, so it can be set directly as well as through setCdnHeaders.
     */
    public String mCdnHeaders;

    /**
     * Defaults to 0, which equals ERROR_CODE_NETWORK when setErrorCode is never called.
     */
    private int mErrorCode;

    public DownloadError(Throwable ex) {
        super(ex);
    }

    public DownloadError(String msg) {
        super(msg);
    }

    public DownloadError() {
    }

    public String getCdnHeaders() {
        return mCdnHeaders;
    }

    public void setCdnHeaders(String headers) {
        this.mCdnHeaders = headers;
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    public void setErrorCode(int errorCode) {
        this.mErrorCode = errorCode;
    }
}
