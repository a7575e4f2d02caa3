/* Stand-in for the NetEase NELivePlayer SDK, which is not served (it needs native decoders): scale modes. */
package com.netease.neliveplayer.playerkit.sdk.model;

public enum VideoScaleMode { NONE, FIT, FILL, FULL }
