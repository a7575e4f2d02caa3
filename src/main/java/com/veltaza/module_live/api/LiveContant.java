/*
 * Holds the relative request paths the live module uses for its server calls, grouped by feature:
 * on-demand video, live rooms, chat-room moderation, gifts, goods and shops, VIP playback pricing
 * and short-drama tracking. The class has only public static final String fields and no methods,
 * so callers read the paths directly and join them to whatever base address their network layer
 * uses. The first segment of each path, such as live, webcast, member, vod, vod-comment, social or
 * stbz-order, sorts it under a top-level area.
 */
package com.veltaza.module_live.api;

/**
 * Several names hold the same path, so editing one leaves its twin unchanged:
 * ALIYUN_LIVE_QUERY_FOLLOW_VIDEO_LIST and LIVE_QUERY_FOLLOW_VIDEO_LIST, LIVE_QUERY_HOT_SOCIAL_LIST
 * and LIVE_QUERY_HOT_SOCIAL_LIST_OLD, and LIVE_QUERY_GET_SOCIAL_LIVE_BANNER and
 * LIVE_QUERY_GET_SHOP_LIVE_BANNER. Paths that look alike can still differ:
 * ALIYUN_LIVE_QUERY_TYPEVODBYFOLLOW lacks the v3 segment, and the open-app v3 and v2 forms of
 * getVodHostList are separate paths. LIVE_SET_ONLINE_TIME is the only path that starts with a
 * slash, and ALIYUN_STSAUTH_GET is the only one that ends with one.
 */
public class LiveContant {
    //获取视频播放信息临时凭证服务
    public static final String ALIYUN_STSAUTH_GET = "vod/stsAuth/get/";

    //按关注获取分类视频
    public static final String ALIYUN_LIVE_QUERY_TYPEVODBYFOLLOW = "live/app/vod/getTypeVodByFollow";
    //视频直播点播搜索
    public static final String VIDEOSEARCH="live/app/vod/search";
    //直播搜索
    public static final String LIVESEARCH = "webcast/app/vod/liveSearch";
    //获取直播列表
    public static final String ALIYUN_LIVE_QUERY_HOT_VIDEO_LIST = "live/open-app/v3/Vod/getVodHostList";
    //关注视频列表
    public static final String ALIYUN_LIVE_QUERY_FOLLOW_VIDEO_LIST = "live/app/v3/Vod/getTypeVodByFollow";
    //关注视频列表
    public static final String LIVE_QUERY_FOLLOW_VIDEO_LIST = "live/app/v3/Vod/getTypeVodByFollow";
    //获取视频分类列表
    public static final String LIVE_QUERY_VIDEO_TYPE_LIST = "live/open-app/vod/getCustomVodTypes";
    //获取视频列表
    public static final String LIVE_QUERY_CLASSIFY_VIDEO_LIST = "live/open-app/v3/Vod/getTypeVodList";
    //自定义分类删除视频
    public static final String LIVE_QUERY_DELETE_VIDEO = "live/vodDelete";
    //设置视频访问权限
    public static final String LIVE_QUERY_SET_VIDEO_PERMISSION = "live/vodPower";
    //查询成长值
    public static final String ALIYUN_LIVE_QUERY_VIDEO_STUDY_VALUE = "member/app/member/getMemberStudyNum";
    //知识付费
    public static final String ALIYUN_LIVE_QUERY_VIDEO_VIP_LIST = "live/app/payVod/getPayVodList";
    //直播间会员购买记录续费
    public static final String RECORDRENEW="member/app/member/roomVip/buy/record/renew";
    //已购买列表
    public static final String PAY_VODLISTGROUP_MEMBER = "live/app/payVod/getPayVodListGroupByMember";
    //查询专辑列表
    public static final String GETALBUMLIST = "live/app/album/albumList";
    //搜索用户
    public static final String SEARCHMEMBER="member/app/member/searchMember";
    //设置观看数
    public static final String LIVE_SET_VOD_LOOK_NUM = "live/setVodLookNum";
    /**
     * Share-count counterpart of LIVE_SET_VOD_LOOK_NUM. Both sit directly under live/ with no app
     * or version segment, like LIVE_QUERY_DELETE_VIDEO and LIVE_QUERY_SET_VIDEO_PERMISSION.
     */
    public static final String LIVE_SET_VOD_SHARE_NUM = "live/setVodShareNum";
    //直播间统计观看人数和时间
    public static final String ADDVISITSTAT = "member/app/member/addVisitStat";
    //点赞
    public static final String LIVE_QUERY_SET_VIDEO_LIKE = "vod-comment/app/like/vodLike";
    //视频礼物订单统计
    public static final String LIVE_QUERY_GET_GIFT_STATISTICS = "live/v2/GiftOrder/getVodGiftOrderStatistics";
    //在线观看时长-奖励积分
    public static final String LIVE_SET_ONLINE_TIME = "/live/v2/BonusPoint/rewardBonusPointByMember";
    //获取直播间广告
    public static final String LIVE_QUERY_GET_ADS_LIST = "webcast/app/room/getAdvertList";
    //直播推荐数据
    public static final String LIVE_QUERY_HOT_VIDEO_LIST = "live/v2/Vod/getVodHostList";
    //直播间推荐商品列表
    public static final String LIVE_QUERY_HOT_SHOP_LIST ="live/v2/room/getShopLiveRecommend";
    //解析上传视频信息
    public static final String LIVE_VIDEO_PARSE = "live/v2/Vod/VideoParse";
    //购买礼物
    public static final String LIVE_GIVE_GIFT = "member/app/tMemberPeas/buyGifts";
    //直播间 关闭直播间
    public static final String LIVE_QUERY_CLOSE_ROOM = "webcast/app/room/closeRoom";
    //开启或者关闭直播间的麦克风
    public static final String LIVE_SET_LINK_STATUS = "webcast/app/chatRoomManage/setIsAudio";
    //获取直播间麦克风的开启状态
    public static final String LIVE_QUERY_GET_LINK_STATUS = "webcast/app/chatRoomManage/isAudioInfo";

    //直播间 用户禁言列表
    public static final String LIVE_QUERY_GET_ROOM_MUTE_LIST = "webcast/app/chatRoomManage/getChatRoomMute";
    //直播间 某个用户是否禁言
    public static final String LIVE_QUERY_GET_ROOM_MUTE_STATUS = "webcast/app/chatRoomManage/isMuteRoom";
    //直播间 禁言解禁用户
    public static final String LIVE_SET_ROOM_MUTE = "webcast/app/chatRoomManage/muteRoom";

    //直播间 设置分辨率
    public static final String LIVE_SET_ROOM_CAMERA_DISPLAY = "webcast/app/room/setRoomCameraDisplay";
    //直播间 设置频道ID
    public static final String LIVE_SET_ROOM_CHANNELID = "webcast/app/room/setRoomChannelId";

    /**直播间发送红包*/
    public static final String POST_ROOM_RED_PACKET_SEND  = "social/app/redPacket/room/send";


    /**直播间添加视频关注、取消*/
    public static final String LIVE_QUERY_FOLLOW_OR_UNFOLLOW = "webcast/app/follow";
    /**获取关注的直播间列表*/
    public static final String LIVE_QUERY_FOLLOW_SOCIAL_LIST = "webcast/app/room/getLiveByFollow";
    /**获取热门直播间列表*/
    public static final String LIVE_QUERY_HOT_SOCIAL_LIST = "webcast/app/room/getHostLiveList";
    /**获取热门直播间列表（旧）*/
    public static final String LIVE_QUERY_HOT_SOCIAL_LIST_OLD = "webcast/app/room/getHostLiveList";
    /**获取根据用户查看得social_type*/
    public static final String LIVE_QUERY_SOCIAL_TYPE_LIST_BY_USER = "webcast/app/room/getMemberSocialType";
    /**获取social_type*/
    public static final String LIVE_QUERY_SOCIAL_TYPE_LIST = "webcast/open-app/room/getSocialType";
    /**
     * Room-info path under webcast/app/room, the same prefix as closeRoom, getGoodsList and most
     * other room calls, so only the last segment tells them apart.
     */
    public static final String LIVE_QUERY_GET_ROOM_INFO = "webcast/app/room/getRoomInfo";
    /**
     * Start-live path, a webcast/app/room sibling of LIVE_QUERY_CLOSE_ROOM; the two differ only in
     * their final segment.
     */
    public static final String LIVE_QUERY_START_LIVE_INFO = "webcast/app/room/startLive";

    /** 获取直播间横幅*/
    public static final String LIVE_QUERY_GET_SOCIAL_LIVE_BANNER = "webcast/open-app/room/getLiveBanner";
    /** 直播间成员排行数据*/
    public static final String LIVE_QUERY_ROOM_MEMBER_RANKING = "webcast/app/room/data";
    /** 获取直播间关注的列表*/
    public static final String LIVE_QUERY_GET_FOLLOW_LIST = "webcast/app/liveAnchor/followList";
    /** 获取直播间粉丝列表*/
    public static final String LIVE_QUERY_GET_FANS_LIST = "webcast/app/liveAnchor/fansList";
    /** 获取主播直播记录*/
    public static final String LIVE_QUERY_GET_ANCHOR_LIVE_LOG = "webcast/app/liveAnchor/getAnchorLiveLog";
    /** 获取礼物列表*/
    public static final String LIVE_QUERY_GET_GIFT_LIST = "webcast/app/gift";
    /** 是否已关注*/
    public static final String LIVE_QUERY_GET_IS_FOLLOW = "webcast/app/follow/isFollow";
    /** 获取热门主播*/
    public static final String GETHOSTANCHOR = "webcast/anchor/getHostAnchor";
    /** 获取商品信息列表*/
    public static final String LIVE_QUERY_GET_GOODS_LIST = "webcast/app/room/getGoodsList";
    /** 获取店铺列表*/
    public static final String LIVE_QUERY_GET_SHOP_LIST = "stbz-order/mall/app/shop/getShopList";
    /** 获取直播间横幅*/
    public static final String LIVE_QUERY_GET_SHOP_LIVE_BANNER = "webcast/open-app/room/getLiveBanner";
    /** 直播间礼物头像提示*/
    public static final String LIVE_QUERY_GET_LIVE_ANCHOR_GIFT_LIST = "webcast/app/room/gift";
    /** 直播间排行榜渲染*/
    public static final String LIVE_QUERY_GET_LIVE_ANCHOR_GIFT_STATISTICS_LIST = "webcast/app/room/giftStatistics";
    /** 商品操作*/
    public static final String LIVE_SAVE_GOODS = "webcast/app/room/saveGoods";


    /** 设置广告状态*/
    public static final String LIVE_SET_ADS_STATUS = "live/v2/advert/setAdvertStatus";
    /** 商品详情相关操作*/
    public static final String LIVE_SET_GOODS_STATUS = "webcast/app/room/setGoodsStatus";
    /** 获取会员信息*/
    public static final String LIVE_QUERY_MEMBER_INFO = "webcast/app/liveAnchor/getMemberInfo";

    /**用户会员过期记录*/
    public static final String LIVE_QUERY_GET_SOON_EXPIRED_VIP_RECORD = "webcast/app/liveVipRecord/getSoonExpiredVipRecord";
    /**获取某直播间的付费价格组*/
    public static final String LIVE_QUERY_GET_VIP_ROOM_RECORD_PRICE = "webcast/app/liveVipRecord/getVipRoomRecordPrice";


    // 用于记录微短剧信息的上传
    public static final String LIVE_MEMBER_SHORT_DRAMA_OPT="live/open-api/shortDramaBuriedPointDetails/memberShortDramaOpt";
}
