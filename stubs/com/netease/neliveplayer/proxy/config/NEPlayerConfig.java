/* Stand-in for the NetEase NELivePlayer SDK, which is not served (it needs native decoders): private SDK settings. */
package com.netease.neliveplayer.proxy.config;

public class NEPlayerConfig {
}
