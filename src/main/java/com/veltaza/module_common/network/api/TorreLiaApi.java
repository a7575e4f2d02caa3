/*
 * Collects, as string constants, the HTTP endpoint paths the app requests, grouped loosely by
 * feature: ads and config, addresses and payment, mall search, red packets, live rooms and PK,
 * short video, wallet, commission and messages. Two forms are mixed. Many later values put
 * Constants.HTTP_BASE_URL in front and so form a full address. The rest are bare relative paths,
 * so whatever sends them has to supply the host. A few paths hold {adType} or {memberId}
 * placeholders that have to be filled in per call. There are no methods and no mutable state;
 * callers read a field and hand the string to their own request code.
 */
package com.veltaza.module_common.network.api;

import com.veltaza.library.net.Constants;

/**
 * Every member is a public static final String, so this class is only a namespace and holds no
 * per-instance data. Adding an endpoint here means choosing between the bare and the
 * HTTP_BASE_URL-prefixed form, because code that reads the field gets exactly that string.
 */
public class TorreLiaApi {

    /**
     * This is a bare relative path with no host. It shares the member/app/ad/ prefix with the two
     * task constants below it, so a change to that service prefix means editing all three.
     */
    public static final String AD_GAIN_TASK_INCOME = "member/app/ad/taskIncome";
    public static final String AD_TASK_DAILY_INCOME = "member/app/ad/todayTaskIncome";
    /**
     * This is relative like its neighbours. The list, today's income and the total income paths
     * differ only in their last segment, so check that segment when wiring up a screen.
     */
    public static final String AD_TASK_LIST = "member/app/ad/listTask";

    /**
     * The welfare watch endpoint is not the same string as AD_ROOM_WATCH_VIDEO further down.
     * Welfare ends in /welfare/watchAd and the room variant ends in /room/watchAd, so the two
     * cannot be swapped.
     */
    public static final String AD_WATCH_VIDEO = "member/app/ad/welfare/watchAd";

    // 广告日志上报
    public static final String POST_AD_JOURNAL= "member/app/tAdvertJournal/journal";
    /**
     * The {adType} segment is a placeholder that has to be replaced before sending. For example,
     * an adType of 3 gives live/open-app/thirdAdConfig/getTodayAdByType/3. If the braces are sent
     * unreplaced, the request reaches a path that literally contains them.
     */
    public static final String FETCH_AD_TYPE= "live/open-app/thirdAdConfig/getTodayAdByType/{adType}";// 根据 adType 获取当日广告配置
    /**
     * This config path sits under open/ and not under a service such as member/ or live/. It is
     * still a bare path, so the host has to be added elsewhere.
     */
    public static final String GET_CDN_RESOURCE_CONFIG= "open/cdnResourceConfig/getCdnResourceConfig";// CDN 配置
    public static final String APP_VIDEO_VIP_UPLOAD_CONFIG= "admin/open-app/sysParam/getVodPayConfig";// 获取上传短视频vip挂载配置
    /**
     * It shares the live/open-app/thirdAdConfig/ prefix with FETCH_AD_TYPE. This one lists the
     * day's ad sources, while that one fetches the config for a single ad type.
     */
    public static final String AD_GLOBAL_CONFIG= "live/open-app/thirdAdConfig/listTodayAdSource";// 全局的 策略配置（是否开启对应渠道广告）
    /**
     * It pairs with AD_ROOM_WATCH_VIDEO on the next line. Both live under member/app/ad/room/, one
     * reading whether an ad can be watched and the other recording the watch.
     */
    public static final String AD_ROOM_STATUS= "member/app/ad/room/canWatchAd";// 直播间广告状态获取
    public static final String AD_ROOM_WATCH_VIDEO= "member/app/ad/room/watchAd";// 直播间观看视频广告
    public static final String APP_THEATER_OPERATORS= "admin/open-app/sysParam/getTheaterOfficialAccount";// 获取剧场官方账号
    /**
     * This statistics path lives under member/ with a tMemberTheaterStatistics segment.
     * APP_THEATER_OPERATORS just above comes from admin/open-app/sysParam, so the two theater
     * constants reach different services.
     */
    public static final String GET_THEATER_JUMP_COUNT= "member/tMemberTheaterStatistics/addTheatreJumpCount";// 剧场跳转次数统计

    // 广告领取
    public static final String POST_RECEIVE_ADVERT= "member/app/groupAdvert/receive";
    // 获取专辑费率配置
    public static final String APP_ALBUM_RATE_CONFIG= "admin/open-app/sysParam/AlbumRateConfig";
    // 获取h5 域名
    public static final String APP_CONFIG_H5= "admin/open-app/sysParam/getH5DomainName";
    /**
     * The field name has no underscores, unlike most here, but the value follows the same
     * admin/open-app/sysParam/ pattern as the H5 domain and album rate entries above.
     */
    public static final String GETOFFICIALPHONE= "admin/open-app/sysParam/getOfficialPhone";// 获取官方电话
    /**
     * The version check uses member/open-api/ rather than open-app/. Both segments appear in this
     * class, so copy the exact prefix when adding a sibling endpoint.
     */
    public static final String GET_CHECK_VERSION= "member/open-api/app/appVersion/check";// 版本检查

    // 埋点
    // 发现页
    public static final String POST_UV_PV_FIND_VIDEO_VIP= "live/app/vodPayStatistics/setVodPayFindStatistics";
    // 首页
    public static final String POST_UV_PV_HOME_VIDEO_VIP= "live/app/vodPayStatistics/setVodPayMbStatistics";
    /**
     * Together with the two constants after it, this reports paid-video activity. The success
     * count and the page statistics above share live/app/vodPayStatistics/, while try-look
     * counting uses live/app/payVod/.
     */
    public static final String UPLOAD_VIDEO_VIP_PAY_SOURCE= "live/app/vodPayStatistics/setVodPaySuccessNumStatistics";// 付费视频支付成功统计
    public static final String UPLOAD_VIDEO_VIP_TRY_LOOK= "live/app/payVod/incrementTryLookNum";// 付费视频试看次数
    /**
     * The record path is live/app/vodPayRecord/createVodPayRecord. That is a separate controller
     * segment from the try-look counter on the line above, even though both relate to trial
     * viewing.
     */
    public static final String UPLOAD_VIDEO_VIP_TRY_LOOK_RECORD= "live/app/vodPayRecord/createVodPayRecord";// 付费视频观看记录
    /**
     * This is the first path in the class under stbz-order/. Order lookup here uses the child
     * order serial number, and the pay constants further down share the same service prefix.
     */
    public static final String GET_ORDERDETAIL_BY_CHILDORDERSN= "stbz-order/mall/app/orderMember/getOrderCardInfoByChildOrderSn";//根据子订单号获取商城订单详情
        
    // 获取微信配置
    public static final String HTTP_URL_WX_GETCONFIG= "/member/app/login/getWxConfig";
    // 查询banner 图
    public static final String QUERY_BANNER_LIST= "/mall/open-api/basDiscoveryPage/getOpenedStatusAllPage";
    /**
     * Unlike the two values just above, which begin with '/', this is a plain relative path. The
     * single-file and multi-file endpoints differ only by the trailing 's' in upload versus
     * uploads, which is easy to mix up.
     */
    public static final String UPLOAD_FILE= "tool/resources/upload"; //上传文件
    public static final String UPLOAD= "tool/resources/uploads"; //上传多个文件

    /**
     * The region list sits under mall/open-api/, while the address constants that follow are under
     * member/. Region data and saved addresses therefore come from different services.
     */
    public static final String QUERY_REGION= "mall/open-api/region/regions";// 获取地区数据
    /**
     * Reading and setting the default address use member/app/tMemberAddress/. List, create, delete
     * and update use member/mall/app/tMemberAddress/ with a ByMall suffix, so the address family
     * is split across two prefixes.
     */
    public static final String QUERY_DEFAULT_ADDRESS= "member/app/tMemberAddress/getDefault";// 默认收货地址
    public static final String QUERY_ADDRESS_LIST= "member/mall/app/tMemberAddress/getByMemberByMall";// 收货地址列表
    public static final String POST_CREATE_ADDRESS= "member/mall/app/tMemberAddress/createByMall";// 添加收货地址
    public static final String POST_DELETE_ADDRESS= "member/mall/app/tMemberAddress/deleteByMall";// 删除收货地址
    public static final String POST_UPDATE_ADDRESS= "member/mall/app/tMemberAddress/updateByMall";// 更新收货地址
    /**
     * This is the write-side partner of QUERY_DEFAULT_ADDRESS and uses the same non-mall prefix as
     * that constant, not the ByMall prefix used for editing entries.
     */
    public static final String POST_SET_DEFAULT_ADDRESS= "member/app/tMemberAddress/setDefault";// 设置默认收货地址
    /**
     * The pay path ends in unifiedPayV2, and the version suffix is part of the string.
     * GET_PAY_WAY_CODE on the next line shares the stbz-order/mall/app/pay/ prefix.
     */
    public static final String POST_STBZ_ORDER_PAY= "stbz-order/mall/app/pay/unifiedPayV2";// 统一支付相关配置信息
    public static final String GET_PAY_WAY_CODE= "stbz-order/mall/app/pay/getPayWayCode";// 支付配置获取

    // 商城搜索
    public static final String GET_KEYWORDS_RECOMMENDED= "mall/buyer/app/hotWord/getBuyerHotWordList";// 热词推荐
    /**
     * It shares mall/buyer/app/hotWord/ with the recommended words above and the clear call below.
     * Reading history and clearing it differ only in the final segment.
     */
    public static final String GET_BUYER_HISTORY_SEARCH_HOT_WORD_LIST= "mall/buyer/app/hotWord/getBuyerHistorySearchHotWordList";// 历史搜索词
    public static final String CLEAR_BUYER_HISTORY_SEARCH_DATA= "mall/buyer/app/hotWord/clearBuyerHistorySearchData";// 清空历史搜索

    /**
     * This is one of only two complete https links in the class, so it must not be joined with any
     * host. It differs from the next constant only by the extra autoJump=true query parameter.
     */
    public static final String KETUI_0_SHOP= "https://app.ketui.cn/dy?channel=torrelia";
    public static final String KETUI_0_SHOP_DOUYIN= "https://app.ketui.cn/dy?channel=torrelia&autoJump=true";

    /**
     * This holds the same path as QUERY_MEMBER_BALANCE further down, but as a bare relative
     * string, while that one carries the HTTP_BASE_URL prefix. Both name the same endpoint in two
     * forms.
     */
    public static final String QUERY_MY_WALLET= "member/app/tMemberWallet/getByMember";// 我的钱包信息

    // 红包
    public static final String QUERRY_RED_PACKET_RECORD_LIST= "member/app/redPacketSnatch/ranking";// 查询抢红包排行
    /**
     * The public-screen red packet paths use social/app/redPacket/, and the envelope paths below
     * use social/app/RedEnvelopes/ with a capital R. The case difference is part of each path.
     */
    public static final String QUERY_RED_PACKET_INFO= "social/app/redPacket/public/info";// 查询公屏红包信息
    public static final String POST_SEND_RED_PACKET= "social/app/redPacket/public/send";// 发送红包
    public static final String QUERY_RED_PACKET_PUBLIC_LIST= "social/app/redPacket/public/list";// 查询直播间红包池列表
    /**
     * Despite its RECORD_LIST name, the value ends in RedEnvelopes/info. The receive and send
     * history lists are the next two constants.
     */
    public static final String QUERY_RED_PACKET_RECORD_LIST= "social/app/RedEnvelopes/info";// 查询红包信息
    public static final String QUERY_RECEIVE_HIST= "social/app/RedEnvelopes/receiveRecordList";// 查询红包领取记录
    public static final String QUERY_SEND_HIST= "social/app/RedEnvelopes/sendRecordList";// 查询红包发送记录
    public static final String GET_LIVE_NEXT_RED_PACKET= "social/app/RedEnvelopes/liveList";// 查询直播红包列表
    /**
     * This room send history lives under social/app/redPacket/room/, a deeper segment than the
     * public redPacket paths above, and is not the same as QUERY_SEND_HIST.
     */
    public static final String POST_RED_PACKET_SEND_HISTORY= "social/app/redPacket/room/sendHist";// 直播间查询用户红包发送记录
    public static final String POST_SNATCH_RED_PACKET= "social/app/RedEnvelopes/snatch";// 抢红包
    /**
     * The snatch action sits under RedEnvelopes, while this result lookup sits under redPacket.
     * Pairing the two calls means mixing both prefixes.
     */
    public static final String RED_PACKET_SNATCH_RESULT= "social/app/redPacket/getSnatchResult";// 查询抢红包结果

    // 查询福利任务收益
    public static final String TASKINCOMEOFWELFARE= "/member/app/ad/taskIncomeOfWelfare";

    /**
     * This is the first constant built from Constants.HTTP_BASE_URL, so it is a full address,
     * unlike the bare paths around it. The joined value is fixed once, either by the compiler or
     * when this class is initialized, so later changes to the base are not reflected.
     */
    public static final String POST_IS_LIVE= Constants.HTTP_BASE_URL + "webcast/app/liveAnchor/isShopLive";
    /**
     * It is back to bare relative paths here. Both behaviour statistics endpoints share
     * member/open-app/memberBehavior/statistics/ and differ in which uv or pv figure they set.
     */
    public static final String POST_UV_LIVEROOM= "member/open-app/memberBehavior/statistics/setMemberBehaviorToLiveUv";
    public static final String POST_UV_PV= "member/open-app/memberBehavior/statistics/setTouristUvAndPv";
    public static final String POST_SET_READ= "member/app/tMemberMsg/setRead";// 设置消息已读
    public static final String POST_SET_PUSH= "member/app/member/setPush";// 设置是否推送信息

    /**
     * This relative path asks whether the account is in its logout protection period. The logout
     * info, apply and recall constants further down use the same member/app/logoutLog/ prefix but
     * carry the host.
     */
    public static final String POST_ACCOUNT_STATUS = "member/app/logoutLog/isSevenProtection";//用户账号状态查询
    public static final String POST_COMPLAINT_SSUGGESTIONS = "member/app/complaints/suggestions/complaintsSuggestions";//投诉建议

    // 资讯
    public static final String QUERY_GET_CONSULTING_COLUMN_LIST= "member/open-app/consulting/column/queryList";// 资讯栏目列表
    public static final String QUERY_GET_CONSULTSERVICE_INFO_LIST= "member/open-app/consulting/queryList";// 资讯列表
    public static final String CONSULTSERVICE_CLICK_NUM= "member/open-app/consulting/increaseCheckNumber";// 资讯查看次数

    /**
     * This starts a run of bare paths spanning live/, social/, webcast/ and member/, and lasts
     * until CHECK_SHOPS_NAME switches back to the HTTP_BASE_URL form.
     */
    public static final String DISGUISE_RESOURCE= "live/open-api/getAllLevelDisguiseConfigs";// 获取所有等级装扮配置
    public static final String EMOJI_ALBUM_LIST= "social/app/tExpression/getExpressionList";// 获取表情列表
    /**
     * The full gift catalogue is under webcast/open-app/gift/, while GIFT_RESOURCE on the next
     * line is under live/open-app/sign/. The two gift lists come from different services.
     */
    public static final String GIFT_ALL_RESOURCE= "webcast/open-app/gift/getAllList";// 获取全部礼物
    public static final String GIFT_RESOURCE= "live/open-app/sign/giftList";// 礼物列表
    public static final String JOIN_GROUP= "social/app/tGroupMember/addMember";// 加入群组
    public static final String GET_OFFICIAL_MEMBERS= "member/app/member/getOfficialMemberIds";// 获取官方用户id
    /**
     * This value equals the path part of LIVE_QUERY_MEMBER_INFO and GET_MEMBER_INFO except for an
     * extra open/ segment. Those two are host-prefixed and lack open/, so they are not the same
     * endpoint string.
     */
    public static final String GET_MEMBERINFO= "webcast/app/liveAnchor/open/getMemberInfo";
    /**
     * The {memberId} placeholder must be replaced with the anchor's member id before sending. For
     * example, 42 gives webcast/app/liveAnchor/getAnchorStatus/42.
     */
    public static final String LIVE_REWARD_STATUS= "webcast/app/liveAnchor/getAnchorStatus/{memberId}";// 获取主播状态
    public static final String LIVE_SAVE_GOODS= "webcast/app/room/saveGoods";// 保存直播间商品
    public static final String LIVE_SET_GOODS_STATUS= "webcast/app/room/setGoodsStatus";// 设置直播间商品状态

    /**
     * From here most constants are host-prefixed. The shop name check uses shop/app/shops/, which
     * no other constant in this class uses.
     */
    public static final String CHECK_SHOPS_NAME= Constants.HTTP_BASE_URL + "shop/app/shops/checkShopsName";// 校验店铺名称

    /**
     * The expression is split over two lines only for width, and the + joins base and path into
     * one string. The same form repeats through most of the rest of the class.
     */
    public static final String QUERY_LIVE_MY_LIVE_LOG= Constants.HTTP_BASE_URL
            + "webcast/app/liveAnchor/getMyLiveLog";// 获取成为主播自己的开播记录
    public static final String QUERY_LIVE_CHECK_SOON_EXPIRED_VIP_RECORD= Constants.HTTP_BASE_URL
            + "webcast/app/liveVipRecord/checkSoonExpiredVipRecord";// 校验主播有无即将过期的vip
    public static final String QUERY_LIVE_ANCHOR_LIVE_LOG= Constants.HTTP_BASE_URL
            + "webcast/app/liveAnchor/getAnchorLiveLog";// 查询主播开播记录
    public static final String QUERY_LIVE_MY_VIP_RECORD= Constants.HTTP_BASE_URL
            + "webcast/app/liveVipRecord/getMyVipRecord";// 获取主播vip信息
    /**
     * The v3 segment is part of the path. The member list on the next line uses open-app/v3 while
     * this one uses app/v3, so the own-list and other-member list differ in more than the final
     * name.
     */
    public static final String ALIYUN_QUERY_LIVE_MY_VOD_LIST= Constants.HTTP_BASE_URL
            + "live/app/v3/Vod/getMyVodList";// 查询用户视频列表
    public static final String ALIYUN_QUERY_LIVE_MEMBER_VOD_LIST= Constants.HTTP_BASE_URL
            + "live/open-app/v3/Vod/getMemberVodList";// 他的视频列表
    public static final String ALIYUN_QUERY_LIVE_MY_LIKES_LIST= Constants.HTTP_BASE_URL
            + "live/app/v3/Vod/getMylikesList";// 个人中心-查询短视频点赞记录
    public static final String ALIYUN_QUERY_LIVE_MY_PAY_LIST= Constants.HTTP_BASE_URL
            + "live/app/payVod/getMemberPayVodList";// 个人中心-已付费点播记录查询
    public static final String ALIYUN_QUERY_LIVE_MY_BUY_ABULN_LIST= Constants.HTTP_BASE_URL
            + "live/app/album/getMemberPaidAlbumList";// 个人中心-已购专辑
    public static final String ALIYUN_QUERY_LIVE_MY_SHARE_LIST= Constants.HTTP_BASE_URL
            + "member/app/tMemberShare/getVodByMember";// 个人分享
    /**
     * Room advert and goods lists share webcast/app/room/. The goods path is repeated verbatim by
     * GET_GOODS_LIST further down.
     */
    public static final String QUERY_LIVE_ADVERT_LIST= Constants.HTTP_BASE_URL
            + "webcast/app/room/getAdvertList";// 获取直播间对应广告列表
    public static final String QUERY_LIVE_GOODS_LIST= Constants.HTTP_BASE_URL
            + "webcast/app/room/getGoodsList";// 获取直播间关联商品列表
    public static final String SET_ROOM_BACKGROUND_STATUS= Constants.HTTP_BASE_URL
            + "webcast/app/room/setRoomBackgroundStatus";// 设置直播间为后台直播
    /**
     * The PK constants that follow all live under webcast/app/liveRoomPk/. The plain actions sit
     * directly under it and the rematch actions add an again/ segment.
     */
    public static final String QUERY_LIVE_ROOM_LIST_BY_PK= Constants.HTTP_BASE_URL
            + "webcast/app/liveRoomPk/pageLiveRoomWithMyPKInfo";// 获取直播间列表，携带PK状态信息
    public static final String PK_INVITE_LIST= Constants.HTTP_BASE_URL
            + "webcast/app/liveRoomPk/pageLiveRoomInvitePkInfo";// 获取已发送/接受的PK信息
    /**
     * It invites to a first PK. PK_AGAIN_INVITE below adds again/ to the same invite name for a
     * rematch, so picking the wrong constant reaches the other flow.
     */
    public static final String PK_INVITATION= Constants.HTTP_BASE_URL + "webcast/app/liveRoomPk/invite";// 发起、发送PK
    /**
     * The first-round accept/reject uses handleInvite and the rematch uses again/handleInvite. The
     * same segment name is reused under the two prefixes.
     */
    public static final String ACCEPT_OR_REJECT_PK_INVITION= Constants.HTTP_BASE_URL
            + "webcast/app/liveRoomPk/handleInvite";// 被邀弹窗，主播同意/拒绝PK
    public static final String PK_AGAIN_INVITE= Constants.HTTP_BASE_URL
            + "webcast/app/liveRoomPk/again/invite";// 再次发起pk邀请
    public static final String PK_AGAIN_ACCEPT_OR_REFUSE= Constants.HTTP_BASE_URL
            + "webcast/app/liveRoomPk/again/handleInvite";// 再次发起pk邀请拒绝或同意
    public static final String PK_AGAIN_CANCEL= Constants.HTTP_BASE_URL
            + "webcast/app/liveRoomPk/again/cancel";// 再来一局取消操作
    /**
     * Cancelling before a bout and force-ending one are separate endpoints: cancel here and
     * closePk in PK_FORCE_END_PK. The rematch cancel is again/cancel.
     */
    public static final String PK_CANCEL= Constants.HTTP_BASE_URL + "webcast/app/liveRoomPk/cancel";// 取消PK
    public static final String PK_START= Constants.HTTP_BASE_URL + "webcast/app/liveRoomPk/startPk";// 开始PK
    public static final String PK_FORCE_END_PK= Constants.HTTP_BASE_URL
            + "webcast/app/liveRoomPk/closePk";// 中途结束pk
    public static final String PK_INFO= Constants.HTTP_BASE_URL + "webcast/app/liveRoomPk/data";// 获取PK信息
    public static final String PK_DETAIL= Constants.HTTP_BASE_URL + "webcast/app/liveRoomPk/detail";// 获取PK详情
    public static final String PK_INVITE_NUM_BY_SELF= Constants.HTTP_BASE_URL
            + "webcast/app/liveRoomPk/getPKInvitedNum";// 获取被邀请PK数量
    /**
     * Entering a room uses live/app/room/, while most room operations in this class use
     * webcast/app/room/. The service prefix differs even though both name a room.
     */
    public static final String ENTER_ROOM= Constants.HTTP_BASE_URL + "live/app/room/enterRoom";// 进入房间
    public static final String PK_RECORD_LIST= Constants.HTTP_BASE_URL
            + "webcast/app/liveRoomPk/list";// 获取历史pk信息
    /**
     * The two recommended lists differ in their last segment, recommendLiveList versus
     * recommendList. The random anchor list is under webcast/anchor/ without app/.
     */
    public static final String GET_RECOMMONED_LIST= Constants.HTTP_BASE_URL
            + "webcast/open-app/live/recommendLiveList";// 获取推荐列表
    public static final String GET_RECOMMONED_NEW_LIST= Constants.HTTP_BASE_URL
            + "webcast/open-app/live/recommendList";// 获取最新推荐列表
    public static final String GET_RECOMMONED_LIST_RANDOM= Constants.HTTP_BASE_URL
            + "webcast/anchor/live/randomAnchorList";// 随机主播列表
    /**
     * Checking, submitting and the pop-up time for the satisfaction survey share
     * webcast/app/liveAnchor/. The check name is all lower case as checksatisfaction, which is
     * part of the path.
     */
    public static final String LIVEROOM_CHECK_SATISFACTION= Constants.HTTP_BASE_URL
            + "webcast/app/liveAnchor/checksatisfaction";// 校验满意度调查
    public static final String LIVEROOM_SATISFACTION_SURVEY= Constants.HTTP_BASE_URL
            + "webcast/app/liveAnchor/satisfactionSurvey";// 提交满意度调查
    public static final String LIVEROOM_SURVEY_TRIGGER_TIME= Constants.HTTP_BASE_URL
            + "webcast/app/liveAnchor/popUpTime";// 满意度调查弹出时间
    /**
     * The likes list is under live/app/vod/vodComments/, and the gift rank and pay record that
     * follow are under live/app/vod/ and live/app/payVod/. Each of these video stats has its own
     * prefix.
     */
    public static final String VOD_LIKES= Constants.HTTP_BASE_URL
            + "live/app/vod/vodComments/getVodLikesList";// 视频点赞列表
    public static final String QUERY_VIDEO_GIFT_RANK= Constants.HTTP_BASE_URL
            + "live/app/vod/getVodMemberRanking";// 视频送礼排行
    public static final String QUERY_VIDEO_PAY_RECORD= Constants.HTTP_BASE_URL
            + "live/app/payVod/getVodMemberPayRecord";// 视频付费记录

    /**
     * Topic list, content, similar topics and topic home all share live/app/vod/, and the host
     * prefix is on one line for the first three.
     */
    public static final String GET_TOPIC_LIST= Constants.HTTP_BASE_URL + "live/app/vod/topicList";// 查询话题列表
    public static final String GET_TOPIC_INFO= Constants.HTTP_BASE_URL + "live/app/vod/topicContent";// 查询话题所有的短视频详情
    public static final String GET_SIMILAR_TOPIC= Constants.HTTP_BASE_URL + "live/app/vod/similarTopic";// 查询类似话题
    public static final String GET_TOPIC_SHORTVIDEO_LIST= Constants.HTTP_BASE_URL
            + "live/app/vod/topicHome";// 查询话题下短视频
    /**
     * This has the same value as LIVE_QUERY_VIDEO_TYPE_LIST further down, so both names reach one
     * endpoint and a path change needs editing both.
     */
    public static final String GET_VOD_TYPE= Constants.HTTP_BASE_URL
            + "live/open-app/vod/getAllTopVodTypes";// 获取视频所有顶级类别
    /**
     * The upload path is live/app/vod/uploadVod. The extra spaces before the trailing comment are
     * only layout.
     */
    public static final String UPLOAD_ALIYUN_VOD= Constants.HTTP_BASE_URL
            + "live/app/vod/uploadVod";                              // 上传视频接口
    public static final String GET_LIST_MYALBUM= Constants.HTTP_BASE_URL
            + "live/app/album/listMyAlbum";// 获取我的所有专辑列表
    public static final String IS_MUTUAL_RELATION= Constants.HTTP_BASE_URL
            + "live/app/v3/Vod/isMutualRelation";// 查询是否与主播互关
    /**
     * It uses live/open-api/, a prefix shared with DISGUISE_RESOURCE and the VOD info constants,
     * not live/open-app/.
     */
    public static final String VOD_TOPIC_MEMBER= Constants.HTTP_BASE_URL
            + "live/open-api/vod/vodTopicMember";// 查询话题下同步拍摄用户信息
    public static final String OUTER_VIDEO_LIST= Constants.HTTP_BASE_URL
            + "live/open-app/v3/Vod/listOuterVideo";// 获取外部视频列表
    /**
     * The discover-page tracking goes to tool/app/discoverStatistics/, while the earlier upload
     * constants use tool/resources/. These are different controllers in the same service.
     */
    public static final String FIND_BURIAL_POINT= Constants.HTTP_BASE_URL
            + "tool/app/discoverStatistics/setDiscoverStatistics";// 发现页面埋点接口

    /**
     * The room info and room status lookups differ only in the last segment, getRoomInfo versus
     * getRoomStatus.
     */
    public static final String GET_ROOM_INFO= Constants.HTTP_BASE_URL
            + "webcast/app/room/getRoomInfo";// 获取直播间信息及音视频控制信息
    public static final String GET_ROOM_STATUS= Constants.HTTP_BASE_URL
            + "webcast/app/room/getRoomStatus";// 查询直播间状态
    public static final String GET_LIVE_ROOM= Constants.HTTP_BASE_URL
            + "webcast/app/room/getAnchorLivingRoom";// 接口查询当前主播正在直播的房间信息
    public static final String ROOM_DATA= Constants.HTTP_BASE_URL + "webcast/app/room/data";// 加入直播间信息统计
    public static final String GET_CHAT_ROOM_INFO= Constants.HTTP_BASE_URL
            + "webcast/app/chatRoomManage/getChatRoomInfo";// 获取直播间资料信息
    /**
     * LIVE_IS_FOLLOW and QUERY_LIVE_IS_FOLLOW hold the same string, so either name reaches the
     * same follow check.
     */
    public static final String LIVE_IS_FOLLOW= Constants.HTTP_BASE_URL
            + "webcast/app/follow/isFollow";// 是否已关注
    public static final String QUERY_LIVE_IS_FOLLOW= Constants.HTTP_BASE_URL
            + "webcast/app/follow/isFollow";// 是否已关注
    /**
     * It equals LIVE_SET_ROOM_LOOK_NUM further down, which has the same comment and value.
     */
    public static final String SET_ROOM_LOOK_NUM= Constants.HTTP_BASE_URL
            + "webcast/app/room/setRoomLookNum";// 设置房间浏览数
    /**
     * This is the same string as QUERY_LIVE_GOODS_LIST above. Two field names resolve to one room
     * goods endpoint.
     */
    public static final String GET_GOODS_LIST= Constants.HTTP_BASE_URL
            + "webcast/app/room/getGoodsList";// 获取直播间关联商品列表
    /**
     * It matches LIVE_QUERY_ROOM_SOCIAL_LIVE_MEMBER_RANKING further down; the value is
     * webcast/app/room/list for both.
     */
    public static final String GET_LIVE_ROOM_RANK_LIST= Constants.HTTP_BASE_URL
            + "webcast/app/room/list";// 查询直播间贡献排行榜
    public static final String POST_LIVE_SET_ROOM_DELETE= Constants.HTTP_BASE_URL
            + "webcast/app/room/setRoomDelete";// 取消后台直播
    /**
     * Following is posted to webcast/app/follow with nothing after it. The isFollow check above
     * adds /isFollow to the same base segment.
     */
    public static final String POST_LIVE_SET_FOLLOW= Constants.HTTP_BASE_URL + "webcast/app/follow";// 用户关注
    /**
     * Top-level comments and replies go to vod-comment/app/. Deleting a comment uses
     * DELETE_VOD_COMMENT under live/app/vod/vodComments/, so comment create and delete reach
     * different services.
     */
    public static final String POST_LIVE_COMMENTS_BY_MEMBER= Constants.HTTP_BASE_URL
            + "vod-comment/app/comment/commentByMember";// 用户发表评论
    public static final String POST_LIVE_REPLY_BY_MEMBER= Constants.HTTP_BASE_URL
            + "vod-comment/app/comment-reply/reply";// 用户回复评论
    public static final String LIVE_SET_ROOM_LOOK_NUM= Constants.HTTP_BASE_URL
            + "webcast/app/room/setRoomLookNum";// 设置房间浏览数
    /**
     * This path also appears as IS_RECORD_LIVE and GET_MEMBER_INFO below with the same prefix. All
     * three fields hold one string.
     */
    public static final String LIVE_QUERY_MEMBER_INFO= Constants.HTTP_BASE_URL
            + "webcast/app/liveAnchor/getMemberInfo";// 获取主播相关信息
    public static final String GETMEMBERFIRSTTHREEVODIMG= Constants.HTTP_BASE_URL
            + "live/app/vod/getMemberFirstThreeVodImg";// 获取用户前三个视频图片
    /**
     * Blocking and reading block status share social/app/blacklist/. The getBlacklistStatus name
     * starts with a lower-case g in the path.
     */
    public static final String SET_FRIENDS_BLACK= Constants.HTTP_BASE_URL
            + "social/app/blacklist/setFriendsBlack";// 拉黑互关用户
    public static final String GET_BLACK_LIST_STATUS= Constants.HTTP_BASE_URL
            + "social/app/blacklist/getBlacklistStatus";// 查询互关拉黑状态

    /**
     * These two admin sysParam switches are bare relative paths among host-prefixed neighbours, so
     * code reading them has to add the host itself.
     */
    public static final String GET_LIVE_NUM_SWITCH = "admin/open-app/sysParam/getLiveVirtualPeopleSwitch";//获取真实和虚拟观众数开关
    public static final String GET_LIVE_NUM_NUMCFG = "admin/open-app/sysParam/getLivingVirtualPeopleNumCfg";//获取虚拟在线人数设定
    public static final String LIVE_SET_VOD_SHARE_NUM= Constants.HTTP_BASE_URL
            + "live/setVodShareNum";// 设置视频分享次数
    /**
     * Video payment is made under member/app/tMemberPeas/, the same prefix as BUY_GIFTS and
     * GET_MIAODOU_NUMBER further down.
     */
    public static final String SHORT_VIDEO_PAY= Constants.HTTP_BASE_URL
            + "member/app/tMemberPeas/payVod";// 视频(短视频&付费视频点播)支付
    public static final String LIVE_QUERY_GET_ROOM_MUTE_LIST= Constants.HTTP_BASE_URL
            + "webcast/app/chatRoomManage/getChatRoomMute";// 获取被禁言用户列表
    /**
     * The member list and the role setter are bare paths, while the mute list just above them,
     * under the same chatRoomManage segment, is host-prefixed.
     */
    public static final String LIVE_QUERY_GET_ROOM_MEMBER_LIST= "webcast/app/chatRoomManage/queryChatRoomMember";// 查询聊天室成员
    public static final String LIVE_SET_MEMBER_ROLE= "webcast/app/chatRoomManage/setMemberRole";// 设置管理员
    public static final String LIVE_QUERY_SOCIAL_TYPE_LIST= Constants.HTTP_BASE_URL
            + "webcast/open-app/room/getSocialType";// 获取社交类型
    public static final String LIVE_QUERY_GET_SOCIAL_LIVE_BANNER= Constants.HTTP_BASE_URL
            + "webcast/open-app/room/getLiveBanner";// 获取直播banner
    /**
     * LIVE_QUERY_FOLLOW_SOCIAL_LIST and LIVE_QUERY_LIVE_FOLLOW hold the same string,
     * webcast/app/room/getLiveByFollow behind the host.
     */
    public static final String LIVE_QUERY_FOLLOW_SOCIAL_LIST= Constants.HTTP_BASE_URL
            + "webcast/app/room/getLiveByFollow";// 获取关注社交类型
    public static final String LIVE_QUERY_HOT_SOCIAL_LIST= Constants.HTTP_BASE_URL
            + "webcast/app/room/getHostLiveList";// 获取热门社交类型
    public static final String LIVE_QUERY_CLASSIFY_SOCIAL_LIST= Constants.HTTP_BASE_URL
            + "webcast/app/room/getSocialLiveList";// 获取分区社交类型
    public static final String LIVE_QUERY_LIVE_FOLLOW= Constants.HTTP_BASE_URL
            + "webcast/app/room/getLiveByFollow";
    public static final String GET_SEARCH_LIVE_LIST= Constants.HTTP_BASE_URL
            + "webcast/app/vod/liveSelect";// 查询直播列表
    /**
     * Despite its name, the value is the same getMemberInfo path as LIVE_QUERY_MEMBER_INFO and
     * GET_MEMBER_INFO.
     */
    public static final String IS_RECORD_LIVE= Constants.HTTP_BASE_URL
            + "webcast/app/liveAnchor/getMemberInfo";
    public static final String LIVE_ANCHOR_DETAIL_INFO= Constants.HTTP_BASE_URL
            + "webcast/app/liveAnchor/getAnchorDetailInfo";
    public static final String LIVE_QUERY_GET_BANNER_BY_TYPE= Constants.HTTP_BASE_URL
            + "webcast/app/audioRoom/getBannerByType";// 按类型获取banner
    public static final String SEARCH_BY_NICK_NAME= Constants.HTTP_BASE_URL
            + "member/app/member/searchByNickName";// (根据名称搜索用户)
    public static final String QUERY_LIVE_HOSTANCHOR= Constants.HTTP_BASE_URL
            + "webcast/anchor/getHostAnchor";// 获取热门主播
    /**
     * It is identical to LIVE_QUERY_GET_SOCIAL_LIVE_BANNER above, using the same open-app room
     * banner path.
     */
    public static final String QUERY_LIVE_BANNER_LIST= Constants.HTTP_BASE_URL
            + "webcast/open-app/room/getLiveBanner";// 直播banner位
    /**
     * QUERY_LIVE_GET_VOD_INFO and ALIYUN_QUERY_LIVE_GET_VOD_INFO are the same string, so the name
     * prefix does not change the endpoint.
     */
    public static final String QUERY_LIVE_GET_VOD_INFO= Constants.HTTP_BASE_URL
            + "live/open-api/v3/Vod/getVodInfo";
    public static final String ALIYUN_QUERY_LIVE_GET_VOD_INFO= Constants.HTTP_BASE_URL
            + "live/open-api/v3/Vod/getVodInfo";
    /**
     * It has the same value as LIST_CONNECTING further down. Both read the anchor's connecting
     * list under webcast/app/liveRoomVoice/.
     */
    public static final String SEAT_LINKED_LIST= Constants.HTTP_BASE_URL
            + "webcast/app/liveRoomVoice/listConnecting";// 获取主播连接中人数
    public static final String LIVE_QUERY_GET_FANS_LIST= Constants.HTTP_BASE_URL
            + "webcast/app/liveAnchor/fansList";// 主播粉丝列表
    public static final String SEAT_APPLY_LIST= Constants.HTTP_BASE_URL
            + "webcast/app/liveRoomVoice/listApplying";// 申请上麦列表
    public static final String SEAT_ACCPET_OR_REJECT= Constants.HTTP_BASE_URL
            + "webcast/app/liveRoomVoice/handlerApply";// 主播设置申请上麦处理
    public static final String SEAT_CLOSE= Constants.HTTP_BASE_URL
            + "webcast/app/liveRoomVoice/close";// 主播断开麦序
    /**
     * The kick list path uses live/v2/AudioRoom/ with capitals, a prefix no other seat constant
     * here shares. The seat apply and close actions sit under webcast/app/liveRoomVoice/.
     */
    public static final String POST_KICKLIST= Constants.HTTP_BASE_URL
            + "live/v2/AudioRoom/kicklist";// 用户下麦
    public static final String GET_MEMBER_INFO= Constants.HTTP_BASE_URL + "webcast/app/liveAnchor/getMemberInfo";

    /**
     * GIFT_LIST and GET_GIFT_LIST both resolve to webcast/app/gift, whatever list the caller
     * expects.
     */
    public static final String GIFT_LIST= Constants.HTTP_BASE_URL + "webcast/app/gift";// 查询直播间礼物、表情列表
    public static final String GET_GIFT_LIST= Constants.HTTP_BASE_URL + "webcast/app/gift";// 查询直播间礼物列表
    public static final String GET_MEMBERPAYROOMPARAM= Constants.HTTP_BASE_URL
            + "webcast/app/payRoom/getMemberPayRoomParam";// 获取会员付费直播间相关配置
    public static final String GET_SETPAYROOMTRYTIME= Constants.HTTP_BASE_URL
            + "webcast/app/payRoom/setPayRoomTryTime";// 设置付费直播间试看时长
    public static final String GET_CHAT_ROOM_MUTE_NUM= Constants.HTTP_BASE_URL
            + "webcast/app/chatRoomManage/getChatRoomMuteTotalNumber";// 获取被禁言用户人数
    /**
     * This admin sysParam path is prefixed with the host, unlike the other admin/open-app/sysParam
     * constants in this class, which are bare.
     */
    public static final String GET_GETPAYROOMCONFIG = Constants.HTTP_BASE_URL
            + "admin/open-app/sysParam/getPayRoomConfig";
    /**
     * The watch duration config and the duration report share webcast/app/report/. They differ
     * only in the final segment.
     */
    public static final String GET_WATCH_DURATION_CONFIG= Constants.HTTP_BASE_URL
            + "webcast/app/report/getMinWatchDurationConfig";// 获取最短观看时长配置
    public static final String POST_WATCH_DURATION= Constants.HTTP_BASE_URL
            + "webcast/app/report/watchDuration";// 上报观看时长
    public static final String QUERY_LIVE_IS_AUDIO_INFO= Constants.HTTP_BASE_URL
            + "webcast/app/chatRoomManage/isAudioInfo";
    /**
     * The apply path ends in apply with no trailing slash. LIVE_ADD_AUDIO_AND_VIDEO_BY_LIVE at the
     * end of the class ends in apply/, so the two strings are not equal.
     */
    public static final String APPLY_ROOM_VOICE= Constants.HTTP_BASE_URL
            + "webcast/app/liveRoomVoice/apply";// 普通视频申请上麦
    public static final String CANCEL_ROOM_VOICE= Constants.HTTP_BASE_URL
            + "webcast/app/liveRoomVoice/cancel";// 普通视频申请下麦
    public static final String LIST_CONNECTING= Constants.HTTP_BASE_URL
            + "webcast/app/liveRoomVoice/listConnecting";// 查询主播连接中人数
    /**
     * The token is fetched from webcast/app/zego/getToken; zego is a literal path segment.
     */
    public static final String GET_LIVE_TOKEN= Constants.HTTP_BASE_URL
            + "webcast/app/zego/getToken";// token获取
    public static final String CONNECT_SUCCESS= Constants.HTTP_BASE_URL
            + "webcast/app/liveRoomVoice/connectSuccess";// 上麦成功
    public static final String BUY_GIFTS= Constants.HTTP_BASE_URL + "member/app/tMemberPeas/buyGifts";// 购买礼物

    public static final String RELATION_CREATED= Constants.HTTP_BASE_URL + "member/app/relation/created";// 建立关系
    /**
     * Like its neighbours, the appended part has no leading '/', so it joins HTTP_BASE_URL with a
     * single slash.
     */
    public static final String RELATION_CREATED_CHECK= Constants.HTTP_BASE_URL + "member/app/relation/check";// 校验关系
    /**
     * The total for the member's peas comes from tMemberPeas/getSum. GET_INTEGRAL further down
     * uses the same getSum name under tMemberIntegral/.
     */
    public static final String GET_MIAODOU_NUMBER= Constants.HTTP_BASE_URL + "member/app/tMemberPeas/getSum";// 获取用户秒豆信息

    public static final String CHECK_TXT= Constants.HTTP_BASE_URL + "open/app/yd/checkText";// 检测文本是否通过

    /**
     * The logout path has no trailing comment and sits directly under member/app/, without a
     * controller segment.
     */
    public static final String LOG_OUT= Constants.HTTP_BASE_URL + "member/app/logout";

    /**
     * The share counter and the goods purchase check are bare relative paths placed between
     * host-prefixed constants.
     */
    public static final String POST_SHARE_COUNT= "member/app/tMemberShare/create";// 用户分享次数
    public static final String GET_CHECK_IS_BUY_GOODS= "goods/app/goods/checkIsBuyGoods";// 商品是否可以被用户购买
    /**
     * The buy path is long: member/app/member/roomVip/buy/record/buy. LIVE_QUERY_ROOM_MEMBER_LIST
     * reuses everything up to record/ and ends in getMemberList.
     */
    public static final String RECORDBUY= Constants.HTTP_BASE_URL
            + "member/app/member/roomVip/buy/record/buy";// 购买直播间会员

    public static final String SETVIPTRYLOOKDATA= Constants.HTTP_BASE_URL
            + "webcast/app/payRoom/setVipTryLookData";// 记录会员试看时长

    public static final String SETROOMREPLAYLOOKNUM= Constants.HTTP_BASE_URL
            + "webcast/app/room/setRoomReplayLookNum";// 上传录制视频直播次数
    /**
     * Sharing a paid room is under webcast/app/payRoom/. The two share counters that follow go to
     * product/mall/app/ with assistBuy and togetherBuy segments.
     */
    public static final String SHAREVIPROOM= Constants.HTTP_BASE_URL
            + "webcast/app/payRoom/shareVipRoom";// 分享付费直播间
    public static final String ASSIST_GOODS= Constants.HTTP_BASE_URL
            + "product/mall/app/assistBuy/shareAssistBuyGoods";// 分享助力购商品
    public static final String INCRTOGETHERGOODSSHARENUM= Constants.HTTP_BASE_URL
            + "product/mall/app/togetherBuy/incrTogetherGoodsShareNum";// 增加拼团商品分享数
    public static final String WATCHVODLIKE= Constants.HTTP_BASE_URL
            + "vod-comment/app/like/watchVodLike";//观看视频点赞
    public static final String GETANTIFRAUDINFO= Constants.HTTP_BASE_URL
            + "admin/open-app/sysParam/getAntiFraudInfo";//查询反诈信息
    public static final String GETMEMBERDISABLESPERMISSIONS= Constants.HTTP_BASE_URL
            + "member/app/member/getMemberDisablesPermissions";//判断用户是否禁用权限
    public static final String LIVESEARCH= Constants.HTTP_BASE_URL
            + "webcast/app/vod/liveSearch";//根据关键词搜索用户相关视频，包括直播和点播
    /**
     * The log upload path is bare, while the merchant signing path after it is host-prefixed and
     * uses member-ext/, a service prefix seen nowhere else here.
     */
    public static final String UPLOAD_LOG= "webcast/app/applog/upload";// 提交日志
    public static final String MERCHANT_GETSIGNING= Constants.HTTP_BASE_URL
            + "member-ext/app/merchantSigning/getSigning";//获取商户签约信息
    public static final String PRIVILEGE_CARD_TYPE= Constants.HTTP_BASE_URL
            + "member/app/tMemberPrivilegeCard/type";//特权卡类型
    public static final String PRIVILEGE_CARD_TOTAL= Constants.HTTP_BASE_URL
            + "member/app/tMemberPrivilegeCard/total";//特权卡合计
    public static final String PRIVILEGE_CARD_LIST= Constants.HTTP_BASE_URL
            + "member/app/tMemberPrivilegeCard/list";//特权卡流水列表
    public static final String GETGOODSINFOBYSHORTCHAINSCODE= Constants.HTTP_BASE_URL
            + "product/open-api/getGoodsInfoByShortChainsCode";
    /**
     * Querying a top-up result goes to tMemberWallet/getPayResult, while the top-up itself is
     * posted to tMemberBill/rechargeMoney on the next constant.
     */
    public static final String QUERY_PAY_RST= Constants.HTTP_BASE_URL
            + "member/app/tMemberWallet/getPayResult";//查询充值结果
    public static final String RECHARGE_MONEY= Constants.HTTP_BASE_URL
            + "member/app/tMemberBill/rechargeMoney";//充值
    /**
     * The three fee calculations are separate endpoints. The withdraw rate uses
     * tMemberBill/calculation, and the fee and tax calculations use member/app/wallbc/.
     */
    public static final String WITHDRAW_RATE= Constants.HTTP_BASE_URL
            + "member/app/tMemberBill/calculation";//提现费率计算
    public static final String FEE_CALCULATION= Constants.HTTP_BASE_URL
            + "member/app/wallbc/feeCalculation";//手续费计算
    public static final String TAX_CALCULATION= Constants.HTTP_BASE_URL
            + "member/app/wallbc/taxCalculation";//税费计算
    public static final String QUERY_MEMBER_HOME= Constants.HTTP_BASE_URL
            + "member/app/member/memberHome";//用户主页信息
    /**
     * It is the same path as QUERY_MY_WALLET near the top, here with the host prefix. Both read
     * the member's wallet.
     */
    public static final String QUERY_MEMBER_BALANCE= Constants.HTTP_BASE_URL
            + "member/app/tMemberWallet/getByMember";//用户钱包余额
    /**
     * Account cancellation uses three actions under member/app/logoutLog/: getByMemberId to read,
     * add to apply and delete to recall.
     */
    public static final String QUERY_LOGOUT_INFO= Constants.HTTP_BASE_URL
            + "member/app/logoutLog/getByMemberId";//查询注销信息
    public static final String CANCEL_ACCOUNT_APPLY= Constants.HTTP_BASE_URL
            + "member/app/logoutLog/add";//申请注销账号
    public static final String CANCEL_ACCOUNT_RECALL= Constants.HTTP_BASE_URL
            + "member/app/logoutLog/delete";//撤回注销申请
    public static final String QUERY_SHOP_BY_SELLER= Constants.HTTP_BASE_URL
            + "stbz-order/open-api/shop/getShopBySeller";//根据卖家查询店铺
    /**
     * Integral total and list differ only in getSum versus getList under
     * member/app/tMemberIntegral/.
     */
    public static final String GET_INTEGRAL= Constants.HTTP_BASE_URL
            + "member/app/tMemberIntegral/getSum";//获取积分信息
    public static final String GET_INTEGRAL_LIST= Constants.HTTP_BASE_URL
            + "member/app/tMemberIntegral/getList";//获取积分列表
    /**
     * The red-point figures come from two controllers. Daily sum and list use tMemberBonusPoint/,
     * and the cycle list, scope and detail use memberBonusPointDividend/.
     */
    public static final String GET_REDPOINT= Constants.HTTP_BASE_URL
            + "member/app/tMemberBonusPoint/getTodaySum";//获取今日红点信息
    public static final String GET_REDPOINT_INCOME= Constants.HTTP_BASE_URL
            + "member/app/memberBonusPointDividend/getCycleList";//获取周期列表
    public static final String GET_REDPOINT_INCOME_PERIOD= Constants.HTTP_BASE_URL
            + "member/app/memberBonusPointDividend/getCycleScope";//获取用户红点周期最大值
    public static final String GET_REDPOINT_INCOME_DETAIL= Constants.HTTP_BASE_URL
            + "member/app/memberBonusPointDividend/getCycleDividendInfo";//获取用户周期详情
    public static final String GET_REDPOINT_LIST= Constants.HTTP_BASE_URL
            + "member/app/tMemberBonusPoint/getList";//获取用户红点列表
    public static final String GET_ADDRESS_LIST= Constants.HTTP_BASE_URL
            + "mall/open-app/store/addressList";//获取商家门店地址列表
    /**
     * From the SMS code to the reset URL, the bank card and payment password constants share
     * member/app/wallbc/.
     */
    public static final String SEND_AUTH_CODE= Constants.HTTP_BASE_URL
            + "member/app/wallbc/sendSmsAuthCode";//发送短信验证码
    public static final String SET_PAY_PWD= Constants.HTTP_BASE_URL
            + "member/app/wallbc/setPayPwd";//设置支付密码
    public static final String VALIDATE_PAY_PWD= Constants.HTTP_BASE_URL
            + "member/app/wallbc/validatePayPwd";//校验支付密码
    public static final String QUERY_WALLBC_CARD= Constants.HTTP_BASE_URL
            + "member/app/wallbc/queryWallbcCard";//获取已绑定的银行卡列表
    /**
     * The key endpoint sits in the wallbc group next to the card bind and unbind actions below it.
     */
    public static final String QUERY_CIPHER_KEY= Constants.HTTP_BASE_URL
            + "member/app/wallbc/getPlugRandomKey";//获取银行卡加密密钥
    public static final String BIND_WALLBC_CARD= Constants.HTTP_BASE_URL
            + "member/app/wallbc/bindBankCard";//绑定我的银行卡
    public static final String UNBIND_WALLBC_CARD= Constants.HTTP_BASE_URL
            + "member/app/wallbc/unBindBankCard";//解绑我的银行卡
    public static final String SETDEFAULT_WALLBC_CARD= Constants.HTTP_BASE_URL
            + "member/app/wallbc/defaultBankCard";//银行卡设为默认账户
    /**
     * The withdrawal endpoints are distinct strings: applyWithdraw, asyncWithdraw and withdraw,
     * all under member/app/wallbc/.
     */
    public static final String APPLY_WITHDRAW= Constants.HTTP_BASE_URL
            + "member/app/wallbc/applyWithdraw";//余额提现申请
    public static final String ASYNC_WITHDRAW= Constants.HTTP_BASE_URL
            + "member/app/wallbc/asyncWithdraw";//异步余额提现
    public static final String ACCOUNT_WITHDRAW= Constants.HTTP_BASE_URL
            + "member/app/wallbc/withdraw";//余额提现
    public static final String ALIPAY_PRECONSULT= Constants.HTTP_BASE_URL
            + "member/app/tMemberCertification/preconsult";//支付宝实名认证  配置获取
    public static final String GET_RESET_PAY_PWD_URL= Constants.HTTP_BASE_URL
            + "member/app/wallbc/getResetPayPwdUrl";//重置支付密码
    /**
     * The bill type list, balance list and total share member/app/tMemberBill/ and differ only in
     * their final segment.
     */
    public static final String GET_BALANCE_TYPE= Constants.HTTP_BASE_URL
            + "member/app/tMemberBill/getAllType";//查询金额类型
    public static final String GET_BALANCE_LIST= Constants.HTTP_BASE_URL
            + "member/app/tMemberBill/getBalanceList";//查询金额账单
    public static final String GET_BALANCE_TOTAL= Constants.HTTP_BASE_URL
            + "member/app/tMemberBill/totalBalance";//金额账单合计
    /**
     * Converting cash to peas and converting commission to peas are both under
     * member/app/tMemberWallet/, with cashToPeas and commissionToPeas as the final segments.
     */
    public static final String CASH_TO_PEAS= Constants.HTTP_BASE_URL
            + "member/app/tMemberWallet/cashToPeas";//提现转豆
    public static final String GET_CASH_TOTAL= Constants.HTTP_BASE_URL
            + "member/app/tMemberCash/totalCash";//累计提现
    public static final String GET_CASH_LIST= Constants.HTTP_BASE_URL
            + "member/app/tMemberCash/getList";//查询提现列表
    /**
     * The commission settlement, cancel and details constants share member/app/tMemberCommission/.
     * The commission-to-peas conversion above them is the exception under tMemberWallet/.
     */
    public static final String COMMISSION_SETTLEMENT= Constants.HTTP_BASE_URL
            + "member/app/tMemberCommission/settlement";//提交佣金提现申请
    public static final String COMMISSION_TO_PEAS= Constants.HTTP_BASE_URL
            + "member/app/tMemberWallet/commissionToPeas";//佣金转豆
    public static final String CANCEL_COMMISSION_WITHDRAW= Constants.HTTP_BASE_URL
            + "member/app/tMemberCommission/cancelWithdraw";//佣金撤销提现
    public static final String COMMISSION_WITHDRAW_DETAIL= Constants.HTTP_BASE_URL
            + "member/app/tMemberCommission/getWithdrawDetails";//查询提现详情
    public static final String GET_COMMISSION_TYPE= Constants.HTTP_BASE_URL
            + "member/app/tMemberCommission/getAllType";//查询佣金类型
    public static final String GET_COMMISSION_LIST= Constants.HTTP_BASE_URL
            + "member/app/tMemberCommission/getList";//查询佣金提现列表
    public static final String GET_COMMISSION_TOTAL= Constants.HTTP_BASE_URL
            + "member/app/tMemberCommission/totalCommission";//查询佣金提成合计
    /**
     * The commission detail list and single-detail lookup differ only in listCommissionDetails
     * versus getCommissionDetails.
     */
    public static final String LIST_COMMISSION_DETAILS= Constants.HTTP_BASE_URL
            + "member/app/tMemberCommission/listCommissionDetails";//查询佣金明细列表
    public static final String GET_COMMISSION_DETAILS= Constants.HTTP_BASE_URL
            + "member/app/tMemberCommission/getCommissionDetails";//查询佣金明细详情
    public static final String ONE_KEY_FORWARD= Constants.HTTP_BASE_URL
            + "social/app/tMemberDynamic/forward";// 一键转发
    public static final String LIVE_QUERY_SHOP_LIVE_STATISTICS= Constants.HTTP_BASE_URL
            + "webcast/app/statistics/live/statistics";// 店铺直播数据概览
    /**
     * This is the same value as GET_LIVE_ROOM_RANK_LIST above, so the ranking endpoint has two
     * names.
     */
    public static final String LIVE_QUERY_ROOM_SOCIAL_LIVE_MEMBER_RANKING= Constants.HTTP_BASE_URL
            + "webcast/app/room/list";// 查询直播间贡献排行榜
    public static final String LIVE_QUERY_ROOM_MEMBER_LIST= Constants.HTTP_BASE_URL
            + "member/app/member/roomVip/buy/record/getMemberList";// 查询直播间付费列表
    public static final String LIVE_QUERY_ROOM_SHOP_LIVE_GOODS_RANKING= Constants.HTTP_BASE_URL
            + "webcast/app/statistics/goods/sales/ranking";// 商品销量排行
    /**
     * Deleting co-host info uses live/v2/interactive/, while fetching it on the next constant uses
     * webcast/app/liveRoomVoice/, so the pair spans two services.
     */
    public static final String LIVE_DEL_AUDIO_AND_VIDEO_LIVE_BY_MEMBER= Constants.HTTP_BASE_URL
            + "live/v2/interactive/delAudioAndVideoLiveByMember";// 连麦场景删除直播间信息
    public static final String LIVE_GET_AUDIO_AND_VIDEO_LIVE_BY_MEMBER= Constants.HTTP_BASE_URL
            + "webcast/app/liveRoomVoice/getLiveRoomVoiceInfoByAccount";// 获取连麦信息
    public static final String LIVE_QUERY_CLOSE_ROOM= Constants.HTTP_BASE_URL
            + "webcast/app/room/closeRoom";// 主播正常关播接口
    public static final String SEND_NOTICE= Constants.HTTP_BASE_URL
            + "webcast/app/member/msg/sendNotice";// 发送公告
    /**
     * Message type, list and read all live under webcast/app/member/msg/. POST_SET_READ near the
     * top is a separate bare member/app/tMemberMsg/ path.
     */
    public static final String QUERY_LIVE_MEMBER_MSG_TYPE= Constants.HTTP_BASE_URL
            + "webcast/app/member/msg/getMemberMsgType";// 获取用户消息类型
    public static final String QUERY_LIVE_MEMBER_MSG_LIST= Constants.HTTP_BASE_URL
            + "webcast/app/member/msg/getMemberMsgList";// 获取用户消息列表
    public static final String POST_LIVE_READ_MEMBER_MSG= Constants.HTTP_BASE_URL
            + "webcast/app/member/msg/readMemberMsg";// 设置消息已读
    /**
     * Reply and comment pages both use vod-comment/app/, with comment-reply/ for replies and
     * comment/ for top-level comments.
     */
    public static final String QUERY_LIVE_REPLY_LIST= Constants.HTTP_BASE_URL
            + "vod-comment/app/comment-reply/pageQueryVodCommentReply";// 查询用户回复列表信息
    public static final String QUERY_LIVE_COMMENTS_LIST= Constants.HTTP_BASE_URL
            + "vod-comment/app/comment/pageQueryVodComment"; // 查询评论列表

    public static final String DELETE_VOD_COMMENT= Constants.HTTP_BASE_URL
            + "live/app/vod/vodComments/remove"; // 删除评论

    /**
     * The beauty config update and the latest start-live config read share webcast/app/room/.
     */
    public static final String UPDATE_BEAUTY_CONFIG= Constants.HTTP_BASE_URL
            + "webcast/app/room/updateBeautyConfig"; // 更新美颜配置
    public static final String GET_ANCHOR_START_LIVE_CONFIG= Constants.HTTP_BASE_URL
            + "webcast/app/room/getAnchorStartLiveConfig"; // 获取主播最新开播配置
    public static final String LIVE_QUERY_VIDEO_TYPE_LIST= Constants.HTTP_BASE_URL
            + "live/open-app/vod/getAllTopVodTypes";// 视频所有顶级类别列表

    /**
     * The hot list uses live/v2/Vod/, the follow list live/app/v3/Vod/, and the type lists
     * live/open-app/. The video list family mixes three prefixes.
     */
    public static final String LIVE_QUERY_HOT_VIDEO_LIST= Constants.HTTP_BASE_URL
            + "live/v2/Vod/getVodHostList";// 查询热门类型
    public static final String LIVE_QUERY_FOLLOW_VIDEO_LIST= Constants.HTTP_BASE_URL
            + "live/app/v3/Vod/getTypeVodByFollow";// 查询关注类型
    /**
     * LIVE_QUERY_CLASSIFY_VIDEO_LIST and ALIYUN_LIVE_QUERY_CLASSIFY_VIDEO_LIST below hold the same
     * string.
     */
    public static final String LIVE_QUERY_CLASSIFY_VIDEO_LIST= Constants.HTTP_BASE_URL
            + "live/open-app/v3/Vod/getTypeVodList";// 分区视频列表
    public static final String LIVE_QUERY_CUSTOM_CLASSIFY_VIDEO_LIST= Constants.HTTP_BASE_URL
            + "live/open-app/vod/getCustomVodTypes";// 查询自定义显示视频列表
    public static final String ALIYUN_LIVE_QUERY_CLASSIFY_VIDEO_LIST= Constants.HTTP_BASE_URL
            + "live/open-app/v3/Vod/getTypeVodList";// 分区查询视频
    /**
     * Both red-point lookups here use live/v2/BonusPoint/. The member-side red-point constants
     * above use member/app/.
     */
    public static final String LIVE_QUERY_REWARD_BY_MEMBER= Constants.HTTP_BASE_URL
            + "live/v2/BonusPoint/getRewardByMember";// 获取当前登录用户红点列表接口
    public static final String LIVE_MEMBER_BY_LIVE= Constants.HTTP_BASE_URL
            + "live/v2/BonusPoint/memberByLive";// 获取直播间红点账号信息
    public static final String GET_ANCHOR_FAN_CLUB_INFO_BY_LIVE= Constants.HTTP_BASE_URL
            + "live/app/liveFanClub/getAnchorFanClubInfo";// 获取直播间主播的粉丝团信息
    public static final String LIVE_GET_LIVE_ROOM_BY_MEMBER= Constants.HTTP_BASE_URL
            + "webcast/app/room/getLiveRoomByMember";// 获取自己直播间相关信息
    /**
     * The value ends in a slash, apply/, which makes it a different string from APPLY_ROOM_VOICE's
     * apply. Anything appended to it starts directly after that slash.
     */
    public static final String LIVE_ADD_AUDIO_AND_VIDEO_BY_LIVE= Constants.HTTP_BASE_URL
            + "webcast/app/liveRoomVoice/apply/";// 申请连麦
    /**
     * The living room id list uses webcast/open-app/room/, the same prefix as the banner and
     * social type lookups above.
     */
    public static final String GET_LIVING_ROOM_IDS = Constants.HTTP_BASE_URL
            + "webcast/open-app/room/getLivingRoomIds";// 获取直播中的房间id
}
