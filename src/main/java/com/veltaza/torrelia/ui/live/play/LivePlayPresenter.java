/*
 * Presenter for the live playback screen. Each method puts its arguments into a string map, sends
 * it through HttpHelper, and passes the decoded result to a matching mContractView callback. Many
 * failures are shown only as a short toast of the server message. State kept between calls is
 * limited to a few fields. The page counter is shared by every list category, and refresh,
 * load-more and a rollback on failure move it. The first-entered anchor id and a one-shot flag
 * shape the random recommend list, and a cached wallet sum is also kept. setFirstEnterRoomAnchorId
 * has to run before list loading starts, because randomAnchorList reads that id when it builds
 * each query.
 */
package com.veltaza.torrelia.ui.live.play;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.selrilio.ease_im_kit.common.bean.EaseUser;
import com.torrelia.publish_stream_kit.room.entity.RtcToken;
import com.veltaza.library.common.Session;
import com.veltaza.library.interceptor.chain.RequestHeaderChain;
import com.veltaza.library.net.Constants;
import com.veltaza.library.net.HttpHelper;
import com.veltaza.library.net.callback.CallbackAdapter;
import com.veltaza.library.net.callback.HttpCallBack;
import com.veltaza.library.net.callback.HttpEmptyCallBack;
import com.veltaza.library.util.ConstantUtil;
import com.veltaza.torrelia.ui.live.dialog.bean.AnchorFanClubInfo;
import com.veltaza.module_common.base.BasePresenter;
import com.veltaza.module_common.network.api.TorreLiaApi;
import com.veltaza.module_common.ui.mvp.modle.DoGetMyWalletModel;
import com.veltaza.module_common.ui.mvp.modle.GiftEntity;
import com.veltaza.module_common.ui.mvp.modle.GiftListBean;
import com.veltaza.module_common.ui.mvp.modle.IsFollowBean;
import com.veltaza.module_common.ui.mvp.modle.LivePayBean;
import com.veltaza.module_common.ui.mvp.modle.LivePayTime;
import com.veltaza.module_common.ui.mvp.modle.LiveRoomBean;
import com.veltaza.module_common.ui.mvp.modle.MemberInfoBean;
import com.veltaza.module_common.ui.mvp.modle.NewLiveListBean;
import com.veltaza.module_common.ui.mvp.modle.RoomNewInfoBean;
import com.veltaza.module_common.ui.mvp.modle.RoomStatusBean;
import com.veltaza.module_live.activity.newlive.model.PkDataBean;
import com.veltaza.module_live.model.LianMaiBean;
import com.veltaza.module_live.model.LiveRoomData;
import com.veltaza.module_live.model.LiveVirtualPeopleConifg;
import com.veltaza.module_live.mvp.entity.LiveGoodsInfoEntity;
import com.veltaza.module_live.mvp.entity.LiveRedPacketEntity;
import com.veltaza.module_live.mvp.entity.LiveTypeInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Every method here returns void and works asynchronously, so results reach the screen only
 * through LivePlayContract.View callbacks. In those callbacks, each call into the view follows a
 * null check of mContractView, so a response that arrives with no view attached is dropped.
 */
public class LivePlayPresenter extends BasePresenter<LivePlayContract.View> implements LivePlayContract.Presenter {
    /**
     * getLiveList matches these category codes to choose the endpoint and query. getLiveRoom only
     * compares its dataType against TYPE_RECOMMOND_RANDOM. In getLiveList, a value outside 1 to 6
     * matches no branch.
     */
    public static final int TYPE_FOLLOW = 1;//关注
    public static final int TYPE_RECOMMOND = 2;//推荐
    public static final int TYPE_SHOP = 3;//商城
    public static final int TYPE_NORMAL = 4;//聊天分类
    public static final int TYPE_RECOMMOND_RANDOM = 5;//推荐列表随机滑动
    public static final int TYPE_RECOMMOND_ART = 6;//青少年美术
    /**
     * Sent as the limit of each list request built by getLiveList and randomAnchorList.
     */
    public static final int PAGE_SIZE = 20;
    /**
     * Sent as currentAnchorId on every random-list request. It stays null until the setter runs.
     */
    private String firstEnterRoomAnchorId;
    /**
     * One-based page counter shared by all list categories and by randomAnchorList. Refresh sets
     * it to 1, load-more increments it before the request goes out, and rollBackPage undoes a
     * failed increment.
     */
    private int page = 1;
    /**
     * Last wallet sum returned by getWalletCount. It is null until that request has succeeded
     * once, and each later success overwrites it.
     */
    DoGetMyWalletModel myWalletModel;

    /**
     * Starts true. The first randomAnchorList call that sends true clears it, and any random-list
     * success clears it again. Nothing in this class sets it back to true, so only the first
     * random request issued through getLiveList is marked as coming from the recommend list.
     */
    private boolean isFromRecommendLiveListFlag = true; // 从推荐页推过来的标志

    /**
     * Injection constructor with no arguments. A new instance starts at page 1 with the recommend
     * flag set and no anchor id.
     */
    @Inject
    LivePlayPresenter() {
    }

    /**
     * 设置第一个进入房间的 主播id 注意：在展示列表数据前就需要设置
     */
    public void setFirstEnterRoomAnchorId(String firstEnterRoomAnchorId) {
        this.firstEnterRoomAnchorId = firstEnterRoomAnchorId;
    }

    /**
     * Resets paging to the first page before loading. Success callbacks report the page that each
     * request asked for.
     */
    public void refreshLiveList(int liveCategoryId, String typeId) {
        page = 1;
        getLiveList(liveCategoryId, typeId);
    }

    /**
     * Advances page before requesting, so a failure has to be undone by rollBackPage. For example,
     * page 2 becomes 3, the request for 3 fails, and page returns to 2.
     */
    public void loadMoreLiveList(int liveCategoryId, String typeId) {
        page++;
        getLiveList(liveCategoryId, typeId);
    }

    /**
     * Undoes a load-more increment after a failed request. This happens only when nothing has
     * moved page since that request was sent, and when the failed page isn't the first. Example:
     * page is 4 when the request for 4 fails, so it drops to 3. If a refresh had set page to 1 in
     * the meantime, page differs from 4 and stays at 1. A failed request for page 1 never lowers
     * the counter to 0.
     */
    private void rollBackPage(int requestPage) {
        if (page == requestPage && requestPage > 1) page--;
    }

    @Override
    public void getRoomInfo(String roomId) {
        Map<String, String> map = new HashMap<>();
        map.put("roomId", roomId);
        // The roomId is passed back with the result so the view can match a response to the room
        // it asked about. On failure the server message is toasted and the view gets no callback.
        HttpHelper.get(TorreLiaApi.GET_ROOM_INFO, map, composer, new HttpCallBack<RoomNewInfoBean>() {
            @Override
            public void success(String code, String msg, RoomNewInfoBean LiveRoomInfoEntity) {
                if (mContractView == null) return;
                mContractView.getRoomInfoCallBack(LiveRoomInfoEntity, roomId);
            }

            @Override
            public void error(String code, String msg) {
                if (mContractView == null) return;
                ToastUtils.showShort(msg);
            }

            @Override
            public void complete(String code, String msg, RoomNewInfoBean liveRoomInfoEntity) {
            }
        });
    }

    @Override
    public void getRoomStatus(String roomId) {
        Map<String, String> map = new HashMap<>();
        map.put("roomId", roomId);
        // Same pattern as getRoomInfo: the view receives the status together with the roomId it
        // was requested for, and errors only toast.
        HttpHelper.get(TorreLiaApi.GET_ROOM_STATUS, map, composer, new HttpCallBack<RoomStatusBean>() {
            @Override
            public void success(String code, String msg, RoomStatusBean roomStatusBean) {
                if (mContractView == null) return;
                mContractView.getRoomStatusCallBack(roomStatusBean, roomId);
            }

            @Override
            public void error(String code, String msg) {
                if (mContractView == null) return;
                ToastUtils.showShort(msg);
            }

            @Override
            public void complete(String code, String msg, RoomStatusBean liveRoomInfoEntity) {
            }
        });
    }

    @Override
    public void getLiveRoom(String anchorMemberId, int dataType) {
        Map<String, String> map = new HashMap<>();
        map.put("anchorMemberId", anchorMemberId);
        // anchorMemberId is echoed to whichever view callback is chosen below, so the view can
        // tell apart responses for different anchors.
        HttpHelper.get(TorreLiaApi.GET_LIVE_ROOM, map, composer, new HttpCallBack<LiveRoomBean>() {
            @Override
            public void success(String code, String msg, LiveRoomBean liveRoomBean) {
                if (mContractView == null) return;
                // Only the random-slide flow gets the separate callback; every other dataType goes
                // to getLiveRoomCallBack.
                if (dataType == TYPE_RECOMMOND_RANDOM) {
                    mContractView.getLiveRoomRandomCallBack(liveRoomBean, anchorMemberId);
                } else {
                    mContractView.getLiveRoomCallBack(liveRoomBean, anchorMemberId);
                }

            }

            @Override
            public void error(String code, String msg) {
                if (mContractView == null) return;
                ToastUtils.showShort(msg);
            }

            @Override
            public void complete(String code, String msg, LiveRoomBean liveRoomInfoEntity) {
            }
        });
    }

    /**
     * 是否已支付，是否可以置灰按钮
     */
    @Override
    public void getMemberPayRoomParam(String roomId) {
        Map<String, String> map = new HashMap<>();
        map.put("roomId", roomId);
        // This path always gives the view false as the second argument.
        HttpHelper.get(TorreLiaApi.GET_MEMBERPAYROOMPARAM, map, composer, new HttpCallBack<LivePayBean>() {
            @Override
            public void success(String code, String msg, LivePayBean liveRoomBean) {
                if (mContractView == null) return;
                mContractView.getMemberPayRoomParam(liveRoomBean, false);
            }

            @Override
            public void error(String code, String msg) {
                if (mContractView == null) return;
                ToastUtils.showShort(msg);
            }

            @Override
            public void complete(String code, String msg, LivePayBean liveRoomInfoEntity) {
            }
        });
    }

    /**
     * 判断付费直播是否到期  到期提醒
     */
    @Override
    public void setPayRoomTryTime(String endTime, String payDataType, String roomId) {
        Map<String, String> map = new HashMap<>();
        map.put("endTime", endTime);
        // payDataType goes to the server under the key incr, not under its own name.
        map.put("incr", payDataType);
        map.put("roomId", roomId);
        HttpHelper.post(TorreLiaApi.GET_SETPAYROOMTRYTIME, map, composer, new HttpCallBack<LivePayTime>() {
            @Override
            public void success(String code, String msg, LivePayTime livePayTime) {
                // A null body returns early here, so the view gets no callback for it.
                if (mContractView == null || livePayTime == null) return;
                mContractView.setPayRoomTryTime(livePayTime);
            }

            @Override
            public void error(String code, String msg) {
                if (mContractView == null) return;
                ToastUtils.showShort(msg);
            }

            @Override
            public void complete(String code, String msg, LivePayTime isFollow) {
            }
        });
    }

    /**
     * 确定购买
     *
     * @param payPwd 支付密码
     */
    @Override
    public void buyRecordBuy(String payPwd, String roomId) {
        Map<String, String> map = new HashMap<>();
        // The password is sent as an HMAC-MD5 hex string. Its message is the MD5 hex of payPwd and
        // its key is RequestHeaderChain.nonce as read at call time, so the same password gives a
        // different value whenever that nonce differs. The plain password never goes into the map.
        map.put("payPwd", EncryptUtils.encryptHmacMD5ToString(EncryptUtils.encryptMD5ToString(payPwd), RequestHeaderChain.nonce));
        map.put("roomId", roomId);
        // Every purchase made through this method sends buyOnRoom as 1.
        map.put("buyOnRoom", "1");
        HttpHelper.post(TorreLiaApi.RECORDBUY, map, composer, new HttpCallBack<String>() {
            @Override
            public void success(String code, String msg, String livePayTime) {
                if (mContractView == null) return;
                // Only the fact of success reaches the view; the string body is not used.
                mContractView.buyRecordBuySuccess();
            }

            @Override
            public void error(String code, String msg) {
                if (mContractView == null) return;
                ToastUtils.showShort(msg);
            }

            @Override
            public void complete(String code, String msg, String isFollow) {
            }
        });
    }

    @Override
    public void getIsFollow(String memberId) {
        Map<String, String> map = new HashMap<>();
        map.put("memberId", memberId);
        HttpHelper.post(TorreLiaApi.LIVE_IS_FOLLOW, map, composer, new HttpCallBack<IsFollowBean>() {
            @Override
            public void success(String code, String msg, IsFollowBean isFollow) {
                // Only the flag from IsFollowBean is passed on, together with the memberId that
                // was asked about. A null bean produces no callback.
                if (mContractView == null || isFollow == null) return;
                mContractView.getIsFollowCallBack(isFollow.getIsFollow(), memberId);
            }

            @Override
            public void error(String code, String msg) {
                if (mContractView == null) return;
                ToastUtils.showShort(msg);
            }

            @Override
            public void complete(String code, String msg, IsFollowBean isFollow) {
            }
        });
    }

    @Override
    public void setFollow(String memberId, String roomId) {
        Map<String, String> map = new HashMap<>();
        map.put("memberId", memberId);
        // isFollow is always 1, so this method can only follow, never unfollow.
        map.put("isFollow", "1");
        map.put("roomId", roomId);
        // Passes null in place of composer, and the error callback is empty. A failed follow
        // therefore gives the user no message and the view no callback.
        HttpHelper.post(TorreLiaApi.POST_LIVE_SET_FOLLOW, map, null, new HttpCallBack<Object>() {
            @Override
            public void success(String code, String msg, Object o) {
                if (mContractView == null) return;
                mContractView.setFollowCallBack(memberId);
            }

            @Override
            public void error(String code, String msg) {

            }

            @Override
            public void complete(String code, String msg, Object o) {
            }
        });
    }

    @Override
    public void getGoodList(String roomId) {
        Map<String, String> map = new HashMap<>();
        map.put("roomId", roomId);
        // Always asks for the first page of at most 10 goods. Nothing here requests later pages.
        map.put("page", "1");
        map.put("limit", "10");
        HttpHelper.get(TorreLiaApi.GET_GOODS_LIST, map, composer, new HttpCallBack<LiveGoodsInfoEntity>() {
            @Override
            public void success(String code, String msg, LiveGoodsInfoEntity liveGoodsInfoEntity) {
                if (mContractView == null) return;
                mContractView.getGoodListCallBack(liveGoodsInfoEntity, roomId);
            }

            @Override
            public void error(String code, String msg) {
                if (mContractView == null) return;
            }

            @Override
            public void complete(String code, String msg, LiveGoodsInfoEntity liveGoodsInfoEntity) {
            }
        });
    }

    @Override
    public void getGiftList() {
        // The URL is built from Constants.HTTP_BASE_URL, not from a TorreLiaApi constant, and no
        // query parameters are sent.
        HttpHelper.get(Constants.HTTP_BASE_URL + "webcast/open-app/gift/getAllList", composer, new HttpCallBack<GiftListBean>() {
            @Override
            public void success(String code, String msg, GiftListBean giftBeanList) {
                if (mContractView == null) return;
                // 合并普通礼物列表和粉丝团专属礼物列表
                List<GiftEntity> giftEntities = new ArrayList<>();
                // Regular gifts come first and fan-club gifts follow. With 3 regular and 2
                // fan-club gifts, the view gets 5 entries, with the fan-club ones at indexes 3 and
                // 4.
                giftEntities.addAll(giftBeanList.getRegularGiftList());
                giftEntities.addAll(giftBeanList.getFanClubGiftList());
                mContractView.getGiftListCallBack(giftEntities);
            }

            @Override
            public void error(String code, String msg) {
                if (mContractView == null) return;
            }

            @Override
            public void complete(String code, String msg, GiftListBean giftBeanList) {

            }
        });
    }

    @Override
    public void querryMemberInfo(String memberId, boolean isRank) {
        Map<String, String> map = new HashMap<>();
        map.put("memberId", memberId);
        HttpHelper.get(TorreLiaApi.GET_MEMBER_INFO, map, composer, new HttpCallBack<MemberInfoBean>() {
            @Override
            public void success(String code, String msg, MemberInfoBean memberInfoBean) {
                if (mContractView == null) return;
                // isRank is never sent to the server. It is only handed back so the view can tell
                // which kind of lookup this result answers.
                mContractView.querryMemberInfoCallBack(memberInfoBean, isRank);
            }

            @Override
            public void error(String code, String msg) {
                if (mContractView == null) return;
                ToastUtils.showShort(msg);
            }

            @Override
            public void complete(String code, String msg, MemberInfoBean liveUserInfoEntity) {
            }
        });
    }

    @Override
    public void getRoomMemberRankingList(String roomId, int page, int limit) {
    }

    @Override
    public void getNextRedPacket(String roomId) {
        Map<String, String> map = new HashMap<>();
        map.put("roomId", roomId);
        // Unlike most requests here, the roomId goes as a JSON string built by fastjson, posted to
        // a relative path, and not as query or form fields.
        HttpHelper.postJson("social/app/RedEnvelopes/liveList", JSON.toJSONString(map), composer, new CallbackAdapter<List<LiveRedPacketEntity>>() {
            @Override
            public void success(String code, String msg, List<LiveRedPacketEntity> liveRedPacketInfoEntity) {
                if (mContractView == null) return;
                // getResult() gives access to the whole response. Its timestamp is passed to the
                // view together with the list and the roomId, and failures are ignored.
                mContractView.getNextRedPacketCallBack(getResult().getTimestamp(), liveRedPacketInfoEntity, roomId);
            }

            @Override
            public void error(String code, String msg) {
            }

            @Override
            public void complete(String code, String msg, List<LiveRedPacketEntity> liveRedPacketInfoEntity) {

            }
        });
    }

    @Override
    public void getWatchDurationConfig() {
        // Sends an empty parameter map. The Integer result goes to the view unchanged, and
        // failures are ignored.
        HttpHelper.get(TorreLiaApi.GET_WATCH_DURATION_CONFIG, new HashMap<>(), composer, new HttpCallBack<Integer>() {
            @Override
            public void success(String code, String msg, Integer sec) {
                if (mContractView == null) return;
                mContractView.getWatchDurationConfigCallBack(sec);
            }

            @Override
            public void error(String code, String msg) {
            }

            @Override
            public void complete(String code, String msg, Integer sec) {
            }
        });
    }

    @Override
    public void postWatchDuration(long beginTime, long endTime, long roomId, String memberId) {
        Map<String, String> map = new HashMap<>();
        // The numeric values are sent as decimal strings, and memberId goes under the key
        // authorMemberId. Every callback is empty, so this report is fire-and-forget.
        map.put("beginTime", String.valueOf(beginTime));
        map.put("endTime", String.valueOf(endTime));
        map.put("roomId", String.valueOf(roomId));
        map.put("authorMemberId", memberId);
        HttpHelper.post(TorreLiaApi.POST_WATCH_DURATION, map, composer, new HttpEmptyCallBack() {
            @Override
            public void success(String code, String msg, Object o) {

            }

            @Override
            public void error(String code, String msg) {
            }

            @Override
            public void complete(String code, String msg, Object o) {
            }
        });
    }

    /**
     * Posts the room entry. The body is typed as PkDataBean, but all callbacks are empty, so
     * nothing reaches the view.
     */
    public void getEnterRoom(String roomId) {
        Map<String, String> map = new HashMap<>();
        map.put("roomId", roomId);
        HttpHelper.post(TorreLiaApi.ENTER_ROOM, map, composer, new HttpCallBack<PkDataBean>() {
            @Override
            public void success(String code, String msg, PkDataBean pkDataBean) {

            }

            @Override
            public void error(String code, String msg) {

            }

            @Override
            public void complete(String code, String msg, PkDataBean pkDataBean) {

            }
        });
    }

    @Override
    public void getPKData(String roomId) {
        Map<String, String> map = new HashMap<>();
        map.put("roomId", roomId);
        // Errors are ignored, so the view hears only about a successful PK lookup, with the roomId
        // echoed.
        HttpHelper.get(TorreLiaApi.PK_DETAIL, map, composer, new HttpCallBack<PkDataBean>() {
            @Override
            public void success(String code, String msg, PkDataBean pkDataBean) {
                if (mContractView == null) return;
                mContractView.getPKDataCallBack(pkDataBean, roomId);
            }

            @Override
            public void error(String code, String msg) {

            }

            @Override
            public void complete(String code, String msg, PkDataBean pkDataBean) {

            }
        });
    }

    @Override
    public void getLiveSeats(String roomId) {
        Map<String, String> map = new HashMap<>();
        map.put("roomId", roomId);
        // Unlike most requests here, this GET passes no composer argument. Failures are ignored.
        HttpHelper.get(TorreLiaApi.LIST_CONNECTING, map, new HttpCallBack<List<LianMaiBean>>() {
            @Override
            public void success(String code, String msg, List<LianMaiBean> beans) {
                if (mContractView == null) return;
                mContractView.getLiveSeatsCallBack(beans, roomId);
            }

            @Override
            public void error(String code, String msg) {

            }

            @Override
            public void complete(String code, String msg, List<LianMaiBean> beans) {

            }
        });
    }

    @Override
    public void getLiveToken(String memberId, boolean needLogin) {
        Map<String, String> map = new HashMap<>();
        map.put("memberId", memberId);
        // Posted without a composer argument.
        HttpHelper.post(TorreLiaApi.GET_LIVE_TOKEN, map, new HttpCallBack<RtcToken>() {

            @Override
            public void success(String code, String msg, RtcToken rtcToken) {
                // The token is cached in SPUtils under three keys, each prefixed with memberId and
                // an underscore: the whole token as JSON, the token string, and its expire time.
                // These writes happen before the view check, so the cache is updated even when no
                // view is attached.
                String rtcJson = GsonUtils.toJson(rtcToken);
                SPUtils.getInstance().put(memberId + "_" + ConstantUtil.RTC_JSON, rtcJson);
                SPUtils.getInstance().put(memberId + "_" + ConstantUtil.RTC_TOKEN, rtcToken.getToken());
                SPUtils.getInstance().put(memberId + "_" + ConstantUtil.RTC_EXPIRE_TIME, rtcToken.getExpireTime());
                if (mContractView == null) return;
                // needLogin is not sent to the server; it is only echoed to the view.
                mContractView.getLiveTokenCallBack(rtcToken, needLogin);
            }

            @Override
            public void error(String code, String msg) {
                // The fixed long toast and the error log run without checking mContractView, so
                // they happen even when no view is attached.
                ToastUtils.showLong("重新获取LiveToken失败，请退出直播间再进试试");
                Log.e("", "getLiveToken error code: " + code + " msg: " + msg);
            }

            @Override
            public void complete(String code, String msg, RtcToken token) {

            }
        });
    }

    @Override
    public void applyRoomVoice(String roomId) {
        Map<String, String> map = new HashMap<>();
        map.put("roomId", roomId);

        // On success, roomId is echoed to the view; on failure, the server message is toasted.
        HttpHelper.post(TorreLiaApi.APPLY_ROOM_VOICE, map, composer, new HttpEmptyCallBack() {
            @Override
            public void success(String code, String msg, Object o) {
                if (mContractView == null) return;
                mContractView.applyRoomVoiceCallBack(roomId);
            }

            @Override
            public void error(String code, String msg) {
                if (mContractView == null) return;
                ToastUtils.showShort(msg);
            }

            @Override
            public void complete(String code, String msg, Object o) {
            }

        });
    }

    @Override
    public void cancelRoomVoice(String roomId) {
        Map<String, String> map = new HashMap<>();
        map.put("roomId", roomId);
        // Failures end with no toast and no callback here, unlike applyRoomVoice, which toasts
        // them.
        HttpHelper.post(TorreLiaApi.CANCEL_ROOM_VOICE, map, composer, new HttpEmptyCallBack() {
            @Override
            public void success(String code, String msg, Object o) {
                if (mContractView == null) return;
                mContractView.cancelRoomVoiceCallBack(roomId);
            }

            @Override
            public void error(String code, String msg) {
                if (mContractView == null) return;
            }

            @Override
            public void complete(String code, String msg, Object o) {
            }

        });
    }

    @Override
    public void closeRoomVoice(String roomId) {
        Map<String, String> map = new HashMap<>();
        map.put("roomId", roomId);
        // Uses the SEAT_CLOSE endpoint. Success is reported through closeRoomVoiceCallBack with
        // the same roomId, and failures are silent.
        HttpHelper.post(TorreLiaApi.SEAT_CLOSE, map, composer, new HttpEmptyCallBack() {
            @Override
            public void success(String code, String msg, Object o) {
                if (mContractView == null) return;
                mContractView.closeRoomVoiceCallBack(roomId);
            }

            @Override
            public void error(String code, String msg) {
                if (mContractView == null) return;
            }

            @Override
            public void complete(String code, String msg, Object o) {
            }

        });
    }

    @Override
    public void connectSuccess(String roomId) {
        Map<String, String> map = new HashMap<>();
        map.put("roomId", roomId);

        // Reports a completed connection to the server. Only success reaches the view.
        HttpHelper.post(TorreLiaApi.CONNECT_SUCCESS, map, composer, new HttpEmptyCallBack() {
            @Override
            public void success(String code, String msg, Object o) {
                if (mContractView == null) return;
                mContractView.connectSuccessCallBack(roomId);
            }

            @Override
            public void error(String code, String msg) {
                if (mContractView == null) return;
            }

            @Override
            public void complete(String code, String msg, Object o) {
            }
        });
    }

    @Override
    public void checkTxt(String businessKey, String txt, List<EaseUser> list) {
        Map<String, Object> map = new HashMap<>();
        map.put("businessKey", businessKey);
        map.put("content", txt);
        // The Object-valued map is handed to postJson as it is, unlike getNextRedPacket, which
        // serializes its map to a string first.
        HttpHelper.postJson(TorreLiaApi.CHECK_TXT, map, composer, new HttpEmptyCallBack() {
            @Override
            public void success(String code, String msg, Object o) {
                if (mContractView == null) return;
                // Success hands the original text and user list back so the view can go on with
                // them. A rejection instead goes to checkTxtCallBackError with the server message,
                // not to a toast.
                mContractView.checkTxtCallBack(txt, list);
            }

            @Override
            public void error(String code, String msg) {
                if (mContractView == null) return;
                mContractView.checkTxtCallBackError(msg);
            }

            @Override
            public void complete(String code, String msg, Object o) {
            }

        });


    }

    public void getWalletCount() {
        HashMap<String, String> map = new HashMap<>();
        // Reads memberId straight from the session, with no fallback to 0 as in getLiveList.
        map.put("memberId", Session.INSTANCE.getLoginResult().memberId);
        // The current time in milliseconds is sent as timestamp, so each call produces a different
        // query.
        map.put("timestamp", String.valueOf(System.currentTimeMillis()));
        map.put("needToday", "0");
        // Passes null for composer and a full URL built from Constants.HTTP_BASE_URL. The result
        // only updates myWalletModel and never reaches the view, and errors are ignored.
        HttpHelper.get(Constants.HTTP_BASE_URL + "member/app/tMemberPeas/getSum", map, null, new CallbackAdapter<DoGetMyWalletModel>() {
            @Override
            public void onSuccess(DoGetMyWalletModel doGetMyWalletModel) {
                myWalletModel = doGetMyWalletModel;
            }

            @Override
            public void onError(String code, int status, String message) {

            }

            @Override
            public void complete(String code, String msg, DoGetMyWalletModel doGetMyWalletModel) {
                super.complete(code, msg, doGetMyWalletModel);

            }
        });
    }


    /**
     * 上传看vip是否试听完毕
     *
     * @param roomId   房间号
     */
    public void setVipTryLookData(String dataType, String roomId) {
        Map<String, String> map = new HashMap<>();
        map.put("roomId", roomId);
        map.put("dataType", dataType);
        // dataType is sent under its own name. Success does nothing, and only a failure is shown,
        // as a short toast.
        HttpHelper.post(TorreLiaApi.SETVIPTRYLOOKDATA, map, composer, new HttpCallBack<String>() {
            @Override
            public void success(String code, String msg, String livePayTime) {

            }

            @Override
            public void error(String code, String msg) {
                if (mContractView == null) return;
                ToastUtils.showShort(msg);
            }

            @Override
            public void complete(String code, String msg, String isFollow) {
            }
        });
    }

    public void getLivingRoomIds() {
        // Takes no parameters, and the list of ids goes to the view unchanged.
        HttpHelper.get(TorreLiaApi.GET_LIVING_ROOM_IDS, composer, new HttpCallBack<List<Long>>() {
            @Override
            public void success(String code, String msg, List<Long> livingRoomIds) {
                if (mContractView != null)
                    mContractView.getLivingRoomIdsCallBack(livingRoomIds);
            }

            @Override
            public void error(String code, String msg) {
                if (mContractView == null) return;
                ToastUtils.showShort(msg);
            }

            @Override
            public void complete(String code, String msg, List<Long> livingRoomIds) {
            }
        });
    }

    @Override
    public void getChatRoomInfo(String chatRoomId) {
        Map<String, String> map = new HashMap<>();
        map.put("chatRoomId", chatRoomId);
        // Only onSuccess is overridden, so failures are left to CallbackAdapter. A null audience
        // count is dropped without a callback.
        HttpHelper.get(TorreLiaApi.GET_CHAT_ROOM_INFO, map, composer, new CallbackAdapter<Integer>() {
            @Override
            public void onSuccess(Integer audienceNum) {
                if (mContractView == null || audienceNum == null) return;
                mContractView.getChatRoomInfoCallBack(chatRoomId, audienceNum);
            }
        });
    }

    @Override
    public void getAnchorFanClubInfo(String anchorMemberId) {
        Map<String, String> map = new HashMap<>();
        map.put("anchorMemberId", anchorMemberId);
        // Posted rather than fetched with GET. A null result is dropped, and errors are left to
        // CallbackAdapter.
        HttpHelper.post(TorreLiaApi.GET_ANCHOR_FAN_CLUB_INFO_BY_LIVE, map, composer, new CallbackAdapter<AnchorFanClubInfo>() {
            @Override
            public void onSuccess(AnchorFanClubInfo anchorFanClubInfo) {
                if (mContractView == null || anchorFanClubInfo == null) return;
                mContractView.getAnchorFanClubInfoCallBack(anchorFanClubInfo);
            }
        });
    }

    @Override
    public void getLiveVirtualPeopleSwitch(String memberId) {
        // Runs two requests in sequence. The switch config goes to the view first. The second
        // request starts only after that first success, and only if the view is still attached.
        // Its values update the same conifg object, which is then sent to the view a second time.
        // memberId is used only by the second request.
        HttpHelper.get("admin/open-app/sysParam/getLiveVirtualPeopleSwitch", new HashMap(), composer, new CallbackAdapter<LiveVirtualPeopleConifg>() {
            @Override
            public void onSuccess(LiveVirtualPeopleConifg conifg) {
                if (mContractView == null) return;
                mContractView.getLiveVirtualPeopleSwitchCallBack(conifg);
                HashMap<String, String> map = new HashMap<>();
                map.put("memberId", memberId);
                HttpHelper.get("admin/open-app/sysParam/getLivingVirtualPeopleNumCfg", map, composer, new CallbackAdapter<String>() {
                    @Override
                    public void onSuccess(String message) {
                        // An empty message leaves conifg as it was, and the view gets no second
                        // callback.
                        if (!StringUtils.isEmpty(message)) {
                            // The message is split on underscores and read by position: part 0 is
                            // the switch case, part 2 the doorsill, part 3 the rate, and part 1 is
                            // not read. For example, 1_x_50_0.5 gives switchCase 1, doorsill 50
                            // and rate 0.5. Fewer than four parts, or a part that doesn't parse as
                            // a number, makes this code throw.
                            String[] split = message.split("_");
                            conifg.setSwitchCase(Integer.parseInt(split[0]));
                            conifg.setDoorsill(Integer.parseInt(split[2]));
                            conifg.setRate(Float.parseFloat(split[3]));
                            // The null check comes after parsing, so conifg is updated even when
                            // the view has gone.
                            if (mContractView == null) return;
                            mContractView.getLiveVirtualPeopleSwitchCallBack(conifg);
                        }
                    }

                    @Override
                    public void error(String code, String msg) {
                        // A failure of the second request is only logged. The view keeps the
                        // config it got from the first callback.
                        LogUtils.e(msg);
                    }
                });
            }

            @Override
            public void error(String code, String msg) {
                // Only a failure of the first request reaches the view as an error callback.
                if (mContractView == null) return;
                mContractView.getLiveVirtualPeopleSwitchCallBackError();
            }
        });
    }

    @Override
    public void getAudioInfo(String chatRoomId) {
        Map<String, String> map = new HashMap<>();
        map.put("chatRoomId", chatRoomId);
        // chatRoomId is echoed with the result, and errors are left to CallbackAdapter.
        HttpHelper.get(TorreLiaApi.QUERY_LIVE_IS_AUDIO_INFO, map, composer, new CallbackAdapter<LiveTypeInfo>() {
            @Override
            public void onSuccess(LiveTypeInfo liveTypeInfo) {
                if (mContractView == null) return;
                mContractView.getAudioInfoCallBack(liveTypeInfo, chatRoomId);
            }
        });
    }

    @Override
    public void getLiveList(int category, String id) {
        Map<String, String> map = new HashMap<>();
        // requestPage captures page at send time. Callbacks therefore report, and roll back, the
        // page this request asked for, even if page changes before the response arrives.
        final int requestPage = page;
        map.put("page", page + "");
        map.put("limit", PAGE_SIZE + "");
        String memberId = null;
        // With no logged-in memberId, the value falls back to 0 for the branches that send it.
        // TYPE_FOLLOW sends no memberId, and TYPE_RECOMMOND_ART reads the session directly without
        // this fallback.
        if (TextUtils.isEmpty(Session.INSTANCE.getLoginResult().memberId)) {
            memberId = "0";
        } else {
            memberId = Session.INSTANCE.getLoginResult().memberId;
        }
        // Any category other than the six constants falls through every branch. No request is sent
        // and page keeps whatever value the caller left, including an increment from
        // loadMoreLiveList.
        if (category == TYPE_FOLLOW) {
            HttpHelper.get(TorreLiaApi.LIVE_QUERY_LIVE_FOLLOW, map, composer, new HttpCallBack<NewLiveListBean>() {
                @Override
                public void success(String code, String msg, NewLiveListBean newLiveListBean) {
                    if (mContractView == null) return;
                    mContractView.onLiveListCallback(requestPage, newLiveListBean);
                }

                @Override
                public void error(String code, String msg) {
                    rollBackPage(requestPage);
                    if (mContractView == null) return;
                    ToastUtils.showShort(msg);
                }

                @Override
                public void complete(String code, String msg, NewLiveListBean newLiveListBean) {
                }
            });
        } else if (category == TYPE_RECOMMOND) {
            // Recommend and shop use the same GET_RECOMMONED_LIST endpoint and differ only in
            // sourceType: 0 here and 1 in the shop branch.
            int sourceType = 0;//推荐(sourceType:0/推荐 1/商城)
            map.put("memberId", memberId);
            map.put("sourceType", sourceType + "");
            HttpHelper.get(TorreLiaApi.GET_RECOMMONED_LIST, map, composer, new HttpCallBack<NewLiveListBean>() {
                @Override
                public void success(String code, String msg, NewLiveListBean newLiveListBean) {
                    if (mContractView == null) return;
                    mContractView.onLiveListCallback(requestPage, newLiveListBean);
                }

                @Override
                public void error(String code, String msg) {
                    rollBackPage(requestPage);
                    if (mContractView == null) return;
                    ToastUtils.showShort(msg);
                }

                @Override
                public void complete(String code, String msg, NewLiveListBean newLiveListBean) {
                }
            });
        } else if (category == TYPE_RECOMMOND_RANDOM) {// 推荐列表随机滑动
            // Delegates to randomAnchorList with the shared flag. That method builds its own query
            // from the same page counter and reports through onRandomLiveListCallback instead of
            // onLiveListCallback.
            randomAnchorList(category, id, isFromRecommendLiveListFlag);
        } else if (category == TYPE_SHOP) {// 商城
            int sourceType = 1;
            map.put("sourceType", String.valueOf(sourceType));
            map.put("memberId", memberId);
            HttpHelper.get(TorreLiaApi.GET_RECOMMONED_LIST, map, composer, new HttpCallBack<NewLiveListBean>() {
                @Override
                public void success(String code, String msg, NewLiveListBean newLiveListBean) {
                    if (mContractView == null) return;
                    mContractView.onLiveListCallback(requestPage, newLiveListBean);
                }

                @Override
                public void error(String code, String msg) {
                    rollBackPage(requestPage);
                    if (mContractView == null) return;
                    ToastUtils.showShort(msg);
                }

                @Override
                public void complete(String code, String msg, NewLiveListBean newLiveListBean) {
                }
            });
        } else if (category == TYPE_NORMAL) {//其他按typeid请求
            // Only this branch sends id, as typeId. Every other branch ignores it, including the
            // random one, which passes it on unused.
            map.put("typeId", id + "");
            map.put("memberId", memberId);
            map.put("sourceType", "0");
            HttpHelper.get(TorreLiaApi.LIVE_QUERY_CLASSIFY_SOCIAL_LIST, map, composer, new HttpCallBack<NewLiveListBean>() {
                @Override
                public void success(String code, String msg, NewLiveListBean newLiveListBean) {
                    if (mContractView == null) return;
                    mContractView.onLiveListCallback(requestPage, newLiveListBean);
                }

                @Override
                public void error(String code, String msg) {
                    rollBackPage(requestPage);
                    if (mContractView == null) return;
                    ToastUtils.showShort(msg);
                }

                @Override
                public void complete(String code, String msg, NewLiveListBean newLiveListBean) {
                }
            });
        } else if (category == TYPE_RECOMMOND_ART) {//青少年美术
            // Uses the raw session memberId with no fallback to 0, and a different endpoint from
            // the other recommend branches. It also sends no sourceType.
            map.put("memberId", Session.INSTANCE.getLoginResult().memberId);
            HttpHelper.get(TorreLiaApi.GET_RECOMMONED_NEW_LIST, map, composer, new CallbackAdapter<NewLiveListBean>() {
                @Override
                public void onSuccess(NewLiveListBean liveListBean) {
                    if (mContractView == null) return;
                    mContractView.onLiveListCallback(requestPage, liveListBean);
                }

                @Override
                public void onError(String code, int status, String msg) {
                    rollBackPage(requestPage);
                    if (mContractView == null) return;
                    ToastUtils.showShort(msg);
                }

                @Override
                public void complete(String code, String msg, NewLiveListBean liveListBean) {
                    // Only this branch dismisses the loading state, and it does so in complete
                    // rather than in onSuccess or onError.
                    if (mContractView == null) return;
                    mContractView.dismissLoading();
                }
            });


        }

    }

    @Override
    public void randomAnchorList(int category, String id, boolean isFromRecommendLiveList) {
        Map<String, String> map = new HashMap<>();
        final int requestPage = page;
        map.put("page", page + "");
        map.put("limit", PAGE_SIZE + "");
        String memberId = null;
        if (TextUtils.isEmpty(Session.INSTANCE.getLoginResult().memberId)) {
            memberId = "0";
        } else {
            memberId = Session.INSTANCE.getLoginResult().memberId;
        }
        int sourceType = 0;//推荐(sourceType:0/推荐 1/商城)
        map.put("memberId", memberId);
        map.put("sourceType", sourceType + "");
        // The anchor id set through setFirstEnterRoomAnchorId goes out on every random-list page,
        // not just the first.
        map.put("currentAnchorId", firstEnterRoomAnchorId);
        // Both branches send the flag as the text true or false. The true branch also clears
        // isFromRecommendLiveListFlag right away, before any response, so a second call made while
        // the first is in flight already sends false.
        if (isFromRecommendLiveList) {
            map.put("isFromRecommendLiveList", isFromRecommendLiveList + "");

            isFromRecommendLiveListFlag = false;
        } else {
            map.put("isFromRecommendLiveList", isFromRecommendLiveList + "");
        }
        HttpHelper.get(TorreLiaApi.GET_RECOMMONED_LIST_RANDOM, map, composer, new HttpCallBack<NewLiveListBean>() {
            @Override
            public void success(String code, String msg, NewLiveListBean newLiveListBean) {
                if (mContractView == null) return;
                // Cleared again on success. This matters when a caller outside getLiveList passed
                // false while the field was still true.
                isFromRecommendLiveListFlag = false;
                mContractView.onRandomLiveListCallback(requestPage, newLiveListBean);
            }

            @Override
            public void error(String code, String msg) {
                // Failure rolls back page as the other list categories do, but leaves the flag as
                // it was set above.
                rollBackPage(requestPage);
                if (mContractView == null) return;
                ToastUtils.showShort(msg);
            }

            @Override
            public void complete(String code, String msg, NewLiveListBean newLiveListBean) {
            }
        });
    }

    /**
     * 是否触发满意度调查
     */
    @Override
    public void checksatisfaction(String anchorMemberId) {
        Map<String, String> map = new HashMap<>();
        map.put("anchorMemberId", anchorMemberId);
        // The Boolean is passed to the view unchanged, and failures toast the server message.
        HttpHelper.get(TorreLiaApi.LIVEROOM_CHECK_SATISFACTION, map, composer, new HttpCallBack<Boolean>() {
            @Override
            public void success(String code, String msg, Boolean data) {
                if (mContractView == null) return;
                mContractView.onCheckSatisfaction(data);
            }

            @Override
            public void error(String code, String msg) {
                if (mContractView == null) return;
                ToastUtils.showShort(msg);
            }

            @Override
            public void complete(String code, String msg, Boolean data) {
            }
        });
    }

    /**
     * 触发满意度调查时长
     */
    @Override
    public void getSurveyTriggerTime() {
        // Sends an empty map. The trigger time goes to the view unchanged, and errors are ignored.
        HttpHelper.get(TorreLiaApi.LIVEROOM_SURVEY_TRIGGER_TIME, new HashMap<>(), composer, new HttpCallBack<Integer>() {
            @Override
            public void success(String code, String msg, Integer sec) {
                if (mContractView == null) return;
                mContractView.onSurveyTriggerTime(sec);
            }

            @Override
            public void error(String code, String msg) {
            }

            @Override
            public void complete(String code, String msg, Integer sec) {
            }
        });

    }

    /**
     * 满意度调查
     *
     * @param anchorMemberId 主播id
     */
    @Override
    public void satisfactionSurvey(String anchorMemberId, String satisfaction) {
        Map<String, String> map = new HashMap<>();
        map.put("anchorMemberId", anchorMemberId);
        map.put("satisfaction", satisfaction);
        // The satisfaction text is posted as given. Success carries no data to the view, and
        // failures toast the server message.
        HttpHelper.post(TorreLiaApi.LIVEROOM_SATISFACTION_SURVEY, map, composer, new HttpCallBack<Object>() {
            @Override
            public void success(String code, String msg, Object o) {
                if (mContractView == null) return;
                mContractView.onSatisfactionSurvey();
            }

            @Override
            public void error(String code, String msg) {
                if (mContractView == null) return;
                ToastUtils.showShort(msg);
            }

            @Override
            public void complete(String code, String msg, Object o) {
            }
        });
    }

    @Override
    public void getRoomData(String roomId) {
        Map<String, String> map = new HashMap<>();
        map.put("roomId", roomId);
        // The roomId is echoed with the room data so the view can match the response, and failures
        // toast the server message.
        HttpHelper.get(TorreLiaApi.ROOM_DATA, map, composer, new HttpCallBack<LiveRoomData>() {
            @Override
            public void success(String code, String msg, LiveRoomData roomData) {
                if (mContractView == null) return;
                mContractView.getRoomDataCallBack(roomData, roomId);
            }

            @Override
            public void error(String code, String msg) {
                if (mContractView == null) return;
                ToastUtils.showShort(msg);
            }

            @Override
            public void complete(String code, String msg, LiveRoomData roomData) {
            }
        });
    }

    /**
     * 上报直播间观看人数
     */
    @Override
    public void setRoomLookNum(String roomId) {
        Map<String, String> map = new HashMap<>();
        map.put("roomId", roomId);

        // Sent without a composer argument, and every callback is empty, so the report is
        // fire-and-forget.
        HttpHelper.post(TorreLiaApi.SET_ROOM_LOOK_NUM, map, new HttpEmptyCallBack() {
            @Override
            public void success(String code, String msg, Object o) {

            }

            @Override
            public void error(String code, String msg) {

            }

            @Override
            public void complete(String code, String msg, Object o) {

            }
        });
    }
}
