/*
 * Converts audio config presets to and from their integer codes 0 to 4; each stereo variant comes
 * directly after its mono quality level, and the lookup scans values() in order, so code 4 yields
 * HIGH_QUALITY_STEREO.
 */
package com.torrelia.publish_stream_kit.publish.constants;

/**
 * 音频配置预设，取值与 RTC 引擎的同名枚举一致（按 value 转换）
 */
public enum AudioConfigPreset {
    BASIC_QUALITY(0),
    STANDARD_QUALITY(1),
    STANDARD_QUALITY_STEREO(2),
    HIGH_QUALITY(3),
    HIGH_QUALITY_STEREO(4);

    private final int value;

    AudioConfigPreset(int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }

    /** 根据值获取枚举类型，未知的值返回 BASIC_QUALITY */
    public static AudioConfigPreset getAudioConfigPreset(int value) {
        for (AudioConfigPreset item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        // Code 5, for example, falls back to the lowest preset.
        return BASIC_QUALITY;
    }
}
