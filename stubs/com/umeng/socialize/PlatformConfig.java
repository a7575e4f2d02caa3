/* Stand-in for the Umeng Share SDK, which is not served: no platform is reachable, so every share answers cancelled. */
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumMap;
import java.util.Map;

public class PlatformConfig {
    private static final Map<SHARE_MEDIA, Platform> PLATFORMS = new EnumMap<>(SHARE_MEDIA.class);

    public static class Platform {
        public final SHARE_MEDIA media;
        public String appId;
        public String appKey;

        Platform(SHARE_MEDIA media) {
            this.media = media;
        }
    }

    public static Platform getPlatform(SHARE_MEDIA media) {
        synchronized (PLATFORMS) {
            Platform p = PLATFORMS.get(media);
            if (p == null) {
                p = new Platform(media);
                PLATFORMS.put(media, p);
            }
            return p;
        }
    }

    public static void setWeixin(String appId, String secret) {
        // Only WEIXIN gets the id here; the SDK's setWeixin also sets WEIXIN_CIRCLE.
        Platform p = getPlatform(SHARE_MEDIA.WEIXIN);
        p.appId = appId;
        p.appKey = secret;
    }
}
