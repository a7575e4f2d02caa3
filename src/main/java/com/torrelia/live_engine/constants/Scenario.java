/*
 * Names the engine usage scenarios by codes 0 to 7; getScenario compares each constant's value in
 * turn and returns DEFAULT for anything else, so a code of 8 reads the same as 0.
 */
package com.torrelia.live_engine.constants;

/**
 * 引擎使用场景，取值与 RTC 引擎的同名枚举一致（按 value 转换）
 */
public enum Scenario {
    DEFAULT(0),
    STANDARD_VIDEO_CALL(1),
    HIGH_QUALITY_VIDEO_CALL(2),
    STANDARD_CHATROOM(3),
    HIGH_QUALITY_CHATROOM(4),
    BROADCAST(5),
    KARAOKE(6),
    COMMUNICATION(7);

    private final int value;

    Scenario(int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }

    /** 根据值获取枚举类型，未知的值返回 DEFAULT */
    public static Scenario getScenario(int value) {
        for (Scenario item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return DEFAULT;
    }
}
