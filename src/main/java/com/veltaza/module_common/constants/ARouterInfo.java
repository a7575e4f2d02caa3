package com.veltaza.module_common.constants;

/**
 * Extra keys of the short-video player page: callers put them with the route, the player reads
 * them back from its intent/arguments under the same names.
 */
public class ARouterInfo {
    /** Serializable list of the videos to play. */
    public static final String KEY_VIDEO_LIST = "key_video_list";
    /** One video (Video or VideoListBean.ListBean) to play. */
    public static final String KEY_VIDEO = "key_video";
    /** Which list the player shows (follow, recommend, album ...). */
    public static final String KEY_VIDEO_TYPE = "key_video_type";
    /** Whether the videos are paid (VIP) videos. */
    public static final String KEY_VIDEO_VIP = "key_video_vip";
    /** Id of a single video to load. */
    public static final String KEY_VODID = "key_vodid";
}
