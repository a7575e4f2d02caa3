/*
 * Converts view fill modes to and from their integer codes 0 to 2; the lookup scans values() in
 * order, so code 1 yields ASPECT_FILL.
 */
package com.torrelia.player_kit.constants;

/**
 * 视图填充模式，取值与 RTC 引擎的同名枚举一致（按 value 转换）
 */
public enum ViewMode {
    ASPECT_FIT(0),
    ASPECT_FILL(1),
    SCALE_TO_FILL(2);

    private final int value;

    ViewMode(int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }

    /** 根据值获取枚举类型，未知的值返回 ASPECT_FIT */
    public static ViewMode getViewMode(int value) {
        for (ViewMode item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        // Code 3 therefore renders as ASPECT_FIT.
        return ASPECT_FIT;
    }
}
