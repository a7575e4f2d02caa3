package com.nortevia.slo.network;

import java.util.Map;

/**
 * Headers and query parameters added to every licence service request.
 */
public interface SloApiParams {

    Map<String, String> getHeaders();

    Map<String, String> getUrlParams();
}
