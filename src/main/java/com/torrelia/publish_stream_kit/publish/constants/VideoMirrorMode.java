/*
 * Converts video mirror modes to and from their integer codes 0 to 3; the lookup scans values() in
 * order, so code 3 yields ONLY_PUBLISH_MIRROR.
 */
package com.torrelia.publish_stream_kit.publish.constants;

/**
 * 视频镜像模式，取值与 RTC 引擎的同名枚举一致（按 value 转换）
 */
public enum VideoMirrorMode {
    ONLY_PREVIEW_MIRROR(0),
    BOTH_MIRROR(1),
    NO_MIRROR(2),
    ONLY_PUBLISH_MIRROR(3);

    private final int value;

    VideoMirrorMode(int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }

    /** 根据值获取枚举类型，未知的值返回 NO_MIRROR */
    public static VideoMirrorMode getVideoMirrorMode(int value) {
        for (VideoMirrorMode item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        // The fallback has code 2, not code 0 (ONLY_PREVIEW_MIRROR), so an unknown code mirrors
        // neither preview nor publish.
        return NO_MIRROR;
    }
}
