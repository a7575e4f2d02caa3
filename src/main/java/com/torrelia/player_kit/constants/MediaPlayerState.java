/*
 * Converts media player states to and from their integer codes; the lookup compares each
 * constant's code in declaration order, so code 2 yields PAUSING.
 */
package com.torrelia.player_kit.constants;

/**
 * 媒体播放器状态，取值与 RTC 引擎的同名枚举一致（按 value 转换）
 */
public enum MediaPlayerState {
    NO_PLAY(0),
    PLAYING(1),
    PAUSING(2),
    PLAY_ENDED(3);

    private final int value;

    MediaPlayerState(int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }

    /** 根据值获取枚举类型，未知的值返回 NO_PLAY */
    public static MediaPlayerState getMYMediaPlayerState(int value) {
        for (MediaPlayerState item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        // A negative or out-of-range code, such as -1, lands here.
        return NO_PLAY;
    }
}
