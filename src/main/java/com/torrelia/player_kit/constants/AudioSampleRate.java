/*
 * Maps the engine's sample-rate code to a constant. The code is a position, not a frequency, so 7
 * means SAMPLE_RATE_48K while a literal 48000 falls through getMYAudioSampleRate to UNKNOWN.
 */
package com.torrelia.player_kit.constants;

/**
 * 音频采样率，取值与 RTC 引擎的同名枚举一致（按 value 转换）
 */
public enum AudioSampleRate {
    UNKNOWN(0),
    SAMPLE_RATE_8K(1),
    SAMPLE_RATE_16K(2),
    SAMPLE_RATE_22K(3),
    SAMPLE_RATE_24K(4),
    SAMPLE_RATE_32K(5),
    SAMPLE_RATE_44K(6),
    SAMPLE_RATE_48K(7);

    private final int value;

    AudioSampleRate(int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }

    /** 根据值获取枚举类型，未知的值返回 UNKNOWN */
    public static AudioSampleRate getMYAudioSampleRate(int value) {
        for (AudioSampleRate item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return UNKNOWN;
    }
}
