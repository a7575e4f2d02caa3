package com.veltaza.torrelia.aliyun_player.common.net;

import com.veltaza.library.net.Constants;

/**
 * Where the VOD upload credentials come from: the app's own server of the selected environment,
 * which also serves vod/stsAuth. Callers append paths that start with "/".
 */
public class Services {
    public static final String BASE_ALIYUN_URL = Constants.HTTP_BASE_URL.substring(0, Constants.HTTP_BASE_URL.length() - 1);
}
