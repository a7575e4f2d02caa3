/*
 * Builds absolute addresses for in-app H5 pages by joining a hash-route fragment to a base address
 * taken from Constants or EnvirConfiguration. The static initializer evaluates the fields in
 * declaration order. For the EnvirConfiguration-based fields, getTreatyUrl() is called once per
 * field at that point. Several fragments end in '/' or '=', so any text appended to them extends
 * the route or the query.
 */
package com.veltaza.module_common.network.api;

import com.veltaza.library.net.Constants;
import com.veltaza.library.net.EnvirConfiguration;

/**
 * describe:   H5页面路径
 *
 */
public class H5Url {
    /**
     * Ends with 'index.html#', and the three fields built on it add a fragment that starts with
     * '/'. With a base B, AGENT_PROXY_AGREEMENT becomes 'Bindex.html#/proxy-agreement/'. It is the
     * only base here that names index.html.
     */
    public final static String H5_BASE_URL = Constants.HTTP_URL_APP_URL_TREATY + "index.html#";
    /**
     * 直播分享
     */
    public final static String SHARE_INVITATION_ACTIVITY = Constants.HTTP_URL_APP_URL_TREATY + "/#/share-invitation-activity";
    /**
     * 代理商协议
     */
    public final static String AGENT_PROXY_AGREEMENT = H5_BASE_URL + "/proxy-agreement/";
    /**
     * 邀请好友说明
     */
    public final static String INVITE_FRIENDS_DESCRIPYION = H5_BASE_URL + "/invitation";
    /**
     * 开票介绍
     */
    public final static String BILL_DETAIL = H5_BASE_URL + "/bill-issue";

    /**
     * 签代理协议 相关协议
     */
    public final static String PROXY_AGREE = Constants.HTTP_URL_APP_URL_TREATY + "#/contract";

    /**
     * 邀请朋友
     */
    public final static String INVITE_FRIEND = Constants.HTTP_URL_APP_URL_TREATY + "#/share-invitation/";

    /**
     * 数字证书
     */
    public final static String DIGITAL_CERTIFICATE = Constants.HTTP_URL_APP_URL_TREATY + "#/protocol";

    /**
     * 充值介绍
     */
    public final static String CHARGE_INTRODUCE = Constants.HTTP_URL_APP_URL_TREATY + "#/change-recharge";

    /**
     * 邀请好友
     */
    public final static String INVITE_FRIEND_INNER = Constants.HTTP_URL_APP_URL_TREATY + "#/invite/";

    /**
     * 资讯分享详情
     */
    public final static String GROUP_AD_DETAIL = Constants.HTTP_URL_APP_URL_TREATY + "#/share-adverts/";
    /**
     * 秒豆转换协议
     */
    public final static String SMALL_CHANGE = Constants.HTTP_URL_APP_URL_TREATY + "#/change";

    /**
     * 新春红包
     */
    public final static String NEW_YEAR_REDPACK = Constants.HTTP_URL_APP_URL_TREATY + "#/new-year";

    /**
     * 我的秒豆
     */
    public final static String MY_MIAO_DOU = Constants.HTTP_URL_APP_URL_TREATY + "#/my-bean";

    /**
     * 我的积分（返利券）
     */
    public final static String MY_INTERGRAL = Constants.HTTP_URL_APP_URL_TREATY + "#/integral";

    /**
     * 我的分享红
     */
    public final static String MY_SHARE_RED = Constants.HTTP_URL_APP_URL_TREATY + "#/bonus";

    /**
     * M积分说明页面
     */
    public final static String M_INTERGRAL = Constants.HTTP_URL_APP_URL_TREATY + "#/m-integral";
    /**
     * 联名卡介绍
     */
    public final static String BANK_CARD_INSTODUCE = Constants.HTTP_URL_APP_URL_TREATY + "#/bank-card";

    /**
     * 公共链
     */
    public final static String MY_CHAIN = Constants.HTTP_URL_APP_URL_TREATY + "#/public-chain";
    /**
     * 资讯佣金
     */
    public final static String CONSULT_SERVICE = Constants.HTTP_URL_APP_URL_TREATY + "#/share-information/";
    /**
     * 在线充值 充值支付
     */
    public final static String ONLINE_PAY_URL = Constants.HTTP_URL_APP_URL_TREATY + "/#/payment";

    /**
     * Like SHARE_INVITATION_ACTIVITY and ONLINE_PAY_URL, it puts '/' before '#'. Most other fields
     * append '#' directly to the base, so with base B this gives 'B/#/binding' against
     * 'B#/contract'.
     */
    public final static String CENTER_RULE = Constants.HTTP_URL_APP_URL_TREATY + "/#/binding";

    /**
     * Not final. The static initializer assigns it once. If getTreatyUrl() returns a different
     * address after H5Url is first loaded, this field and the other non-final ones keep the old
     * value unless some code reassigns them.
     */
    public static String LOGOUT_NOTICE_URL = EnvirConfiguration.getTreatyUrl() + "#/logout-notice";
    public static String LOGOUT_CONFIRM_URL = EnvirConfiguration.getTreatyUrl() + "#/logout-remind";

    /**
     * Ends with '/', as do SHARE_MEMBERID and PLAY_BACK_URL, so an appended value becomes the next
     * route segment. For example, base B plus 42 gives 'B#/share-line/42'.
     */
    public static String ONLINE_URL = EnvirConfiguration.getTreatyUrl() + "#/share-line/";
    public static String SHARE_MEMBERID = EnvirConfiguration.getTreatyUrl() + "#/share-member/";
    public static String PLAY_BACK_URL = EnvirConfiguration.getTreatyUrl() + "#/share-play-back/";
    /**
     * Ends with 'userid='; the caller appends the member id of the member signed in at that time.
     */
    public static String ZHEN_YI = "http://cm2.trumind.net/?appid=YOUR_APP_ID&userid=";
    /**
     * Same value as ZHEN_YI.
     */
    public static String FLG = "http://cm2.trumind.net/?appid=YOUR_APP_ID&userid=";
    /**
     * Also ends with '/', which leaves the route open for one more segment.
     */
    public static String ALIPAY_QA = EnvirConfiguration.getTreatyUrl() + "#/alipay/";

    /**
     * 创作者的相关地址
     */
    public static String CREATOR_CONTRACT = EnvirConfiguration.getTreatyUrl() + "/#/commomAgreement/16";
    /**
     * CREATOR_CONTRACT, this field, CREATOR_DASH_BOARD_CONTRACT and CREDIT_DESC share the
     * commomAgreement route and differ only in the final number, which must stay exactly as
     * written.
     */
    public static String CREATOR_DESC = EnvirConfiguration.getTreatyUrl() + "/#/commomAgreement/19";
    /**
     * Points to a creatorCenter route instead of a numbered agreement page.
     */
    public static String CREATOR_EXCHANGE = EnvirConfiguration.getTreatyUrl() + "/#/sc/creatorCenter/exchange";
    public static String CREATOR_DASH_BOARD_CONTRACT = EnvirConfiguration.getTreatyUrl() + "/#/commomAgreement/17";
    /**
     * Declared final, unlike its neighbours, so it cannot be reassigned. It is still computed from
     * getTreatyUrl() during class initialization, so it is not a compile-time constant.
     */
    public static final String CREDIT_DESC = EnvirConfiguration.getTreatyUrl() + "/#/commomAgreement/18";


}
