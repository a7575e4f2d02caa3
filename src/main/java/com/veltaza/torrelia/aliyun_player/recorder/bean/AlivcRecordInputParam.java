/*
 * Gathers recording settings into one serializable object. The Builder writes each field straight
 * into a single instance, and build hands over that instance. The mix video path has no builder
 * setter; it is set on the built object through its own accessor.
 */
package com.veltaza.torrelia.aliyun_player.recorder.bean;

import com.aliyun.svideosdk.common.struct.common.VideoQuality;
import com.aliyun.svideosdk.common.struct.encoder.VideoCodecs;
import com.aliyun.svideosdk.mixrecorder.MixAudioSourceType;
import com.veltaza.torrelia.aliyun_player.base.beauty.api.constant.BeautySDKType;

import java.io.Serializable;

/**
 * The settings a recording screen is opened with: size and ratio, length limits, quality and
 * encoder, beauty engine, and for a duet the sound source, background and border.
 */
public class AlivcRecordInputParam implements Serializable {
    /**
     * The builder applies no defaults: unset int fields stay 0, booleans stay false and object
     * fields stay null.
     */
    private int resolutionMode;
    private int ratioMode;
    /**
     * Durations are stored as given, with no unit conversion and no check of one against the
     * other.
     */
    private int maxDuration;
    private int minDuration;
    private VideoQuality videoQuality;
    private int gop;
    private VideoCodecs videoCodec;
    private boolean isUseFlip;
    private boolean isAutoClearTemp;
    private BeautySDKType videoRenderingMode;
    private MixAudioSourceType mixAudioSourceType;
    private int mixBackgroundColor;
    private int mixBackgroundImageMode;
    /**
     * The border object is held by reference, so changes made through its own builder after it is
     * set also show here.
     */
    private AlivcMixBorderParam mixVideoBorderParam;
    private boolean mixNeedTranscode;
    /** The video recorded beside the camera in a mix (duet) recording. */
    private String mixVideoFilePath;

    public static class Builder {
        /**
         * Each setter writes into this one instance and returns the builder, so calls can chain
         * and repeat, with the last value winning.
         */
        private final AlivcRecordInputParam param = new AlivcRecordInputParam();

        public Builder setResolutionMode(int resolutionMode) {
            param.resolutionMode = resolutionMode;
            return this;
        }

        public Builder setRatioMode(int ratioMode) {
            param.ratioMode = ratioMode;
            return this;
        }

        public Builder setMaxDuration(int maxDuration) {
            param.maxDuration = maxDuration;
            return this;
        }

        public Builder setMinDuration(int minDuration) {
            param.minDuration = minDuration;
            return this;
        }

        public Builder setVideoQuality(VideoQuality videoQuality) {
            param.videoQuality = videoQuality;
            return this;
        }

        public Builder setGop(int gop) {
            param.gop = gop;
            return this;
        }

        public Builder setVideoCodec(VideoCodecs videoCodec) {
            param.videoCodec = videoCodec;
            return this;
        }

        public Builder setIsUseFlip(boolean isUseFlip) {
            param.isUseFlip = isUseFlip;
            return this;
        }

        public Builder setIsAutoClearTemp(boolean isAutoClearTemp) {
            param.isAutoClearTemp = isAutoClearTemp;
            return this;
        }

        public Builder setVideoRenderingMode(BeautySDKType videoRenderingMode) {
            param.videoRenderingMode = videoRenderingMode;
            return this;
        }

        public Builder setMixAudioSourceType(MixAudioSourceType mixAudioSourceType) {
            param.mixAudioSourceType = mixAudioSourceType;
            return this;
        }

        public Builder setMixBackgroundColor(int mixBackgroundColor) {
            param.mixBackgroundColor = mixBackgroundColor;
            return this;
        }

        public Builder setMixBackgroundImageMode(int mixBackgroundImageMode) {
            param.mixBackgroundImageMode = mixBackgroundImageMode;
            return this;
        }

        public Builder setMixVideoBorderParam(AlivcMixBorderParam mixVideoBorderParam) {
            param.mixVideoBorderParam = mixVideoBorderParam;
            return this;
        }

        public Builder setMixNeedTranscode(boolean mixNeedTranscode) {
            param.mixNeedTranscode = mixNeedTranscode;
            return this;
        }

        /**
         * Returns the same instance the builder keeps writing to, so using the builder after build
         * changes the object already returned.
         */
        public AlivcRecordInputParam build() {
            return param;
        }
    }

    public String getMixVideoFilePath() {
        return mixVideoFilePath;
    }

    /**
     * Set on the built object, since the builder does not cover this field; it stays null until
     * called.
     */
    public void setMixVideoFilePath(String mixVideoFilePath) {
        this.mixVideoFilePath = mixVideoFilePath;
    }
}
