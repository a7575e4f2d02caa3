/*
 * Builds the shared request headers and query parameters from SloManager's InitParams: access key,
 * version and a formatted current timestamp, plus a form-urlencoded Content-Type header. Each call
 * reads InitParams anew and stamps its own time, so init must come first, and two calls can carry
 * different timestamps.
 */
package com.nortevia.slo.network;

import com.nortevia.slo.InitParams;
import com.nortevia.slo.SloManager;
import com.nortevia.slo.utils.TimeUtils;

import java.util.HashMap;
import java.util.Map;

public class BaseApiParams implements SloApiParams {

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> params = new HashMap<>();
        InitParams initParams = SloManager.get().getInitParams();
        params.put("AccessKey", initParams.getAccessKey());
        params.put("X-SL-Version", initParams.getVersion());
        params.put("X-SL-Timestamp", TimeUtils.formatTime(System.currentTimeMillis()));
        params.put("Content-Type", "application/x-www-form-urlencoded");
        return params;
    }

    @Override
    public Map<String, String> getUrlParams() {
        Map<String, String> params = new HashMap<>();
        InitParams initParams = SloManager.get().getInitParams();
        params.put("Version", initParams.getVersion());
        params.put("AccessKey", initParams.getAccessKey());
        params.put("Timestamp", TimeUtils.formatTime(System.currentTimeMillis()));
        return params;
    }
}
