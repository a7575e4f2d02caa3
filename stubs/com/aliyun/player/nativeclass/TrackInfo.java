/* Stand-in for the AliyunPlayer SDK, which is not served (it needs native decoders): one downloadable quality of a video. */
package com.aliyun.player.nativeclass;

public class TrackInfo {
    private final int index;
    private final String vodDefinition;
    private final long vodFileSize;
    private final String vodFormat;

    public TrackInfo(int index, String vodDefinition, long vodFileSize, String vodFormat) {
        this.index = index;
        this.vodDefinition = vodDefinition;
        this.vodFileSize = vodFileSize;
        this.vodFormat = vodFormat;
    }

    public int getIndex() { return index; }
    public String getVodDefinition() { return vodDefinition; }
    public long getVodFileSize() { return vodFileSize; }
    public String getVodFormat() { return vodFormat; }
}
