/*
 * Holds the string keys for settings entries, grouped into arrays for the privacy, common and
 * account sections, plus a single constant for each key and for further setting items. The arrays
 * repeat the same literals as the single constants, so a renamed key must be changed in both
 * places for them to stay equal.
 */
package com.veltaza.module_mine.utils;

public class ConstantSet {
    public static final String[] PRIVACY = {"need_verify_add_friend", "allow_recommend_contacts", "blacklist", "update_alerts_moments", "send_log" };
    public static final String[] COMMON = {"clear_im_history"};
    public static final String ALLOW_RECOMMEND_CONTACTS = "allow_recommend_contacts";
    public static final String NEED_VERIFY_ADD_FRIEND = "need_verify_add_friend";
    public static final String BLACKLIST = "blacklist";
    public static final String UPDATE_ALERTS_MOMENTS = "update_alerts_moments";
    public static final String SEND_LOG = "send_log";
    public static final String CLEAR_IM_HISTORY = "clear_im_history";

    /**
     * These two values appear inside ACCOUNT_SEETING by reference, which makes the privacy and
     * common sections entries of the account list.
     */
    public static final String PRIVACY_SEETING = "privacy";
    public static final String COMMON_SETTING = "common";
    public static final String[] ACCOUNT_SEETING = {"address_admin", "account_save", "auto_size",
            "new_msg_notify", PRIVACY_SEETING,COMMON_SETTING,
            "use_hlep", "comments_feedback", "about_torrelia", "customer_link"};
    public static final String ADDRESS_ADMIN = "address_admin";
    public static final String ACCOUNT_SAVE = "account_save";
    public static final String AUTO_SIZE = "auto_size";
    public static final String NEW_MSG_NOTIFY_SEETING = "new_msg_notify";
    public static final String USE_HLEP = "use_hlep";
    public static final String COMMENT_FEEDBACK = "comments_feedback";
    public static final String ABOUT_TORRELIA = "about_torrelia";
    public static final String CUSTOMER_LINK = "customer_link";

    /**
     * Holds a Chinese display label for the font size item, unlike the other constants, which are
     * lowercase keys.
     */
    public static final String FONT_SIZE_SET = "字号设置";
    public static final String FONT_SIZE_SEETING = "font_size_setting";

    public static final String AUTOMATIC_DOWNLOAD_SECOND_SOUND_INSTALL_PACKAGE = "automatic_download_second_sound_installation_package";
    public static final String WIFI_AUTOPLAY_VIDEO = "wifi_autoplay_video";
    public static final String RECEIVE_LANGUGE_VIDEO_CALL_NOTIFY = "receive_language_video_call_notifications";
    public static final String VIBRATION_REMIND = "vibration_remind";
    public static final String MULTILINGUAL = "multilingual";
    public static final String VOICE_REMIND = "voice_remind";
}
