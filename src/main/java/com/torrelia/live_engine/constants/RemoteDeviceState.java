/*
 * Lists the states a remote device can report, each bound to a fixed integer code from 0 to 15,
 * and maps such a code back to its constant. Code holding a raw integer calls getRemoteDeviceState
 * to get the constant, and value() to go the other way.
 */
package com.torrelia.live_engine.constants;

public enum RemoteDeviceState {
    /** 设备打开 */
    OPEN(0),
    /** 设备错误 */
    GENERIC_ERROR(1),
    /** 设备无效ID */
    INVALID_ID(2),
    /** 设备无权限 */
    NO_AUTHORIZATION(3),
    /** 设备帧率为0 */
    ZERO_FPS(4),
    /** 设备被其他进程占用 */
    IN_USE_BY_OTHER(5),
    /** 设备已拔出 */
    UNPLUGGED(6),
    /** 设备需要重启 */
    REBOOT_REQUIRED(7),
    /** 系统媒体服务丢失 */
    SYSTEM_MEDIA_SERVICES_LOST(8),
    /** 设备禁用 */
    DISABLE(9),
    /** 设备静音 */
    MUTE(10),
    /** 设备中断 */
    INTERRUPTION(11),
    /** 应用后台 */
    IN_BACKGROUND(12),
    /** 多应用前台 */
    MULTI_FOREGROUND_APP(13),
    /** 由于系统资源压力 */
    BY_SYSTEM_PRESSURE(14),
    /** 不支持的设备 */
    NOT_SUPPORT(15);

    /**
     * Code given to the constructor; here it matches each constant's ordinal, but lookups compare
     * this field, so renumbering a constant changes which code maps to it.
     */
    private int value;

    RemoteDeviceState(int value) {
        this.value = value;
    }

    /**
     * Returns the assigned code; use this rather than ordinal() when a code must match the
     * numbering above.
     */
    public int value() {
        return this.value;
    }

    /** 根据值获取枚举类型 */
    public static RemoteDeviceState getRemoteDeviceState(int value) {
        // Compares the code with each constant in declaration order and returns the first match,
        // e.g. 10 returns MUTE after ten misses; codes are distinct, so the order only affects
        // speed.
        try {
            if (OPEN.value() == value) {
                return OPEN;
            } else if (GENERIC_ERROR.value() == value) {
                return GENERIC_ERROR;
            } else if (INVALID_ID.value() == value) {
                return INVALID_ID;
            } else if (NO_AUTHORIZATION.value() == value) {
                return NO_AUTHORIZATION;
            } else if (ZERO_FPS.value() == value) {
                return ZERO_FPS;
            } else if (IN_USE_BY_OTHER.value() == value) {
                return IN_USE_BY_OTHER;
            } else if (UNPLUGGED.value() == value) {
                return UNPLUGGED;
            } else if (REBOOT_REQUIRED.value() == value) {
                return REBOOT_REQUIRED;
            } else if (SYSTEM_MEDIA_SERVICES_LOST.value() == value) {
                return SYSTEM_MEDIA_SERVICES_LOST;
            } else if (DISABLE.value() == value) {
                return DISABLE;
            } else if (MUTE.value() == value) {
                return MUTE;
            } else if (INTERRUPTION.value() == value) {
                return INTERRUPTION;
            } else if (IN_BACKGROUND.value() == value) {
                return IN_BACKGROUND;
            } else if (MULTI_FOREGROUND_APP.value() == value) {
                return MULTI_FOREGROUND_APP;
            } else if (BY_SYSTEM_PRESSURE.value() == value) {
                return BY_SYSTEM_PRESSURE;
            } else if (NOT_SUPPORT.value() == value) {
                return NOT_SUPPORT;
            }
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
        // Any code outside 0 to 15, such as -1 or 16, reaches this line, so callers get null
        // rather than an exception and must check for it.
        return null;
    }
}
