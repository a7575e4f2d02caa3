/*
 * Declares the member backend as a Retrofit service. Every method pairs one HTTP verb and path
 * with its parameters and returns an RxJava Flowable of HttpResult, either typed with the bean the
 * payload is parsed into or left raw. GET methods put their arguments in the query string, and
 * POST methods marked @FormUrlEncoded send them as form fields; @QueryMap and @FieldMap variants
 * take maps the caller builds. The interface holds no state and needs no call order: Retrofit
 * builds the instance, and nothing is sent until a returned Flowable is subscribed. Several paths
 * are declared more than once with different parameters or result types, so one endpoint can be
 * read into different beans.
 */
package com.veltaza.module_common.network.service;

import com.veltaza.library.MemberInfo;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.common.bean.TorreliaLoginResult;
import com.veltaza.library.common.bean.RegionEntity;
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
import com.veltaza.module_common.ui.mvp.modle.LevelQueryListModel;
import com.veltaza.module_common.ui.mvp.modle.LivelQueryByMemberModel;
import com.veltaza.module_common.ui.mvp.modle.MemberPeolpeBean;
import com.veltaza.module_common.ui.mvp.modle.MemberWalletBean;
import com.veltaza.module_common.ui.mvp.modle.MerchantInfoBean;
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
import com.veltaza.module_common.ui.mvp.modle.PayAgencyFeeBean;
import com.veltaza.module_common.ui.mvp.modle.PayEntity;
import com.veltaza.module_common.ui.mvp.modle.PayWayBean;
import com.veltaza.module_common.ui.mvp.modle.PaymentBean;
import com.veltaza.module_common.ui.mvp.modle.QrCodeBean;
import com.veltaza.module_common.ui.mvp.modle.QueryByMemberIdBean;
import com.veltaza.module_common.ui.mvp.modle.ReChargeMoneyModel;
import com.veltaza.module_common.ui.mvp.modle.RealNameResultBean;
import com.veltaza.module_common.ui.mvp.modle.RedDotModel;
import com.veltaza.module_common.ui.mvp.modle.ReferralBonusesBean;
import com.veltaza.module_common.ui.mvp.modle.RegionalIncomeBean;
import com.veltaza.module_common.ui.mvp.modle.RelationQueryNameModel;
import com.veltaza.module_common.ui.mvp.modle.ServiceNoticeBean;
import com.veltaza.module_common.ui.mvp.modle.ShareByMemberModel;
import com.veltaza.module_common.ui.mvp.modle.SunModel;
import com.veltaza.module_common.ui.mvp.modle.UserAccountInfo;
import com.veltaza.module_common.ui.mvp.modle.VerifyResult;
import com.veltaza.module_common.ui.mvp.modle.VideoListBean;
import com.veltaza.module_common.ui.mvp.modle.WalletEntity;
import com.veltaza.module_common.ui.mvp.modle.WalletNumResult;
import com.veltaza.module_common.ui.mvp.modle.WithdrawalResultEntity;
import com.veltaza.module_common.ui.mvp.modle.request.AgentDataBean;

import io.reactivex.rxjava3.core.Flowable;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Paths are grouped by prefix: member/app for account, certification, wallet, bill, share and
 * message calls, and other prefixes such as order, mall, tool and member-ext. Some paths start
 * with a slash and some do not. Retrofit resolves a leading slash from the host root and drops any
 * path in the base URL, so the two forms reach the same server path only when the base URL has no
 * path of its own. When adding a method, copy the slash form that its neighbours on the same
 * service use.
 */
public interface MemberService {

    /**
     * Form-encoded POST whose only field is memberId. The result is a raw HttpResult, so callers
     * can read only the wrapper and get no typed payload. If memberId is null, Retrofit leaves the
     * field out and sends an empty form body; it does not fail on the client.
     */
    @FormUrlEncoded
    @POST("member/app/agent/userPersonalReg")
    Flowable<HttpResult> userPersonalReg(@Field("memberId") String memberId);


    /**
     * Hits the same getList path as doGetIntegeralDetail2 and integralGetList, but sends no
     * yearMonth and parses into IntegeralResult rather than MiaodouDetaileRusult. pageNum and
     * pageSize are primitive ints, so they are always sent, even when zero; only memberId can be
     * dropped by passing null.
     */
    @Deprecated
    @GET("member/app/tMemberIntegral/getList")
    Flowable<HttpResult<IntegeralResult>> doGetIntegeralDetail(
            @Query("memberId") String memberId,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize
    );

    /**
     * 积分明细
     *
     * @return
     */
    @GET("member/app/tMemberIntegral/getList")
    Flowable<HttpResult<MiaodouDetaileRusult>> doGetIntegeralDetail2(
            @Query("memberId") String memberId,
            @Query("yearMonth") String yearMonth,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize
    );


    /**
     * 获取客服公告
     * @return
     */
    @GET("tool/app/customerServiceNotice/selectEnableNotice")
    Flowable<HttpResult<ServiceNoticeBean>> getAppServiceNotice();

    /**
     * 查询客服列表
     *
     * @return
     */
    @GET("/member/app/customerService/queryCustomerServiceList")
    Flowable<HttpResult<List<ContactCustomerServiceBean>>> queryCustomerServiceList();

    /**
     * 添加账户登录时间
     *
     * @param memberId
     * @param version
     * @return
     */
    @FormUrlEncoded
    @POST("member/app/login/addLog")
    Flowable<HttpResult> addLog(@Field("memberId") String memberId,
                                @Field("loginSource") String version);


    @GET("member/app/member/getByPhone")
    Flowable<HttpResult<TorreliaLoginResult>> getMemberInfo(
            @Query("memberId") String memberId,
            @Query("phone") String phone
    );


    /**
     * 身份证识别
     *
     * @return
     */
    @FormUrlEncoded
    @POST("member/app/certification/ocrIdCard")
    Flowable<HttpResult<OcrCardBean>> ocrIdCard(
            @Field("frontPhoto") String front,
            @Field("backPhoto") String back
    );

    /**
     * 手动审核
     *
     * @param memberId
     * @param realName
     * @param cardNo
     * @param front
     * @param back
     * @return
     */
    @FormUrlEncoded
    @POST("member/app/certification/artificial")
    Flowable<HttpResult> doManualAudit(
            @Field("memberId") String memberId,
            @Field("name") String realName,
            @Field("cardNo") String cardNo,
            @Field("frontPhoto") String front,
            @Field("backPhoto") String back
    );


    /**
     * 实名认证提交
     *
     * @return
     */
    @FormUrlEncoded
    @POST("member/app/tMemberCertification/certification")
    Flowable<HttpResult> doVerify(
            @Field("memberId") String memberId,
            @Field("name") String name,
            @Field("cardNum") String cardNum,
            @Field("cardType") String cardType, //证件类型 1 - 身份证 2 - 港澳通行证 3 - 台湾通行证 4 - 护照
            @Field("frontPhoto") String frontPhoto,
            @Field("backPhoto") String backPhoto,
            @Field("photoStr") String photoStr
    );


    /**
     * 阿里 --实名认证
     *
     * @param name
     * @param cardNo
     * @param certifyId
     * @return
     */
    @FormUrlEncoded
    @POST("member/app/certification/faceRealNameVerify")
    Flowable<HttpResult<String>> aliReal(
            @Field("name") String name,
            @Field("cardNo") String cardNo,
            @Field("certifyId") String certifyId
    );


    /**
     * Unlike aliReal, which sends name and cardNo as form fields, this call puts name, cardNo and
     * metaInfo in the URL query string. Retrofit URL-encodes each value, and a null value drops
     * its parameter. The payload is a bare String held inside the HttpResult wrapper.
     */
    @GET("member/app/certification/getPreCertifyId")
    Flowable<HttpResult<String>> getCertifyId(
            @Query("name") String name,
            @Query("cardNo") String cardNo,
            @Query("metaInfo") String metaInfo
    );

    /**
     * This is the only certification call keyed by a primitive long named userId rather than a
     * String memberId. The value is always sent, so zero goes out as userId=0 rather than being
     * omitted; a caller holding the id as a String must convert it first.
     */
    @GET("member/app/tMemberCertification/getSign")
    Flowable<HttpResult<VerifyResult>> doGetSign(
            @Query("userId") long userId
    );

    /**
     * Sends memberId, name and cardNo as query parameters and parses the payload into
     * FaceIdResult. Any null argument is left out of the URL, not sent as an empty value.
     */
    @GET("member/app/tMemberCertification/getFaceid")
    Flowable<HttpResult<FaceIdResult>> doGetFaceid(
            @Query("memberId") String memberId,
            @Query("name") String name,
            @Query("cardNo") String cardNo
    );

    /**
     * Reads a member's certification record into RealNameResultBean. It uses the same
     * tMemberCertification prefix as doVerify, doGetSign and doGetFaceid, while ocrIdCard,
     * doManualAudit, aliReal and getCertifyId use the certification prefix.
     */
    @GET("member/app/tMemberCertification/getByMember")
    Flowable<HttpResult<RealNameResultBean>> getCertification(@Query("memberId") String memberId);


    /**
     * 查询账户信息
     *
     * @return
     */
    @GET("member/app/member/memberHome")
    Flowable<HttpResult<UserAccountInfo>> doGetAccountInfo(
            @Query("memberId") String memberId
    );

    /**
     * 获取关联关系
     *
     * @param memberId
     * @return
     */
    @GET("member/app/relation/queryByMemberName")
    Flowable<HttpResult<RelationQueryNameModel>> getRelationQueryMemberName(
            @Query("memberId") String memberId
    );


    /**
     * 获取已绑定手机号
     *
     * @param account
     * @return
     */
    @FormUrlEncoded
    @POST("/member/app/login/checkAccount")
    Flowable<HttpResult> doCheckAccount(
            @Field("account") String account
    );

    /**
     * 绑定手机号
     *
     * @param memberId
     * @param account
     * @return
     */
    @FormUrlEncoded
    @POST("member/app/member/updateAccount")
    Flowable<HttpResult> doUpdateAccount(
            @Field("memberId") String memberId,
            @Field("account") String account
    );

    /**
     * 获取钱包账户
     *
     * @return
     */
    @GET("member/app/tMemberWallet/getByMember")
    Flowable<HttpResult<WalletNumResult>> doGetMiaodouNum(
            @Query("memberId") String memberId
    );

    /**
     * 获取积分
     *
     * @return
     */
    @GET("member/app/tMemberIntegral/getSum")
    Flowable<HttpResult<IntegralSunModel>> doGetIntegeralNum(
            @Query("memberId") String memberId
    );

    /**
     * 获取绑定银行卡
     *
     * @param param
     * @return
     */
    @GET("member/app/tMemberBankCard/getByMember")
    Flowable<HttpResult<BankCardBean>> doGetMyBank(
            @QueryMap Map<String, Object> param
    );

    /**
     * 秒豆明细
     *
     * @return
     */
    @Deprecated
    @GET("member/app/tMemberPeas/v2/getList")
    Flowable<HttpResult<MiaodouDetaileRusult>> doGetMiaodouDetaile(
            @Query("memberId") String memberId,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize
    );

    /**
     * 秒豆明细（按月分页）
     *
     * @return
     */
    @GET("member/app/tMemberPeas/v2/getList")
    Flowable<HttpResult<MiaodouDetaileRusult>> mineMiaoDou(
            @Query("memberId") String memberId,
            @Query("yearMonth") String yearMonth,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize,
            @Query("lastId") long lastId
    );

    /**
     * 秒豆兑换
     *
     * @param memberId
     * @param peasNum
     * @param payPwd
     * @param encryptType
     * @param plugRandomKey
     * @return
     */
    @FormUrlEncoded
    @POST("member/app/tMemberWallet/peasToBalance")
    Flowable<HttpResult<Object>> doMdChangeMoney(
            @Field("memberId") String memberId,
            @Field("peasNum") String peasNum,
            @Field("payPwd") String payPwd,
            @Field("encryptType") String encryptType,
            @Field("plugRandomKey") String plugRandomKey
    );

    /**
     * Looks up one bank by a primitive long id, so the parameter is always present. The payload
     * type CardInfoEntity is also used by getBankList, which hits tMemberBankCard/getByMember; one
     * bean parses both responses.
     */
    @GET("member/app/tBank/getById")
    Flowable<HttpResult<CardInfoEntity>> getBankInfo(@Query("bankId") long bankId);

    /**
     * 秒豆充值
     *
     * @param memberId
     * @param money
     * @param payWay
     * @param payPwd
     * @param encryptType
     * @param plugRandomKey
     * @return
     */
    @FormUrlEncoded
    @POST("member/app/tMemberWallet/balanceToPeas")
    Flowable<HttpResult<Object>> doRechargeMd(
            @Field("memberId") String memberId,
            @Field("money") String money,
            @Field("payWay") String payWay,
            @Field("payPwd") String payPwd,
            @Field("encryptType") String encryptType,
            @Field("plugRandomKey") String plugRandomKey
    );

    /**
     * 余额充值
     *
     * @param memberId
     * @param payment
     * @param money
     * @param payPwd
     * @return
     */
    @FormUrlEncoded
    @POST("member/app/tMemberBill/rechargeMoney")
    Flowable<HttpResult<ReChargeMoneyModel>> reChargeMoney(
            @Field("memberId") String memberId,
            @Field("payment") int payment,
            @Field("money") String money,
            @Field("payPwd") String payPwd
    );


    /**
     * The field map must be a HashMap, not just any Map, because of the declared parameter type.
     * Retrofit turns each value into a string and throws IllegalArgumentException when the map
     * itself, a key or a value is null, so drop absent entries before calling. doApplyBindBankCard
     * takes the same kind of map and follows the same rules.
     */
    @FormUrlEncoded
    @POST("member/app/tMemberBankCard/bindBankCard")
    Flowable<HttpResult> doBindBankCard(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * 获取我的钱包
     *
     * @return
     */
    @GET("member/app/tMemberPeas/getSum")
    Flowable<HttpResult<DoGetMyWalletModel>> doGetMyWallet(
            @Query("memberId") String memberId
    );

    /**
     * 获取交易聊表
     *
     * @return
     */
    @GET("/member/app/tMemberBill/getBalanceList")
    Flowable<HttpResult<BillingDetailsResult>> doMemberBillList(
            @Query("memberId") String memberId,
            @Query("yearMonth") String yearMonth,
            @Query("pageNum") String pageNum,
            @Query("pageSize") String pageSize
    );


    /**
     * Paging arguments here are Strings, not ints as in getVodByMember. A null num, size or type
     * is simply left out of the query, while an int parameter would always be sent. The payload is
     * ShareByMemberModel.
     */
    @GET("member/app/tMemberShare/getByMember")
    Flowable<HttpResult<ShareByMemberModel>> getShareByMember(@Query("memberId") String memberId,
                                                              @Query("pageNum") String num,
                                                              @Query("pageSize") String size,
                                                              @Query("type") String type);

    /**
     * All paging and filter arguments are primitive ints, so each is always sent. For example,
     * getVodByMember(id, 1, 20, 0) builds pageNum=1&pageSize=20&sourceType=0 after memberId. Only
     * memberId can be dropped, by passing null.
     */
    @GET("member/app/tMemberShare/getVodByMember")
    Flowable<HttpResult<VideoListBean>> getVodByMember(@Query("memberId") String memberId,
                                                       @Query("pageNum") int num,
                                                       @Query("pageSize") int size,
                                                       @Query("sourceType") int sourceType);

    /**
     * 用户首次扫二维码获取获得平台奖励信息
     *
     * @param memberId
     * @param channel
     * @param money
     * @return
     */
    @FormUrlEncoded
    @POST("member/app/tMemberBill/addBill")
    Flowable<HttpResult> chognqian(@Field("memberId") String memberId,
                                   @Field("type") int num,
                                   @Field("money") String size,
                                   @Field("channel") String channel);

    /**
     * 计算费率
     *
     * @param memberId
     * @param money
     * @return
     */
    @FormUrlEncoded
    @POST("member/app/tMemberBill/calculation")
    Flowable<HttpResult<CaculateEntity>> caculateRate(@Field("memberId") String memberId,
                                                      @Field("money") String money);

    /**
     * 用户首次扫二维码获取获得平台奖励信息
     *
     * @param memberId
     * @param yearMonth
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GET("member/app/tMemberBill/getByQrCode")
    Flowable<HttpResult<QrCodeBean>> getByQrCode(@Query("memberId") long memberId,
                                                 @Query("yearMonth") String yearMonth,
                                                 @Query("pageNum") int pageNum,
                                                 @Query("pageSize") int pageSize);

    /**
     * 二维码支付
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("member/app/tMemberBill/QrCodePay")
    Flowable<HttpResult<PayEntity>> qrCodePay(@FieldMap Map<String, String> map);

    /**
     * 上传合同pdf文件
     *
     * @param memberId
     * @param chip
     * @return
     */
    @GET("member/app/agent/contractUpload")
    Flowable<HttpResult> contractUpload(@Query("memberId") long memberId,
                                        @Query("contractId") String chip);

    /**
     * 创建代理商
     *
     * @param memberId
     * @param num
     * @param agentLevelId
     * @param orderNo
     * @return
     */
    @FormUrlEncoded
    @POST("member/app/agent/created")
    Flowable<HttpResult<CreateBean>> createdAgentMember_s(@Field("memberId") long memberId,
                                                          @Field("purchaseQuota") int num,
                                                          @Field("agentLevelId") long agentLevelId,
                                                          @Field("orderSn") String orderNo);


    /**
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("member/app/agent/created")
    Flowable<HttpResult> createdAgentMember(@FieldMap Map<String, String> map);

    /**
     * @param memberId
     * @param name
     * @param cardNum
     * @param cardType
     * @param frontPhoto
     * @param backPhoto
     * @return
     */
    @FormUrlEncoded
    @POST("member/app/tMemberCertification/certificationForVideo")
    Flowable<HttpResult<String>> certificationForVideo(@Field("memberId") String memberId, @Field("name") String name,
                                                       @Field("cardNum") String cardNum, @Field("cardType") String cardType, @Field("frontPhoto") String frontPhoto,
                                                       @Field("backPhoto") String backPhoto);

    /**
     * @return
     */
    @GET("member/open-app/notice/getNotice")
    Flowable<HttpResult<NoticeBean>> getNotice(@Query("appType") String appType,
                                               @Query("clientType") String clientType);

    /**
     * 秒豆收支
     *
     * @return
     */
    @GET("member/app/tMemberPeas/totalPeas")
    Flowable<HttpResult<MiaoDouZcSrModel>> totalPeas(
            @Query("memberId") String memberId,
            @Query("yearMonth") String yearMonth
    );

    /**
     * 积分收支
     *
     * @return
     */
    @GET("member/app/tMemberIntegral/totalIntegral")
    Flowable<HttpResult<MiaoDouZcSrModel>> totalIntegral(
            @Query("memberId") String memberId,
            @Query("yearMonth") String yearMonth
    );

    /**
     * 分润收支
     *
     * @return
     */
    @GET("member/app/tMemberBonusPoint/totalBonusPoint")
    Flowable<HttpResult<MiaoDouZcSrModel>> totalBounSpoint(
            @Query("memberId") String memberId,
            @Query("yearMonth") String yearMonth
    );

    /**
     * 获取我的广告收益列表
     *
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GET("member/app/tMemberPeas/getList")
    Flowable<HttpResult<AdvertProfitModel>> getAdvertrofit(
            @Query("memberId") String memberId,
            @Query("yearMonth") String yearMonth,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize
    );

    /**
     * 获取积分列表
     *
     * @param memberId
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GET("member/app/tMemberMIntegral/getList")
    Flowable<HttpResult<IntergrAllListModel>> getInterAllList(
            @Query("memberId") String memberId,
            @Query("yearMonth") String yearMonth,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize
    );

    /**
     * 消息中心红点
     *
     * @param memberId
     * @param yearMonth
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GET("member/app/tMemberMIntegral/getList")
    Flowable<HttpResult<RedDotModel>> getInterAllList2(
            @Query("memberId") String memberId,
            @Query("yearMonth") String yearMonth,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize
    );

    /**
     * 获取报名列表
     *
     * @param memberId
     * @param status
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GET("member/app/tAdvert/releaseList")
    Flowable<HttpResult<MyAdvertisingBean>> getReleaseList(@Query("memberId") String memberId, @Query("status") String status,
                                                           @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 获取广告类型
     *
     * @return
     */
    @GET("member/app/tAdvertType/list")
    Flowable<HttpResult<AdvertTypeBean>> getAavertTypeList();

    /**
     * 查看广告收益
     *
     * @return
     */
    @GET("member/app/tMemberPeas/getSum")
    Flowable<HttpResult> getPeaSun(@Query("memberId") String memberId);

    /**
     * 获取交易记录
     *
     * @return
     */
    @GET("/member/app/tMemberBill/getBalanceList")
    Flowable<HttpResult<BillListBean>> getBillList(@Query("memberId") String memberId,
                                                   @Query("pageNum") int pageNum,
                                                   @Query("pageSize") int pageSize);

    /**
     * 提现
     *
     * @return
     */
    @FormUrlEncoded
    @POST("member/app/tMemberBill/withdrawal")
    Flowable<HttpResult<WithdrawalResultEntity>> getBillWithdraal(@Field("memberId") String memberId,
                                                                  @Field("type") String type,
                                                                  @Field("money") String money,
                                                                  @Field("payPwd") String payPwd,
                                                                  @Field("account") String account);

    /**
     * 商户数据统计
     *
     * @return
     */
    @GET("member/app/tMemberBill/getBillPage")
    Flowable<HttpResult<BillBillPageModel>> getBillBillPage(@Query("memberId") String memberId,
                                                            @Query("type") String type,
                                                            @Query("yearMonth") String yearMonth,
                                                            @Query("pageNum") int pageNum,
                                                            @Query("pageSize") int pageSize
    );

    /**
     * The path has no leading slash, so it is resolved against the base URL's path.
     * getTotalBalance just below uses a leading slash, so the two reach the same tMemberBill
     * service only if the base URL has no path segment. Both take memberId and yearMonth, but they
     * parse into different beans.
     */
    @GET("member/app/tMemberBill/totalMoney")
    Flowable<HttpResult<BillTotalMoneyModel>> getBillTotalMoney(@Query("memberId") String memberId,
                                                                @Query("yearMonth") String yearMonth);

    /**
     * The leading slash makes Retrofit resolve this from the host root and discard any base URL
     * path. Keep it as written unless the base URL is checked, because removing or adding the
     * slash can change which URL is called.
     */
    @GET("/member/app/tMemberBill/totalBalance")
    Flowable<HttpResult<BillingTotalBalance>> getTotalBalance(@Query("memberId") String memberId,
                                                              @Query("yearMonth") String yearMonth);

    /**
     * 查询银行卡列表
     *
     * @param memberId
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GET("member/app/tMemberBankCard/getByMember")
    Flowable<HttpResult<CardInfoEntity>> getBankList(@Query("memberId") String memberId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 领取红包
     *
     * @param memberID
     * @param groupId
     * @param advertId
     * @return
     */
    @FormUrlEncoded
    @POST("member/app/groupAdvert/receive")
    Flowable<HttpResult> receiveGroupAdvert(@Field("memberID") String memberID,
                                            @Field("groupId") String groupId,
                                            @Field("advertId") String advertId);


    /**
     * 发布广告
     *
     * @return
     */
    @FormUrlEncoded
    @POST("member/app/tAdvert/release")
    Flowable<HttpResult> publishAdvertRelease(@FieldMap Map<String, String> map);

    /**
     * 重置手机号
     *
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
    @FormUrlEncoded
    @POST("member/app/member/resetPhone")
    Flowable<HttpResult> resetPhone(@Field("memberId") String memberId,
                                    @Field("oldRegion") String oldRegion,
                                    @Field("oldPhone") String oldPhone,
                                    @Field("oldCode") String oldCode,
                                    @Field("oldMethod") String oldMethod,
                                    @Field("newRegion") String newRegion,
                                    @Field("newPhone") String newPhone,
                                    @Field("newCode") String newCode,
                                    @Field("newMethod") String newMethod);

    /**
     * 是否需要好友验证
     *
     * @return
     */
    @FormUrlEncoded
    @POST("member/app/member/setFriend")
    Flowable<HttpResult> setFriend(@Field("memberId") String memberId,
                                   @Field("isVerification") int isVerification);

    /**
     * 是否接收动态推送
     *
     * @return
     */
    @FormUrlEncoded
    @POST("member/app/member/update")
    Flowable<HttpResult> updateFriend(@Field("memberId") String memberId,
                                      @Field("isDynamicPush") int isDynamicPush);

    /**
     * 获取动态列表
     *
     * @return
     */
    @GET("member/app/tMemberShare/getDynamicByMember")
    Flowable<HttpResult<MyShareBean>> getShareDynamicList(@Query("memberId") String memberId,
                                                          @Query("pageNum") int pageNum,
                                                          @Query("pageSize") int pageSize);

    /*
     * 获取会员详情
     * @param memberId
     * @return
     */
    @GET("/member/app/member/getById")
    Flowable<HttpResult<MemberInfo>> getMemberInfoById(@Query("memberId") String memberId, @Query("searchId") String searchId);

    /**
     * Shares the /member/app/member/getById path with getMemberInfoById but queries by accid and
     * searchAccid instead of memberId and searchId. The annotation name decides the wire name, so
     * the Java parameter called searchId is sent as searchAccid. Both calls parse into the shared
     * MemberInfo bean.
     */
    @GET("/member/app/member/getById")
    Flowable<HttpResult<MemberInfo>> getMemberInfoByAccId(@Query("accid") String accid, @Query("searchAccid") String searchId);

    /**
     * 获取热度/区域收益
     *
     * @param mMemberId
     * @return
     */
    @GET("member/app/agent/getEarnings")
    Flowable<HttpResult<EarningsBean>> getEarnings(@Query("memberId") long mMemberId);

    /**
     * 获取区域收益详情
     *
     * @param memberId
     * @param date
     * @return
     */
    @GET("member/app/agent/getRegionalIncomeDetails")
    Flowable<HttpResult<RegionalIncomeBean>> getRegionalIncomeDetail(@Query("memberId") int memberId, @Query("date") String date);

    /**
     * 获取推荐收益详情
     *
     * @param memberId
     * @param date
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GET("member/app/agent/getRecommendEarningsDetail")
    Flowable<HttpResult<ReferralBonusesBean>> getRecommenRegionalIncomeDetail(@Query("memberId") Long memberId, @Query("date") String date, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 查询附近的人
     *
     * @param params 请求参数
     * @return
     */
    @GET("member/app/member/people")
    Flowable<HttpResult<MemberPeolpeBean>> getNearbyPeolpe(@QueryMap Map<String, Object> params);

    /**
     * 提交通讯录
     *
     * @param phones
     * @return
     */
    @GET("member/app/member/queryAddressBook")
    Flowable<HttpResult<MineDatasModel>> searchMyContactFriends(@Query("phones") String phones, @Query("memberId") String memberId);

    /**
     * 搜索好友
     */
    @GET("member/app/member/search")
    Flowable<HttpResult<List<MemberInfo>>> searchMember(@Query("str") String str, @Query("memberId") String memberId);

    /**
     * Form-encoded POST carrying only inviteCode, with no memberId field, and returning a raw
     * HttpResult. A null inviteCode produces an empty form body. getRelationCreatedCheck, declared
     * next, POSTs to the related relation/check path and reads back a String payload.
     */
    @FormUrlEncoded
    @POST("member/app/relation/created")
    Flowable<HttpResult> getRelationCreated(
            @Field("inviteCode") String inviteCode
    );

    /**
     * 查询渠道关系
     * @return
     */
    @POST("/member/app/relation/check")
    Flowable<HttpResult<String>> getRelationCreatedCheck();

    /**
     * 获取我的邀请关系
     * @return
     */
    @GET("member/open-app/relation/queryByMemberId")
    Flowable<HttpResult<MyInvitationListModel>> getRelationQueryMemberId(@Query("memberId") String memberId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 支付手续费
     *
     * @return
     */
    @FormUrlEncoded
    @POST("order/app/payment/pay")
    Flowable<HttpResult> getPayMentPay(
            @Field("odrSn") String odrSn,
            @Field("payment") String payment,
            @Field("goods") String goods,
            @Field("ip") String ip,
            @Field("payPwd") String payPwd,
            @Field("userAuthCode") String userAuthCode,
            @Field("appUpIdentifier") String appUpIdentifier
    );

    /**
     * 获取地区
     *
     * @return
     */
    @GET("mall/open-api/region/regions")
    Flowable<HttpResult<List<RegionEntity>>> getRegion(@Query("versionNo") long versionNo);

    /**
     * 获取代理商专区列表
     *
     * @return
     */
    @GET("member/app/agentLevel/queryList")
    Flowable<HttpResult<AgentZoneBean>> queryAgentList();

    /**
     * 代理商支付
     *
     * @return
     */
    @FormUrlEncoded
    @POST("member/app/agent/payAgencyFee")
    Flowable<HttpResult<PayAgencyFeeBean>> payAgencyFee(
            @Field("payPwd") String payPwd,
            @Field("payPassword") String payPassword,
            @Field("memberId") String memberId,
            @Field("purchaseQuota") int purchaseQuota,
            @Field("agentLevelId") int agentLevelId,
            @Field("payment") String payment
    );

    /**
     * 获得用户所有非取消的代理商信息
     *
     * @return
     */
    @GET("member/app/agent/queryByMemberId")
    Flowable<HttpResult<List<QueryByMemberIdBean>>> queryByMemberIdForAll(@Query("memberId") long memberId);

    /**
     * 获得用户代理商信息
     *
     * @return
     */
    @GET("member/app/agent/queryByMemberId")
    Flowable<HttpResult<List<QueryByMemberIdBean>>> queryByMemberId(@Query("memberId") long memberId, @Query("agentState") int agentState);

    /**
     * 提交反馈
     *
     * @return
     */
    @FormUrlEncoded
    @POST("member/app/tMemberFeedback/create")
    Flowable<HttpResult> createMemberFeedback(@Field("memberId") String memberId,
                                              @Field("type") int message_str,
                                              @Field("feedbackContent") String content,
                                              @Field("imgUrl") String imgUrl,
                                              @Field("status") String str,
                                              @Field("memberName") String memberName);

    /**
     * 添加银行卡申请
     *
     * @return
     */
    @FormUrlEncoded
    @POST("member/app/tMemberBankCard/applyBindBankCard")
    Flowable<HttpResult<String>> doApplyBindBankCard(@FieldMap HashMap<String, Object> map);


    /**
     * 更改个人信息
     *
     * @return
     */
    @FormUrlEncoded
    @POST("member/app/member/update")
    Flowable<HttpResult> updateMember(@FieldMap Map<String, Object> maps);

    /**
     * 解绑支付宝
     *
     * @param memberId
     * @return
     */
    @FormUrlEncoded
    @POST("member/app/member/unbindAli")
    Flowable<HttpResult> unbindAli(@Field("memberId") String memberId);

    /**
     * 解绑微信
     *
     * @param memberId
     * @return
     */
    @FormUrlEncoded
    @POST("member/app/member/unbindWx")
    Flowable<HttpResult> unbindWx(@Field("memberId") String memberId);

    /**
     * 我的收益
     *
     * @return
     */
    @GET("member/app/agent/getEarnings")
    Flowable<HttpResult<AgentDataBean>> queryEarningsByMemberId(@Query("memberId") String memberId);

    /**
     * 查询该合作商所有支付请求信息
     *
     * @return
     */
    @GET("member/app/tMemberWallet/queryBuyPeasPayWay")
    Flowable<HttpResult<List<PayWayBean>>> queryBuyPeasPayWay(@Query("amount") String amount);

    /**
     * 获得未取消的代理商信息
     *
     * @param memberId
     * @return
     */
    @GET("app/agentLevel/queryByMemberId")
    Flowable<HttpResult<LivelQueryByMemberModel>> getLevelQuerybyMenber(@Query("memberId") String memberId);

    /**
     * 查询所有等级信息
     * @param agentLevelId
     * @param addrCountry
     * @param agentMoney
     * @param agentPlaces
     * @param addrProvince
     * @param addrCity
     * @param addrArea
     * @param townshipTown
     * @param remarks
     * @param createBy
     * @param createDate
     * @param updateBy
     * @param updateDate
     * @param remainingPlaces
     * @return
     */
    @GET("app/agentLevel/queryList")
    Flowable<HttpResult<LevelQueryListModel>> getLevelQueryList(
            @Query("agentLevelId") String agentLevelId,
            @Query("addrCountry") String addrCountry,
            @Query("agentMoney") String agentMoney,
            @Query("agentPlaces") String agentPlaces,
            @Query("addrProvince") String addrProvince,
            @Query("addrCity") String addrCity,
            @Query("addrArea") String addrArea,
            @Query("townshipTown") String townshipTown,
            @Query("remarks") String remarks,
            @Query("createBy") String createBy,
            @Query("createDate") String createDate,
            @Query("updateBy") String updateBy,
            @Query("updateDate") String updateDate,
            @Query("remainingPlaces") String remainingPlaces
    );


    /**
     * 获取带数量的信息
     *
     * @return
     */
    @GET("stbz-order/mall/app/orderMember/getEachOrderStatusCount")
    Flowable<HttpResult<EachOrderBean>> getEachOrderStatusCount();

    /**
     * This group of message-list calls takes memberId as a primitive long, so it is always sent.
     * Every call in the group parses into MessageListBean and differs only in the path segment
     * that picks the message category. The String variants further down hit the same paths when
     * the id is held as text.
     */
    @GET("member/app/tMemberMsg/getActivity")
    Flowable<HttpResult<MessageListBean>> getMsgActivity(@Query("memberId") long memberId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * Same shape as getMsgActivity: memberId, pageNum and pageSize are all primitives and always
     * sent. Only the getComment path segment differs, and the response is parsed into
     * MessageListBean.
     */
    @GET("member/app/tMemberMsg/getComment")
    Flowable<HttpResult<MessageListBean>> getMsgComment(@Query("memberId") long memberId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * Fetches one message by a primitive long msgId and parses it into MessageDetail rather than
     * the list bean. No member id is sent with this call.
     */
    @GET("member/app/tMemberMsg/getById")
    Flowable<HttpResult<MessageDetail>> getMsgDetail(@Query("msgId") long msgId);

    /**
     * Fan messages for a member, with the same long memberId and int paging as the rest of the
     * group. A pageNum of zero is sent as-is, because primitives are never omitted.
     */
    @GET("member/app/tMemberMsg/getFans")
    Flowable<HttpResult<MessageListBean>> getMsgFans(@Query("memberId") long memberId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * Goods messages for a member. getMsgGoods2 below calls the same path with a String memberId,
     * and both parse into MessageListBean.
     */
    @GET("member/app/tMemberMsg/getGoods")
    Flowable<HttpResult<MessageListBean>> getMsgGoods(@Query("memberId") long memberId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * Order messages for a member. getMsgOrder2 below calls the same path with a String memberId
     * instead of a long.
     */
    @GET("member/app/tMemberMsg/getOrder")
    Flowable<HttpResult<MessageListBean>> getMsgOrder(@Query("memberId") long memberId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * Like messages for a member. Unlike activity, goods, order and system, this category has no
     * String-id twin in this interface.
     */
    @GET("member/app/tMemberMsg/getLike")
    Flowable<HttpResult<MessageListBean>> getMsgLike(@Query("memberId") long memberId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * System messages for a member. getMsgSystem2 below calls the same path; this version always
     * sends memberId because it is a long.
     */
    @GET("member/app/tMemberMsg/getSystem")
    Flowable<HttpResult<MessageListBean>> getMsgSystem(@Query("memberId") long memberId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);


    /**
     * String-id twin of getMsgActivity on the same path and bean. Because memberId is a String,
     * passing null leaves it out of the query, while the long version would send it as a number.
     */
    @GET("member/app/tMemberMsg/getActivity")
    Flowable<HttpResult<MessageListBean>> getMsgActivity2(@Query("memberId") String memberId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);


    /**
     * String-id twin of getMsgGoods. A null memberId is dropped from the URL, and pageNum and
     * pageSize are always sent.
     */
    @GET("member/app/tMemberMsg/getGoods")
    Flowable<HttpResult<MessageListBean>> getMsgGoods2(@Query("memberId") String memberId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * String-id twin of getMsgOrder, with the same path, paging and MessageListBean result.
     */
    @GET("member/app/tMemberMsg/getOrder")
    Flowable<HttpResult<MessageListBean>> getMsgOrder2(@Query("memberId") String memberId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * String-id twin of getMsgSystem. Any change to one of these paths must be made in both the
     * long and String versions, or the two will reach different endpoints.
     */
    @GET("member/app/tMemberMsg/getSystem")
    Flowable<HttpResult<MessageListBean>> getMsgSystem2(@Query("memberId") String memberId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 实名认证出错通知
     */
    @FormUrlEncoded
    @POST("member/app/member/realFail")
    Flowable<HttpResult> notification(@Field("Authorization") String token);

    /**
     * Returns the message home summary as a list of MessageHomeBean under one long memberId. It
     * shares the tMemberMsg prefix with the category lists above.
     */
    @GET("member/app/tMemberMsg/getMsgHome")
    Flowable<HttpResult<List<MessageHomeBean>>> getMsgHome(@Query("memberId") long memberId);

    /**
     * The payload is a boxed Integer keyed by memberId and a primitive type code. If the response
     * carries no data value, the Integer can come back null, so check for null before unboxing it
     * into an int.
     */
    @GET("member/app/tMemberMsg/getCount")
    Flowable<HttpResult<Integer>> getMsgUnReadCount(@Query("memberId") long memberId, @Query("type") int type);

    /**
     * 设置消息已读
     *
     * @param memberId
     * @param type
     * @return
     */
    @FormUrlEncoded
    @POST("member/app/tMemberMsg/setRead")
    Flowable<HttpResult> setMsgRead(@Field("memberId") String memberId, @Field("type") String type);

    /**
     * Reads a member's payment settings into PaymentBean through a plain GET with memberId in the
     * query. The path is relative, like most member/app calls.
     */
    @GET("member/app/member/getPayment")
    Flowable<HttpResult<PaymentBean>> getpayment(@Query("memberId") String memberId);

    @POST("member-ext/app/merchantSigning/getSigning")
    Flowable<HttpResult<MerchantInfoBean>> getMerchantInfo();

    /**
     * GET on the same member-ext merchantSigning resource, with no parameters. The payload is a
     * boxed Boolean, so it can be null when the wrapper carries no data; test for null before
     * treating it as true or false.
     */
    @GET("member-ext/app/merchantSigning/signed")
    Flowable<HttpResult<Boolean>> merchantSigning();

    /**
     * 获取我的钱包账户
     *
     * @return
     */
    @GET("member/app/tMemberWallet/getByMember")
    Flowable<HttpResult<MemberWalletBean>> getMemberWallet(@Query("memberId") String memberId);


    /**
     * 获取钱包信息
     *
     * @return
     */
    @GET("member/app/tMemberWallet/getByMember")
    Flowable<HttpResult<WalletEntity>> getWalletMember(@Query("memberId") String memberId);

    /**
     * 获取我的广告收益
     *
     * @param memberId
     * @return
     */
    @GET("member/app/tMemberPeas/advertProfit")
    Flowable<HttpResult<MyAdvertIncomeDetailsBean>> checkAdvertProfit(@Query("memberId") String memberId);

    /**
     * @param date
     * @param memberId
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GET("member/app/tMemberPeas/listProfit")
    Flowable<HttpResult<AdVertisingDetailsBean>> checkAdvertProfitList(@Query("date") String date,
                                                                       @Query("memberId") String memberId,
                                                                       @Query("pageNum") int pageNum,
                                                                       @Query("pageSize") int pageSize
    );

    /**
     * 获取积分
     *
     * @return
     */
    @GET("member/app/tMemberIntegral/getSum")
    Flowable<HttpResult> getIntegralgetSun(@Query("memberId") String memberId);

    /**
     * 积分明细
     *
     * @return
     */
    @GET("member/app/tMemberIntegral/getList")
    Flowable<HttpResult<IntegeralResult>> integralGetList(@Query("memberId") String memberId, @Query("yearMonth") String yearMonth, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 代理商申请用户睌提现
     *
     * @param memberId
     * @param s
     * @return
     */
    @FormUrlEncoded
    @POST("member/app/agent/agentMoneyWithdrawal")
    Flowable<HttpResult> intoChange(@Field("memberId") String memberId, @Field("money") BigDecimal s);


    /**
     * 领取发票
     *
     * @return
     */
    @GET("getResult")
    Flowable<HttpResult> checkVerStatus(
            @Query("key") String key
    );

    /**
     * 获取消息
     *
     * @param memberId
     * @param yearMonth
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GET("member/app/tMemberMyc/getList")
    Flowable<HttpResult<MycListModel>> getMycList(@Query("memberId") String memberId, @Query("yearMonth") String yearMonth, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 获取消息
     *
     * @param memberId
     * @param yearMonth
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GET("member/app/tMemberMyc/getList")
    Flowable<HttpResult<RedDotModel>> getMycList2(@Query("memberId") String memberId, @Query("yearMonth") String yearMonth, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);


    /**
     * 获取秒币
     * @param memberId
     * @return
     */
    @GET("member/app/tMemberMIntegral/getSum")
    Flowable<HttpResult> getIntegeralSun(@Query("memberId") String memberId);

    /**
     * 获取积分值
     * @return
     */
    @GET("member/app/tMemberMIntegral/getSum")
    Flowable<HttpResult<SunModel>> getIntegralSun2(@Query("memberId") String memberId);

    /**
     * 获取秒币
     *
     * @param memberId
     * @return
     */
    @Deprecated
    @GET("member/app/tMemberMIntegral/getSum")
    Flowable<HttpResult> getIntegralSun(@Query("memberId") String memberId);

    /**
     * 获取秒币值
     *
     * @return
     */
    @GET("member/app/tMemberMyc/getSum")
    Flowable<HttpResult<SunModel>> getMycSun2(@Query("memberId") String memberId);

    /**
     * 获取秒币值
     *
     * @return
     */
    @Deprecated
    @GET("member/app/tMemberMyc/getSum")
    Flowable<HttpResult> getMycSun(@Query("memberId") String memberId);

    /**
     * 秒币明细 查询分页
     *
     * @return
     */
    @GET("member/app/tMemberMIntegral/getList")
    Flowable<HttpResult<IntergrAllListModel>> getIntegrallList(@Query("memberId") String memberId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

}
