/*
 * Maps the engine's channel code to a constant: getMYAudioChannel returns MONO for 1 and STEREO
 * for 2, and UNKNOWN for 0 or any other code.
 */
package com.torrelia.player_kit.constants;

/**
 * 音频声道，取值与 RTC 引擎的同名枚举一致（按 value 转换）
 */
public enum AudioChannel {
    UNKNOWN(0),
    MONO(1),
    STEREO(2);

    private final int value;

    AudioChannel(int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }

    /** 根据值获取枚举类型，未知的值返回 UNKNOWN */
    public static AudioChannel getMYAudioChannel(int value) {
        for (AudioChannel item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return UNKNOWN;
    }
}
