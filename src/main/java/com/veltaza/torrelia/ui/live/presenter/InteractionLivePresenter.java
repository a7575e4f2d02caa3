/*
 * Sends the live room's network requests for the interaction screen and passes each reply to the
 * attached contract view. Each public method builds its parameters as a string map or a JSON body,
 * or sends none. It then sends them through HttpHelper with the shared composer and handles the
 * reply in an anonymous callback. Callbacks that touch the view first check mContractView for
 * null, so a reply that arrives with no view attached is not passed on; some callbacks still write
 * preferences or show toasts without that check. Several methods call showLoading before sending
 * and pair it with dismissLoading in complete.
 */
package com.veltaza.torrelia.ui.live.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torrelia.publish_stream_kit.room.entity.RtcToken;
import com.veltaza.library.common.Session;
import com.veltaza.library.net.Constants;
import com.veltaza.library.net.HttpHelper;
import com.veltaza.library.net.callback.CallbackAdapter;
import com.veltaza.library.net.callback.HttpCallBack;
import com.veltaza.library.net.callback.HttpEmptyCallBack;
import com.veltaza.library.util.ConstantUtil;
import com.veltaza.torrelia.ui.live.contract.InteractionLiveContract;
import com.veltaza.torrelia.ui.live.dialog.bean.AnchorFanClubInfo;
import com.veltaza.module_common.base.BasePresenter;
import com.veltaza.module_common.network.api.TorreLiaApi;
import com.veltaza.module_common.ui.mvp.modle.GiftEntity;
import com.veltaza.module_common.ui.mvp.modle.GiftListBean;
import com.veltaza.module_common.ui.mvp.modle.MemberInfoBean;
import com.veltaza.module_common.ui.mvp.modle.RoomStatusBean;
import com.veltaza.module_common.ui.mvp.modle.SeatEntity;
import com.veltaza.module_live.activity.newlive.model.PkDataBean;
import com.veltaza.module_live.model.IsMuteRoomBean;
import com.veltaza.module_live.model.LiveRoomData;
import com.veltaza.module_live.model.LiveVirtualPeopleConifg;
import com.veltaza.module_live.model.PeasTotalBean;
import com.veltaza.module_live.model.PkLiveEntityWrapper;
import com.veltaza.module_live.mvp.entity.LiveAdvertInfoEntity;
import com.veltaza.module_live.mvp.entity.LiveGoodsInfoEntity;
import com.veltaza.module_live.mvp.entity.LivePkInfoEntity;
import com.veltaza.module_live.mvp.entity.LiveRedPacketEntity;
import com.veltaza.module_live.mvp.entity.LiveRewardEntity;
import com.veltaza.module_live.mvp.entity.LiveTypeInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Holds no fields of its own; it works only through the inherited mContractView and composer, so
 * every call sends a new, independent request.
 */
public class InteractionLivePresenter extends BasePresenter<InteractionLiveContract.IView> implements InteractionLiveContract.Presenter {

    @Inject
    public InteractionLivePresenter() {

    }

    public void getAnchorRewardType() {
        // Sends null params, so the request carries no query; the reward entity goes to the view
        // unchanged.
        HttpHelper.get(TorreLiaApi.LIVE_QUERY_REWARD_BY_MEMBER, null,composer,new CallbackAdapter<LiveRewardEntity>(){
            @Override
            public void onSuccess(LiveRewardEntity liveRewardEntity) {
                if(mContractView==null)return;
                mContractView.onAnchorRewardType(liveRewardEntity);
            }
        });
    }

    public void getToken() {
        // Needs a logged-in session. The memberId read here is both the request parameter and the
        // prefix of the three cache keys below.
        String memberId = Session.INSTANCE.getLoginResult().memberId;
        Map<String, String> param = new HashMap<>();
        param.put("memberId", memberId);
        mContractView.showLoading();
        HttpHelper.post(TorreLiaApi.GET_LIVE_TOKEN, param,composer, new CallbackAdapter<RtcToken>() {
            @Override
            public void onSuccess(RtcToken rtcToken) {
                // The token is cached before the view check, so it is stored even when no view is
                // attached. Each key is memberId + "_" + a constant, so entries for different
                // members do not overwrite each other.
                String json = GsonUtils.toJson(rtcToken);
                SPUtils.getInstance().put(memberId + "_" + ConstantUtil.RTC_JSON, json);
                SPUtils.getInstance().put(memberId + "_" + ConstantUtil.RTC_TOKEN, rtcToken.getToken());
                SPUtils.getInstance().put(memberId + "_" + ConstantUtil.RTC_EXPIRE_TIME, rtcToken.getExpireTime());
                if(mContractView==null)return;
                mContractView.onRtcToken(rtcToken);
            }

            @Override
            public void onError(String code, int status, String message) {
                super.onError(code, status, message);
            }

            @Override
            public void complete(String code, String msg, RtcToken rtcToken) {
                if(mContractView==null)return;
                mContractView.dismissLoading();
            }
        });
    }

    public void getRoomStatus(String roomId) {
        Map<String, String> params = new HashMap<>();
        params.put("roomId", roomId);
        HttpHelper.get(TorreLiaApi.GET_ROOM_STATUS, params,composer, new CallbackAdapter<RoomStatusBean>() {
            @Override
            public void onSuccess(RoomStatusBean roomStatusBean) {
                if(mContractView==null)return;
                // roomId is handed back with the status so the reply is tied to the room that was
                // asked about.
                mContractView.getRoomStatusCallBack(roomStatusBean, roomId);
            }

            @Override
            public void error(String code, String msg) {
                // Unlike the toasts in most other methods here, this one is shown only while a
                // view is attached.
                if(mContractView==null)return;
                ToastUtils.showShort(msg);
            }

        });
    }

    public void setRoomChannelId(String roomId, String channelId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("roomId", roomId);
        map.put("channelId", channelId);
        // Nothing reaches the view for this update; the request only informs the server of the
        // room's channel.
        HttpHelper.post(Constants.HTTP_BASE_URL + "webcast/app/room/setRoomChannelId", map,composer, new CallbackAdapter<Object>() {
            @Override
            public void onSuccess(Object o) {

            }
        });
    }

    public void getAnchorFanClubInfo(String anchorMemberId) {
        Map<String, String> params = new HashMap<>();
        params.put("anchorMemberId", anchorMemberId);
        HttpHelper.post(TorreLiaApi.GET_ANCHOR_FAN_CLUB_INFO_BY_LIVE, params,composer, new CallbackAdapter<AnchorFanClubInfo>() {
            @Override
            public void onSuccess(AnchorFanClubInfo anchorFanClubInfo) {
                // A null fan club payload is ignored the same way as a missing view.
                if(mContractView==null||anchorFanClubInfo==null)return;
                mContractView.getAnchorFanClubInfoCallBack(anchorFanClubInfo);
            }
        });
    }

    public void getLiveVirtualPeopleSwitch() {
        // Two-step load: this request gets the switch config and tells the view at once; a second
        // request then overwrites fields of that same object.
        HttpHelper.get("admin/open-app/sysParam/getLiveVirtualPeopleSwitch", new HashMap<>(),composer,new CallbackAdapter<LiveVirtualPeopleConifg>(){
            @Override
            public void onSuccess(LiveVirtualPeopleConifg conifg) {
                if(mContractView==null)return;
                mContractView.getLiveVirtualPeopleSwitchCallBack(conifg);
                HashMap<String, String> map = new HashMap<>();
                map.put("memberId", Session.INSTANCE.getLoginResult().memberId);
                // The second request is sent only after the view check above passes, and it
                // carries the current member id.
                HttpHelper.get("admin/open-app/sysParam/getLivingVirtualPeopleNumCfg", map, composer, new CallbackAdapter<String>() {
                    @Override
                    public void onSuccess(String message) {
                        if(mContractView==null)return;
                        // An empty reply leaves the first result in place. Otherwise the text is
                        // split on underscores: parts 0, 2 and 3 fill switchCase, doorsill and
                        // rate, and part 1 is skipped. For example "1_9_50_0.5" gives switchCase
                        // 1, doorsill 50 and rate 0.5. At least four parts with numbers in those
                        // places are needed, or parsing throws.
                        if(!StringUtils.isEmpty(message)){
                            String[] s = message.split("_");
                            conifg.setSwitchCase(Integer.parseInt(s[0]));
                            conifg.setDoorsill(Integer.parseInt(s[2]));
                            conifg.setRate(Float.parseFloat(s[3]));
                            // The view receives the same config object a second time, now updated.
                            mContractView.getLiveVirtualPeopleSwitchCallBack(conifg);
                        }
                    }

                    @Override
                    public void error(String code, String msg) {
                        // If this second request fails, the error is only logged and the view
                        // keeps the first result.
                        LogUtils.e(msg);
                    }
                });
            }

            @Override
            public void error(String code, String msg) {
                if(mContractView==null)return;
                // Reports failure of the first request only; the second request is never sent in
                // this case.
                mContractView.getLiveVirtualPeopleSwitchCallBackError();
            }
        });
    }

    public void getRoomPeasTotal(String roomId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("roomId", roomId);
        map.put("memberId", Session.INSTANCE.getLoginResult().memberId);
        // Uses the same room data endpoint as queryGiftRank, but sends memberId instead of num and
        // reads the reply as a PeasTotalBean.
        HttpHelper.get(Constants.HTTP_BASE_URL + "webcast/app/room/data", map,composer, new CallbackAdapter<PeasTotalBean>(){
            @Override
            public void onSuccess(PeasTotalBean peasTotalBean) {
                if(mContractView==null)return;
                mContractView.onRoomPeasTotal(peasTotalBean);
            }

            @Override
            public void onError(String code, int status, String message) {
                // This toast is shown whether or not a view is attached.
                ToastUtils.showShort(message);
            }
        });
    }

    public void setRoomCameraDisplay(String roomId, String display) {
        HashMap<String, String> map = new HashMap<>();
        map.put("roomId", roomId);
        map.put("display", display);
        // The reply is not passed to the view; the server only records the camera display value.
        HttpHelper.post(Constants.HTTP_BASE_URL + "webcast/app/room/setRoomCameraDisplay", map,composer, new CallbackAdapter<Object>(){
            @Override
            public void success(String code, String msg, Object o) {

            }
        });
    }

    public void queryMemberInfo(String memberId, boolean isRank) {
        HashMap<String,String>map=new HashMap<>();
        map.put("memberId",memberId);
        mContractView.showLoading();
        // Loading is shown first. The isRank flag is captured and passed back with the member info
        // unchanged, and errors show the server message.
        HttpHelper.get(Constants.HTTP_BASE_URL + "webcast/app/liveAnchor/getMemberInfo",map,composer,new CallbackAdapter<MemberInfoBean>(){
            @Override
            public void onSuccess(MemberInfoBean memberInfoBean) {
                if(mContractView==null)return;
                mContractView.onQueryMemberInfo(memberInfoBean,isRank);
            }

            @Override
            public void onError(String code, int status, String message) {
                ToastUtils.showShort(message);
            }

            @Override
            public void complete(String code, String msg, MemberInfoBean memberInfoBean) {
                if(mContractView==null)return;
                mContractView.dismissLoading();
            }
        });
    }

    public void queryMemberInfo(String memberId) {
        HashMap<String,String>map=new HashMap<>();
        map.put("memberId",memberId);
        mContractView.showLoading();
        // Same request as the two-argument overload, but the view callback takes no rank flag and
        // errors show no toast here.
        HttpHelper.get(Constants.HTTP_BASE_URL + "webcast/app/liveAnchor/getMemberInfo",map,composer,new CallbackAdapter<MemberInfoBean>(){
            @Override
            public void onSuccess(MemberInfoBean memberInfoBean) {
                if(mContractView==null)return;
                mContractView.onQueryMemberInfo(memberInfoBean);
            }
            @Override
            public void complete(String code, String msg, MemberInfoBean memberInfoBean) {
                if(mContractView==null)return;
                mContractView.dismissLoading();
            }
        });
    }

    public void queryGiftRank(String roomId) {
        HashMap<String,String>map=new HashMap<>();
        map.put("roomId",roomId);
        // num is fixed at 3 and sent with the room id; only the list from the LiveRoomData reply
        // reaches the view.
        map.put("num",String.valueOf(3));
        HttpHelper.get(Constants.HTTP_BASE_URL + "webcast/app/room/data",map,composer,new CallbackAdapter<LiveRoomData>(){
            @Override
            public void onSuccess(LiveRoomData liveRoomData) {
                if(mContractView==null)return;
                mContractView.onGiftRank(liveRoomData.getList());
            }

            @Override
            public void onError(String code, int status, String message) {
                ToastUtils.showShort(message);
            }

            @Override
            public void complete(String code, String msg, LiveRoomData liveRoomData) {
                if(mContractView==null)return;
                // The end of the request is reported through its own callback, separate from the
                // data callback.
                mContractView.onQueryGiftRankComplete();
            }
        });
    }

    public void getAd(String roomId) {
        Map<String, String> params = new HashMap<>();
        params.put("roomId", roomId);
        // Page 1 with limit 1 asks for a single advert; the entity goes to the view unchanged,
        // followed by onAdComplete.
        params.put("page", "1");
        params.put("limit", "1");
        HttpHelper.get(TorreLiaApi.QUERY_LIVE_ADVERT_LIST, params,composer,new CallbackAdapter<LiveAdvertInfoEntity>(){

            @Override
            public void onSuccess(LiveAdvertInfoEntity item) {
                if(mContractView==null)return;
                mContractView.onAd(item);
            }

            @Override
            public void complete(String code, String msg, LiveAdvertInfoEntity entity) {
                if(mContractView==null)return;
                mContractView.onAdComplete();
            }
        });
    }

    public void getGoodsList(String roomId) {
        Map<String, String> params = new HashMap<>();
        params.put("roomId", roomId);
        params.put("page", "1");
        // Same single-item paging as getAd, here for goods.
        params.put("limit", "1");
        HttpHelper.get(TorreLiaApi.QUERY_LIVE_GOODS_LIST, params,composer,new CallbackAdapter<LiveGoodsInfoEntity>(){
            @Override
            public void onSuccess(LiveGoodsInfoEntity liveGoodsInfoEntity) {
                if(mContractView==null)return;
                mContractView.onGoodsList(liveGoodsInfoEntity);
            }

            @Override
            public void complete(String code, String msg, LiveGoodsInfoEntity liveGoodsInfoEntity) {
                if(mContractView==null)return;
                mContractView.onGoodsListComplete();
            }
        });
    }

    public void setRoomBackgroundStatus(String roomId, String backgroundStatus) {
        Map<String, String> params = new HashMap<>();
        params.put("roomId", roomId);
        params.put("backgroundStatus", backgroundStatus);
        // The view is not told the result; the server only stores the background status.
        HttpHelper.post(TorreLiaApi.SET_ROOM_BACKGROUND_STATUS, params,composer, new CallbackAdapter<Object>() {
            @Override
            public void success(String code, String msg, Object o) {

            }
        });
    }

    public void checkTxt(String businessKey, final String txt) {
        Map<String, Object> map = new HashMap<>();
        map.put("businessKey", businessKey);
        map.put("content", txt);
        // Sent as a JSON body rather than as form parameters. On success the original txt,
        // captured as final, is handed back, so the caller acts on the text only once the check
        // passes. On error the server message is toasted and the text is not handed back.
        HttpHelper.postJson(TorreLiaApi.CHECK_TXT, map,composer, new HttpEmptyCallBack() {
            @Override
            public void success(String code, String msg, Object o) {
                if(mContractView==null)return;
                mContractView.checkTxtCallBack(txt);
            }

            @Override
            public void complete(String code, String msg, Object o) {

            }

            @Override
            public void error(String code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    public void getPKInviteList(String roomId) {
        Map<String, String> params = new HashMap<>();
        params.put("roomId", roomId);
        params.put("page", "1");
        // From the first page of ten, only the total count is used, to set the PK state view.
        params.put("limit", "10");
        HttpHelper.get(TorreLiaApi.PK_INVITE_LIST, params,composer, new CallbackAdapter<PkLiveEntityWrapper>() {
            @Override
            public void success(String code, String msg, PkLiveEntityWrapper pkLiveEntityWrapper) {
                if(mContractView==null)return;
                mContractView.setPkStateView(pkLiveEntityWrapper.getTotal());
            }
        });
    }

    public void getRedPacket(String roomId) {
        JSONObject obj = new JSONObject();
        obj.put("roomId", roomId);
        // The body is built with fastjson and sent as a JSON string. getResult() exposes the whole
        // response, and its timestamp is passed to the view with the list.
        HttpHelper.postJson("social/app/RedEnvelopes/liveList", JSON.toJSONString(obj), composer,new CallbackAdapter<List<LiveRedPacketEntity>>() {
            @Override
            public void onSuccess(List<LiveRedPacketEntity> list) {
                if(mContractView==null)return;
                mContractView.onRedPack(list,getResult().getTimestamp());
            }

            @Override
            public void onError(String code, int status, String message) {
                // Errors go to the view instead of being toasted.
                if(mContractView==null)return;
                mContractView.onRedPackError();
            }
        });
    }

    public void isMuteRoom(String chatRoomId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("chatRoomId", chatRoomId);
        HttpHelper.post(Constants.HTTP_BASE_URL + "webcast/app/chatRoomManage/isMuteRoom", map,composer, new CallbackAdapter<IsMuteRoomBean>() {

            @Override
            public void success(String code, String msg, IsMuteRoomBean isMuteRoomBeanHttpResult) {
                if(mContractView==null)return;
                // An isMute of 1 means muted; any other value maps to false.
                mContractView.isMuteRoom(isMuteRoomBeanHttpResult.isMute==1);
            }

            @Override
            public void error(String code, String msg) {
               ToastUtils.showShort(msg);
            }

            @Override
            public void complete(String code, String msg, IsMuteRoomBean isMuteRoomBeanHttpResult) {

            }

        });
    }

    /**
     * All five values are sent as given, as strings. The requested mute value is echoed to
     * onMuteRoom only after the server accepts it.
     */
    public void muteRoom(String roomId, String chatRoomId, final String mute, String needNotify, String notifyExt) {
        HashMap<String, String> map = new HashMap<>();
        map.put("roomId", roomId);
        map.put("chatRoomId", chatRoomId);
        map.put("mute", mute);
        map.put("needNotify", needNotify);
        map.put("notifyExt", notifyExt);
        mContractView.showLoading();
        HttpHelper.post(Constants.HTTP_BASE_URL + "webcast/app/chatRoomManage/muteRoom", map,composer, new CallbackAdapter<Object>() {

            @Override
            public void onSuccess(Object o) {
                if(mContractView==null)return;
                mContractView.onMuteRoom(mute);
            }

            @Override
            public void onError(String code, int status, String message) {
                ToastUtils.showShort(message);
            }

            @Override
            public void complete(String code, String msg, Object o) {
                if(mContractView==null)return;
                mContractView.dismissLoading();
            }
        });
    }

    public void getRoomGiftStatistics(String roomId) {
        HashMap<String,String>map=new HashMap<>();
        map.put("roomId",roomId);
        mContractView.showLoading();
        HttpHelper.get(Constants.HTTP_BASE_URL + "webcast/app/room/giftStatistics",map,composer,new CallbackAdapter<GiftListBean>(){
            @Override
            public void onSuccess(GiftListBean giftListBean) {
                if(mContractView==null)return;
                // Builds a new list with the regular gifts first and then the fan club gifts, each
                // in server order. Both lists must be non-null, since addAll throws on null.
                List<GiftEntity>giftEntities=new ArrayList<>();
                giftEntities.addAll(giftListBean.getRegularGiftList());
                giftEntities.addAll(giftListBean.getFanClubGiftList());
                mContractView.onGiftStatistics(giftEntities);
            }
            @Override
            public void complete(String code, String msg, GiftListBean anchorGiftBeans) {
                if(mContractView==null)return;
                mContractView.dismissLoading();
            }
        });
    }

    public void queryLiveTypeInfo(String chatRoomId, String roomId) {
        Map<String, String> params = new HashMap<>();
        params.put("chatRoomId", chatRoomId);
        params.put("roomId", roomId);
        HttpHelper.get(TorreLiaApi.QUERY_LIVE_IS_AUDIO_INFO, params,composer, new CallbackAdapter<LiveTypeInfo>() {
            @Override
            public void onSuccess(LiveTypeInfo liveTypeInfo) {
                if(mContractView==null)return;
                // The reply is passed to onLiveTypeInfo unchanged; failures reach nothing here.
                mContractView.onLiveTypeInfo(liveTypeInfo);
            }
        });
    }

    public void setSeatEnable(String chatRoomId, int status) {
        HashMap<String, String> map = new HashMap<>();
        map.put("chatRoomId", chatRoomId);
        // status is sent as isAudio. In onError below, the int parameter also named status shadows
        // this argument; onSuccess still sees the method argument and echoes it to the view.
        map.put("isAudio", String.valueOf(status));
        mContractView.showLoading();
        HttpHelper.post(Constants.HTTP_BASE_URL + "webcast/app/chatRoomManage/setIsAudio", map, composer,new CallbackAdapter<Object>() {

            @Override
            public void onSuccess(Object o) {
                if(mContractView==null)return;
                mContractView.onSetSeatEnable(status);
            }

            @Override
            public void onError(String code, int status, String message) {
                ToastUtils.showShort(message);
            }

            @Override
            public void complete(String code, String msg, Object o) {
                if(mContractView==null)return;
                mContractView.dismissLoading();
            }
        });
    }

    public void getPKData(String roomId) {
        Map<String, String> params = new HashMap<>();
        params.put("roomId", roomId);
        // Uses HttpCallBack directly, so error and complete have to be overridden; both are empty,
        // so the view hears only of success.
        HttpHelper.get(TorreLiaApi.PK_DETAIL, params,composer, new HttpCallBack<PkDataBean>() {
            @Override
            public void success(String code, String msg, PkDataBean pkDataBean) {
                if(mContractView==null)return;
                mContractView.getPKDataCallBack(pkDataBean);
            }
            @Override
            public void error(String code, String msg) {

            }

            @Override
            public void complete(String code, String msg, PkDataBean pkDataBean) {

            }
        });
    }

    public void querySeatList(String roomId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("roomId", roomId);
        // The linked seat list goes to the view as the server returns it.
        HttpHelper.get(TorreLiaApi.SEAT_LINKED_LIST, map,composer, new CallbackAdapter<List<SeatEntity>>() {
            @Override
            public void onSuccess(List<SeatEntity> list) {
                if(mContractView==null)return;
                mContractView.onSeatList(list);
            }
        });
    }

    public void startPk(String roomId, String pkLogId, String type) {
        HashMap<String, String> map = new HashMap<>();
        map.put("roomId", roomId);
        map.put("pkLogId", pkLogId);
        // type is sent under the clientReady key.
        map.put("clientReady", type);
        // The raw CallbackAdapter hands onSuccess a plain Object, which is not read; only the fact
        // of success reaches the view.
        HttpHelper.post(TorreLiaApi.PK_START, map,composer, new CallbackAdapter() {
            @Override
            public void onSuccess(Object o) {
                if(mContractView==null)return;
                mContractView.onStartPk();
            }

            @Override
            public void onError(String code, int status, String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    public void queryPkInfo(String roomId) {
        Map<String, String> map = new HashMap<>();
        map.put("roomId", roomId);
        // PK info is passed to the view unchanged; failures reach nothing here.
        HttpHelper.get(TorreLiaApi.PK_INFO, map,composer, new CallbackAdapter<LivePkInfoEntity>() {

            @Override
            public void onSuccess(LivePkInfoEntity livePkInfoEntity) {
                if(mContractView==null)return;
                mContractView.onPkInfo(livePkInfoEntity);
            }
        });
    }

    public void updateBeautyConfig(String beauty) {
        Map<String, String> params = new HashMap<>();
        params.put("beautyConfig", beauty);
        // Never shows loading itself, but dismisses it after both success and error, and also
        // toasts the message on error.
        HttpHelper.post(TorreLiaApi.UPDATE_BEAUTY_CONFIG, params,composer, new CallbackAdapter<Object>(){

            @Override
            public void onSuccess(Object o) {
                if(mContractView==null)return;
                mContractView.dismissLoading();
            }

            @Override
            public void onError(String code, int status, String message) {
                if(mContractView==null)return;
                mContractView.dismissLoading();
                ToastUtils.showShort(message);
            }
        });
    }
}
