/*
 * Wraps member, wallet, bank card, advert, agent, message and billing endpoints of MemberService
 * behind one shared MemberHttpMethod obtained from getInstance. A caller passes a SimpleSubscriber
 * typed with the expected HttpResult payload, plus the request values. Each method builds one
 * MemberService call, sometimes first copying a request-parameter object into a HashMap and
 * leaving out empty strings. It then hands that call and the subscriber to the inherited tocompose
 * and returns the same subscriber. The only state is the memberService field, built once per
 * instance. getMsgList and queryByMemberId choose which endpoint to call from an argument value.
 */
package com.veltaza.module_common.network.method;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.veltaza.library.MemberInfo;
import com.veltaza.library.base.net.BaseRtHttpMethod;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.base.net.SimpleSubscriber;
import com.veltaza.library.common.bean.TorreliaLoginResult;
import com.veltaza.library.common.bean.RegionEntity;
import com.veltaza.library.net.ApiServiceFactory;
import com.veltaza.library.net.Constants;
import com.veltaza.module_common.network.service.MemberService;
import com.veltaza.module_common.ui.mvp.modle.AdVertisingDetailsBean;
import com.veltaza.module_common.ui.mvp.modle.AdvertProfitModel;
import com.veltaza.module_common.ui.mvp.modle.AdvertTypeBean;
import com.veltaza.module_common.ui.mvp.modle.AgentZoneBean;
import com.veltaza.module_common.ui.mvp.modle.BankCardBean;
import com.veltaza.module_common.ui.mvp.modle.BillBillPageModel;
import com.veltaza.module_common.ui.mvp.modle.BillListBean;
import com.veltaza.module_common.ui.mvp.modle.BillTotalMoneyModel;
import com.veltaza.module_common.ui.mvp.modle.BillingDetailsResult;
import com.veltaza.module_common.ui.mvp.modle.BillingTotalBalance;
import com.veltaza.module_common.ui.mvp.modle.CaculateEntity;
import com.veltaza.module_common.ui.mvp.modle.CardInfoEntity;
import com.veltaza.module_common.ui.mvp.modle.ContactCustomerServiceBean;
import com.veltaza.module_common.ui.mvp.modle.CreateBean;
import com.veltaza.module_common.ui.mvp.modle.DoGetMyWalletModel;
import com.veltaza.module_common.ui.mvp.modle.EachOrderBean;
import com.veltaza.module_common.ui.mvp.modle.EarningsBean;
import com.veltaza.module_common.ui.mvp.modle.FaceIdResult;
import com.veltaza.module_common.ui.mvp.modle.IntegeralResult;
import com.veltaza.module_common.ui.mvp.modle.IntegralSunModel;
import com.veltaza.module_common.ui.mvp.modle.IntergrAllListModel;
import com.veltaza.module_common.ui.mvp.modle.MemberPeolpeBean;
import com.veltaza.module_common.ui.mvp.modle.MemberWalletBean;
import com.veltaza.module_common.ui.mvp.modle.MessageDetail;
import com.veltaza.module_common.ui.mvp.modle.MessageHomeBean;
import com.veltaza.module_common.ui.mvp.modle.MessageListBean;
import com.veltaza.module_common.ui.mvp.modle.MiaoDouZcSrModel;
import com.veltaza.module_common.ui.mvp.modle.MiaodouDetaileRusult;
import com.veltaza.module_common.ui.mvp.modle.MineDatasModel;
import com.veltaza.module_common.ui.mvp.modle.MyAdvertIncomeDetailsBean;
import com.veltaza.module_common.ui.mvp.modle.MyAdvertisingBean;
import com.veltaza.module_common.ui.mvp.modle.MyInvitationListModel;
import com.veltaza.module_common.ui.mvp.modle.MyShareBean;
import com.veltaza.module_common.ui.mvp.modle.MycListModel;
import com.veltaza.module_common.ui.mvp.modle.NoticeBean;
import com.veltaza.module_common.ui.mvp.modle.OcrCardBean;
import com.veltaza.module_common.ui.mvp.modle.PGEInfo;
import com.veltaza.module_common.ui.mvp.modle.PayAgencyFeeBean;
import com.veltaza.module_common.ui.mvp.modle.PayEntity;
import com.veltaza.module_common.ui.mvp.modle.PayWayBean;
import com.veltaza.module_common.ui.mvp.modle.PaymentBean;
import com.veltaza.module_common.ui.mvp.modle.QrCodeBean;
import com.veltaza.module_common.ui.mvp.modle.QueryByMemberIdBean;
import com.veltaza.module_common.ui.mvp.modle.ReChargeMoneyModel;
import com.veltaza.module_common.ui.mvp.modle.RealNameResultBean;
import com.veltaza.module_common.ui.mvp.modle.ReferralBonusesBean;
import com.veltaza.module_common.ui.mvp.modle.RegionalIncomeBean;
import com.veltaza.module_common.ui.mvp.modle.RelationQueryNameModel;
import com.veltaza.module_common.ui.mvp.modle.ServiceNoticeBean;
import com.veltaza.module_common.ui.mvp.modle.ShareByMemberModel;
import com.veltaza.module_common.ui.mvp.modle.UserAccountInfo;
import com.veltaza.module_common.ui.mvp.modle.VerifyResult;
import com.veltaza.module_common.ui.mvp.modle.VideoListBean;
import com.veltaza.module_common.ui.mvp.modle.WalletEntity;
import com.veltaza.module_common.ui.mvp.modle.WalletNumResult;
import com.veltaza.module_common.ui.mvp.modle.WithdrawalResultEntity;
import com.veltaza.module_common.ui.mvp.modle.request.AgentDataBean;
import com.veltaza.module_common.ui.mvp.modle.request.AgrentMemberRequestParm;
import com.veltaza.module_common.ui.mvp.modle.request.ApplyBindBankCardParam;
import com.veltaza.module_common.ui.mvp.modle.request.BindBankCardParam;
import com.veltaza.module_common.ui.mvp.modle.request.MemberReqeustParm;
import com.veltaza.module_common.ui.mvp.modle.request.NearbyPeopleRequestParm;
import com.veltaza.module_common.ui.mvp.modle.request.PublishAdvRequestParm;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The public request methods share one shape: build the service call, pass it with the caller's
 * subscriber to tocompose from BaseRtHttpMethod, and return the subscriber object they were given.
 * getMsgList with a type outside 1 to 7 is the one path that returns the subscriber without
 * calling tocompose. No method here reads a response itself; results reach the caller only through
 * the subscriber.
 */
public class MemberHttpMethod extends BaseRtHttpMethod {
    /**
     * Created while the instance is constructed, from Constants.HTTP_BASE_URL and the
     * MemberService interface. Every request method in this class goes through this one field, so
     * changing the base URL or the service type here affects them all.
     */
    MemberService memberService = ApiServiceFactory.createAPIService(Constants.HTTP_BASE_URL, MemberService.class);

    /**
     * Returns the holder's INSTANCE. The JVM initialises the holder class on the first call, so
     * the instance and its memberService are created lazily. Java class initialisation runs once
     * and is thread-safe, so concurrent first calls still get the same object, and every later
     * call returns that object too.
     */
    public static MemberHttpMethod getInstance() {
        return CircleHttpMethodHolder.INSTANCE;
    }

    /**
     * Kept as a separate nested class so that INSTANCE is created when getInstance first touches
     * it, not when MemberHttpMethod itself is loaded.
     */
    private static class CircleHttpMethodHolder {
        private static final MemberHttpMethod INSTANCE = new MemberHttpMethod();
    }

    /**
     * 发现好友列表
     *
     * @param subscriber
     * @param parm 请求参数
     * @return
     */
    public SimpleSubscriber getNearbyPeolpe(SimpleSubscriber<HttpResult<MemberPeolpeBean>> subscriber, NearbyPeopleRequestParm parm) {
        // Copies seven fields from parm into a map under the key names the service receives. The
        // values are put without any empty check, so null or empty values are included as they
        // are. parm must not be null, or the first getter throws NullPointerException before any
        // request is built.
        HashMap<String, Object> map = new HashMap<>();
        map.put("memberId", parm.getMemberId());
        map.put("city", parm.getCity());
        map.put("sex", parm.getSex());
        map.put("lat", parm.getLat());
        map.put("lon", parm.getLon());
        map.put("pageSize", parm.getPageSize());
        map.put("pageNum", parm.getPageNum());
        Gson gson = new Gson();
        gson.toJson(map);
        // The map itself, not a JSON string, is what getNearbyPeolpe receives.
        tocompose(memberService.getNearbyPeolpe(map), subscriber);
        return subscriber;
    }

    /**
     * 我的分享
     *
     * @return
     */
    public SimpleSubscriber getShareDynamicList(SimpleSubscriber<HttpResult<MyShareBean>> subscriber, String memberId, int pageNum, int pageSize) {
        // memberId and the paging values are forwarded unchanged. There is no range check here, so
        // a pageNum of 0 or a negative pageSize reaches the service as given.
        tocompose(memberService.getShareDynamicList(memberId, pageNum, pageSize), subscriber);
        return subscriber;
    }

    /**
     * 我的视频
     *
     * @return
     */
    public SimpleSubscriber getVodByMember(SimpleSubscriber<HttpResult<VideoListBean>> subscriber, String memberId, int pageNum, int pageSize) {
        // Adds a fixed fourth argument, 1, after memberId and the paging values. A caller of this
        // method has no way to change it.
        tocompose(memberService.getVodByMember(memberId, pageNum, pageSize, 1), subscriber);
        return subscriber;
    }

    /**
     * This overload takes only the account and calls doCheckAccount.
     */
    public SimpleSubscriber checkAccount(SimpleSubscriber<HttpResult> subscriber, String account) {
        tocompose(memberService.doCheckAccount(account), subscriber);
        return subscriber;
    }

    /**
     * Java chooses this overload by its arguments: checkAccount(s, "12", "abc") has two strings,
     * so it calls doUpdateAccount with memberId "12" and account "abc", not doCheckAccount.
     */
    public SimpleSubscriber checkAccount(SimpleSubscriber<HttpResult> subscriber, String memberId, String account) {
        tocompose(memberService.doUpdateAccount(memberId, account), subscriber);
        return subscriber;
    }

    /**
     * Fetches the account details for memberId; the payload arrives as UserAccountInfo.
     */
    public SimpleSubscriber getAccountInfo(SimpleSubscriber<HttpResult<UserAccountInfo>> subscriber, String memberId) {
        tocompose(memberService.doGetAccountInfo(memberId), subscriber);
        return subscriber;
    }

    /**
     * Forwards memberId to the service method spelled getpayment, with a lower-case p.
     */
    public SimpleSubscriber getPayment(SimpleSubscriber<HttpResult<PaymentBean>> subscriber, String memberId) {
        tocompose(memberService.getpayment(memberId), subscriber);
        return subscriber;
    }

    /**
     * All six values are forwarded by position: memberId, name, cardNum, cardType, frontPhoto,
     * backPhoto. Reordering the parameters here without changing the service signature would
     * silently swap fields.
     */
    public SimpleSubscriber certificationForVideo(SimpleSubscriber<HttpResult<String>> subscriber, String memberId, String name, String cardNum, String cardType, String frontPhoto, String backPhoto) {
        tocompose(memberService.certificationForVideo(memberId, name, cardNum, cardType, frontPhoto, backPhoto), subscriber);
        return subscriber;

    }

    /**
     * The authorization string is forwarded as given; the result arrives as an untyped HttpResult.
     */
    public SimpleSubscriber notification(SimpleSubscriber<HttpResult> subscriber, String authorization) {
        tocompose(memberService.notification(authorization), subscriber);
        return subscriber;
    }

    /**
     * Calls checkVerStatus with key; the outcome comes back through the subscriber as an untyped
     * HttpResult.
     */
    public SimpleSubscriber checkVertifyStatus(SimpleSubscriber<HttpResult> subscriber, String authorization, String key) {
        tocompose(memberService.checkVerStatus(key), subscriber);
        return subscriber;
    }

    /**
     * userId is a long here, while most member ids in this class are Strings, so callers holding a
     * String id must convert it first.
     */
    public SimpleSubscriber getSign(SimpleSubscriber<HttpResult<VerifyResult>> subscriber, long userId) {
        tocompose(memberService.doGetSign(userId), subscriber);
        return subscriber;

    }

    /**
     * memberId, name and cardNo are forwarded to doGetFaceid; the payload arrives as FaceIdResult.
     */
    public SimpleSubscriber getFaceid(SimpleSubscriber<HttpResult<FaceIdResult>> subscriber, String memberId, String name, String cardNo) {
        tocompose(memberService.doGetFaceid(memberId, name, cardNo), subscriber);
        return subscriber;
    }

    /**
     * name, cardNo and metaInfo are forwarded by position; the result payload is a String.
     */
    public SimpleSubscriber getCertifyId(SimpleSubscriber<HttpResult<String>> subscriber, String name, String cardNo, String metaInfo) {
        tocompose(memberService.getCertifyId(name, cardNo, metaInfo), subscriber);
        return subscriber;
    }

    /**
     * Sends name, cardNo and the certifyId obtained from getCertifyId; the payload is a String.
     */
    public SimpleSubscriber aliReal(SimpleSubscriber<HttpResult<String>> subscriber, String name, String cardNo, String certifyId) {
        tocompose(memberService.aliReal(name, cardNo, certifyId), subscriber);
        return subscriber;
    }

    @Deprecated
    public SimpleSubscriber getMiaodouDetaile(SimpleSubscriber<HttpResult<MiaodouDetaileRusult>> subscriber, String memberId, int pageNum, int pageSize) {
        // Paged by pageNum and pageSize only. mineMiaoDou and getIntegeralDetaile2 return the same
        // MiaodouDetaileRusult type but also take a yearMonth filter.
        tocompose(memberService.doGetMiaodouDetaile(memberId, pageNum, pageSize), subscriber);
        return subscriber;

    }


    /**
     * 充值喵豆
     *
     * @param subscriber
     * @param memberId
     * @param money
     * @return
     */
    public SimpleSubscriber rechargeMd(SimpleSubscriber<HttpResult<Object>> subscriber, String memberId, String money, String payWay, PGEInfo pgeInfo) {
        // Each of the three encryption arguments is null-guarded separately. When pgeInfo is null,
        // encryptPwd, encryptType and plugRandomKey are all sent as null. Otherwise String.valueOf
        // turns the encrypt type into text, so a type of 2 is sent as "2". money and payWay stay
        // Strings, unchanged.
        tocompose(memberService.doRechargeMd(memberId, money, payWay, pgeInfo != null ? pgeInfo.getEncryptPwd() : null, pgeInfo != null ? String.valueOf(pgeInfo.getEncryptType()) : null, pgeInfo != null ? pgeInfo.getPlugRandomKey() : null), subscriber);
        return subscriber;
    }

    /**
     * 喵豆兑换喵币
     *
     * @param subscriber
     * @param memberId
     * @param peasNum
     * @return
     */
    public SimpleSubscriber mdChangeMoney(SimpleSubscriber<HttpResult<Object>> subscriber, String memberId, String peasNum, PGEInfo pgeInfo) {
        // Follows the same pgeInfo pattern as rechargeMd, so a null pgeInfo sends three null
        // encryption values. peasNum is passed as a String, unchanged.
        tocompose(memberService.doMdChangeMoney(memberId, peasNum, pgeInfo != null ? pgeInfo.getEncryptPwd() : null, pgeInfo != null ? String.valueOf(pgeInfo.getEncryptType()) : null, pgeInfo != null ? pgeInfo.getPlugRandomKey() : null), subscriber);
        return subscriber;
    }

    public SimpleSubscriber getWallet(SimpleSubscriber<HttpResult<DoGetMyWalletModel>> subscriber, String memberId) {
        // Calls doGetMyWallet for memberId; the payload arrives as DoGetMyWalletModel.
        tocompose(memberService.doGetMyWallet(memberId), subscriber);
        return subscriber;
    }

    /**
     * 获取喵豆数量
     *
     * @param subscriber
     * @param memberId
     * @return
     */
    public SimpleSubscriber getMiaodouNum(SimpleSubscriber<HttpResult<WalletNumResult>> subscriber, String memberId) {
        // Calls doGetMiaodouNum for memberId; the payload arrives as WalletNumResult.
        tocompose(memberService.doGetMiaodouNum(memberId), subscriber);
        return subscriber;
    }

    public SimpleSubscriber queryBuyPeasPayWay(SimpleSubscriber<HttpResult<List<PayWayBean>>> subscriber, String amount) {
        // amount is a String and is forwarded as given; the payload is a list of PayWayBean.
        tocompose(memberService.queryBuyPeasPayWay(amount), subscriber);
        return subscriber;
    }


    public SimpleSubscriber getMemberBillList(SimpleSubscriber<HttpResult<BillingDetailsResult>> subscriber, String memberId, String yearMonth, String pageNum, String pageSize) {
        // pageNum and pageSize are Strings here, unlike most paged methods in this class, which
        // take ints, so callers must pass them as text, for example "1" and "20".
        tocompose(memberService.doMemberBillList(memberId, yearMonth, pageNum, pageSize), subscriber);
        return subscriber;

    }

    public SimpleSubscriber getTotalBalance(SimpleSubscriber<HttpResult<BillingTotalBalance>> subscriber, String memberId, String yearMonth) {

        // memberId and yearMonth are forwarded as given; the payload is BillingTotalBalance.
        tocompose(memberService.getTotalBalance(memberId, yearMonth), subscriber);
        return subscriber;

    }

    public SimpleSubscriber getBanckCard(SimpleSubscriber<HttpResult<BankCardBean>> subscriber, String memberId, String cardNo, int pageNum, int pageSize) {
        // A map is built here instead of positional arguments so that cardNo can be left out of
        // the request entirely.
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("memberId", memberId);

        // TextUtils.isEmpty is true for both null and "", so in either case the cardNo key is
        // absent. For example, cardNo "" with pageNum 1 and pageSize 10 sends only memberId,
        // pageNum and pageSize.
        if (!TextUtils.isEmpty(cardNo)) {
            map.put("cardNo", cardNo);
        }
        // The int paging values are boxed into Integer entries of the Object-valued map.
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);

        tocompose(memberService.doGetMyBank(map), subscriber);
        return subscriber;

    }

    public SimpleSubscriber chongqian(SimpleSubscriber<HttpResult> subscriber, String memberId, int type, String money, String channel) {
        // Forwards to the service method spelled chognqian; type is an int, and money and channel
        // are Strings.
        tocompose(memberService.chognqian(memberId, type, money, channel), subscriber);
        return subscriber;

    }

    public SimpleSubscriber reChargeMoney(SimpleSubscriber<HttpResult<ReChargeMoneyModel>> subscriber, String memberId, int payment, String money, String payPwd) {
        // payPwd is forwarded exactly as supplied; no transformation happens here. payment is an
        // int.
        tocompose(memberService.reChargeMoney(memberId, payment, money, payPwd), subscriber);
        return subscriber;

    }

    public SimpleSubscriber checkAdvertProfit(SimpleSubscriber<HttpResult<MyAdvertIncomeDetailsBean>> subscriber, String memberId) {
        // Forwards memberId to checkAdvertProfit; the payload arrives as
        // MyAdvertIncomeDetailsBean.
        tocompose(memberService.checkAdvertProfit(memberId), subscriber);
        return subscriber;
    }

    /**
     * 获取广告收益明细
     *
     * @param subscriber
     * @param date
     * @param memberId
     * @param pageNum
     * @param pageSize
     * @return
     */
    public SimpleSubscriber checkAdvertProfitList(SimpleSubscriber<HttpResult<AdVertisingDetailsBean>> subscriber, String date, String memberId, int pageNum, int pageSize) {
        // The argument order is date first, then memberId, then paging, and it must match the
        // service method.
        tocompose(memberService.checkAdvertProfitList(date, memberId, pageNum, pageSize), subscriber);
        return subscriber;
    }

    /**
     * 获取发布的广告列表
     *
     * @param subscriber
     * @param memberId
     * @param status
     * @param pageNum
     * @param pageSize
     * @return
     */
    public SimpleSubscriber getReleaseList(SimpleSubscriber<HttpResult<MyAdvertisingBean>> subscriber, String memberId, String status, int pageNum, int pageSize) {
        // status is a String and is forwarded unchanged together with the paging ints.
        tocompose(memberService.getReleaseList(memberId, status, pageNum, pageSize), subscriber);
        return subscriber;
    }

    /**
     * 获取广告类型列表
     *
     * @param subscriber
     * @return
     */
    public SimpleSubscriber getReleaseList(SimpleSubscriber<HttpResult<AdvertTypeBean>> subscriber) {
        // This overload shares its name with the paged getReleaseList but takes only the
        // subscriber, so Java selects it by argument count. It calls getAavertTypeList, not the
        // release list.
        tocompose(memberService.getAavertTypeList(), subscriber);
        return subscriber;
    }

    public SimpleSubscriber publishAdvertRelease(SimpleSubscriber<HttpResult> subscriber, PublishAdvRequestParm requestParam) {
        // requestParam must not be null.
        HashMap<String, String> map = new HashMap<>();
        // The map is typed String to String, so every getter used here returns a String. These
        // fields are put whether or not they are empty.
        map.put("mainTitle", requestParam.getMainTitle());
        map.put("viceTitle", requestParam.getViceTitle());
        map.put("img", requestParam.getImg());
        map.put("cover", requestParam.getCover());
        map.put("url", requestParam.getUrl());
        map.put("type", requestParam.getType());
        map.put("price", requestParam.getPrice());
        map.put("total", requestParam.getTotal());
        map.put("content", requestParam.getContent());
        map.put("clicks", requestParam.getClicks());
        map.put("memberId", requestParam.getMemberId());
        map.put("payPwd", requestParam.getEncryptPwd());

        // The encrypted password and its type travel as plain map entries. String.valueOf turns
        // the encrypt type into text, for example 1 becomes "1".
        map.put("encryptPwd", requestParam.getEncryptPwd());
        map.put("encryptType", String.valueOf(requestParam.getEncryptType()));
        // plugRandomKey is the only field with an empty check: a null or "" value leaves the key
        // out of the request.
        if (!TextUtils.isEmpty(requestParam.getPlugRandomKey()))
            map.put("plugRandomKey", requestParam.getPlugRandomKey());

        // The finished map goes to publishAdvertRelease as a single argument, so the key names
        // above are the wire names.
        tocompose(memberService.publishAdvertRelease(map), subscriber);
        return subscriber;

    }

    public SimpleSubscriber getMemberWallet(SimpleSubscriber<HttpResult<MemberWalletBean>> subscriber, String memberId) {
        // Calls getMemberWallet for memberId; the payload arrives as MemberWalletBean.
        tocompose(memberService.getMemberWallet(memberId), subscriber);
        return subscriber;
    }


    public SimpleSubscriber queryAgentList(SimpleSubscriber<HttpResult<AgentZoneBean>> subscriber) {
        // Takes no arguments apart from the subscriber; the payload arrives as AgentZoneBean.
        tocompose(memberService.queryAgentList(), subscriber);
        return subscriber;
    }


    @Deprecated
    public SimpleSubscriber getIntegeralDetaile(SimpleSubscriber<HttpResult<IntegeralResult>> subscriber, String memberId, int pageNum, int pageSize) {
        // Paged only by pageNum and pageSize. integralGetList returns the same IntegeralResult
        // type but adds a yearMonth filter.
        tocompose(memberService.doGetIntegeralDetail(memberId, pageNum, pageSize), subscriber);
        return subscriber;

    }

    public SimpleSubscriber getIntegeralNum(SimpleSubscriber<HttpResult<IntegralSunModel>> subscriber, String memberId) {
        // Calls doGetIntegeralNum for memberId; the payload arrives as IntegralSunModel.
        tocompose(memberService.doGetIntegeralNum(memberId), subscriber);
        return subscriber;
    }


    /**
     * 绑定银行卡
     *
     * @param subscriber
     * @param applyBindBankCardParam 绑定银行卡参数
     * @return
     */
    public SimpleSubscriber applyBindBankCard(SimpleSubscriber<HttpResult<String>> subscriber, ApplyBindBankCardParam applyBindBankCardParam) {
        HashMap<String, Object> maps = new HashMap<>();
        // Reads the five public fields of the parameter directly, with no getters, and puts each
        // one unconditionally. A null field is therefore stored as a null map value.
        maps.put("memberId", applyBindBankCardParam.memberId);
        maps.put("cardNo", applyBindBankCardParam.cardNo);
        maps.put("name", applyBindBankCardParam.name);
        maps.put("identityNo", applyBindBankCardParam.identityNo);
        maps.put("phone", applyBindBankCardParam.phone);


        // The payload is a String, delivered to the subscriber.
        tocompose(memberService.doApplyBindBankCard(maps), subscriber);
        return subscriber;
    }


    public SimpleSubscriber bindBankCard(SimpleSubscriber<HttpResult> subscriber, BindBankCardParam bindBankCardParam) {

        HashMap<String, Object> maps = new HashMap<>();
        // memberId, tranceNum, verificationCode and phone are copied unconditionally. tranceNum is
        // kept under that exact key name.
        maps.put("memberId", bindBankCardParam.memberId);
        maps.put("tranceNum", bindBankCardParam.tranceNum);
        maps.put("verificationCode", bindBankCardParam.verificationCode);
        maps.put("phone", bindBankCardParam.phone);
        tocompose(memberService.doBindBankCard(maps), subscriber);
        return subscriber;

    }

    /**
     * purchaseQuota and agentLevelId are ints and are forwarded together with memberId and
     * payment, a String.
     */
    public SimpleSubscriber payAgencyFee(SimpleSubscriber<HttpResult<PayAgencyFeeBean>> subscriber, String payPassword,
                                         String memberId, int purchaseQuota, int agentLevelId, String payment) {

        tocompose(memberService.payAgencyFee(payPassword, payPassword, memberId, purchaseQuota, agentLevelId, payment), subscriber);
        return subscriber;
    }

    public SimpleSubscriber userPersonalReg(SimpleSubscriber<HttpResult> subscriber, String memberId) {

        // Forwards memberId to userPersonalReg; the result is an untyped HttpResult.
        tocompose(memberService.userPersonalReg(memberId), subscriber);
        return subscriber;
    }

    public SimpleSubscriber queryEarningsByMemberId(SimpleSubscriber<HttpResult<AgentDataBean>> subscriber, String memberId) {

        // The payload type is AgentDataBean, not EarningsBean; getEarnings is the method that
        // returns EarningsBean.
        tocompose(memberService.queryEarningsByMemberId(memberId), subscriber);
        return subscriber;
    }

    public SimpleSubscriber queryByMemberId(SimpleSubscriber<HttpResult<List<QueryByMemberIdBean>>> subscriber, long memberId, int agentState) {

        // agentState 0 selects queryByMemberIdForAll, which receives only memberId. Any other
        // value, including negatives, calls queryByMemberId with agentState as well. For example,
        // agentState 2 sends memberId and 2.
        if (agentState == 0) {
            tocompose(memberService.queryByMemberIdForAll(memberId), subscriber);
        } else {
            tocompose(memberService.queryByMemberId(memberId, agentState), subscriber);
        }
        return subscriber;
    }

    /**
     * memberId is an int here, so ids above Integer.MAX_VALUE (2147483647) cannot be passed
     * through this method.
     */
    public SimpleSubscriber getRegionalIncomeDetail(SimpleSubscriber<HttpResult<RegionalIncomeBean>> subscriber, int memberId, String date) {

        tocompose(memberService.getRegionalIncomeDetail(memberId, date), subscriber);
        return subscriber;
    }

    public SimpleSubscriber getRecommenRegionalIncomeDetail(SimpleSubscriber<HttpResult<ReferralBonusesBean>> subscriber, long memberId, String dateStr, int pageNum, int pageSize) {

        // memberId is a long and dateStr is forwarded as text, together with the paging ints.
        tocompose(memberService.getRecommenRegionalIncomeDetail(memberId, dateStr, pageNum, pageSize), subscriber);
        return subscriber;
    }


    public SimpleSubscriber getEarnings(SimpleSubscriber<HttpResult<EarningsBean>> subscriber, long memberId) {

        // Calls getEarnings with a long memberId; the payload arrives as EarningsBean.
        tocompose(memberService.getEarnings(memberId), subscriber);
        return subscriber;
    }

    public SimpleSubscriber getCertification(SimpleSubscriber<HttpResult<RealNameResultBean>> subscriber, String memberId) {

        // Forwards memberId to getCertification; the payload arrives as RealNameResultBean.
        tocompose(memberService.getCertification(memberId), subscriber);
        return subscriber;
    }

    public SimpleSubscriber getBillList(SimpleSubscriber<HttpResult<BillListBean>> subscriber, String memberId, int pageNum, int pageSize) {

        // Forwards memberId and the paging ints to getBillList; the payload arrives as
        // BillListBean.
        tocompose(memberService.getBillList(memberId, pageNum, pageSize), subscriber);
        return subscriber;
    }

    /**
     * This positional overload calls the service's createdAgentMember_s. The overload taking
     * AgrentMemberRequestParm instead builds a map and calls createdAgentMember.
     */
    public SimpleSubscriber createdAgentMember(SimpleSubscriber<HttpResult<CreateBean>> subscriber, long memberId,
                                               int purchaseQuota, long agentLevelId, String orderSn) {

        tocompose(memberService.createdAgentMember_s(memberId, purchaseQuota, agentLevelId, orderSn), subscriber);
        return subscriber;
    }

    public SimpleSubscriber contractUpload(SimpleSubscriber<HttpResult> subscriber, long
            memberId, String contractId) {
        // memberId is a long and contractId a String; both are forwarded unchanged.
        tocompose(memberService.contractUpload(memberId, contractId), subscriber);
        return subscriber;
    }

    /**
     * 增加代理会员
     *
     * @param subscriber
     * @return
     */
    public SimpleSubscriber createdAgentMember(SimpleSubscriber<HttpResult> subscriber, AgrentMemberRequestParm requestParm) {
        // Every getter checked here returns a String. Each field is put only when it is non-empty,
        // so a parameter whose fields are all empty sends an empty map.
        HashMap<String, String> map = new HashMap<>();

        if (!TextUtils.isEmpty(requestParm.getAgentId()))
            map.put("agentId", requestParm.getAgentId());

        if (!TextUtils.isEmpty(requestParm.getMemberId()))
            map.put("memberId", requestParm.getMemberId());

        if (!TextUtils.isEmpty(requestParm.getAgentLevelId()))
            map.put("agentLevelId", requestParm.getAgentLevelId());

        if (!TextUtils.isEmpty(requestParm.getStraightPushingId()))
            map.put("straightPushingId", requestParm.getStraightPushingId());

        if (!TextUtils.isEmpty(requestParm.getBetweenPushingId()))
            map.put("betweenPushingId", requestParm.getBetweenPushingId());

        if (!TextUtils.isEmpty(requestParm.getRemarks()))
            map.put("remarks", requestParm.getRemarks());

        if (!TextUtils.isEmpty(requestParm.getCreateBy()))
            map.put("createBy", requestParm.getCreateBy());

        if (!TextUtils.isEmpty(requestParm.getCreateDate()))
            map.put("createDate", requestParm.getCreateDate());

        if (!TextUtils.isEmpty(requestParm.getUpdateBy()))
            map.put("updateBy", requestParm.getUpdateBy());

        if (!TextUtils.isEmpty(requestParm.getUpdateDate()))
            map.put("updateDate", requestParm.getUpdateDate());

        if (!TextUtils.isEmpty(requestParm.getPurchaseQuota()))
            map.put("purchaseQuota", requestParm.getPurchaseQuota());

        // orderSn is sent under the key "odrSn", not "orderSn". Changing the key here changes the
        // name the service receives.
        if (!TextUtils.isEmpty(requestParm.getOrderSn()))
            map.put("odrSn", requestParm.getOrderSn());

        // Sends the map built above to the service's createdAgentMember.
        tocompose(memberService.createdAgentMember(map), subscriber);
        return subscriber;
    }


    /**
     * 获取消息首页界面
     *
     * @param subscriber
     * @param memberId   会员Id
     * @return
     */
    public SimpleSubscriber getMsgHome(SimpleSubscriber<HttpResult<List<MessageHomeBean>>> subscriber, String memberId) {
        // Long.parseLong converts memberId before the call is built, so "1024" becomes 1024L. A
        // null or non-numeric id throws NumberFormatException here, and no request is made.
        tocompose(memberService.getMsgHome(Long.parseLong(memberId)), subscriber);
        return subscriber;
    }

    /**
     * 获取消息列表
     *
     * @param subscriber
     * @param memberId   会员Id
     * @param pageNum
     * @param pageSize
     * @param type       1喜欢  2粉丝  3评论  4活动  5订单  6商品  7系统
     * @return
     */
    public SimpleSubscriber getMsgList(SimpleSubscriber<HttpResult<MessageListBean>> subscriber, String memberId, int pageNum, int pageSize, int type) {
        // type selects one of seven service methods, and each one parses memberId to a long in the
        // same way. For example, type 3 calls getMsgComment with the same paging values.
        switch (type) {
            case 1:
                //喜欢
                tocompose(memberService.getMsgLike(Long.parseLong(memberId), pageNum, pageSize), subscriber);
                break;
            case 2:
                //粉丝
                tocompose(memberService.getMsgFans(Long.parseLong(memberId), pageNum, pageSize), subscriber);
                break;
            case 3:
                //评论
                tocompose(memberService.getMsgComment(Long.parseLong(memberId), pageNum, pageSize), subscriber);
                break;
            case 4:
                //活动
                tocompose(memberService.getMsgActivity(Long.parseLong(memberId), pageNum, pageSize), subscriber);
                break;
            case 5:
                //订单
                tocompose(memberService.getMsgOrder(Long.parseLong(memberId), pageNum, pageSize), subscriber);
                break;
            case 6:
                //商品
                tocompose(memberService.getMsgGoods(Long.parseLong(memberId), pageNum, pageSize), subscriber);
                break;
            case 7:
                //系统
                tocompose(memberService.getMsgSystem(Long.parseLong(memberId), pageNum, pageSize), subscriber);
                break;
            // Any type outside 1 to 7 makes no request. The subscriber is still returned, but
            // nothing is delivered through it by this call.
            default:
                break;
        }

        return subscriber;
    }

    /**
     * 根据消息id获取消息详细
     *
     * @param subscriber
     * @param id         消息id或者订单id
     * @return
     */
    public SimpleSubscriber getMsgDetail(SimpleSubscriber<HttpResult<MessageDetail>> subscriber, long id) {
        // id is a long and is passed straight to getMsgDetail.
        tocompose(memberService.getMsgDetail(id), subscriber);
        return subscriber;
    }

    /**
     * 设置查看消息已读
     *
     * @param subscriber
     * @param id         消息id或者订单id
     * @param type       0喜欢  1粉丝  2活动  3订单 4商品  5系统
     * @return
     */
    public SimpleSubscriber setMsgRead(SimpleSubscriber<HttpResult> subscriber, String id, String type) {
        // id and type are Strings and are forwarded without parsing.
        tocompose(memberService.setMsgRead(id, type), subscriber);
        return subscriber;
    }


    /**
     * 修改个人资料
     *
     * @param subscriber
     * @param reqeustParm 修改个人资料
     * @return
     */
    public SimpleSubscriber updateMember(SimpleSubscriber<HttpResult> subscriber, MemberReqeustParm reqeustParm) {
        // Each text field is added only when it is non-empty, so blank fields are left out of the
        // request rather than sent as empty strings.
        HashMap<String, Object> map = new HashMap<>();

        if (!TextUtils.isEmpty(reqeustParm.getMemberId()))
            map.put("memberId", reqeustParm.getMemberId());

        if (!TextUtils.isEmpty(reqeustParm.getNickName())) {
            map.put("nickName", reqeustParm.getNickName());
        }

        if (!TextUtils.isEmpty(reqeustParm.getMrAvatar())) {
            map.put("mrAvatar", reqeustParm.getMrAvatar());   //头像
        }

        if (!TextUtils.isEmpty(reqeustParm.getMrSign())) {
            map.put("mrSign", reqeustParm.getMrSign());  //个性签名
        }

        if (!TextUtils.isEmpty(reqeustParm.getAddrCountry()))
            map.put("addrCountry", reqeustParm.getAddrCountry());

        if (!TextUtils.isEmpty(reqeustParm.getAddrProvince()))
            map.put("addrProvince", reqeustParm.getAddrProvince());

        if (!TextUtils.isEmpty(reqeustParm.getAddrCity()))
            map.put("addrCity", reqeustParm.getAddrCity());

        if (!TextUtils.isEmpty(reqeustParm.getAddrArea()))
            map.put("addrArea", reqeustParm.getAddrArea());

        if (!TextUtils.isEmpty(reqeustParm.getBirthDay()))
            map.put("birthDay", reqeustParm.getBirthDay());
        if (!TextUtils.isEmpty(reqeustParm.getAddrDetail()))
            map.put("addrDetail", reqeustParm.getAddrDetail());

        // mrSex has no empty check and is put unconditionally, whatever the other fields hold.
        map.put("mrSex", reqeustParm.getMrSex());

        // Sends the assembled map to updateMember; the result is an untyped HttpResult.
        tocompose(memberService.updateMember(map), subscriber);
        return subscriber;
    }


    /**
     * 获取个人信息
     *
     * @param subscriber
     * @param memberId   会员ID
     * @param phone      电话
     * @return
     */
    public SimpleSubscriber getMemberInfo(SimpleSubscriber<HttpResult<TorreliaLoginResult>> subscriber, String memberId, String phone) {
        // memberId and phone are both forwarded; the payload arrives as TorreliaLoginResult.
        tocompose(memberService.getMemberInfo(memberId, phone), subscriber);
        return subscriber;
    }


    /**
     * 获取地区列表
     *
     * @param subscriber
     * @param versionNo  版本号
     * @return
     */
    public SimpleSubscriber getRegion(SimpleSubscriber<HttpResult<List<RegionEntity>>> subscriber, long versionNo) {
        // versionNo is a long and is forwarded unchanged; the payload is a list of RegionEntity.
        tocompose(memberService.getRegion(versionNo), subscriber);
        return subscriber;
    }

    /**
     * 反馈
     *
     * @param subscriber
     * @return
     */
    public SimpleSubscriber createMemberFeedback(SimpleSubscriber<HttpResult> subscriber, String memberId
            , int type, String feedbackContent, String imgUrl, String status, String memberName) {

        // type is an int; status and the other values are Strings, forwarded by position.
        tocompose(memberService.createMemberFeedback(memberId, type, feedbackContent, imgUrl, status, memberName), subscriber);
        return subscriber;
    }

    /**
     * 根据会员ID查找会员
     *
     * @param subscriber
     * @param memberId
     * @param searchId
     * @return
     */
    public SimpleSubscriber getMemberInfoById(SimpleSubscriber<HttpResult<MemberInfo>> subscriber, String memberId, String searchId) {
        // memberId and searchId are forwarded in that order; the payload arrives as MemberInfo.
        tocompose(memberService.getMemberInfoById(memberId, searchId), subscriber);
        return subscriber;
    }

    /**
     * 根据IM信息查询会员信息
     *
     * @param subscriber
     * @param accId      云信ID
     * @param searchAccId 查询的云信账号ID
     * @return
     */
    public SimpleSubscriber getMemberInfoByAccId(SimpleSubscriber<HttpResult<MemberInfo>> subscriber, String accId, String searchAccId) {
        // accId and searchAccId are forwarded in that order; the payload arrives as MemberInfo.
        tocompose(memberService.getMemberInfoByAccId(accId, searchAccId), subscriber);
        return subscriber;
    }


    /**
     * 获取邀请好友添加的列表
     *
     * @param subscriber
     * @param keyword
     * @return
     */
    public SimpleSubscriber searchMember(SimpleSubscriber<HttpResult<List<MemberInfo>>> subscriber, String keyword, String memberId) {
        // keyword comes first and memberId second, matching the service order. The payload is a
        // list of MemberInfo.
        tocompose(memberService.searchMember(keyword, memberId), subscriber);
        return subscriber;
    }


    /**
     * 联系客服
     *
     * @param subscriber
     * @return
     */
    public SimpleSubscriber queryCustomerServiceList(SimpleSubscriber<HttpResult<List<ContactCustomerServiceBean>>> subscriber) {

        // Takes no request values; the payload is a list of ContactCustomerServiceBean.
        tocompose(memberService.queryCustomerServiceList(), subscriber);
        return subscriber;
    }


    /**
     * app服务间隔时间
     *
     * @param subscriber
     */
    public SimpleSubscriber getAppServiceNotice(SimpleSubscriber<HttpResult<ServiceNoticeBean>> subscriber) {
        // Takes no request values; the payload arrives as ServiceNoticeBean.
        tocompose(memberService.getAppServiceNotice(), subscriber);
        return subscriber;
    }

    /**
     * 领取群广告
     *
     * @param subscriber
     * @param memberID
     * @param groupId
     * @param advertId
     * @return
     */
    public SimpleSubscriber receiveGroupAdvert(SimpleSubscriber<HttpResult> subscriber
            , String memberID, String groupId, String advertId) {
        // memberID, groupId and advertId are all Strings, forwarded by position.
        tocompose(memberService.receiveGroupAdvert(memberID, groupId, advertId), subscriber);
        return subscriber;
    }


    /**
     * 获取积分列表
     *
     * @param pageNum
     * @param pageSize
     * @param memberId
     * @return
     */
    public SimpleSubscriber getIntegrallList(SimpleSubscriber<HttpResult<IntergrAllListModel>> subscriber
            , String memberId, int pageNum, int pageSize) {
        // Forwards memberId and the paging ints to getIntegrallList; the payload arrives as
        // IntergrAllListModel.
        tocompose(memberService.getIntegrallList(memberId, pageNum, pageSize), subscriber);
        return subscriber;
    }

    /**
     * 提现功能
     * <p>
     * type       提现类型 1.微信 2.支付宝  3.银联
     * money      提现金额
     * payPwd     支付密码(2号键盘加密)
     * account       提现账号
     *
     * @return
     */
    public SimpleSubscriber getBillWithdraal(SimpleSubscriber<HttpResult<WithdrawalResultEntity>> subscriber
            , String memberId, String type, String money, String payPwd, String account) {
        // Five Strings are forwarded in order: memberId, type, money, payPwd, account. payPwd must
        // already be in the form the service expects, because nothing is transformed here.
        tocompose(memberService.getBillWithdraal(memberId, type, money, payPwd, account), subscriber);
        return subscriber;
    }


    /**
     * 费率计算
     *
     * @return
     */

    public SimpleSubscriber caculateRate(SimpleSubscriber<HttpResult<CaculateEntity>> subscriber
            , String memberId, String money) {
        // money is a String, so any formatting of the amount is left to the caller.
        tocompose(memberService.caculateRate(memberId, money), subscriber);
        return subscriber;
    }


    /**
     * 根据卡Id获取卡信息
     *
     * @param subscriber
     * @param bankId
     * @return
     */

    public SimpleSubscriber getBankInfo(SimpleSubscriber<HttpResult<CardInfoEntity>> subscriber, long bankId) {
        // bankId is a long; the payload arrives as CardInfoEntity.
        tocompose(memberService.getBankInfo(bankId), subscriber);
        return subscriber;
    }


    /**
     * 获取全部积分数量
     *
     * @param subscriber
     * @param memberId
     * @return
     */
    public SimpleSubscriber getIntegeralSun(SimpleSubscriber<HttpResult> subscriber, String memberId) {
        // Forwards memberId to getIntegeralSun; the result is an untyped HttpResult.
        tocompose(memberService.getIntegeralSun(memberId), subscriber);
        return subscriber;
    }

    /**
     * 我的积分
     *
     * @param subscriber
     * @param memberId
     * @param yearMonth
     * @param pageNum
     * @param pageSize
     * @return
     */
    public SimpleSubscriber integralGetList(SimpleSubscriber<HttpResult<IntegeralResult>> subscriber, String memberId, String yearMonth, int pageNum, int pageSize) {
        // Forwards memberId, yearMonth and the paging ints; the payload arrives as
        // IntegeralResult.
        tocompose(memberService.integralGetList(memberId, yearMonth, pageNum, pageSize), subscriber);
        return subscriber;
    }

    /**
     * 获取今日积分收益
     *
     * @param subscriber
     * @param memberId
     * @return
     */

    public SimpleSubscriber getIntegralgetSun(SimpleSubscriber<HttpResult> subscriber, String memberId) {
        // Forwards memberId to getIntegralgetSun; the result is an untyped HttpResult.
        tocompose(memberService.getIntegralgetSun(memberId), subscriber);
        return subscriber;
    }

    /**
     * 广告收益列表
     *
     * @param subscriber
     * @param memberId
     * @param yearMonth
     * @param pageNum
     * @param pageSize
     * @return
     */
    public SimpleSubscriber getAdvertrofit(SimpleSubscriber<HttpResult<AdvertProfitModel>> subscriber, String memberId, String yearMonth, int pageNum, int pageSize) {
        // Forwards memberId, yearMonth and the paging ints to getAdvertrofit; the payload arrives
        // as AdvertProfitModel.
        tocompose(memberService.getAdvertrofit(memberId, yearMonth, pageNum, pageSize), subscriber);
        return subscriber;
    }

    /**
     * 获取可用喵币
     *
     * @param subscriber
     * @param memberId
     * @return
     */
    public SimpleSubscriber getPeaSun(SimpleSubscriber<HttpResult> subscriber, String memberId) {
        // Forwards memberId to getPeaSun; the result is an untyped HttpResult.
        tocompose(memberService.getPeaSun(memberId), subscriber);
        return subscriber;
    }


    /**
     * 获取喵点明细
     *
     * @param subscriber
     * @param memberId
     * @param yearMonth
     * @param pageNum
     * @param pageSize
     * @return
     */
    public SimpleSubscriber getInterAllList(SimpleSubscriber<HttpResult<IntergrAllListModel>> subscriber, String memberId, String yearMonth, int pageNum, int pageSize) {
        // Returns the same IntergrAllListModel type as getIntegrallList, but this variant also
        // filters by yearMonth.
        tocompose(memberService.getInterAllList(memberId, yearMonth, pageNum, pageSize), subscriber);
        return subscriber;
    }

    /**
     * 查询喵点数量
     *
     * @param subscriber
     * @param memberId
     * @return
     */
    @Deprecated
    public SimpleSubscriber getIntegralSun(SimpleSubscriber<HttpResult> subscriber, String memberId) {
        // Forwards memberId to getIntegralSun; the result is an untyped HttpResult.
        tocompose(memberService.getIntegralSun(memberId), subscriber);
        return subscriber;
    }

    /**
     * 我的账单
     * ---收入 status	1
     * --提现 status	2
     * ---充币兑币  payWay	3
     *
     * @param subscriber
     * @param memberId   用户id
     * @param type       账单类型：1货品，2广告，3喵豆积分
     * @param yearMonth  日期（yyyy-MM）
     * @param pageNum    页码
     * @param pageSize   每页几条
     * @return
     */
    public SimpleSubscriber getBillBillPage(SimpleSubscriber<HttpResult<BillBillPageModel>> subscriber, String memberId, String type, String yearMonth, int pageNum, int pageSize) {
        // type and yearMonth are Strings; for example, type "2" with yearMonth "2020-05" is passed
        // through unchanged.
        tocompose(memberService.getBillBillPage(memberId, type, yearMonth, pageNum, pageSize), subscriber);
        return subscriber;
    }


    /**
     * 获取本年度的支出和收入
     *
     * @param subscriber
     * @param memberId   用户id
     * @param yearMonth  日期（yyyy-MM）
     * @return
     */
    public SimpleSubscriber getBillTotalMoney(SimpleSubscriber<HttpResult<BillTotalMoneyModel>> subscriber, String memberId, String yearMonth) {
        // Forwards memberId and yearMonth; the payload arrives as BillTotalMoneyModel.
        tocompose(memberService.getBillTotalMoney(memberId, yearMonth), subscriber);
        return subscriber;
    }

    /**
     * 支付
     *
     * @param subscriber
     * @param odrSn      订单code
     * @param payment    是否需要支付密码 0 否 1 是
     * @param goods      声明商品的字段
     * @param ip         如果使用微信  得微信服务器获取ip
     * @param payPwd     密码
     * @return
     */

    public SimpleSubscriber getPayMentPay(SimpleSubscriber<HttpResult> subscriber,
                                          String odrSn, String payment, String goods, String ip, String payPwd, String userAuthCode, String appUpIdentifier) {
        // Seven Strings are forwarded by position. userAuthCode and appUpIdentifier follow payPwd,
        // so the parameter order must match getPayMentPay exactly.
        tocompose(memberService.getPayMentPay(odrSn, payment, goods, ip, payPwd, userAuthCode, appUpIdentifier), subscriber);
        return subscriber;
    }


    /**
     * 新活动列表
     *
     * @param subscriber
     * @param memberId
     * @param yearMonth
     * @param pageNum
     * @param pageSize
     * @return
     */
    public SimpleSubscriber getMycList(SimpleSubscriber<HttpResult<MycListModel>> subscriber, String memberId, String yearMonth, int pageNum, int pageSize) {
        // Forwards memberId, yearMonth and the paging ints to getMycList; the payload arrives as
        // MycListModel.
        tocompose(memberService.getMycList(memberId, yearMonth, pageNum, pageSize), subscriber);
        return subscriber;
    }

    /**
     * 新活动喵币数量
     *
     * @param subscriber
     * @param memberId
     * @return
     */
    @Deprecated
    public SimpleSubscriber getMycSun(SimpleSubscriber<HttpResult> subscriber, String memberId) {
        // Forwards memberId to getMycSun; the result is an untyped HttpResult.
        tocompose(memberService.getMycSun(memberId), subscriber);
        return subscriber;
    }

    /**
     * Forwards memberId; the payload arrives as RelationQueryNameModel.
     */
    public SimpleSubscriber getRelationQueryMemberName(SimpleSubscriber<HttpResult<RelationQueryNameModel>> subscriber, String memberId) {
        tocompose(memberService.getRelationQueryMemberName(memberId), subscriber);
        return subscriber;
    }

    public SimpleSubscriber getRelationQueryMemberId(SimpleSubscriber<HttpResult<MyInvitationListModel>> subscriber
            , String memberId, int pageNum, int pageSize) {
        // Forwards memberId and the paging ints; the payload arrives as MyInvitationListModel.
        tocompose(memberService.getRelationQueryMemberId(memberId, pageNum, pageSize), subscriber);
        return subscriber;
    }

    public SimpleSubscriber getRelationCreated(SimpleSubscriber<HttpResult> subscriber, String memberId, String inviteCode) {
        // Calls getRelationCreated with inviteCode.
        tocompose(memberService.getRelationCreated(inviteCode), subscriber);
        return subscriber;
    }


    /**
     * 校验受否可以兑换
     *
     * @param subscriber
     * @return
     */
    public SimpleSubscriber getRelationCreatedCheck(SimpleSubscriber<HttpResult<String>> subscriber) {
        // Takes no request values; the payload is a String.
        tocompose(memberService.getRelationCreatedCheck(), subscriber);
        return subscriber;
    }


    /**
     * 我的订单调用分解
     *
     * @param subscriber
     * @return
     */
    public SimpleSubscriber getEachOrderStatusCount(SimpleSubscriber<HttpResult<EachOrderBean>> subscriber) {

        // Takes no request values; the payload arrives as EachOrderBean.
        tocompose(memberService.getEachOrderStatusCount(), subscriber);

        return subscriber;
    }


    /**
     * 公告
     *
     * @param subscriber
     * @return
     */
    public SimpleSubscriber getNotice(SimpleSubscriber<HttpResult<NoticeBean>> subscriber) {
        // Passes two fixed "1" arguments, so callers cannot vary the notice query through this
        // method.
        tocompose(memberService.getNotice("1", "1"), subscriber);
        return subscriber;
    }


    public SimpleSubscriber getBankList(SimpleSubscriber<HttpResult<CardInfoEntity>> subscriber
            , String memberId, int pageNum, int pageSize) {
        // Returns the same CardInfoEntity type as getBankInfo, but as a paged query by memberId.
        tocompose(memberService.getBankList(memberId, pageNum, pageSize), subscriber);
        return subscriber;
    }


    public SimpleSubscriber setFriend(SimpleSubscriber<HttpResult> subscriber, String memberId, int isVerification) {
        // isVerification is an int and is forwarded unchanged with memberId.
        tocompose(memberService.setFriend(memberId, isVerification), subscriber);
        return subscriber;
    }

    public SimpleSubscriber updateFriend(SimpleSubscriber<HttpResult> subscriber, String memberId, int isDynamicPush) {

        // isDynamicPush is an int and is forwarded unchanged with memberId.
        tocompose(memberService.updateFriend(memberId, isDynamicPush), subscriber);
        return subscriber;
    }

    public SimpleSubscriber getWalletMember(SimpleSubscriber<HttpResult<WalletEntity>> subscriber, String memberId) {
        // Forwards memberId to getWalletMember; the payload arrives as WalletEntity.
        tocompose(memberService.getWalletMember(memberId), subscriber);
        return subscriber;
    }


    /**
     * 添加登录日志
     *
     * @param subscriber
     * @return
     */
    public SimpleSubscriber getAddLog(SimpleSubscriber<HttpResult> subscriber, String memberId, String loginSource) {

        // Calls the service's addLog, not a getter, with memberId and loginSource.
        tocompose(memberService.addLog(memberId, loginSource), subscriber);
        return subscriber;
    }


    /**
     * 修改手机号码
     *
     * @param subscriber
     * @param memberId
     * @param oldRegion
     * @param oldPhone
     * @param oldCode
     * @param oldMethod
     * @param newRegion
     * @param newPhone
     * @param newCode
     * @param newMethod
     * @return
     */
    public SimpleSubscriber resetPhone(SimpleSubscriber<HttpResult> subscriber, String memberId
            , String oldRegion, String oldPhone, String oldCode, String oldMethod,
                                       String newRegion, String newPhone, String newCode, String newMethod) {

        // The nine values are forwarded by position, old number first and new number second.
        // Swapping a group would send the old and new details the wrong way round.
        tocompose(memberService.resetPhone(memberId, oldRegion, oldPhone, oldCode, oldMethod,
                newRegion, newPhone, newCode, newMethod), subscriber);
        return subscriber;
    }


    /**
     * 获取消息列表
     *
     * @param subscriber
     * @param memberId
     * @param pageNum
     * @param pageSize
     * @return
     */
    public SimpleSubscriber getMsgSystem2(SimpleSubscriber<HttpResult<MessageListBean>> subscriber
            , String memberId, int pageNum, int pageSize) {

        // memberId stays a String here, unlike getMsgList, which parses it to a long first.
        tocompose(memberService.getMsgSystem2(memberId, pageNum, pageSize), subscriber);
        return subscriber;
    }


    /**
     * 消息列表订单
     *
     * @param subscriber
     * @param memberId
     * @param pageNum
     * @param pageSize
     * @return
     */
    public SimpleSubscriber getMsgOrder2(SimpleSubscriber<HttpResult<MessageListBean>> subscriber
            , String memberId, int pageNum, int pageSize) {

        // memberId stays a String and is not parsed before the call.
        tocompose(memberService.getMsgOrder2(memberId, pageNum, pageSize), subscriber);
        return subscriber;
    }


    public SimpleSubscriber getMsgActivity2(SimpleSubscriber<HttpResult<MessageListBean>> subscriber
            , String memberId, int pageNum, int pageSize) {
        // memberId stays a String and is not parsed before the call.
        tocompose(memberService.getMsgActivity2(memberId, pageNum, pageSize), subscriber);
        return subscriber;
    }


    /**
     * 喵点、喵币兑喵豆
     *
     * @param subscriber
     * @param memberId
     * @param money
     * @return
     */
    public SimpleSubscriber intoChange(SimpleSubscriber<HttpResult> subscriber
            , String memberId, BigDecimal money) {
        // money is a BigDecimal, so the caller's scale is preserved; for example, 12.50 is passed
        // as 12.50, not as a double.
        tocompose(memberService.intoChange(memberId, money), subscriber);
        return subscriber;
    }


    /**
     * 商品消息
     */
    public SimpleSubscriber getMsgGoods2(SimpleSubscriber<HttpResult<MessageListBean>> subscriber
            , String memberId, int pageNum, int pageSize) {
        // memberId stays a String and is not parsed before the call.
        tocompose(memberService.getMsgGoods2(memberId, pageNum, pageSize), subscriber);
        return subscriber;
    }

    /**
     * @param subscriber
     * @param memberId
     * @param pageNum
     * @param pageSize
     * @param type       0为最新，1为最热
     * @return
     */
    public SimpleSubscriber getShareByMember(SimpleSubscriber<HttpResult<ShareByMemberModel>> subscriber
            , String memberId, int pageNum, int pageSize, String type) {
        // The int paging values become Strings through concatenation with "", so pageNum 3 is sent
        // as "3". type is already a String.
        tocompose(memberService.getShareByMember(memberId, pageNum + "", pageSize + "", type), subscriber);
        return subscriber;
    }


    /**
     * 我的喵豆收益
     *
     * @param subscriber
     * @param memberId
     * @param yearMonth  收入日期(yyyy-MM)
     * @return
     */
    public SimpleSubscriber totalPeas(SimpleSubscriber<HttpResult<MiaoDouZcSrModel>> subscriber
            , String memberId, String yearMonth) {

        // Returns MiaoDouZcSrModel, the same type that totalIntegral returns, but from the
        // totalPeas endpoint.
        tocompose(memberService.totalPeas(memberId, yearMonth), subscriber);
        return subscriber;
    }

    /**
     * 我的喵豆
     *
     * @param subscriber
     * @param memberId
     * @param yearMonth  收入日期
     * @param pageNum    页码
     * @param pageSize   每页数量
     * @return
     */
    public SimpleSubscriber mineMiaoDou(SimpleSubscriber<HttpResult<MiaodouDetaileRusult>> subscriber, String
            memberId, String yearMonth, int pageNum, int pageSize, long lastId) {

        // lastId is a long and is sent alongside pageNum and pageSize, so the service receives
        // both paging styles.
        tocompose(memberService.mineMiaoDou(memberId, yearMonth, pageNum, pageSize, lastId), subscriber);
        return subscriber;
    }


    /**
     * 我的收益
     *
     * @param subscriber
     * @param memberId
     * @param yearMonth  日期(yyyy-MM)
     * @return
     */
    public SimpleSubscriber totalIntegral(SimpleSubscriber<HttpResult<MiaoDouZcSrModel>> subscriber, String memberId, String yearMonth) {
        // Calls totalIntegral with memberId and yearMonth; the payload arrives as
        // MiaoDouZcSrModel.
        tocompose(memberService.totalIntegral(memberId, yearMonth), subscriber);
        return subscriber;
    }

    /**
     * 新首页明细喵币接口 传年月
     */
    public SimpleSubscriber getIntegeralDetaile2(SimpleSubscriber<HttpResult<MiaodouDetaileRusult>> subscriber, String memberId, String yearMonth, int pageNum, int pageSize) {
        // Forwards memberId, yearMonth and the paging ints to doGetIntegeralDetail2; the payload
        // arrives as MiaodouDetaileRusult.
        tocompose(memberService.doGetIntegeralDetail2(memberId, yearMonth, pageNum, pageSize), subscriber);
        return subscriber;
    }

    /**
     * 解除支付宝绑定
     *
     * @param subscriber
     * @param memberId
     * @return
     */
    public SimpleSubscriber unbindAli(SimpleSubscriber<HttpResult> subscriber, String memberId) {
        // Forwards only memberId to unbindAli.
        tocompose(memberService.unbindAli(memberId), subscriber);
        return subscriber;
    }

    /**
     * 解除微信绑定
     *
     * @param subscriber
     * @param memberId
     * @return
     */
    public SimpleSubscriber unbindWx(SimpleSubscriber<HttpResult> subscriber, String memberId) {
        // Forwards only memberId to unbindWx.
        tocompose(memberService.unbindWx(memberId), subscriber);
        return subscriber;
    }

    /**
     * 扫码支付
     *
     * @param params 上传请求参数
     * @return
     */
    public SimpleSubscriber qrCodePay(SimpleSubscriber<HttpResult<PayEntity>> subscriber, Map<String, String> params) {
        // The caller builds the whole params map, and it is passed as given. Key names and values
        // are the caller's responsibility here.
        tocompose(memberService.qrCodePay(params), subscriber);
        return subscriber;
    }


    /**
     * 扫码记录
     *
     * @param subscriber
     * @param memberId
     * @param yearMonth  日期(yyyy-MM)
     * @param pageNum
     * @param pageSize
     * @return
     */
    public SimpleSubscriber getByQrCode(SimpleSubscriber<HttpResult<QrCodeBean>> subscriber,
                                        long memberId, String yearMonth, int pageNum, int pageSize) {
        // memberId is a long here, while yearMonth stays a String.
        tocompose(memberService.getByQrCode(memberId, yearMonth, pageNum, pageSize), subscriber);
        return subscriber;
    }


    /**
     * 查找我的好友
     *
     * @param subscriber
     * @param phones
     * @param memberId
     * @return
     */
    public SimpleSubscriber searchMyContactFriends(SimpleSubscriber<HttpResult<MineDatasModel>> subscriber,
                                                   String phones, String memberId) {
        // phones is a single String, passed as given, together with memberId.
        tocompose(memberService.searchMyContactFriends(phones, memberId), subscriber);
        return subscriber;
    }


    /**
     * 人工审核
     *
     * @param subscriber
     * @param memberId
     * @param name
     * @param cardNo
     * @param frontPhoto
     * @param backPhoto
     * @return
     */
    public SimpleSubscriber doManualAudit(SimpleSubscriber<HttpResult> subscriber, String memberId, String name, String cardNo, String frontPhoto, String backPhoto) {
        // memberId, name, cardNo, frontPhoto and backPhoto are forwarded by position.
        tocompose(memberService.doManualAudit(memberId, name, cardNo, frontPhoto, backPhoto), subscriber);
        return subscriber;
    }


    /**
     * 实名认证身份证OCR识别
     *
     * @param subscriber
     * @param frontPhoto 身份证正面url
     * @return
     */

    public SimpleSubscriber ocrIdCard(SimpleSubscriber<HttpResult<OcrCardBean>> subscriber, String frontPhoto, String backPhoto) {
        // frontPhoto and backPhoto are both forwarded; the payload arrives as OcrCardBean.
        tocompose(memberService.ocrIdCard(frontPhoto, backPhoto), subscriber);
        return subscriber;
    }
}
