package com.veltaza.library.util;

/**
 * Process-wide live state flags and the preference keys of the cached RTC token (each prefixed
 * with the member id).
 */
public final class ConstantUtil {

    private ConstantUtil() {
    }

    public static final String RTC_TOKEN = "rtc_token";
    public static final String RTC_JSON = "rtc_json";
    public static final String RTC_EXPIRE_TIME = "rtc_expire_time";

    /** The user is broadcasting. */
    public static boolean isLiving;
    /** The user is on a seat of a live room. */
    public static boolean isLinkingSeats;
    /** The live player screen was entered. */
    public static boolean isLivePlayMainEnter;
    /** A floating window may be shown. */
    public static boolean canShowFloatWindow = true;
}
