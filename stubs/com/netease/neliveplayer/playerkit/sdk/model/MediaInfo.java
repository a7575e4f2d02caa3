/* Stand-in for the NetEase NELivePlayer SDK, which is not served (it needs native decoders): settings. */
package com.netease.neliveplayer.playerkit.sdk.model;

public class MediaInfo {
    
}
