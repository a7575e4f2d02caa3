/*
 * Collects the relative request paths for member, agent, wallet, message, certification and
 * related calls as public static final strings. Each value is a literal, so Java treats it as a
 * compile-time constant and copies it into every class that reads it. Changing a path therefore
 * means recompiling those callers. Several names hold identical paths, and nothing ties them
 * together, so editing one leaves the others unchanged. Most paths begin with the member segment,
 * but some begin with '/', 'app/', or another service such as shop, mall, tool or stbz-order.
 */
package com.veltaza.module_common.network.api;

/**
 * describe:   用户模块的相关接口
 *
 */
public class MemberContant {

    /**
     * 查询推荐收益明细
     */
    public static final String GET_RECOMMEN_REGIONAL_INCOME_DETAIL = "member/app/agent/getRecommendEarningsDetail";
    /**
     * 代理商提现
     */
    public static final String PROXY_MONEY_INTO_CHANGE = "member/app/agent/agentMoneyWithdrawal";

    /**
     * 代理商地区收益明细
     */
    public static final String GET_REGIONAL_INCOME_DETAIL = "member/app/agent/getRegionalIncomeDetails";

    /**
     * 查询代理商地区收益总额
     */
    public static final String QUERY_EARNINGS_BY_MEMBERID = "member/app/agent/getEarnings";
    /**
     * 获取代理商的级别列表
     */
    public static final String QUERY_AGENT_LIST = "member/app/agentLevel/queryList";
    /**
     * 用户获取自己的广发银行绑定代理商接口
     */
    public static final String BIND_CENTER = "member/app/subsidiary/bindingSubsidiaryOrMcn";

    /**
     * 查询代理商是否已经绑定广发银行
     */
    public static final String GET_BIND_CENTER = "member/app/subsidiary/getMemberSubsidiaryOrMcn";
    /**
     * 用户代理商列表
     */
    public static final String GET_CENTER_LIST = "member/app/subsidiary/querySubsidiaryList";


    /**
     * 支付代理商费用
     */
    public static final String PAYMENT_AGENT_FEE = "member/app/agent/payAgencyFee";
    /**
     * 查询代理商协议
     */
    public static final String CONTRACT_UPLOAD = "member/app/agent/contractUpload";
    /**
     * 代理商申请
     */
    public static final String USER_PERSONAL_REG = "member/app/agent/userPersonalReg";
    /**
     * 创建代理商
     */
    public static final String MEMBER_AGENT_CREATED = "member/app/agent/created";
    /**
     * 查询用户是否注册成为代理商
     */
    public static final String QUERY_BY_MEMBERID = "member/app/agent/queryByMemberId";
    /**
     * 手机通讯录中查找好友
     */
    public static final String MINE_CONTACT_SEARCH_FRIEND = "member/app/member/queryAddressBook";

    /**
     * 发布商户广告 查看商户可以开的广告 状态
     */
    public static final String RELEASE_LIST = "member/app/tAdvert/releaseList";
    /**
     * 发布商户广告
     */

    public static final String PUBLISH_ADVERT_RELEASE = "member/app/tAdvert/release";

    /**
     * 获取联名卡注册地址
     */
    public static final String APPLY_BIND_BANK_CARD = "member/app/tMemberBankCard/applyBindBankCard";
    /**
     * 广告类型列表
     */
    public static final String ADVERT_TYPE_LIST = "member/app/tAdvertType/list";
    /**
     * 广告制成 p12 证书
     */
    public static final String GETSIGNING = "member-ext/app/merchantSigning/getSigning";
    /**
     * 保存广告 p12 证书
     */
    public static final String MERCHANTSIGNING = "member-ext/app/merchantSigning/signed";

    /**
     * 查询广告收益
     */
    public static final String CHECK_ADVERT_PROFIT_LIST = "member/app/tMemberPeas/listProfit";

    /**
     * Shares the tMemberPeas resource with CHECK_ADVERT_PROFIT_LIST but calls advertProfit instead
     * of listProfit.
     */
    public static final String CHECK_ADVERT_PROFIT = "member/app/tMemberPeas/advertProfit";


    /**
     * Goes through the open-app segment instead of app, as RELATIONQUERYMEMBERID2 does.
     */
    public static final String GET_NOTICE = "member/open-app/notice/getNotice";

    public static final String CREATE_MEMBER_FEEDBACK = "member/app/tMemberFeedback/create";

    /**
     * The leading '/' is part of the value; nothing in this class adds or strips it.
     */
    public static final String CHECK_ACCOUNT = "/member/app/login/checkAccount";// 校验用户名是否存在


    /**
     * Sits under the certification resource with GET_CERTIFY_ID, ALI_REAL and DO_MANUALAUDIT, not
     * under tMemberCertification.
     */
    public static final String OCR_ID_CARD = "member/app/certification/ocrIdCard";//修改商户信息 OCR 获取身份证信息接口

    public static final String UPDATE_MEMBER = "member/app/member/update"; //用户信息修改

    public static final String GET_MEMBER_BY_PHONE = "member/app/member/getByPhone";

    /**
     * Starts with '/'. Otherwise it uses the same member/app/member resource as UPDATE_MEMBER and
     * GET_MEMBER_BY_PHONE.
     */
    public static final String USERINFO_MEMBER_BYID = "/member/app/member/getById";


    public static final String MEMBER_PEOPLE = "member/app/member/people";
    /**
     * Includes a v2 segment; PRESSGETLIST holds the same path without it.
     */
    public static final String MINE_MIAODOU = "member/app/tMemberPeas/v2/getList";
    /**
     * The gold sum and gold list use tMemberGoldPeas, and the cash sum on the next lines uses
     * tMemberCash. Both are resources separate from tMemberPeas.
     */
    public static final String MINE_PEAS_GOLD = "member/app/tMemberGoldPeas/getSum";
    public static final String MINE_PEAS_GOLD_LIST = "member/app/tMemberGoldPeas/getList";
    public static final String MINE_PEAS_GOLD_CASH = "member/app/tMemberCash/getSum";

    public static final String GET_BAIDU_ACCESS_TOKEN = "member/app/baidu/accessToken";
    /**
     * Sits under member/app/login with CHECK_ACCOUNT, which carries a leading '/'.
     */
    public static final String ADDLOG = "member/app/login/addLog";

    public static final String SHAREBYMEMBER = "member/app/tMemberShare/getByMember";
    public static final String SHARE_VOD_BY_MEMBER = "member/app/tMemberShare/getVodByMember";
    /**
     * This path and LEVELQUERYLIST start at 'app/' with no service segment. QUERY_AGENT_LIST
     * differs from LEVELQUERYLIST only by its 'member/' prefix.
     */
    public static final String LEVELQUERYBYMENBER = "app/agentLevel/queryByMemberId";
    public static final String LEVELQUERYLIST = "app/agentLevel/queryList";
    /**
     * RELATIONCREATED_CHECK targets the same relation resource, with a leading '/' and a check
     * action.
     */
    public static final String RELATIONCREATED = "member/app/relation/created";
    public static final String RELATIONQUERYMEMBERNAME = "member/app/relation/queryByMemberName";

    /**
     * Same path as PEASUN, so both literals must be edited if this sum endpoint moves.
     */
    public static final String MIAODOU_NUMBER_URL = "member/app/tMemberPeas/getSum";

    /**
     * Same path as INTEGRALGETSUN.
     */
    public static final String INTEGERAL_NUMBER_URL = "member/app/tMemberIntegral/getSum";

    /**
     * Same path as INTEGRALGETLIST.
     */
    public static final String INTEGERAL_DETAILE_URL = "member/app/tMemberIntegral/getList";

    /**
     * Targets the shop service, while UPDATE_STORE_INFO targets mall, so the two updates go to
     * different services.
     */
    public static final String UPDATE_SHOP_INFO = "shop/app/shops/updateShops";

    public static final String UPDATE_STORE_INFO = "mall/app/store/updateStore";

    /**
     * A single segment with no service or resource prefix, unlike every other value in this class.
     */
    public static final String GET_VERIFY_STAUES = "getResult";// 获取认证资料错误
    /**
     * This message constant and the ones after it share member/app/tMemberMsg and differ only in
     * the final action.
     */
    public static final String GET_MSG_UNREAD_COUNT = "member/app/tMemberMsg/getCount";
    public static final String GET_MSG_COMMENT = "member/app/tMemberMsg/getComment";
    public static final String GET_MSG_LIKE = "member/app/tMemberMsg/getLike";
    public static final String GET_MSG_ACTIVITY = "member/app/tMemberMsg/getActivity";
    public static final String GET_MSG_SYSTEM = "member/app/tMemberMsg/getSystem";
    public static final String GET_MSG_HOME = "member/app/tMemberMsg/getMsgHome";

    public static final String GET_MSG_DETAIL = "member/app/tMemberMsg/getById";
    public static final String SET_MSG_READ = "member/app/tMemberMsg/setRead";


    /**
     * Points to the tool service with a leading '/', unlike the member paths around it.
     */
    public static final String GET_CAPTCHA_CODE = "/tool/captcha/getCode";
    /**
     * Uses the same tMemberShare resource as SHAREBYMEMBER and SHARE_VOD_BY_MEMBER, with a
     * getDynamicByMember action.
     */
    public static final String GET_SHARE_DYNAMIC_LIST = "member/app/tMemberShare/getDynamicByMember";

    public static final String GET_MSG_FANS = "member/app/tMemberMsg/getFans";
    public static final String GET_MSG_ORDER = "member/app/tMemberMsg/getOrder";
    public static final String GET_MSG_GOODS = "member/app/tMemberMsg/getGoods";


    // 询用户打款方式
    public static final String QUERY_BUY_PEAS_PAY_WAY = "member/app/tMemberWallet/queryBuyPeasPayWay";

    /**
     * 查询线下的客服列表
     */
    public static final String QUERY_CUSTOMER_SERVICE_LIST = "/member/app/customerService/queryCustomerServiceList";

    public static final String RECHARGEMONEY = "member/app/tMemberBill/rechargeMoney";
    /**
     * MIAODOU_RECHARGE and MIAODOU_CHANGE call opposite actions on tMemberWallet: balanceToPeas
     * and peasToBalance.
     */
    public static final String MIAODOU_RECHARGE = "member/app/tMemberWallet/balanceToPeas";
    public static final String MIAODOU_CHANGE = "member/app/tMemberWallet/peasToBalance";
    /**
     * Calls the addBill action of tMemberBill, next to the rechargeMoney path above.
     */
    public static final String chognqian = "member/app/tMemberBill/addBill";

    /**
     * 获取个人中心基本信息
     */
    public static final String MAIN_INFO = "member/app/member/memberHome";

    public static final String RESETPHONE = "member/app/member/resetPhone";

    /**
     * INTERALLIST and INTEGRALLIST both hold member/app/tMemberMIntegral/getList. The M in that
     * resource name makes it a different resource from the tMemberIntegral one here.
     */
    public static final String INTEGRALGETLIST = "member/app/tMemberIntegral/getList";
    /**
     * 查询绑挂的积分
     */
    public static final String INTERALLIST = "member/app/tMemberMIntegral/getList";

    /**
     * 查询绑挂的实时积分
     */
    public static final String INTEGRALLIST = "member/app/tMemberMIntegral/getList";
    /**
     * 查询分享实时积分
     */
    public static final String INTEGERALSUN = "member/app/tMemberMIntegral/getSum";

    /**
     * 查询绑挂的积分
     */
    public static final String INTEGRALSUN = "member/app/tMemberMIntegral/getSum";
    /**
     * 查询代推余额等
     */
    public static final String TOTALPEAS = "member/app/tMemberPeas/totalPeas";
    /**
     * 查询绑挂的补偿积分
     */
    public static final String TOTALINTEGRAL = "member/app/tMemberIntegral/totalIntegral";
    /**
     * 查询实时积分
     */
    public static final String INTEGRALGETSUN = "member/app/tMemberIntegral/getSum";

    /**
     * 查看我的秒点列表（现金订单金额）
     */
    public static final String MYCLIST = "member/app/tMemberMyc/getList";

    /**
     * The only constant in this class on the tMemberBonusPoint resource.
     */
    public static final String TOTALBOUNSPOINT = "member/app/tMemberBonusPoint/totalBonusPoint";

    /**
     * The unversioned getList on tMemberPeas; MINE_MIAODOU adds the v2 segment.
     */
    public static final String PRESSGETLIST = "member/app/tMemberPeas/getList";
    /**
     * 查看我的秒点总量
     */
    public static final String MYCSUN = "member/app/tMemberMyc/getSum";

    /**
     * 排行榜
     */
    public static final String PEASUN = "member/app/tMemberPeas/getSum";
    /**
     * 查询钱包
     */
    public static final String MY_WALLET_URL = "member/app/tMemberWallet/getByMember";
    /**
     * MY_WALLET_URL, WALLETMEMBER and MEMBER_WALLET hold one identical path, and they stay
     * identical only while all three literals are edited together.
     */
    public static final String WALLETMEMBER = "member/app/tMemberWallet/getByMember";
    public static final String MEMBER_WALLET = "member/app/tMemberWallet/getByMember";
    /**
     * 查询银行卡账户
     */
    public static final String MY_BANK_URL = "member/app/tMemberBankCard/getByMember";
    /**
     * 获取广发正签银行卡默认签名
     */
    public static final String GET_SIGN_URL = "member/app/tMemberCertification/getSign";
    /**
     * 新的实名认证接口
     */
    public static final String GET_CERTIFY_ID = "member/app/certification/getPreCertifyId";
    /**
     * Shares the certification resource with GET_CERTIFY_ID. DO_MANUALAUDIT on the next line calls
     * the artificial action on that resource.
     */
    public static final String ALI_REAL = "member/app/certification/faceRealNameVerify";
    public static final String DO_MANUALAUDIT = "member/app/certification/artificial";

    /**
     * 实名认证
     */
    public static final String REAL_NAME_URL = "member/app/tMemberCertification/certification";

    /**
     * UNBINDWX and UNBINDALI differ only in the final action on member/app/member.
     */
    public static final String UNBINDWX = "member/app/member/unbindWx";
    public static final String UNBINDALI = "member/app/member/unbindAli";

    /**
     * 查询MCN机构或是新媒体收益
     */
    public static final String TOTAL_BALANCE = "/member/app/tMemberBill/totalBalance";

    /**
     * 查询余额列表rul
     */
    public static final String GET_BILL_LIST = "/member/app/tMemberBill/getBalanceList";

    /**
     * 获取随手拍认证信息
     */
    public static final String GET_FACEID_URL = "member/app/tMemberCertification/getFaceid";

    /**
     * 账户管理 修改用户名称 倍秒APP
     */
    public static final String UPDATE_ACCOUNT = "member/app/member/updateAccount";

    /**
     * These four tMemberBill paths cover calculation, totalMoney, withdrawal and getBillPage.
     * TOTAL_BALANCE and GET_BILL_LIST use the same resource but begin with '/'.
     */
    public static final String CALULATERATE = "member/app/tMemberBill/calculation";
    public static final String BILLTOTALMONEY = "member/app/tMemberBill/totalMoney";
    public static final String BILLWITHDRAAL = "member/app/tMemberBill/withdrawal";
    public static final String BILLBILLPAGE = "member/app/tMemberBill/getBillPage";

    /**
     * Calls getPayment on member/app/member, which is separate from the order payment path in
     * PAYMENTPAY.
     */
    public static final String GET_PAYMENT = "member/app/member/getPayment";
    /**
     * 随手拍认证
     */
    public static final String CERTIFICATION_FOR_VIDEO_URL = "member/app/tMemberCertification/certificationForVideo";
    /**
     * Calls the bindBankCard action; APPLY_BIND_BANK_CARD calls applyBindBankCard on the same
     * tMemberBankCard resource.
     */
    public static final String BIND_BANK_CARD = "member/app/tMemberBankCard/bindBankCard";
    /**
     * 获取银行卡信息
     */
    public static final String GET_BANK_INFO = "member/app/tBank/getById";

    /**
     * Same path as MY_BANK_URL.
     */
    public static final String GET_BANK_LIST = "member/app/tMemberBankCard/getByMember";

    /**
     * Calls getByMember on tMemberCertification, the resource also used by GET_SIGN_URL,
     * REAL_NAME_URL, GET_FACEID_URL and CERTIFICATION_FOR_VIDEO_URL.
     */
    public static final String GET_CERTIFICATION = "member/app/tMemberCertification/getByMember";
    /**
     * 扫码支付
     */
    public static final String QRCODEPAY = "member/app/tMemberBill/QrCodePay";
    /**
     * Shares tMemberBill with QRCODEPAY; the 'QrCodePay' casing there is kept exactly in its path.
     */
    public static final String GET_BYQRCODE = "member/app/tMemberBill/getByQrCode";
    /**
     * Same path as OrderContant.ORDER_PAYMENT, declared here under the order service prefix.
     */
    public static final String PAYMENTPAY = "order/app/payment/pay";

    //资讯通知  通过isAudit判断是否需要更新服务器
    public static final String APP_SERVICE_NOTICE = "tool/app/customerServiceNotice/selectEnableNotice";
    /**
     * The only constant in this class on the tMemberCollection resource.
     */
    public static final String MEMBER_COLLECTION_DELETE = "member/app/tMemberCollection/delete";

    /**
     * Same path as QUERY_EARNINGS_BY_MEMBERID.
     */
    public static final String GET_EARNINGS = "member/app/agent/getEarnings";
    /**
     * Goes to the stbz-order service, the prefix that ShopContant's shop-opening paths also use.
     */
    public static final String GET_EACH_ORDER_STATUS_COUNT = "stbz-order/mall/app/orderMember/getEachOrderStatusCount";
    public static final String SEARCH_MEMBER = "member/app/member/search";
    public static final String SET_FRIEND = "member/app/member/setFriend";
    public static final String RECEIVE_GROUP_ADVERT = "member/app/groupAdvert/receive";
    //判断商家认证资料 是否入驻
    public static final String GET_NOTICFICATION_URL = "member/app/member/realFail";
    /**
     * Uses the member-ext service like GETSIGNING and MERCHANTSIGNING, but has no resource segment
     * before its action.
     */
    public static final String RECEIVEBONUS = "member-ext/app/receiveBonus";
    /**
     * Reads the relation resource through open-app, while RELATIONCREATED and
     * RELATIONQUERYMEMBERNAME go through app.
     */
    public static final String RELATIONQUERYMEMBERID2 = "member/open-app/relation/queryByMemberId";
    /**
     * Begins with '/', while the other relation paths do not.
     */
    public static final String RELATIONCREATED_CHECK = "/member/app/relation/check";
}
