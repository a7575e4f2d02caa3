// Stand-in for the ZEGO Express RTC SDK, which is not served: a broadcast message received in a room.
package im.zego.zegoexpress.entity;

public class ZegoBroadcastMessageInfo {
    public String message = "";
    public long messageID;
    public long sendTime;
    public ZegoUser fromUser;
}
