// Stand-in for the ZEGO Express RTC SDK, which is not served: video settings of a mixing task.
package im.zego.zegoexpress.entity;

public class ZegoMixerVideoConfig {
    public int width = 360;
    public int height = 640;
    public int fps = 15;
    public int bitrate = 600;
}
