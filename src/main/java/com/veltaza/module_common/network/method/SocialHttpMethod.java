/*
 * Wraps the app's social backend calls (posts, likes, comments, red packets, groups, friends,
 * robots, bank cards, location) as one shared client object. The constructor builds a single
 * SocialService proxy. Almost every method forwards its arguments, sometimes first packed into a
 * map or a JSON body, to one service method. It then passes the resulting Flowable and the
 * caller's subscriber to the inherited tocompose, and returns that same subscriber. The two
 * red-packet statistic methods instead hand the raw Flowable back to the caller. No state is kept
 * between calls beyond the service proxy.
 */
package com.veltaza.module_common.network.method;

import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.GsonUtils;
import com.veltaza.library.base.net.BaseRtHttpMethod;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.base.net.SimpleSubscriber;
import com.veltaza.library.net.ApiServiceFactory;
import com.veltaza.library.net.Constants;
import com.veltaza.module_common.bean.CountByAccountTypeDTO;
import com.veltaza.module_common.bean.RedPackDirection;
import com.veltaza.module_common.bean.RedPackStatResp;
import com.veltaza.module_common.module.NewAddUserBean;
import com.veltaza.module_common.network.service.SocialService;
import com.veltaza.module_common.ui.mvp.modle.BankAddressEntity;
import com.veltaza.module_common.ui.mvp.modle.BankListEntity;
import com.veltaza.module_common.ui.mvp.modle.CommentAnswerModel;
import com.veltaza.module_common.ui.mvp.modle.CommentModel;
import com.veltaza.module_common.ui.mvp.modle.DynamicRequst;
import com.veltaza.module_common.ui.mvp.modle.DynamicResult;
import com.veltaza.module_common.ui.mvp.modle.DynamicVideoImg;
import com.veltaza.module_common.ui.mvp.modle.GroupAdListEntry;
import com.veltaza.module_common.ui.mvp.modle.GroupModel;
import com.veltaza.module_common.ui.mvp.modle.GroupNoticeModel;
import com.veltaza.module_common.ui.mvp.modle.MybayShopEntry;
import com.veltaza.module_common.ui.mvp.modle.PayEntity;
import com.veltaza.module_common.ui.mvp.modle.QueryTeamEntity;
import com.veltaza.module_common.ui.mvp.modle.RedHttpResult;
import com.veltaza.module_common.ui.mvp.modle.RedInfo;
import com.veltaza.module_common.ui.mvp.modle.RedPacketDetailResult;
import com.veltaza.module_common.ui.mvp.modle.RedPacketGroupSendBean;
import com.veltaza.module_common.ui.mvp.modle.RedPacketInfo;
import com.veltaza.module_common.ui.mvp.modle.RedPacketInfoFriend;
import com.veltaza.module_common.ui.mvp.modle.RedPacketList;
import com.veltaza.module_common.ui.mvp.modle.RedPacketPoResult;
import com.veltaza.module_common.ui.mvp.modle.RedPacketReuslt;
import com.veltaza.module_common.ui.mvp.modle.RedPacketSingleBean;
import com.veltaza.module_common.ui.mvp.modle.RedReceiveBean;
import com.veltaza.module_common.ui.mvp.modle.RedReceiveTopBean;
import com.veltaza.module_common.ui.mvp.modle.RedSendBean;
import com.veltaza.module_common.ui.mvp.modle.RedSendTopBean;
import com.veltaza.module_common.ui.mvp.modle.RedSquarePaymentResult;
import com.veltaza.module_common.ui.mvp.modle.ShopTeamInfo;
import com.veltaza.module_common.ui.mvp.modle.Snatch;
import com.veltaza.module_common.ui.mvp.modle.VisitorBean;
import com.veltaza.module_common.ui.mvp.modle.news.Robot;
import com.veltaza.module_common.ui.mvp.modle.request.SendPedBacketGroupParam;
import com.veltaza.module_common.ui.mvp.modle.request.SendRedPacketRequestParm;
import com.veltaza.module_common.ui.mvp.modle.request.SendSquareRedPacketRequestParm;
import com.veltaza.module_common.utils.HttpRequestBodyUtils;

import io.reactivex.rxjava3.core.Flowable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Extends BaseRtHttpMethod to inherit tocompose, which links each service Flowable to the caller's
 * subscriber. The shared instance comes from getInstance.
 */
public class SocialHttpMethod extends BaseRtHttpMethod {

    /**
     * Built once in the constructor and never reassigned, so every request made through one
     * instance goes through the same proxy.
     */
    SocialService mineService;

    public SocialHttpMethod() {

        // All endpoints of SocialService share Constants.HTTP_BASE_URL as their base, so a change
        // to that constant moves every call in this class at once.
        mineService = ApiServiceFactory.createAPIService(Constants.HTTP_BASE_URL, SocialService.class);
    }

//    统计我的 领取红包 vs 发出红包 情况
    public Flowable<HttpResult<RedPackStatResp>> countMyRecRedPackStat() {
        // Returns the service Flowable as it is, without tocompose, so the caller must subscribe
        // to it itself. The DTO carries direction IN and null as its second argument.
        return mineService.countByAccountType(new CountByAccountTypeDTO(RedPackDirection.IN, null));
    }

    public Flowable<HttpResult<RedPackStatResp>> countMyOutRedPackStat() {
        // Same endpoint as countMyRecRedPackStat. Only the direction differs (OUT instead of IN),
        // so both counters stay in step if countByAccountType changes.
        return mineService.countByAccountType(new CountByAccountTypeDTO(RedPackDirection.OUT, null));
    }

    /**
     * Lazy singleton: the holder class below is loaded only on the first call, and only then is
     * the instance built.
     */
    public static SocialHttpMethod getInstance() {
        return MemberSocialHttpMethodHolder.INSTANCE;
    }

    /**
     * The JVM initialises a class once, under its own lock, so concurrent first calls to
     * getInstance still share a single instance without explicit synchronisation.
     */
    private static class MemberSocialHttpMethodHolder {
        private static final SocialHttpMethod INSTANCE = new SocialHttpMethod();
    }

    /**
     * Packs the post into a map. memberId, dynamicContent and dynamicType are always put, even
     * when null, because HashMap accepts null values. urls is put only when non-null, and address
     * and coverUrl only when non-empty, so those keys are absent from the request when unset.
     */
    public SimpleSubscriber sendDynamicReleas(SimpleSubscriber<HttpResult> simpleSubscriber, DynamicRequst dynamicRequst) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("memberId", dynamicRequst.getMemberId());
        if (dynamicRequst.getUrls() != null) {
            map.put("urls", dynamicRequst.getUrls());
        }
        map.put("dynamicContent", dynamicRequst.getDynamicContent());
        map.put("dynamicType", dynamicRequst.getDynamicType());

        // TextUtils.isEmpty is true for both null and "", so either one drops the key. A single
        // space has length 1 and is still sent.
        if (!TextUtils.isEmpty(dynamicRequst.getAddress())) {
            map.put("address", dynamicRequst.getAddress());
        }
        if (!TextUtils.isEmpty(dynamicRequst.getCoverUrl())) {
            map.put("coverUrl", dynamicRequst.getCoverUrl());
        }

        // Same tail as every wrapper below: hand the request and subscriber to tocompose, then
        // return the subscriber the caller passed in, so results arrive through that object rather
        // than through the return value.
        tocompose(mineService.sendDynamicRelease(map), simpleSubscriber);
        return simpleSubscriber;
    }

    /**
     * pageNum and pageSize are passed through unchecked, so zero or negative values reach the
     * server as they are.
     */
    public SimpleSubscriber queryMemberDynamicList(SimpleSubscriber<HttpResult<DynamicResult>> simpleSubscriber, String memberId, int pageNum, int pageSize) {
        tocompose(mineService.queryMemberDynamicList(memberId, pageNum, pageSize), simpleSubscriber);
        return simpleSubscriber;
    }

    /**
     * dynamicLike and cancelLike take identical arguments and differ only in the endpoint, so
     * callers choose between them from the current like state.
     */
    public SimpleSubscriber dynamicLike(SimpleSubscriber<HttpResult> simpleSubscriber, String dynamicId, String memberId) {

        tocompose(mineService.dynamicLike(dynamicId, memberId), simpleSubscriber);
        return simpleSubscriber;
    }

    public SimpleSubscriber cancelLike(SimpleSubscriber<HttpResult> simpleSubscriber, String dynamicId, String memberId) {

        tocompose(mineService.cancelLike(dynamicId, memberId), simpleSubscriber);
        return simpleSubscriber;
    }

    /**
     * Forwards a repost request with the same post and member pair used by dynamicLike.
     */
    public SimpleSubscriber forward(SimpleSubscriber<HttpResult> simpleSubscriber, String dynamicId, String memberId) {

        tocompose(mineService.forward(dynamicId, memberId), simpleSubscriber);
        return simpleSubscriber;
    }

    public SimpleSubscriber delMyDynamic(SimpleSubscriber<HttpResult> simpleSubscriber, String dynamicId) {

        tocompose(mineService.delMyDynamic(dynamicId), simpleSubscriber);
        return simpleSubscriber;
    }

    /**
     * Forwards to the service method dynamiBrowse with the post and viewer ids unchanged.
     */
    public SimpleSubscriber dynamicBrowse(SimpleSubscriber<HttpResult> simpleSubscriber, String dynamicId, String memberId) {
        tocompose(mineService.dynamiBrowse(dynamicId, memberId), simpleSubscriber);
        return simpleSubscriber;
    }

    /**
     * Result type is HttpResult<VisitorBean>, holding the visit records for memberId.
     */
    public SimpleSubscriber dynamicVisitRecord(SimpleSubscriber<HttpResult<VisitorBean>> simpleSubscriber, String memberId) {
        tocompose(mineService.dynamicVisitRecord(memberId), simpleSubscriber);
        return simpleSubscriber;
    }

    /**
     * Sends both ids in the order memberId, then visitMemeberId, matching the service parameter
     * order.
     */
    public SimpleSubscriber dynamaicJournalVisit(SimpleSubscriber<HttpResult> simpleSubscriber, String memberId, String visitMemeberId) {

        tocompose(mineService.dynamaicJournalVisit(memberId, visitMemeberId), simpleSubscriber);
        return simpleSubscriber;
    }

    /**
     * replyMemberId is forwarded as it is, including null, so one wrapper serves both top-level
     * comments and replies.
     */
    public SimpleSubscriber sendComment(SimpleSubscriber<HttpResult> simpleSubscriber, String dynamicId, String commentContent, String memberId, String replyMemberId) {

        tocompose(mineService.sendComment(dynamicId, commentContent, memberId, replyMemberId), simpleSubscriber);
        return simpleSubscriber;
    }

    /**
     * type is an int passed straight through, and this method does not limit which values are
     * allowed.
     */
    public SimpleSubscriber queryMemberDynamicImgVideoList(SimpleSubscriber<HttpResult<DynamicVideoImg>> simpleSubscriber, String memberId, int pageNum, int pageSize, int type) {

        tocompose(mineService.queryMemberDynamicImgVideoList(memberId, pageNum, pageSize, type), simpleSubscriber);
        return simpleSubscriber;
    }

    /**
     * Takes no arguments, so the request carries nothing from the caller beyond the subscriber.
     */
    public SimpleSubscriber getRedPacketPublickInfo(SimpleSubscriber<HttpResult<RedPacketReuslt>> simpleSubscriber) {

        tocompose(mineService.getRedPacketPublickInfo(), simpleSubscriber);
        return simpleSubscriber;
    }

    /**
     * Long.parseLong runs before any request exists. A null, empty or non-numeric memberId throws
     * NumberFormatException straight to the caller and the subscriber is never used. For example,
     * "1024" becomes 1024L, while "abc" throws. RedHttpResult carries two types: the record
     * entries and a top summary.
     */
    public SimpleSubscriber redSendRecord(SimpleSubscriber<RedHttpResult<RedSendBean, RedSendTopBean>> simpleSubscriber, String memberId, int pageNum, int pageSize, String currency) {
        tocompose(mineService.doRedSendRecord(Long.parseLong(memberId), pageNum, pageSize, currency), simpleSubscriber);

        return simpleSubscriber;
    }

    /**
     * Same parsing rule and exception as redSendRecord, but typed with the receive-side bean pair.
     */
    public SimpleSubscriber redReceiveRecord(SimpleSubscriber<RedHttpResult<RedReceiveBean, RedReceiveTopBean>> simpleSubscriber, String memberId, int pageNum, int pageSize, String currency) {
        tocompose(mineService.doRedReceiveRecord(Long.parseLong(memberId), pageNum, pageSize, currency), simpleSubscriber);

        return simpleSubscriber;
    }


    /**
     * Builds the public red packet body. Every field except payPwd is put unconditionally, with
     * null values allowed. redPackType and redPackNum are included here but not in the one-to-one
     * redPacketSend.
     */
    public SimpleSubscriber sendPublicRedPacket(SimpleSubscriber<HttpResult<RedSquarePaymentResult>> simpleSubscriber, SendSquareRedPacketRequestParm sendSquareRedPacketRequestParm) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("sendMemberId", sendSquareRedPacketRequestParm.getSendMemberId());
        map.put("redPackMoney", sendSquareRedPacketRequestParm.getRedPackMoney());
        map.put("redPackContent", sendSquareRedPacketRequestParm.getRedPackContent());
        map.put("redPackType", sendSquareRedPacketRequestParm.getRedPackType());
        map.put("redPackNum", sendSquareRedPacketRequestParm.getRedPackNum());
        map.put("payment", sendSquareRedPacketRequestParm.getPayment());
        // payPwd is put only when non-empty, so a payment path without a password sends no payPwd
        // key at all.
        if (!TextUtils.isEmpty(sendSquareRedPacketRequestParm.getPayPwd())) {
            map.put("payPwd", sendSquareRedPacketRequestParm.getPayPwd());

        }

        map.put("ip", sendSquareRedPacketRequestParm.getIp());

        tocompose(mineService.sendPublicRedPacket(map), simpleSubscriber);
        return simpleSubscriber;
    }

    /**
     * Paged list of public red packets for memberId, with pageNum and pageSize forwarded
     * unchanged.
     */
    public SimpleSubscriber getPublicRedPacketList(SimpleSubscriber<HttpResult<RedPacketList>> simpleSubscriber, String memberId, int pageNum, int pageSize) {
        tocompose(mineService.getPublicRedPacketList(memberId, pageNum, pageSize), simpleSubscriber);
        return simpleSubscriber;
    }


    /**
     * Starts a snatch for memberId on redPacketId, and the result arrives typed as RedInfo.
     */
    public SimpleSubscriber redPacketSnatch(SimpleSubscriber<HttpResult<RedInfo>> simpleSubscriber, String memberId, String redPacketId) {
        tocompose(mineService.redPacketSnatch(memberId, redPacketId), simpleSubscriber);
        return simpleSubscriber;
    }

    /**
     * The response is an HttpResult whose data is itself an HttpResult<RedInfo>, so the caller
     * unwraps two levels to reach RedInfo.
     */
    public SimpleSubscriber fetchSnatchResult(SimpleSubscriber<HttpResult<HttpResult<RedInfo>>> simpleSubscriber, String key) {
        tocompose(mineService.redPacketSnatchResult(key), simpleSubscriber);
        return simpleSubscriber;

    }


    /**
     * One-to-one red packet body: adds targetMemberId and currency, with no type or count keys.
     * payPwd follows the same non-empty rule as sendPublicRedPacket.
     */
    public SimpleSubscriber redPacketSend(SimpleSubscriber<HttpResult<RedPacketSingleBean>> simpleSubscriber, SendRedPacketRequestParm sendRedPacketRequestParm) {
        Map<String, Object> params = new HashMap<>();
        params.put("sendMemberId", sendRedPacketRequestParm.getSendMemberId());
        params.put("targetMemberId", sendRedPacketRequestParm.getTargetMemberId());
        params.put("redPackMoney", sendRedPacketRequestParm.getRedPackMoney());
        params.put("redPackContent", sendRedPacketRequestParm.getRedPackContent());
        params.put("payment", sendRedPacketRequestParm.getPayment());
        if (!TextUtils.isEmpty(sendRedPacketRequestParm.getPayPwd())) {
            params.put("payPwd", sendRedPacketRequestParm.getPayPwd());

        }
        params.put("ip", sendRedPacketRequestParm.getIp());
        params.put("currency", sendRedPacketRequestParm.getCurrency());
        tocompose(mineService.redPacketSend(params), simpleSubscriber);
        return simpleSubscriber;

    }

    /**
     * The caller's map is serialised twice: once into the info log under tag "csz", and once as
     * the request body. Both go through GsonUtils, so the logged text and the sent JSON come from
     * the same conversion.
     */
    public SimpleSubscriber getRedPacketInfoFriend(SimpleSubscriber<HttpResult<RedPacketDetailResult>> simpleSubscriber, Map<String, Object> params) {
        Log.i("csz", "redpackDetail   " + GsonUtils.toJson(params));
        // The body is sent as application/json with UTF-8, so the endpoint receives raw JSON
        // rather than form fields.
        RequestBody redPackInfoFriendBody = RequestBody.create(GsonUtils.toJson(params), MediaType.parse("application/json; charset=utf-8"));
        tocompose(mineService.getRedPacketInfoFriend(redPackInfoFriendBody), simpleSubscriber);
        return simpleSubscriber;

    }

    /**
     * Group red packet body. Unlike redPacketSend, payPwd is put without an emptiness check, so
     * the key is present even when null or "".
     */
    public SimpleSubscriber redGroupPacketSend(SimpleSubscriber<HttpResult<RedPacketGroupSendBean>> simpleSubscriber, SendPedBacketGroupParam sendPedBacketGroupParam) {
        Map<String, Object> params = new HashMap<>();
        params.put("sendMemberId", sendPedBacketGroupParam.getSendMemberId());
        params.put("targetGroupId", sendPedBacketGroupParam.getTargetGroupId());
        params.put("redPackMoney", sendPedBacketGroupParam.getRedPackMoney());
        params.put("redPackContent", sendPedBacketGroupParam.getRedPackContent());
        params.put("ip", sendPedBacketGroupParam.getIp());
        params.put("currency", sendPedBacketGroupParam.getCurrency());
        // The map keys are fixed strings. The value from getRedPacketType is sent as redPackType,
        // and getRedPackNem on the next put is sent as redPackNum.
        params.put("redPackType", sendPedBacketGroupParam.getRedPacketType());

        params.put("redPackNum", sendPedBacketGroupParam.getRedPackNem());
        params.put("payment", sendPedBacketGroupParam.getPayment());
        params.put("payPwd", sendPedBacketGroupParam.getPayPwd());
        tocompose(mineService.redGroupPacketSend(params), simpleSubscriber);
        return simpleSubscriber;

    }

    /**
     * type is an int forwarded unchanged alongside the optional greeting text in content.
     */
    public SimpleSubscriber addFriends(SimpleSubscriber<HttpResult> simpleSubscriber, String memberId, String friendId, String content, int type) {

        tocompose(mineService.addFriends(memberId, friendId, content, type), simpleSubscriber);

        return simpleSubscriber;

    }

    /**
     * members is passed as a List, and the service call decides how it is encoded.
     */
    public SimpleSubscriber createGroup(SimpleSubscriber<HttpResult<GroupModel>> simpleSubscriber, String memberId, String groupName, List<String> members) {

        tocompose(mineService.createGroup(memberId, groupName, members), simpleSubscriber);

        return simpleSubscriber;

    }

    /**
     * The order here is pageSize before pageNum, the reverse of most paged wrappers in this class,
     * and it matches the service call, so callers must follow this order.
     */
    public SimpleSubscriber queryTeam(SimpleSubscriber<HttpResult<QueryTeamEntity>> simpleSubscriber, String groupName, String memberId, int pageSize, int pageNum) {

        tocompose(mineService.queryTeam(groupName, memberId, pageSize, pageNum), simpleSubscriber);

        return simpleSubscriber;

    }

    /**
     * 获取小窝
     */
    public SimpleSubscriber getShopBaby(SimpleSubscriber<HttpResult<MybayShopEntry>> simpleSubscriber, String personId, int pageNum, int pageSize) {
        // personId is forwarded together with paging.
        tocompose(mineService.getShopBaby(personId, pageNum, pageSize), simpleSubscriber);
        return simpleSubscriber;
    }

    /**
     * 获取粉丝群列表
     */

    public SimpleSubscriber getGroupLiatAd(SimpleSubscriber<HttpResult<List<GroupAdListEntry>>> simpleSubscriber, String groupMemberId, int pageNum, int pageSize) {
        // The result is a plain list in the data field (HttpResult<List<...>>) rather than a paged
        // wrapper object.
        tocompose(mineService.getGrouAdList(groupMemberId, pageNum, pageSize), simpleSubscriber);
        return simpleSubscriber;
    }

    /**
     * 发布粉丝群
     */
    public SimpleSubscriber publishAd(SimpleSubscriber<HttpResult> simpleSubscriber, String groupMemberId) {
        tocompose(mineService.publishAd(groupMemberId), simpleSubscriber);
        return simpleSubscriber;
    }

    /**
     * 进入粉丝团
     */

    public SimpleSubscriber joinGroup(SimpleSubscriber<HttpResult> simpleSubscriber, String groupId, List<String> memberIds, int type, String memberId) {
        // memberIds lists who joins, memberId is passed separately, and type is an int forwarded
        // unchanged.
        tocompose(mineService.joinGroup(groupId, memberIds, type, memberId), simpleSubscriber);
        return simpleSubscriber;
    }

    /**
     * 退出粉丝列表
     */
    public SimpleSubscriber signOut(SimpleSubscriber<HttpResult> simpleSubscriber, String groupId, List<String> list, String groupOwner) {
        // list holds the member ids, and groupOwner is sent with them.
        tocompose(mineService.signOut(groupId, list, groupOwner), simpleSubscriber);
        return simpleSubscriber;
    }


    /**
     * Takes an ArrayList rather than a List. state is a String forwarded as it is to the service.
     */
    public SimpleSubscriber setAdmin(SimpleSubscriber<HttpResult> simpleSubscriber, String teamId, ArrayList<String> memberIds, String owner, String state) {
        tocompose(mineService.setAdmin(teamId, memberIds, owner, state), simpleSubscriber);
        return simpleSubscriber;
    }

    /**
     * The result is ShopTeamInfo for a single groupId.
     */
    public SimpleSubscriber queryByGroupId(SimpleSubscriber<HttpResult<ShopTeamInfo>> shopBababySimpleSubscriber1, String groupId) {
        tocompose(mineService.queryByGroupId(groupId), shopBababySimpleSubscriber1);
        return shopBababySimpleSubscriber1;
    }

    /**
     * Sends the group id together with groupOwner.
     */
    public SimpleSubscriber dissolutionGroup(SimpleSubscriber<HttpResult> shopBababySimpleSubscriber1, String groupId, String groupOwner) {
        tocompose(mineService.dissolutionGroup(groupId, groupOwner), shopBababySimpleSubscriber1);
        return shopBababySimpleSubscriber1;
    }

    /**
     * updateRemark sets a nickname inside a group, keyed by groupId. updateFriendRemark below does
     * the same for a friend, keyed by owner.
     */
    public SimpleSubscriber updateRemark(SimpleSubscriber<HttpResult> shopBababySimpleSubscriber1, String groupId, String memberId, String nickname) {
        tocompose(mineService.updateRemark(groupId, memberId, nickname), shopBababySimpleSubscriber1);
        return shopBababySimpleSubscriber1;
    }

    public SimpleSubscriber updateFriendRemark(SimpleSubscriber<HttpResult> shopBababySimpleSubscriber1, String owner, String memberId, String nickname) {
        tocompose(mineService.updateFriendRemark(owner, memberId, nickname), shopBababySimpleSubscriber1);
        return shopBababySimpleSubscriber1;
    }

    /**
     * Takes groupId and memberId only, without the owner argument that signOut takes.
     */
    public SimpleSubscriber retreatGroup(SimpleSubscriber<HttpResult> shopBababySimpleSubscriber1, String groupId, String memberId) {
        tocompose(mineService.retreatGroup(groupId, memberId), shopBababySimpleSubscriber1);
        return shopBababySimpleSubscriber1;
    }

    /**
     * queryRobot and queryAddedRobot share the argument and result type and differ only in the
     * endpoint.
     */
    public SimpleSubscriber queryRobot(SimpleSubscriber<HttpResult<Robot>> shopBababySimpleSubscriber, String groupId) {
        tocompose(mineService.queryRobot(groupId), shopBababySimpleSubscriber);
        return shopBababySimpleSubscriber;
    }

    public SimpleSubscriber queryAddedRobot(SimpleSubscriber<HttpResult<Robot>> shopBababySimpleSubscriber, String groupId) {
        tocompose(mineService.queryAddedRobot(groupId), shopBababySimpleSubscriber);
        return shopBababySimpleSubscriber;
    }

    /**
     * The caller's map is passed through untouched as Map<String, Object>. The result is PayEntity
     * rather than Robot.
     */
    public SimpleSubscriber openRobot(SimpleSubscriber<HttpResult<PayEntity>> shopBababySimpleSubscriber, Map<String, Object> map) {
        tocompose(mineService.openRobot(map), shopBababySimpleSubscriber);
        return shopBababySimpleSubscriber;
    }

    /**
     * This map is typed Map<String, String>, unlike openRobot, so every value must already be a
     * string.
     */
    public SimpleSubscriber sendToRobot(SimpleSubscriber<HttpResult<Robot>> shopBababySimpleSubscriber, Map<String, String> map) {
        tocompose(mineService.sendToRobot(map), shopBababySimpleSubscriber);
        return shopBababySimpleSubscriber;
    }

    /**
     * The caller's string map goes straight to teamMute, so the caller builds every key.
     */
    public SimpleSubscriber teamMute(SimpleSubscriber<HttpResult> simpleSubscriber, Map<String, String> map) {
        tocompose(mineService.teamMute(map), simpleSubscriber);
        return simpleSubscriber;
    }

    /**
     * Flat variant of the group red packet send: every field is a String forwarded positionally in
     * the same order. The result is RedPacketPoResult instead of the RedPacketGroupSendBean from
     * redGroupPacketSend.
     */
    public SimpleSubscriber
    doRedGroupPacketSend(SimpleSubscriber<HttpResult<RedPacketPoResult>> simpleSubscriber, String sendMemberId, String targetGroupId,
                         String redPackMoney, String redPackContent, String redPackType,
                         String redPackNum,
                         String payment,
                         String payPwd, String ip,
                         String currency) {
        tocompose(mineService.doRedGroupPacketSend(sendMemberId, targetGroupId, redPackMoney, redPackContent, redPackType, redPackNum, payment, payPwd, ip, currency), simpleSubscriber);
        return simpleSubscriber;

    }

    /**
     * Flat variant of the one-to-one send, returning RedPacketInfoFriend. Arguments keep their
     * declared order in the service call, and payPwd is forwarded even when empty.
     */
    public SimpleSubscriber
    doRedPacketSend(SimpleSubscriber<HttpResult<RedPacketInfoFriend>> simpleSubscriber, String sendMemberId, String targetMemberId,
                    String redPackMoney, String redPackContent, String payment,
                    String payPwd, String ip, String currency) {
        tocompose(mineService.doRedPacketSend(sendMemberId, targetMemberId, redPackMoney, redPackContent, payment, payPwd, ip, currency), simpleSubscriber);
        return simpleSubscriber;

    }

    /**
     * Fetches one post and types it as DynamicResult.ListBean, the same entry type used inside
     * paged post lists.
     */
    public SimpleSubscriber getById(SimpleSubscriber<HttpResult<DynamicResult.ListBean>> simpleSubscriber, String dynamicId) {
        tocompose(mineService.getById(dynamicId), simpleSubscriber);
        return simpleSubscriber;

    }

    /**
     * memberId is a long here, not a String. The service call takes phone before bankNumber, the
     * reverse of this method's parameter order. Keep the positions in step when either signature
     * changes.
     */
    public SimpleSubscriber bindCard(SimpleSubscriber<HttpResult> simpleSubscriber, long memberId, String payPwd, String bankNumber, String phone, String provCode, String areaCode, String acctBank, String bankUrl, String bankName, String bankId) {
        tocompose(mineService.bindBankCard(memberId, payPwd, phone, bankNumber, provCode, areaCode, acctBank, bankUrl, bankName, bankId), simpleSubscriber);
        return simpleSubscriber;
    }

    /**
     * applyNo and busType here pair with repeatSms below, which re-sends the code for the same
     * applyNo.
     */
    public SimpleSubscriber confirmSMS(SimpleSubscriber<HttpResult> simpleSubscriber, String applyNo, String verifyCode, String busType, String type) {
        tocompose(mineService.confirmSMS(applyNo, verifyCode, busType, type), simpleSubscriber);
        return simpleSubscriber;
    }

    public SimpleSubscriber repeatSms(SimpleSubscriber<HttpResult> simpleSubscriber, String applyNo, String busType) {
        tocompose(mineService.repeatSms(applyNo, busType), simpleSubscriber);
        return simpleSubscriber;
    }

    /**
     * queryField is forwarded as it is, and the paging arguments come first, in the order pageNum,
     * pageSize.
     */
    public SimpleSubscriber selectBankList(SimpleSubscriber<HttpResult<BankListEntity>> simpleSubscriber, int pageNum, int pageSize, String queryField) {
        tocompose(mineService.queryBankList(pageNum, pageSize, queryField), simpleSubscriber);
        return simpleSubscriber;
    }

    /**
     * The result is a plain list of BankAddressEntity, narrowed by the province and area codes.
     */
    public SimpleSubscriber selectBankListAddress(SimpleSubscriber<HttpResult<List<BankAddressEntity>>> simpleSubscriber, String provCode, String areaCode, String queryField) {
        tocompose(mineService.queryBankListAddress(provCode, areaCode, queryField), simpleSubscriber);
        return simpleSubscriber;
    }

    /**
     * Uses an untyped HttpResult, so the caller reads the city data without a declared element
     * type.
     */
    public SimpleSubscriber querryCyty(SimpleSubscriber<HttpResult> simpleSubscriber) {
        tocompose(mineService.queryAllCity(), simpleSubscriber);
        return simpleSubscriber;
    }

    /**
     * Paged comments for one post. Replies to a single comment come from queryByDynamicReply,
     * keyed by a long commentId.
     */
    public SimpleSubscriber queryByDynamic(SimpleSubscriber<HttpResult<CommentModel>> simpleSubscriber, String dynamicId, int pageNum, int pageSize) {
        tocompose(mineService.queryByDynamic(dynamicId, pageNum, pageSize), simpleSubscriber);
        return simpleSubscriber;
    }

    public SimpleSubscriber queryByDynamicReply(SimpleSubscriber<HttpResult<CommentAnswerModel>> simpleSubscriber, long commentId, int pageNum, int pageSize) {
        tocompose(mineService.queryByDynamicReply(commentId, pageNum, pageSize), simpleSubscriber);
        return simpleSubscriber;
    }

    /**
     * Forwards the six fields in declared order to sendDynamicReply. parentId and replyType are
     * plain strings passed unchanged.
     */
    public SimpleSubscriber sendDynaminReply(SimpleSubscriber<HttpResult> simpleSubscriber, String dynamicId, String parentId, String memberId, String rplyMemberId, String replyType, String commentContent) {
        tocompose(mineService.sendDynamicReply(dynamicId, parentId, memberId, rplyMemberId, replyType, commentContent), simpleSubscriber);
        return simpleSubscriber;
    }

    /**
     * Unlike sendDynamicReleas, urls arrives as one String and every field is forwarded, even when
     * null or empty. canShow appears only in this variant.
     */
    public SimpleSubscriber sendDynamicRelease2(SimpleSubscriber<HttpResult> simpleSubscriber, String urls, String memberId, String dynamicContent, String dynamicType, String address, String coverUrl, String canShow) {

        tocompose(mineService.sendDynamicRelease2(urls, memberId, dynamicContent, dynamicType, address, coverUrl, canShow), simpleSubscriber);
        return simpleSubscriber;
    }

    /**
     * The notice id is a long. The result is a single GroupNoticeModel.ListBean, not the whole
     * list.
     */
    public SimpleSubscriber queryTeamNotices(SimpleSubscriber<HttpResult<GroupNoticeModel.ListBean>> simpleSubscriber, long id) {
        tocompose(mineService.queryTeamNotices(id), simpleSubscriber);
        return simpleSubscriber;
    }

    public SimpleSubscriber deleteTeamNotice(SimpleSubscriber<HttpResult> simpleSubscriber, long id) {
        tocompose(mineService.deleteTeamNotice(id), simpleSubscriber);
        return simpleSubscriber;
    }

    /**
     * teamId and memberId are longs here, while the group methods above use String ids.
     */
    public SimpleSubscriber sendTeamNotice(SimpleSubscriber<HttpResult> simpleSubscriber, long teamId, long memberId, String message) {

        tocompose(mineService.sendTeamNotice(teamId, memberId, message), simpleSubscriber);
        return simpleSubscriber;
    }

    /**
     * Longitude comes before latitude, and both go out as doubles. city and lastTimeCity are
     * forwarded unchanged.
     */
    public SimpleSubscriber insertPosition(SimpleSubscriber<HttpResult> simpleSubscriber, long memberId, double lng, double lat, String city, String lastTimeCity) {

        tocompose(mineService.insertPosition(memberId, lng, lat, city, lastTimeCity), simpleSubscriber);
        return simpleSubscriber;
    }

    /**
     * All seven fields are Strings, joinMode included, and they are forwarded positionally.
     */
    public SimpleSubscriber updateGroupInfo(SimpleSubscriber<HttpResult> simpleSubscriber, String id, String name, String desc, String icon, String joinMode, String memberId, String target) {

        tocompose(mineService.updateGroupInfo(id, name, desc, icon, joinMode, memberId, target), simpleSubscriber);
        return simpleSubscriber;
    }


    /**
     * Builds a two-key JSON body. For example, ids "r1" and "2" produce redEnvelopeId r1 and type
     * 2, both sent as JSON strings because the map holds only Strings.
     */
    public SimpleSubscriber snatchRedpack(SimpleSubscriber<HttpResult<Snatch>> simpleSubscriber, String redEnvelopeId, String type) {
        Map<String, String> map = new HashMap<>();
        map.put("redEnvelopeId", redEnvelopeId);
        map.put("type", type);
        RequestBody body = RequestBody.create(GsonUtils.toJson(map), MediaType.parse("application/json; charset=utf-8"));
        tocompose(mineService.snatchRedpacket(body), simpleSubscriber);
        return simpleSubscriber;
    }

    /**
     * pageNum and pageSize are boxed to Integer in the map, so they are not turned into strings
     * the way snatchRedpack values are. HttpRequestBodyUtils builds the RequestBody from the map.
     */
    public SimpleSubscriber redPacketInfo(SimpleSubscriber<HttpResult<List<RedPacketInfo>>> simpleSubscriber, int pageNum, int pageSize, String redEnvelopeId) {
        Map<String, Object> map = new HashMap<>();
        map.put("redEnvelopeId", redEnvelopeId);
        map.put("pageSize", pageSize);
        map.put("pageNum", pageNum);
        RequestBody requestBody = HttpRequestBodyUtils.INSTANCE.convertToJson(map);
        tocompose(mineService.redPacketInfo(requestBody), simpleSubscriber);
        return simpleSubscriber;
    }


    /**
     * The service call takes no arguments, and the list arrives typed as NewAddUserBean entries.
     */
    public SimpleSubscriber getNewFriendList(SimpleSubscriber<HttpResult<List<NewAddUserBean>>> simpleSubscriber, String memberId) {
        tocompose(mineService.getNewFriendList(), simpleSubscriber);
        return simpleSubscriber;
    }

    /**
     * The single id is forwarded to cleanAddUserMsg, and the result is an untyped HttpResult.
     */
    public SimpleSubscriber cleanAddUserMsg(SimpleSubscriber<HttpResult> simpleSubscriber, String id) {
        tocompose(mineService.cleanAddUserMsg(id), simpleSubscriber);
        return simpleSubscriber;
    }
}
