// Stand-in for the ZEGO Express RTC SDK, which is not served: capture and encode settings; a preset fills size, fps and bitrate (portrait).
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoVideoConfigPreset;

public class ZegoVideoConfig {
    public int captureWidth;
    public int captureHeight;
    public int encodeWidth;
    public int encodeHeight;
    public int fps;
    public int bitrate;

    public ZegoVideoConfig() {
        this(ZegoVideoConfigPreset.PRESET_360P);
    }

    public ZegoVideoConfig(ZegoVideoConfigPreset preset) {
        int w;
        switch (preset) {
            case PRESET_180P: w = 180; bitrate = 300; break;
            case PRESET_270P: w = 270; bitrate = 400; break;
            case PRESET_540P: w = 540; bitrate = 1200; break;
            case PRESET_720P: w = 720; bitrate = 1500; break;
            case PRESET_1080P: w = 1080; bitrate = 3000; break;
            default: w = 360; bitrate = 600; break;
        }
        int h = w * 16 / 9;
        captureWidth = encodeWidth = w;
        captureHeight = encodeHeight = h;
        fps = 15;
    }

    public void setCaptureResolution(int width, int height) {
        captureWidth = width;
        captureHeight = height;
    }

    public void setEncodeResolution(int width, int height) {
        encodeWidth = width;
        encodeHeight = height;
    }

    public void setVideoBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    public void setVideoFPS(int fps) {
        this.fps = fps;
    }
}
