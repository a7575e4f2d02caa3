package com.nortevia.slo;

import com.nortevia.slo.network.BaseApiParams;
import com.nortevia.slo.network.SloApiParams;

/**
 * Settings of the licence service: its host (a full URL or a bare host), access key and API
 * version. Requesters read them when they are built.
 */
public class InitParams {

    private final String mHost;
    private final String mAccessKey;
    private final String mVersion;
    private final SloApiParams mApiParams = new BaseApiParams();

    public InitParams(String host, String accessKey, String version) {
        mHost = host;
        mAccessKey = accessKey;
        mVersion = version;
    }

    public String getHost() {
        return mHost;
    }

    public String getAccessKey() {
        return mAccessKey;
    }

    public String getVersion() {
        return mVersion;
    }

    public SloApiParams getApiParams() {
        return mApiParams;
    }
}
