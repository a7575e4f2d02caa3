/*
 * Holds one member's platform, chat room, live room, audio/video room and audience data as public
 * mutable fields with no logic, so any holder can read or change them directly; liveConfig nests
 * the stream addresses.
 */
package com.veltaza.module_live.activity.newlive.model;

public class AnchorMemberInfo {
    //平台用户相关
    /**
     * 用户id
     */
    public String accountId;
    /**
     * 用户名称，用于前端展示
     */
    public String nickname;
    /**
     * 头像url
     */
    public String avatar;

    //聊天室相关
    /**
     * 聊天室id
     */
    public String chatRoomId;
    /**
     * 聊天室属主
     */
    public String chatRoomCreator;

    //直播间相关
    /**
     * 房间号
     */
    public String roomCid;
    /**
     * 直播间cid
     */
    public String liveCid;
    /**
     * 直播间地址
     */
    public LiveConfig liveConfig;
    /**
     * 直播间封面
     */
    public String liveCoverPic;
    /**
     * 直播状态
     */
    public int live;

    //音视频相关
    /**
     * 音视频房间的房间名称
     */
    public String avRoomCName;
    /**
     * 音视频房间cid
     */
    public String avRoomCid;
    /**
     * 音视频房间校验值
     */
    public String avRoomCheckSum;
    /**
     * 音视频房间uid
     */
    public long avRoomUid;

    //其他
    /**
     * 观众人数
     */
    public long audienceCount;
    /**
     * roomUid is a String while avRoomUid above is a long, so the two cannot be compared or
     * assigned without conversion.
     */
    public String roomUid;
    public String roomTopic;
    public String mpRoomId;
    /**
     * im的accid
     */
    public String imAccd;

}
