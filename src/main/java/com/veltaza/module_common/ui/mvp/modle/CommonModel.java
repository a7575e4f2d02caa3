/*
 * Serves as a thin request layer over HttpHelper's static calls. Each method either takes a
 * parameter map from the caller or builds a new one from its arguments, then passes it with a
 * fixed path or a TorreLiaApi constant to get, post, postJson, download or setVodShareCount. The
 * class keeps no request state of its own, and results reach the caller only through the callback
 * it supplies. Most methods first wrap that callback with BaseModel's buildProxy; a few hand it
 * over as is. A Lifecycle comes with each call, except in overloads that pass null or take none.
 */
package com.veltaza.module_common.ui.mvp.modle;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;

import com.veltaza.library.common.Session;
import com.veltaza.library.net.HttpHelper;
import com.veltaza.library.net.callback.CallbackAdapter;
import com.veltaza.library.net.callback.HttpCallBack;
import com.veltaza.library.net.callback.HttpFileCallBack;
import com.veltaza.module_common.network.api.TorreLiaApi;
import com.veltaza.module_common.view.web.bean.CDNResourceConfig;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class CommonModel extends BaseModel {

    /**
     * Injection goes through this no-argument constructor, and it gives BaseModel a null
     * Lifecycle. Callers that have a Lifecycle should use the other constructor.
     */
    @Deprecated
    @Inject public CommonModel() {
        super(null);
    }

    public CommonModel(Lifecycle lifecycle) {
        super(lifecycle);
    }

    public void checkIsBuyGoods(Lifecycle lifecycle, HttpCallBack callBack) {
        // No query parameters are sent, only an empty map. The callback reaches HttpHelper
        // directly rather than through buildProxy.
        Map<String, String> map = new HashMap<>();
        HttpHelper.get("goods/app/goods/checkIsBuyGoods", map, lifecycle, callBack);
    }

    //用户举报接口
    public void report(Map<String, String> map, Lifecycle lifecycle, HttpCallBack callBack) {
        // The caller's map is posted unchanged, so the caller must supply the keys and values.
        HttpHelper.post("member/app/complaints/suggestions/complaintsSuggestions", map, lifecycle, buildProxy(callBack));
    }

    //用户TUV，PV-上报
    public void reportUvPv(Map<String, String> map, Lifecycle lifecycle, HttpCallBack callBack) {
        HttpHelper.post("member/open-app/memberBehavior/statistics/setTouristUvAndPv", map, lifecycle, buildProxy(callBack));
    }

    //用户视频会员发现页的TUV，PV-上报
    public void reportVideoVipFindUvPv(Map<String, String> map, Lifecycle lifecycle, HttpCallBack callBack) {
        HttpHelper.post("live/app/vodPayStatistics/setVodPayFindStatistics", map, lifecycle, buildProxy(callBack));
    }

    //用户视频会员主页的TUV，PV-上报
    public void reportVideoVipHomeUvPv(Map<String, String> map, Lifecycle lifecycle, HttpCallBack callBack) {
        HttpHelper.post("live/app/vodPayStatistics/setVodPayMbStatistics", map, lifecycle, buildProxy(callBack));
    }

    //用户视频会员购买成功订购量-上报
    public void uploadVideoVipPaySource(Map<String, String> map, Lifecycle lifecycle, HttpCallBack callBack) {
        HttpHelper.post("live/app/vodPayStatistics/setVodPaySuccessNumStatistics", map, lifecycle, buildProxy(callBack));
    }

    //获取官方电话
    public void getOfficialPhone(HttpCallBack callBack) {
        // Nothing is sent, and no Lifecycle is given.
        HttpHelper.get("admin/open-app/sysParam/getOfficialPhone", buildProxy(callBack));
    }

    //用户试看记录信息-新建接口
    public void uploadVideoVipTryLookRecord(Map<String, String> map, Lifecycle lifecycle, HttpCallBack callBack) {
        HttpHelper.post("live/app/vodPayRecord/createVodPayRecord", map, lifecycle, buildProxy(callBack));
    }

    //用户试看信息-更新接口
    public void uploadVideoVipTryLook(Map<String, String> map, Lifecycle lifecycle, HttpCallBack callBack) {
        HttpHelper.post("live/app/payVod/incrementTryLookNum", map, lifecycle, buildProxy(callBack));
    }

    //上报直播间UV
    public void reportUvLiveRoom(Map<String, String> map, Lifecycle lifecycle, HttpCallBack callBack) {
        HttpHelper.post("member/open-app/memberBehavior/statistics/setMemberBehaviorToLiveUv", map, lifecycle, buildProxy(callBack));
    }

    //上报剧场跳转任务次数
    public void reportTheaterJumpCount(Map<String, String> map, Lifecycle lifecycle, HttpCallBack callBack) {
        // This is sent as a GET with the map as query parameters, while the other report methods
        // above post their map.
        HttpHelper.get("member/tMemberTheaterStatistics/addTheatreJumpCount", map, lifecycle, buildProxy(callBack));
    }

    //获取CDN资源配置
    public void getCDNResourceConfig(HttpCallBack<CDNResourceConfig> callBack) {
        // A new empty map is passed so that HttpHelper's parameterised get is used. The callback
        // is typed to CDNResourceConfig.
        HttpHelper.get("open/cdnResourceConfig/getCdnResourceConfig", new HashMap<>(), buildProxy(callBack));
    }

    //下载资源文件
    public void downloadRes(String fUrl, HttpFileCallBack callBack) {
        // fUrl goes to HttpHelper.download as given. The HttpFileCallBack is not wrapped by
        // buildProxy.
        HttpHelper.download(fUrl, callBack);
    }

    // 校验账号注销状态
    public void checkAccountUnregisterStatus(HttpCallBack callBack) {
        // No parameters are sent: postJson receives null as its body.
        HttpHelper.postJson("member/app/logoutLog/isSevenProtection", null, buildProxy(callBack));
    }

    // 获取H5域名配置
    public void getAppConfigH5(HttpCallBack callBack) {
        // This call and the two below are parameterless GETs that send neither a map nor a
        // Lifecycle.
        HttpHelper.get("admin/open-app/sysParam/getH5DomainName", buildProxy(callBack));
    }

    //获取剧场运营号
    public void getTheaterOpeartors(HttpCallBack callBack){
        HttpHelper.get("admin/open-app/sysParam/getTheaterOfficialAccount",buildProxy(callBack));
    }

    //获取视频会员上传配置
    public void getVideoVipUploadConfig(HttpCallBack callBack) {
        HttpHelper.get("admin/open-app/sysParam/getVodPayConfig", buildProxy(callBack));
    }

    /**
     * 检查版本
     */
    public void checkVersion(Map<String, String> params, Lifecycle lifecycle, HttpCallBack callBack) {
        // The caller builds the version parameters; this method only forwards them.
        HttpHelper.get("member/open-api/app/appVersion/check", params, lifecycle, buildProxy(callBack));
    }

    /**
     * 分享统计
     */
    public void shareCount(Map<String, String> params, Lifecycle lifecycle, HttpCallBack callBack) {
        HttpHelper.post("member/app/tMemberShare/create", params, lifecycle, buildProxy(callBack));
    }

    /** 点播视频分享次数统计 */
    public void vodShareCount(String vodId, Lifecycle lifecycle, HttpCallBack callBack) {
        // There is no map here, because vodId goes straight to a dedicated HttpHelper method.
        HttpHelper.setVodShareCount(vodId, lifecycle, buildProxy(callBack));
    }

    /**
     * 一键转发
     */
    public void oneKeyForward(Map<String, String> params, Lifecycle lifecycle, HttpCallBack callBack) {
        HttpHelper.post(TorreLiaApi.ONE_KEY_FORWARD, params, lifecycle, buildProxy(callBack));
    }

    /**
     * 设置已读
     */
    public void setRead(Map<String, String> params, Lifecycle lifecycle, HttpCallBack callBack) {
        HttpHelper.post("member/app/tMemberMsg/setRead", params, lifecycle, buildProxy(callBack));
    }

    /**
     * 加入群聊
     */
    public void joinGroup(Map<String, String> params, Lifecycle lifecycle, HttpCallBack callBack) {
        HttpHelper.post("social/app/tGroupMember/addMember", params, lifecycle, buildProxy(callBack));
    }

    /**
     * 查询直播间
     * @param params
     * @param lifecycle
     * @param callBack
     */
    public void getLiveRoomByMember(Map<String, String> params, Lifecycle lifecycle, HttpCallBack callBack) {
        // The caller supplies the whole parameter map. The overload taking a memberId further down
        // builds that map itself and uses the same endpoint.
        HttpHelper.get(TorreLiaApi.LIVE_GET_LIVE_ROOM_BY_MEMBER, params, lifecycle, buildProxy(callBack));
    }

    /**
     * 添加广告日志记录
     * @param map
     * @param lifecycle
     * @param callback
     */
    public void adJournal(Map<String, String> map, Lifecycle lifecycle, HttpCallBack callback) {
        HttpHelper.post("member/app/tAdvertJournal/journal", map, lifecycle, buildProxy(callback));
    }


    public void closeRoomByAnchor(String roomId, Lifecycle lifecycle, HttpCallBack callBack) {
        // A new map is built on each call, with roomId as its only entry.
        HashMap<String, String> map = new HashMap<>();
        map.put("roomId", roomId);
        HttpHelper.post(TorreLiaApi.LIVE_QUERY_CLOSE_ROOM, map, lifecycle, buildProxy(callBack));
    }

    public void getSeatApplyList(String roomId, Lifecycle lifecycle, HttpCallBack callBack) {
        HashMap<String, String> map = new HashMap<>();
        map.put("roomId", roomId);
        HttpHelper.get(TorreLiaApi.SEAT_APPLY_LIST, map, lifecycle, buildProxy(callBack));
    }

    public void getSeatLinkedList(String roomId, Lifecycle lifecycle, HttpCallBack callBack) {
        HashMap<String, String> map = new HashMap<>();
        map.put("roomId", roomId);
        HttpHelper.get(TorreLiaApi.SEAT_LINKED_LIST, map, lifecycle, buildProxy(callBack));
    }

    public void accpetOrReject(String roomId, String account, int status, Lifecycle lifecycle, HttpCallBack callBack) {
        // The map is typed Map<String, Object> to match postJson. status is still sent as a
        // string, so 1 becomes "1".
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", roomId);
        map.put("account", account);
        map.put("status", String.valueOf(status));
        HttpHelper.postJson(TorreLiaApi.SEAT_ACCPET_OR_REJECT, map, lifecycle, buildProxy(callBack));
    }

    public void close(String roomId, String account, int error, Lifecycle lifecycle, HttpCallBack callBack) {
        // The int error code is converted to text, so 0 becomes "0".
        HashMap<String, String> map = new HashMap<>();
        map.put("roomId", roomId);
        map.put("account", account);
        map.put("error", String.valueOf(error));
        HttpHelper.post(TorreLiaApi.SEAT_CLOSE, map, lifecycle, buildProxy(callBack));
    }

    public void getRoomMemberRankingList(String roomId, int page, int pageSize, Lifecycle lifecycle, HttpCallBack callBack) {
        // pageSize is sent under the key "limit". For example, page 2 and pageSize 20 become
        // page="2" and limit="20".
        HashMap<String, String> map = new HashMap<>();
        map.put("roomId", roomId);
        map.put("page", String.valueOf(page));
        map.put("limit", String.valueOf(pageSize));
        HttpHelper.get(TorreLiaApi.GET_LIVE_ROOM_RANK_LIST, map, lifecycle, buildProxy(callBack));
    }

    public void setFollow(String attentionMemberId, int isAttention, String roomId, Lifecycle lifecycle, HttpCallBack callBack) {
        // The map holds the followed member's id and the int flag as text, so 1 becomes "1".
        Map<String, String> map = new HashMap<>();
        //被关注人
        map.put("memberId", attentionMemberId);
        //是否关注
        map.put("isFollow", String.valueOf(isAttention));
        // roomId is optional. TextUtils.isEmpty treats both null and "" as empty, so in either
        // case only memberId and isFollow are posted.
        if (!TextUtils.isEmpty(roomId)) {
            map.put("roomId", roomId);
        }

        HttpHelper.post(TorreLiaApi.POST_LIVE_SET_FOLLOW, map, lifecycle, buildProxy(callBack));
    }

    /**
     * 查询直播间
     *
     * @param memberId
     * @param lifecycle
     * @param callback
     */
    public void getLiveRoomByMember(String memberId, Lifecycle lifecycle, HttpCallBack callback) {
        // This convenience form builds a map holding only memberId and calls the same endpoint as
        // the map-taking overload.
        Map<String, String> params = new HashMap<>();
        params.put("memberId", memberId);
        HttpHelper.get(TorreLiaApi.LIVE_GET_LIVE_ROOM_BY_MEMBER, params, lifecycle, buildProxy(callback));
    }

    public void getToken(Lifecycle lifecycle, HttpCallBack callback) {
        Map<String, String> param = new HashMap<>();
        // The member id is read from Session's current login result at call time rather than being
        // passed in.
        param.put("memberId", Session.INSTANCE.getLoginResult().memberId);
        HttpHelper.post(TorreLiaApi.GET_LIVE_TOKEN, param, lifecycle, buildProxy(callback));
    }

    public void getLiveRecommendType(HttpCallBack callBack) {
        // A fresh empty map is sent, and the Lifecycle is null.
        HttpHelper.get(TorreLiaApi.LIVE_QUERY_SOCIAL_TYPE_LIST, new HashMap<>(), null, buildProxy(callBack));
    }

    public void isLiveRecord(HttpCallBack callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("memberId", Session.INSTANCE.getLoginResult().memberId);
        // As in getToken, memberId comes from Session's login result, and no Lifecycle is given.
        HttpHelper.get(TorreLiaApi.IS_RECORD_LIVE, params, null, buildProxy(callback));
    }

    public void saveGoods(HttpCallBack callback, HashMap<String, String> map) {
        // Here the callback comes first and the caller's map second, the reverse of most methods
        // in this class. The map is posted unchanged, and the Lifecycle is null.
        HttpHelper.post("webcast/app/room/saveGoods", map, null, buildProxy(callback));
    }

    public void setGoodsStatus(HttpCallBack callback, HashMap<String, String> map) {
        HttpHelper.post("webcast/app/room/setGoodsStatus", map, null, buildProxy(callback));
    }

    /**
     * 获取主播详细信息
     */
    public void getAnchorDetailInfo(HttpCallBack callBack) {
        HttpHelper.get(TorreLiaApi.LIVE_ANCHOR_DETAIL_INFO, new HashMap<>(), null, buildProxy(callBack));
    }

    /**
     * 查询pk信息
     */
    public void queryPkInfo(String roomId, HttpCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("roomId", roomId);
        // roomId is the only parameter, and no Lifecycle is given.
        HttpHelper.get(TorreLiaApi.PK_INFO, params, null, buildProxy(callBack));
    }

   //------------------------- 点播送礼相关 ---------------------------------------------------/
    /**
     * 获取点播视频打赏列表
     */
    public void getVodGiftRank(String vodId, String page, String pageSize, Lifecycle lifecycle, HttpCallBack callBack) {
        // page and pageSize are already strings and are sent as given. pageSize goes under
        // "limit".
        Map<String, String> map = new HashMap<>();
        map.put("vodId", vodId);
        map.put("page", page);
        map.put("limit", pageSize);
        HttpHelper.get(TorreLiaApi.QUERY_VIDEO_GIFT_RANK, map, lifecycle, buildProxy(callBack));
    }

    /**
     * 群成员列表
     *
     * @param roomId       直播间Id
     * @param chatRoomId   聊天室Id
     * @param searchMode   查询类型
     */
    public void getChatRoomMember(String roomId, String chatRoomId, String searchMode, int cursor, int pageSize, Lifecycle lifecycle, HttpCallBack callBack) {
        HashMap<String, String> map = new HashMap<>();
        map.put("roomId", roomId);
        map.put("chatRoomId", chatRoomId);
        // cursor is sent under the "page" key and pageSize under "limit". Both are converted by
        // string concatenation, so cursor 1 becomes "1".
        map.put("page", cursor + "");
        map.put("limit", pageSize + "");
        map.put("searchMode", searchMode);
        HttpHelper.get("webcast/app/chatRoomManage/queryChatRoomMember", map, lifecycle, buildProxy(callBack));
    }

    /**
     * 查询禁言人数
     */
    public void getChatRoomMuteNum(String roomId, String chatRoomId, Lifecycle lifecycle, HttpCallBack callBack) {
        HashMap<String, String> map = new HashMap<>();
        map.put("roomId", roomId);
        map.put("chatRoomId", chatRoomId);
        HttpHelper.get(TorreLiaApi.GET_CHAT_ROOM_MUTE_NUM, map, lifecycle, buildProxy(callBack));
    }


    public void getLiveRoomListByPk(String roomId, String page, String pageSize, Lifecycle lifecycle, HttpCallBack callBack) {
        HashMap<String, String> map = new HashMap<>();
        map.put("roomId", roomId);
        map.put("page", page);
        map.put("limit", pageSize);

        // searchLiveRoom further down calls this same endpoint and adds nickName.
        HttpHelper.get(TorreLiaApi.QUERY_LIVE_ROOM_LIST_BY_PK, map, lifecycle, buildProxy(callBack));
    }

    /**
     * PK 邀请列表
     *
     * @param roomId
     * @param page
     * @param pageSize
     * @param lifecycle
     * @param callBack
     */
    public void getPKInviteList(String roomId, String page, String pageSize, Lifecycle lifecycle, HttpCallBack callBack) {
        HashMap<String, String> map = new HashMap<>();
        map.put("roomId", roomId);
        map.put("page", page);
        map.put("limit", pageSize);
        HttpHelper.get(TorreLiaApi.PK_INVITE_LIST, map, lifecycle, buildProxy(callBack));
    }

    /**
     * PK 取消邀请
     *
     * @param pkLogId
     * @param lifecycle
     * @param callBack
     */
    public void cancelPk(String pkLogId, Lifecycle lifecycle, HttpCallBack callBack) {
        HashMap<String, String> map = new HashMap<>();
        map.put("pkLogId", pkLogId);
        HttpHelper.post(TorreLiaApi.PK_CANCEL, map, lifecycle, buildProxy(callBack));
    }

    /**
     * PK 邀请直播间
     *
     * @param roomId
     * @param lifecycle
     * @param callBack
     */
    public void invitePk(String roomId, Lifecycle lifecycle, HttpCallBack callBack) {
        HashMap<String, String> map = new HashMap<>();
        // The target room's id is sent under the key "invRoomId", not "roomId".
        map.put("invRoomId", roomId);
        HttpHelper.post(TorreLiaApi.PK_INVITATION, map, lifecycle, buildProxy(callBack));
    }

    /**
     * PK 接受拒绝邀请
     *
     * @param pkLogId
     * @param type
     * @param lifecycle
     * @param callBack
     */
    public void acceptOrRejectPk(String pkLogId, String type, Lifecycle lifecycle, HttpCallBack callBack) {
        HashMap<String, String> map = new HashMap<>();
        map.put("pkLogId", pkLogId);
        // type is sent under "handleType" exactly as the caller gives it. This method does no
        // mapping of its own.
        map.put("handleType", type);
        HttpHelper.post(TorreLiaApi.ACCEPT_OR_REJECT_PK_INVITION, map, lifecycle, buildProxy(callBack));
    }

    /**
     * PK 取消再次邀请
     *
     * @param pkLogId   当前直播间pkLogId
     * @param lifecycle
     * @param callBack
     */
    public void cancelAgainPk(String pkLogId, Lifecycle lifecycle, HttpCallBack callBack) {
        HashMap<String, String> map = new HashMap<>();
        map.put("pkLogId", pkLogId);
        HttpHelper.post(TorreLiaApi.PK_AGAIN_CANCEL, map, lifecycle, buildProxy(callBack));
    }

    /**
     * PK 再次邀请
     *
     * @param roomId
     * @param pkLogId   当前直播间pkLogId
     * @param lifecycle
     * @param callBack
     */
    public void inviteAgainPk(String roomId, String pkLogId, Lifecycle lifecycle, HttpCallBack callBack) {
        HashMap<String, String> map = new HashMap<>();
        // As in invitePk, the target room goes under "invRoomId", together with the current
        // pkLogId.
        map.put("invRoomId", roomId);
        map.put("pkLogId", pkLogId);
        HttpHelper.post(TorreLiaApi.PK_AGAIN_INVITE, map, lifecycle, buildProxy(callBack));
    }

    /**
     * PK 接受拒绝邀请再次邀请
     *
     * @param pkLogId
     * @param type
     * @param lifecycle
     * @param callBack
     */
    public void acceptOrRejectAgainPk(String pkLogId, String type, Lifecycle lifecycle, HttpCallBack callBack) {
        HashMap<String, String> map = new HashMap<>();
        map.put("pkLogId", pkLogId);
        map.put("handleType", type);
        // The parameters match acceptOrRejectPk; only the endpoint differs.
        HttpHelper.post(TorreLiaApi.PK_AGAIN_ACCEPT_OR_REFUSE, map, lifecycle, buildProxy(callBack));
    }

    public void pkRecordList(String memberId, String cursor, String pageSize, Lifecycle lifecycle, HttpCallBack callBack) {
        HashMap<String, String> map = new HashMap<>();
        map.put("memberId", memberId);
        // cursor is sent under the "page" key, and pageSize under "limit".
        map.put("page", cursor);
        map.put("limit", pageSize);
        HttpHelper.get(TorreLiaApi.PK_RECORD_LIST, map, lifecycle, buildProxy(callBack));
    }

    /**
     * PK 强制结束pk
     *
     * @param pkLogId
     * @param roomId
     * @param lifecycle
     * @param callBack
     */
    public void forceClosePk(String pkLogId, String roomId, Lifecycle lifecycle, HttpCallBack callBack) {
        HashMap<String, String> map = new HashMap<>();
        map.put("pkLogId", pkLogId);
        // roomId is sent under the key "closeRoomId".
        map.put("closeRoomId", roomId);
        HttpHelper.post(TorreLiaApi.PK_FORCE_END_PK, map, lifecycle, buildProxy(callBack));
    }


    public void searchLiveRoom(String roomId, String nickName, String page, String pageSize, Lifecycle lifecycle, HttpCallBack callBack) {
        HashMap<String, String> map = new HashMap<>();
        map.put("roomId", roomId);
        map.put("nickName", nickName);
        map.put("page", page);
        map.put("limit", pageSize);
        // This uses the same endpoint as getLiveRoomListByPk, with nickName as an extra parameter;
        // a null nickName is still put in the map.
        HttpHelper.get(TorreLiaApi.QUERY_LIVE_ROOM_LIST_BY_PK, map, lifecycle, buildProxy(callBack));
    }

    /**
     * 获取注销登录信息
     *
     * @param memberId
     * @param lifecycle
     * @param callBack
     */
    public void queryLogoutInfo(String memberId, Lifecycle lifecycle, HttpCallBack callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("memberId", memberId);
        // The callback goes to HttpHelper directly, not through buildProxy.
        HttpHelper.get(TorreLiaApi.QUERY_LOGOUT_INFO, map, lifecycle, callBack);
    }

    /**
     * 发送直播预告
     */
    public void sendLiveNotice(String sendIds, String roomId, String type, HttpCallBack callBack) {
        // The keys are renamed for the request: roomId is sent as "linkId" and type as
        // "sourceType". The map is typed Map<String, Object> for postJson.
        Map<String, Object> params = new HashMap<>();
        params.put("sendIds", sendIds);
        params.put("linkId", roomId);
        params.put("sourceType", type);

        HttpHelper.postJson(TorreLiaApi.SEND_NOTICE, params, buildProxy(callBack));
    }

    /**
     * 查询等待数
     *
     * @param roomId
     * @param callBack
     */
    public void getPkInvitationNum(String roomId, HttpCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("roomId", roomId);
        // roomId is the only parameter, and no Lifecycle is passed.
        HttpHelper.get(TorreLiaApi.PK_INVITE_NUM_BY_SELF, params, buildProxy(callBack));

    }

    /**
     * 查询钱包信息
     */
    public void queryWalletInfo(Map<String, String> params, Lifecycle lifecycle, CallbackAdapter<WalletEntity> callBack) {
        // The callback is a CallbackAdapter typed to WalletEntity. It is passed straight through
        // without buildProxy.
        HttpHelper.get("member/app/tMemberWallet/getByMember", params, lifecycle, callBack);

    }

    /**
     * 通用支付请求 - V2
     */
    public void pay(Map<String, Object> params, Lifecycle lifecycle, HttpCallBack call) {
        // The caller supplies the whole payment body as an Object map. The callback is not wrapped
        // by buildProxy.
        HttpHelper.postJson("stbz-order/mall/app/pay/unifiedPayV2", params, lifecycle, call);
    }

    /**
     * 通过子订单编号查询订单详情
     */
    public void getOrderDetailByChildOrderSn(Map<String, String> params, Lifecycle lifecycle, HttpCallBack call) {
        // The caller's map is sent as query parameters, and the callback is passed through
        // directly.
        HttpHelper.get("stbz-order/mall/app/orderMember/getOrderCardInfoByChildOrderSn", params, lifecycle, call);
    }
}
