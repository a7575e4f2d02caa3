/*
 * String keys under which the video player routes put and read their extras; sender and reader
 * must use the same constant.
 */
package com.veltaza.module_common.constants;

/**
 * Extra keys of the video player routes.
 */
public class ARouterInfo {
    public static final String KEY_VIDEO = "video";
    public static final String KEY_VIDEO_LIST = "videoList";
    public static final String KEY_VIDEO_TYPE = "videoType";
    public static final String KEY_VIDEO_VIP = "videoVip";
    public static final String KEY_VODID = "vodId";
}
