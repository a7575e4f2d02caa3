// Stand-in for the ZEGO Express RTC SDK, which is not served: the text label drawn on a mixer input.
package im.zego.zegoexpress.entity;

public class ZegoLabelInfo {
    public String text = "";
    public ZegoFontStyle font = new ZegoFontStyle();
}
