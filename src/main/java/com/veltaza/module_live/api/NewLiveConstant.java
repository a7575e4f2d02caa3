/*
 * Keeps relative endpoint paths as constants. LiveService's getRoomInfo annotation reads
 * GET_ROOM_INFO, and SEND_GIFT and CHECK_IS_FOLLOW match paths written inline there.
 */
package com.veltaza.module_live.api;

public class NewLiveConstant {


    //获取房间信息
    public static final String GET_ROOM_INFO = "webcast/app/room/getRoomInfo";

    //获取云信房间号
    public static final String GET_LIVE_TOKEN = "webcast/app/yunxin/getToken";

    //赠送礼物
    public static final String SEND_GIFT = "member/app/tMemberPeas/buyGifts";

    //获取房管和主播
    public static final String TOP_RANK_GIFT = "live/v2/room/getRoomMemberRanking";

    //是否关注
    public static final String CHECK_IS_FOLLOW = "webcast/app/follow/isFollow";



}
