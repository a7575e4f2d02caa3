/*
 * Helpers for the licence service's HTTP calls: encoding a param map as a form string, and reading
 * a response stream into UTF-8 text.
 */
package com.nortevia.slo.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class RequestUtil {

    /**
     * Form-encodes the params as k1=v1&k2=v2; empty for none.
     */
    public static String paramsToString(Map<String, String> params) throws UnsupportedEncodingException {
        if (params == null || params.isEmpty()) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // A separator goes before every pair but the first, e.g. {a=1, b=x y} gives a=1&b=x+y;
            // pair order follows the map's iteration order.
            if (builder.length() > 0) {
                builder.append('&');
            }
            // URLEncoder turns spaces into + as form bodies expect; a null value is sent empty, as
            // k=.
            builder.append(URLEncoder.encode(entry.getKey(), "UTF-8"))
                    .append('=')
                    .append(URLEncoder.encode(entry.getValue() == null ? "" : entry.getValue(), "UTF-8"));
        }
        return builder.toString();
    }

    /**
     * Reads the stream to the end as UTF-8; empty for a null stream.
     */
    public static String read(InputStream inputStream) throws IOException {
        if (inputStream == null) {
            return "";
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int len;
        // Reads 4 KB at a time until -1 and leaves the stream open.
        while ((len = inputStream.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
        // Decodes only after all bytes are in, so a UTF-8 character split between chunks stays
        // intact.
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
