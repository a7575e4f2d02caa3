/* Stand-in for the NetEase NELivePlayer SDK, which is not served (it needs native decoders): cache settings. */
package com.netease.neliveplayer.playerkit.sdk.model;

public class CacheConfig {
    public boolean isCache;
    public String cachePath;

    public CacheConfig(boolean isCache, String cachePath) {
        this.isCache = isCache;
        this.cachePath = cachePath;
    }
}
