/*
 * Converts media player network events to and from their integer codes; the lookup scans values()
 * in order, so code 1 yields BUFFER_ENDED.
 */
package com.torrelia.player_kit.constants;

/**
 * 媒体播放器网络事件，取值与 RTC 引擎的同名枚举一致（按 value 转换）
 */
public enum MediaPlayerNetworkEvent {
    BUFFER_BEGIN(0),
    BUFFER_ENDED(1);

    private final int value;

    MediaPlayerNetworkEvent(int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }

    /** 根据值获取枚举类型，未知的值返回 BUFFER_BEGIN */
    public static MediaPlayerNetworkEvent getMYMediaPlayerNetworkEvent(int value) {
        for (MediaPlayerNetworkEvent item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        // Code 5 therefore reads the same as code 0.
        return BUFFER_BEGIN;
    }
}
