/*
 * String constants used as map keys, so callers that name the same constant reach the same entry.
 */
package com.veltaza.library.util.datasource;

/**
 * 文件描述：数据源key
 */

public class DataSourceKey {
    public static final String FOLLOW_VIDEO_LIST = "FOLLOW_VIDEO_LIST";

    public static final String CLARITY = "Clarity";

    public static final String AUDIO_CONFIG = "AudioConfig";

    public static final String FRAGMENT_MANAGER_KEY = "FRAGMENT_MANAGER_KEY";

    public static final String IS_LIVE = "IS_LIVE";
}
