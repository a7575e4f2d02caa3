/*
 * Holds the relative endpoint paths meant for Retrofit request annotations, grouped by feature:
 * red packets, dynamics, group ads and bank cards, goods, group forwarding, groups, friends,
 * muting and robots. Retrofit resolves a path without a leading slash against the base URL the
 * service was built with, so the path is appended after any path segment that base URL already
 * has. The first segment, such as "social/", "member/" or "goods/", selects the backend area.
 */
package com.veltaza.module_common.network.api;

/**
 * Holds only public static final String fields initialised with literals, so it has no state or
 * behaviour. Java inlines these as compile-time constants into the classes that read them, so
 * changing a value requires recompiling those callers as well.
 */
public class SocialContant {

    //retrofit此处开头不能加反斜杠“/”
    //红包
    public static final String PUBLIC_RED_PACKET_LIST = "social/app/redPacket/public/list";
    /**
     * Public red packet paths share the "social/app/redPacket/public/" prefix, while the later red
     * packet paths mix the "redPacket" and "RedEnvelopes" resources.
     */
    public static final String SEND_PUBLIC_RED_PACKET = "social/app/redPacket/public/send";
    public static final String RED_PACKET_PUBLICK_INFO = "social/app/redPacket/public/info";
    public static final String RED_PACKET_SEND = "social/app/redPacket/send";
    public static final String RED_GROUP_PACKET_SEND = "social/app/redPacket/group/send";
    /**
     * Holds the same path string as RED_PACKET_INFO_COMPAT_43, so both names send requests to one
     * URL.
     */
    public static final String RED_GROUP_PACKET_LIST = "social/app/RedEnvelopes/info";
    public static final String RED_PACKET_SEND_FRIEND_INFO = "social/app/RedEnvelopes/detail";
    public static final String RED_PACKET_GET_ROLE_LIST = "social/app/exclusiveRedEnvelopes/getMine";
    /**
     * Same value as RED_PACKET_SNATCH_COMPAT_43; changing one does not change the other.
     */
    public static final String RED_PACKET_SNATCH = "social/app/RedEnvelopes/snatch";
    public static final String RED_PACKET_LIVE_LIST = "social/app/RedEnvelopes/liveList";
    public static final String RED_PACKET_TO_PERSON = "/social/app/RedEnvelopes/v1/toPerson";
    /**
     * The version segment is part of the string: toSquare uses v2 while toPerson and toGroup use
     * v1, so a server version change means editing the constant itself.
     */
    public static final String RED_PACKET_TO_SQUARE = "social/app/RedEnvelopes/v2/toSquare";
    public static final String RED_PACKET_TO_TEAM = "social/app/RedEnvelopes/v1/toGroup";
    public static final String RED_PACKET_TO_LIVE = "social/app/RedEnvelopes/toLive";
    public static final String RED_PACKET_SNATCH_RESULT = "social/app/redPacket/getSnatchResult";
    /**
     * SEND_RECORD and RECEIVE_RECORD return the sent and received red packet history under the
     * "redPacket" resource.
     */
    public static final String SEND_RECORD = "social/app/redPacket/sendHist";
    public static final String RECEIVE_RECORD = "social/app/redPacket/receiveHist";

    /**
     * The COMPAT_43 pair repeats paths defined above under separate names, so a caller picks a
     * name but the request reaches the same URL.
     */
    public static final String RED_PACKET_SNATCH_COMPAT_43 = "social/app/RedEnvelopes/snatch";
    public static final String RED_PACKET_INFO_COMPAT_43 = "social/app/RedEnvelopes/info";

    //动态
    public static final String SEND_DYNAMIC_RELEASE = "social/app/tMemberDynamic/release";
    /**
     * Replies go to the tDynamicReply resource, while DYNAMIC_SEND_COMMENT goes to
     * tMemberDynamicComment, so the two are separate server endpoints.
     */
    public static final String DYNAMIC_REPLY = "social/app/tDynamicReply/comment";
    public static final String DYNAMIC_BROWSE = "social/app/tMemberDynamic/browse";//浏览子动态
    public static final String DYNAMIC_FORWARD = "social/app/tMemberDynamic/forward";//转发动态
    /**
     * Liking and cancelling share the tMemberDynamicLike resource and differ only in the "like" or
     * "quit" action segment.
     */
    public static final String DYNAMIC_LIKE = "social/app/tMemberDynamicLike/like";//点赞
    public static final String DYNAMIC_CANCEL_LIKE = "social/app/tMemberDynamicLike/quit";//取消点赞
    public static final String GETBYID = "social/app/tMemberDynamic/getById";//根据id获取动态
    public static final String QUERY_MEMBER_LIST_DYNAMIC = "social/app/tMemberDynamic/queryByMember";//查询用户动态
    public static final String QUERY_DYNAMIC_IMG_VIDEO = "social/app/tMemberDynamicImg/queryAlbum"; //查询用户相册（动态，即赋图）
    public static final String DEL_MY_DYNAMIC = "social/app/tMemberDynamic/delete"; //删除用户动态
    /**
     * Reply lists come from tDynamicReply/getList, while the next constant reads parent comments
     * from tMemberDynamicComment, matching the split between DYNAMIC_REPLY and
     * DYNAMIC_SEND_COMMENT.
     */
    public static final String QUERYBYDYNAMIC_REPLY = "social/app/tDynamicReply/getList";//获取动态回复列表
    public static final String QUERYBYDYNAMIC = "social/app/tMemberDynamicComment/queryByDynamic";//获取父动态回复列表

    /**
     * 发布群广告
     */
    public static final String PUBLISH_AD = "member/app/groupAdvert/release";

    /**
     * 获取群广告
     */
    public static final String GET_GROUP_LIST_AD = "member/app/groupAdvert/queryByGroup";

    /**
     * 获取大小市
     */
    public static final String QURRY_ALL_CITY = "member/app/tMemberBankCard/getAdapayCode";

    /**
     * 获取支行列表
     */
    public static final String QURRY_BANK_LIST_ADDRESS = "member/app/tMemberBankCard/psNetBankQuery";

    /**
     * 获取银行列表
     */
    public static final String QURRY_BANK_LIST = "member/app/tBank/getList";

    /*商品接口*/
    public static final String GET_SHOP_BYBY = "goods/open-app/goods/queryList";

    /**
     * 绑定银行卡
     */
    public static final String BIND_BANK_CARD = "member/app/tMemberBankCard/bindBankCard";

    /**
     * 确认短信
     */
    public static final String CONFIRM_SMS = "member/app/tMemberBankCard/check";

    /**
     * 重发短信
     */
    public static final String REPEAT_SMS = "member/app/tMemberBankCard/reNotify";

    //群转发
    public static final String FORWARD_LIST = "social/app/groupSendRecord/getList";//转发记录
    public static final String FORWARD_SEND = "social/app/groupSendRecord/send";//转发
    /**
     * Uses the "member/" prefix although it sits among the social forwarding paths, so it reaches
     * the member area of the backend.
     */
    public static final String LOCATION_INSERT_CHECK = "member/app/member/insertPosition";//用户登录之前更新地址信息并检查绑定信息
    //群


    public static final String TEAM_QUERY_NOTICES = "social/app/tGroupNotice/queryNewGroupNotice";
    public static final String TEAM_DELETE_NOTICE = "social/app/tGroupNotice/delete";
    public static final String TEAM_SEND_NOTICE = "social/app/tGroupNotice/send";
    public static final String TEAM_MUTE = "social/app/tGroupMember/mute";
    /**
     * Holds the same path as EM_GETBYNAMELIST further down.
     */
    public static final String QUERY_TEAM = "social/app/tGroup/getByNameList";
    public static final String DISSOLUTION_GROUP = "social/app/tGroup/dissolution";
    /**
     * These two visit paths and DYNAMIC_SEND_COMMENT belong to the dynamic resources, although
     * they are listed among the group constants.
     */
    public static final String DYNAMAIC_JOURNAL_VISIT = "social/app/tDynamicJournal/visit";
    public static final String DYNAMIC_VISIT_RECORD = "social/app/tDynamicJournal/visitRecord";
    public static final String DYNAMIC_SEND_COMMENT = "social/app/tMemberDynamicComment/comment";

    public static final String JOIN_GROUP = "social/app/tGroupMember/addMember";  //增加群成员
    public static final String JOIN_SIGN_OUT = "social/app/tGroupMember/signOut"; //加群之后更新状态
    public static final String SET_ADMIN = "social/app/tGroupMember/setAdmin"; //设置群管理员
    public static final String RETREAT_GROUP = "social/app/tGroupMember/retreat";  // 删除群成员
    public static final String QUERY_BY_GROUP_ID = "social/app/tGroup/queryByGroupId"; //通过groupId查询群明细
    public static final String QUERY_GROUP_LIST = "social/app/tGroup/queryList"; //查询群列表
    public static final String QUERY_ROBOT = "social/app/robot/query"; //查询机器人
    public static final String CREATE_GROUP = "social/app/tGroup/create"; //创建群
    public static final String UPDATE_GROUP = "social/app/tGroup/update"; //更新群
    /**
     * A bare resource path with no action segment; it is also the prefix of QUERY_ROBOT and
     * SEND_ROBOT.
     */
    public static final String OPERATOR_ROBOT = "social/app/robot"; //连接机器人  开关 增加或移除
    public static final String SEND_ROBOT = "social/app/robot/send"; //发送口令
    public static final String EM_GETCONTACT_LIST = "social/app/friends/listMyFriend"; //获取好友列表
    public static final String EM_GETNEW_FRIEND = "social/app/friends/queryAddUser"; //查询新的朋友
    public static final String EM_GETBYNAMELIST = "social/app/tGroup/getByNameList"; //查询加入的群
    public static final String EM_CLEAR_FRIEND = "social/app/friends/cleanAddUserMsg"; //清空好友

    public static final String FRIENDS_ADD = "social/app/friends/add"; //添加好友申请
    public static final String FRIENDS_DELETE = "social/app/friends/delete"; //删除好友
    public static final String EM_JOIN_GROUP_LIST = "social/app/tGroupMember/getMemberJoinGroup"; //获取加入的群

    public static final String UPDATE_REMARK = "social/app/tGroupMember/updateRemark"; //修改群成员备注
    public static final String UPDATE_FRIEND_REMARK = "social/app/friends/updateFriendRemark";

    /**
     * These extend the TEAM_MUTE path with "/single", "/all" and "/list" sub-segments.
     */
    public static final String MUTE_SINGLE = "social/app/tGroupMember/mute/single"; //禁言一个人
    public static final String MUTE_ALL = "social/app/tGroupMember/mute/all"; //全体禁言
    public static final String MUTE_LIST = "social/app/tGroupMember/mute/list"; //禁言列表
    /**
     * Uses the groupRobot resource, which is separate from the "social/app/robot" paths above.
     */
    public static final String QUERY_ADDED_ROBOT = "social/app/groupRobot/openList"; //勾选群机器或获取已选群机器
    public static final String OPEN_ROBOT = "social/app/groupRobot/open"; //开启群机器人
}
