package com.kwai.magic.platform.android.download;

/**
 * One CDN to fetch a download from: its host and the full URL on that host.
 */
public class CdnInfo {

    public String host;

    public String url;

    public CdnInfo() {
    }

    public CdnInfo(String host, String url) {
        this.host = host;
        this.url = url;
    }
}
