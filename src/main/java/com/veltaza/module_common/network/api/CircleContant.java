/*
 * Holds relative endpoint paths for the like, unlike, delete, hide and browse calls on posts, each
 * kept as a compile-time string constant.
 */
package com.veltaza.module_common.network.api;

/**
 * describe:   朋友圈相关接口
 *
 */
public class CircleContant {
    /**
     * 点赞
     */
    public static final String DYNAMIC_LIKE = "social/app/tMemberDynamicLike/like";
    /**
     * 取消点赞
     */
    public static final String DYNAMIC_CANCEL_LIKE = "social/app/tMemberDynamicLike/quit";

    /**
     * 删除对应的朋友圈
     */
    public static final String DEL_MY_DYNAMIC = "social/app/tMemberDynamic/delete";

    /**
     * 不感兴趣接口
     */
    public static final String HIDDEN = "social/app/memberNotInterestedIn/hidden";

    /**
     * Uses the tMemberDynamic resource, as DEL_MY_DYNAMIC does, and not tMemberDynamicLike.
     */
    public static final String DYNAMIC_BROWSE = "social/app/tMemberDynamic/browse";

}
