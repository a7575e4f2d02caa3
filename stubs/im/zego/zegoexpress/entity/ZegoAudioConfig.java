// Stand-in for the ZEGO Express RTC SDK, which is not served: audio encoding settings; a preset fills bitrate and channels.
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoAudioChannel;
import im.zego.zegoexpress.constants.ZegoAudioCodecID;
import im.zego.zegoexpress.constants.ZegoAudioConfigPreset;

public class ZegoAudioConfig {
    public int bitrate;
    public ZegoAudioChannel channel;
    public ZegoAudioCodecID codecID = ZegoAudioCodecID.NORMAL;

    public ZegoAudioConfig() {
        this(ZegoAudioConfigPreset.STANDARD_QUALITY);
    }

    public ZegoAudioConfig(ZegoAudioConfigPreset preset) {
        channel = ZegoAudioChannel.MONO;
        switch (preset) {
            case BASIC_QUALITY: bitrate = 16; break;
            case STANDARD_QUALITY: bitrate = 48; break;
            case STANDARD_QUALITY_STEREO: bitrate = 56; channel = ZegoAudioChannel.STEREO; break;
            case HIGH_QUALITY: bitrate = 128; break;
            default: bitrate = 192; channel = ZegoAudioChannel.STEREO; break;
        }
    }
}
