/*
 * Holds edit settings that only the nested Builder can set. Each Builder setter writes straight
 * into the one instance the Builder made, and build returns that same instance. Setters called
 * after build therefore still change it, and every build call returns the same object.
 * generateVideoParam turns the encoder part into the SDK's AliyunVideoParam.
 */
package com.veltaza.torrelia.aliyun_editor.editor.bean;

import com.aliyun.svideosdk.common.struct.common.AliyunVideoParam;
import com.aliyun.svideosdk.common.struct.common.VideoQuality;
import com.aliyun.svideosdk.common.struct.encoder.VideoCodecs;

/** The settings an edit (or a compose) runs with, set through its Builder. */
public class AlivcEditInputParam {
    private int frameRate;
    private int gop;
    private int ratio;
    private VideoQuality videoQuality;
    private int resolutionMode;
    private VideoCodecs videoCodec;
    private int crf;
    private boolean hasTailAnimation;
    private boolean hasWaterMark;
    private boolean isMixRecorder;

    /**
     * Private so the Builder is the only way in; fields left unset keep 0, false or null.
     */
    private AlivcEditInputParam() {
    }

    public boolean isHasTailAnimation() { return hasTailAnimation; }
    public boolean isHasWaterMark() { return hasWaterMark; }
    public boolean isMixRecorder() { return isMixRecorder; }
    public int getRatio() { return ratio; }
    public int getResolutionMode() { return resolutionMode; }

    /** The encoder settings of the output video. */
    public AliyunVideoParam generateVideoParam() {
        // Makes a new object on each call from frameRate, gop, crf, quality and codec. Ratio,
        // resolution mode and the three flags are not part of it and are read through the getters.
        return new AliyunVideoParam(frameRate, gop, crf, videoQuality, videoCodec);
    }

    public static class Builder {
        private final AlivcEditInputParam p = new AlivcEditInputParam();

        public Builder setFrameRate(int v) { p.frameRate = v; return this; }
        public Builder setGop(int v) { p.gop = v; return this; }
        public Builder setRatio(int v) { p.ratio = v; return this; }
        public Builder setVideoQuality(VideoQuality v) { p.videoQuality = v; return this; }
        public Builder setResolutionMode(int v) { p.resolutionMode = v; return this; }
        public Builder setVideoCodec(VideoCodecs v) { p.videoCodec = v; return this; }
        public Builder setCrf(int v) { p.crf = v; return this; }
        public Builder setHasTailAnimation(boolean v) { p.hasTailAnimation = v; return this; }
        public Builder setHasWaterMark(boolean v) { p.hasWaterMark = v; return this; }
        public Builder setIsMixRecorder(boolean v) { p.isMixRecorder = v; return this; }

        public AlivcEditInputParam build() {
            return p;
        }
    }
}
