/*
 * Names the three playback states by their engine code; getMYPlayerState searches the constants in
 * turn, so -1 or 3 both come back as NO_PLAY.
 */
package com.torrelia.live_engine.constants;

/**
 * 拉流状态，取值与 RTC 引擎的同名枚举一致（按 value 转换）
 */
public enum PlayerState {
    NO_PLAY(0),
    PLAY_REQUESTING(1),
    PLAYING(2);

    private final int value;

    PlayerState(int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }

    /** 根据值获取枚举类型，未知的值返回 NO_PLAY */
    public static PlayerState getMYPlayerState(int value) {
        for (PlayerState item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return NO_PLAY;
    }
}
