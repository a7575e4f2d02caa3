// Stand-in for the ZEGO Express RTC SDK, which is not served: audio settings of a mixing task.
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoAudioCodecID;

public class ZegoMixerAudioConfig {
    public int bitrate = 48;
    public ZegoAudioCodecID codecID = ZegoAudioCodecID.NORMAL;
}
