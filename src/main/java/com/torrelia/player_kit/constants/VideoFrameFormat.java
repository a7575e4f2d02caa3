/*
 * Converts video frame formats to and from their integer codes, which run from 0 to 8 without
 * gaps; the lookup scans values() in order, so code 3 yields NV21.
 */
package com.torrelia.player_kit.constants;

/**
 * 视频帧格式，取值与 RTC 引擎的同名枚举一致（按 value 转换）
 */
public enum VideoFrameFormat {
    Unknown(0),
    I420(1),
    NV12(2),
    NV21(3),
    BGRA32(4),
    RGBA32(5),
    ARGB32(6),
    ABGR32(7),
    I422(8);

    private final int value;

    VideoFrameFormat(int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }

    /** 根据值获取枚举类型，未知的值返回 Unknown */
    public static VideoFrameFormat getMYVideoFrameFormat(int value) {
        for (VideoFrameFormat item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        // Any code above 8, such as 9, ends here.
        return Unknown;
    }
}
