// Stand-in for the ZEGO Express RTC SDK, which is not served: room login settings.
package im.zego.zegoexpress.entity;

public class ZegoRoomConfig {
    public int maxMemberCount = 0;
    public boolean isUserStatusNotify = false;
    public String token = "";
}
