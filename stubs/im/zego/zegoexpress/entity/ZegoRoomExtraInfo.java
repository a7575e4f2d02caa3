// Stand-in for the ZEGO Express RTC SDK, which is not served: one key/value of a room's extra information.
package im.zego.zegoexpress.entity;

public class ZegoRoomExtraInfo {
    public String key = "";
    public String value = "";
    public ZegoUser updateUser;
    public long updateTime;
}
