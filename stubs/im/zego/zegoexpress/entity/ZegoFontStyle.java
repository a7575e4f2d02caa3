// Stand-in for the ZEGO Express RTC SDK, which is not served: font of a mixer label.
package im.zego.zegoexpress.entity;

public class ZegoFontStyle {
    public int size = 24;
    public int color = 0xFFFFFF;
    public boolean border;
}
