/*
 * Relative endpoint paths for the circle feature's requests. CircleService uses them in its
 * Retrofit method annotations, so each path resolves against the base URL that CircleHttpMethod
 * gives the service factory.
 */
package com.veltaza.module_circle.api;

/**
 * There are two nearby paths. The open-api one backs CircleService.queryNearbyMemberList3, for
 * users who are not logged in. The app one backs queryNearbyMemberList and queryNearbyMemberList2.
 */
public class CircleContant {

    /**
     * 圈子-查询好友动态
     */
    public static final String QUERY_LIST_DYNAMIC = "social/app/tMemberDynamic/friendCircleList";

    /**
     * 圈子-动态点赞
     */
    public static final String DYNAMIC_LIKE = "social/app/tMemberDynamicLike/like";

    /**
     * 圈子-取消点赞
     */
    public static final String DYNAMIC_CANCEL_LIKE = "social/app/tMemberDynamicLike/quit";


    /**
     * 圈子-清除自己的动态
     */
    public static final String DEL_MY_DYNAMIC = "social/app/tMemberDynamic/delete";


    /**
     * 圈子-获取用户附近的动态
     */
    public static final String QUERY_NEARBY_DYNAMIK = "social/open-api/tMemberDynamic/queryByNearby";

    /**
     * 圈子-获取用户附近的好友（已登录）
     */
    public static final String QUERY_NEARBY_FRIEND = "social/app/tMemberDynamic/queryByNearby";

    /**
     * 圈子-发表评论
     */
    public static final String DYNAMIC_SEND_COMMENT = "social/app/tMemberDynamicComment/comment";


    /**
     * 圈子-查询评论列表
     */
    public static final String QUERY_DYNAMIC_COMMONT_LIST = "social/app/tMemberDynamicComment/queryByDynamic";


    /**
     * 圈子-查询某人的动态列表
     */
    public static final String QUERY_MEMBER_LIST_DYNAMIC = "social/app/tMemberDynamic/queryByMember";

    /**
     * 圈子-隐藏动态
     */
    public static final String HIDDEN = "social/app/memberNotInterestedIn/hidden";

    /**
     * 动态浏览量
     */
    public static final String DYNAMIC_BROWSE = "social/app/tMemberDynamic/browse";

}
