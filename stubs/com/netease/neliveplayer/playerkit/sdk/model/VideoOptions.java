/* Stand-in for the NetEase NELivePlayer SDK, which is not served (it needs native decoders): settings. */
package com.netease.neliveplayer.playerkit.sdk.model;

public class VideoOptions {
    public boolean isSyncOpen;
    public VideoBufferStrategy bufferStrategy;
    public boolean hardwareDecode;
    public boolean isPlayLongTimeBackground;
    public boolean isAccurateSeek;
    public boolean isAutoStart;
    public DataSourceConfig dataSourceConfig;
}
