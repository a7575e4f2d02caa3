package com.veltaza.library.net;

/**
 * Addresses the app calls. Read once, when this class loads, from EnvirConfiguration, so the
 * environment must be chosen (EnvirConfiguration.initEnvironment) before the first request.
 * The HTTP_URL_* pages are H5 routes under the environment's H5 domain.
 */
public final class Constants {

    private Constants() {
    }

    /** REST base of the selected environment; ends in "/". */
    public static final String HTTP_BASE_URL = EnvirConfiguration.getBaseDomain();
    /** Login and SMS calls: the member service, whose paths the app also names in full as member/app/... */
    public static final String HTTP_LOGIN_URL = HTTP_BASE_URL + "member/";

    /** H5 root of the selected environment; routes below are appended to it. */
    public static final String HTTP_URL_APP_URL_TREATY = EnvirConfiguration.getTreatyUrl();

    /** Agreement pages, followed by the agreement type (and optional query). */
    public static final String HTTP_URL_NEW_PRIVACY = HTTP_URL_APP_URL_TREATY + "#/protocol/";
    public static final String HTTP_URL_COMMON_AGREEMENT = HTTP_URL_APP_URL_TREATY + "#/contract/";
    public static final String HTTP_URL_PRIVACY = HTTP_URL_APP_URL_TREATY + "#/privacy";
    public static final String HTTP_URL_SERVICE = HTTP_URL_APP_URL_TREATY + "#/service";
    public static final String HTTP_URL_SERVICE_NOTICE = HTTP_URL_APP_URL_TREATY + "#/service-notice";
    public static final String HTTP_URL_RECHARGE_POLICY = HTTP_URL_APP_URL_TREATY + "#/recharge-policy";
    public static final String HTTP_URL_ADD_FANS_POLICY = HTTP_URL_APP_URL_TREATY + "#/fans-policy";
    public static final String HTTP_URL_USE_HELP = HTTP_URL_APP_URL_TREATY + "#/use-help";
    public static final String HTTP_URL_TAX_POLICY = HTTP_URL_APP_URL_TREATY + "#/tax-policy";
    public static final String HTTP_URL_TAX_DESC = HTTP_URL_APP_URL_TREATY + "#/tax-desc";
    public static final String HTTP_URL_TASK_RULE = HTTP_URL_APP_URL_TREATY + "#/task-rule";
    public static final String HTTP_URL_INCOME_DESC = HTTP_URL_APP_URL_TREATY + "#/income-desc";
    public static final String HTTP_URL_BILL_STATISTICS = HTTP_URL_APP_URL_TREATY + "#/bill-statistics";
    public static final String HTTP_URL_MALL_AND_MERCHANT_AGREEMENT = HTTP_URL_APP_URL_TREATY + "#/mall-merchant-agreement";
    public static final String HTTP_URL_MERCHANT_OTHER_TRANSITION = HTTP_URL_APP_URL_TREATY + "#/merchant-transition";
    public static final String HTTP_URL_ACTIVITY = HTTP_URL_APP_URL_TREATY + "#/activity";
    /** Live guessing game page; the caller adds ?activityId=. */
    public static final String HTTP_URL_LIVE_GUESS = HTTP_URL_APP_URL_TREATY + "#/sc/guessing/game";
    /** Followed by the invite code; scanned codes containing it open the invite page. */
    public static final String HTTP_URL_INVITE_STATISTICS = HTTP_URL_APP_URL_TREATY + "#/invite/";
    /** Followed by the advert id. */
    public static final String HTTP_URL_ADS_INFO_URL = HTTP_URL_APP_URL_TREATY + "#/share-adverts/";
    /** Short-video share pages, followed by the video id (VIP: id + "/" + member id). */
    public static final String HTTP_URL_APP_URL_SHORTVIDEO = HTTP_URL_APP_URL_TREATY + "#/share-video/";
    public static final String HTTP_URL_APP_URL_SHORTVIDEO_VIP = HTTP_URL_APP_URL_TREATY + "#/share-vip-video/";
    /** Part of a scanned app page link that opens inside the app's web view. */
    public static final String HTTP_URL_SCAN_TO_FHD_SUFFIX = "#/scan-to-fhd";
}
