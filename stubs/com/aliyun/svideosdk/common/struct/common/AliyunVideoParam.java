/* Stand-in for the Aliyun short-video SDK, which is not served (native renderer): output video settings. */
package com.aliyun.svideosdk.common.struct.common;

import com.aliyun.svideosdk.common.struct.encoder.VideoCodecs;

public class AliyunVideoParam {
    private final int frameRate;
    private final int gop;
    private final int crf;
    private final VideoQuality videoQuality;
    private final VideoCodecs videoCodec;

    public AliyunVideoParam(int frameRate, int gop, int crf, VideoQuality videoQuality, VideoCodecs videoCodec) {
        this.frameRate = frameRate;
        this.gop = gop;
        this.crf = crf;
        this.videoQuality = videoQuality;
        this.videoCodec = videoCodec;
    }

    public int getFrameRate() { return frameRate; }
    public int getGop() { return gop; }
    public int getCrf() { return crf; }
    public VideoQuality getVideoQuality() { return videoQuality; }
    public VideoCodecs getVideoCodec() { return videoCodec; }
}
