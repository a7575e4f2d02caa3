/* Stand-in for the AliyunPlayer SDK, which is not served (it needs native decoders): what preparing a video found. */
package com.aliyun.player.nativeclass;

import java.util.List;

public class MediaInfo {
    private final String videoId;
    private final List<TrackInfo> trackInfos;

    public MediaInfo(String videoId, List<TrackInfo> trackInfos) {
        this.videoId = videoId;
        this.trackInfos = trackInfos;
    }

    public String getVideoId() { return videoId; }
    public String getTitle() { return videoId; }
    public String getCoverUrl() { return null; }
    public int getDuration() { return 0; }
    public List<TrackInfo> getTrackInfos() { return trackInfos; }
}
