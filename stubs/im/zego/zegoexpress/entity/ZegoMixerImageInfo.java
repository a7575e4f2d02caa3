// Stand-in for the ZEGO Express RTC SDK, which is not served: the image shown for a mixer input that has no video.
package im.zego.zegoexpress.entity;

public class ZegoMixerImageInfo {
    public String url = "";
    public int displayMode;
}
