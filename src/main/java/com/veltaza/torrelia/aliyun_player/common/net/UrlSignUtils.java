package com.veltaza.torrelia.aliyun_player.common.net;

import com.veltaza.library.util.MD5Utils;

import java.util.Map;
import java.util.TreeMap;

/**
 * Signs the STS request path: the client number and the MD5 of number and key go into the URL.
 */
public class UrlSignUtils {
    public static String mNo = "android";
    public static String mKey = "";

    public static String getSign(String key) {
        return MD5Utils.getMD5String(mNo + key);
    }

    /**
     * Signs request parameters: the MD5 of "k1=v1&k2=v2..." in key order, followed by the key.
     */
    public static String getSign(Map<String, Object> params, String key) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Object> e : new TreeMap<>(params).entrySet()) {
            if (sb.length() > 0) sb.append('&');
            sb.append(e.getKey()).append('=').append(e.getValue());
        }
        return MD5Utils.getMD5String(sb.append(key).toString());
    }
}
