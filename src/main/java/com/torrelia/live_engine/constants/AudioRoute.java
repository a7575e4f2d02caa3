/*
 * Names the audio output routes by their engine code; getAudioRoute checks each constant in turn
 * and maps an unknown code such as 9 to SPEAKER.
 */
package com.torrelia.live_engine.constants;

/**
 * 音频路由，取值与 RTC 引擎的同名枚举一致（按 value 转换）
 */
public enum AudioRoute {
    SPEAKER(0),
    HEADPHONE(1),
    BLUETOOTH(2),
    RECEIVER(3),
    EXTERNAL_USB(4),
    AIR_PLAY(5);

    private final int value;

    AudioRoute(int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }

    /** 根据值获取枚举类型，未知的值返回 SPEAKER */
    public static AudioRoute getAudioRoute(int value) {
        for (AudioRoute item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return SPEAKER;
    }
}
