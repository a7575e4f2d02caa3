/*
 * Grades stream quality on integer codes 0 to 5, from EXCELLENT to DIE, with UNKNOWN for no check
 * yet, and converts a code back into its level.
 */
package com.torrelia.live_engine.constants;

/**
 * 流质量等级
 *
 */
public enum StreamQualityLevel {
    /**
     * 流质量极好
     */
    EXCELLENT(0),
    /**
     * 流质量较好
     */
    GOOD(1),
    /**
     * 流质量一般
     */
    MEDIUM(2),
    /**
     * 流质量较差
     */
    BAD(3),
    /**
     * 流不存在
     */
    DIE(4),
    /**
     * 未检测
     */
    UNKNOWN(5);

    private int value;

    StreamQualityLevel(int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }

    /**
     * 根据值获取枚举类型
     */
    public static StreamQualityLevel getStreamQualityLevel(int value) {
        // Matches the code against each level in turn, e.g. 3 returns BAD.
        try {
            if (EXCELLENT.value() == value) {
                return EXCELLENT;
            } else if (GOOD.value() == value) {
                return GOOD;
            } else if (MEDIUM.value() == value) {
                return MEDIUM;
            } else if (BAD.value() == value) {
                return BAD;
            } else if (DIE.value() == value) {
                return DIE;
            } else if (UNKNOWN.value() == value) {
                return UNKNOWN;
            }
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
        // Codes outside 0 to 5, such as 6, return null, so callers must check for it.
        return null;
    }
}
