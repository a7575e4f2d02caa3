/* Stand-in for the NetEase NELivePlayer SDK, which is not served (it needs native decoders): buffer strategies. */
package com.netease.neliveplayer.playerkit.sdk.model;

public enum VideoBufferStrategy { FAST, SMOOTH, ANTI_JITTER }
