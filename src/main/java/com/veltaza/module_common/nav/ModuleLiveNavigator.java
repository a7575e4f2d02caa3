/*
 * Routes the app to live-streaming pages through TheRouter, passing room, member and video
 * identifiers as extras. Most entry points navigate directly. navigatorLivePlayer without ids
 * reads a pending Uri from the static field h5ToAppPlayBackUri, clears it, and hands its room and
 * member ids to getRoomInfo. getRoomInfo fetches room details over HTTP and then opens the
 * member's center page followed by the player. Paid rooms are checked for expiry first, and an
 * expired replay shows a toast instead of the player.
 */
package com.veltaza.module_common.nav;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.aliyun.common.utils.ToastUtil;
import com.blankj.utilcode.util.ToastUtils;
import com.veltaza.library.net.HttpHelper;
import com.veltaza.library.net.callback.HttpCallBack;
import com.veltaza.module_common.network.api.TorreLiaApi;
import com.veltaza.module_common.ui.mvp.modle.LivePayBean;
import com.veltaza.module_common.ui.mvp.modle.LiveVideoEntity;
import com.veltaza.module_common.ui.mvp.modle.RoomNewInfoBean;
import com.veltaza.module_common.ui.mvp.modle.VideoListBean;
import com.therouter.TheRouter;
import com.therouter.router.Navigator;

import java.util.HashMap;
import java.util.Map;

/**
 * Description :直播相关页面
 */
public class ModuleLiveNavigator {
    /**
     * 直播卡片类型：交易
     */
    public static final int TYPE_BUSS = 1;
    /**
     * 直播卡片类型：电商
     */
    public static final int TYPE_ECOMMERCE = 1;
    /**
     * 直播卡片类型：交流
     */
    public static final int TYPE_MEETING = 2;

    /**
     * 直播卡片类型：付费讲堂
     */
    public static final int TYPE_PAY = 3;
    /**
     * 直播卡片类型：PC端链接
     */
    public static final int TYPE_SOCIAL = 0;
    /**
     * 直播卡片类型：视频
     */
    public static final int TYPE_VIDEO = 2;
    /**
     * 直播卡片类型：VIP专业
     */
    public static final int TYPE_VIDEO_VIP = 4;
    /**
     * 付费直播
     */
    public static final int TYPE_LIVE_PAY = 3;
    /**
     * 付费课程
     */
    public static final int TYPE_PAY_RECORD = 4;
    /**
     * 导播
     */
    public static final  int TYPE_PAY_LIVE= 5;

    /**
     * Set from outside this class; navigatorLivePlayer(Context) reads and clears it, so each
     * stored link starts at most one room lookup.
     */
    public static Uri h5ToAppPlayBackUri;

    /**
     * 进入别人ip
     *
     * @param context
     * @param memberId
     * @param roodId 直播才有
     */
    public static void navigaOtherLiveCenter(Context context,String memberId,String roodId) {
        // Adds roomId only for a non-empty value, so a caller without a live room opens the center
        // page without that extra rather than with an empty one.
        Navigator postcard = TheRouter.build("/module_live/OtherLiveCenterActivity")
                .withString("memberId", memberId);
        if(!TextUtils.isEmpty(roodId)){
            postcard.withString("roomId",roodId);
        }
        postcard.navigation(context);
    }
    /**
     * 进入他别人ip
     *
     * @param context
     * @param item
     */
    public static void navigaOtherLiveCenter(Context context,VideoListBean.ListBean item,boolean isTabLive) {
        // vodId stays null unless isTabLive is set, so the extra carries a video id only for calls
        // from the live tab.
        String vidoid = null;
        if(isTabLive){
            vidoid = item.getVodId();
        }
        Navigator postcard = TheRouter.build("/module_live/OtherLiveCenterActivity")
                .withString("vodId",vidoid)
                .withBoolean("isTabLive",isTabLive)
                .withString("memberId", item.getMemberId());
        postcard.navigation(context);
    }
    /**
     * 进入别人ip tab界面
     *
     * @param context
     * @param memberId
     */
    public static void navigaOtherLiveCenter(Context context,String memberId,int tabPos) {
        Navigator postcard = TheRouter.build("/module_live/OtherLiveCenterActivity")
                .withString("memberId", memberId).withInt("tabPosition",tabPos);
        postcard.navigation(context);
    }

    /**
     * 进入直播
     *
     * @param context
     * @param roomId
     * @param memberId
     */
    public static void navigatorLivePlayer(Context context,String roomId, String memberId) {
        // roomId is put as a Serializable extra while memberId is put as a String, so the player
        // must read each with the matching getter. FLAG_ACTIVITY_SINGLE_TOP reuses the player if
        // it is already on top instead of stacking a second one.
        TheRouter.build("/module_live/LiveVideoPlayerActivity")
                .withSerializable("roomId", roomId)
                .withString("memberId", memberId)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation(context);
    }

    /**
     * Extra key under which the whole LiveVideoEntity is passed; the detail pages must read the
     * same key.
     */
    public static final String KEY_DATA = "data";
    /**
     * 到直播详情界面
     * @param context
     */
    public static void navigatorLiveData(Context context, LiveVideoEntity item) {
        // Several type constants share values: TYPE_BUSS and TYPE_ECOMMERCE are both 1,
        // TYPE_MEETING and TYPE_VIDEO both 2, and TYPE_PAY and TYPE_LIVE_PAY both 3. Adding one of
        // these aliases as another case label would duplicate a label and not compile. Types 0 and
        // 2 share the social detail page, and any value outside 0 to 3 opens nothing.
        switch (item.getAnchorType()) {
            case TYPE_BUSS:
                TheRouter.build("/module_live/LiveShopDetailActivity").withSerializable(KEY_DATA,
                        item).navigation(context);
                break;
            case TYPE_MEETING:
            case TYPE_SOCIAL:
                TheRouter.build("/module_live/LiveSocialDetailActivity").withSerializable(KEY_DATA,
                 item).navigation(context);
                break;
            case TYPE_PAY:
                TheRouter.build("/module_live/LivePayResultActivity").withSerializable(KEY_DATA,
                        item).navigation(context);
                break;
            default:
                break;
        }
    }


    public static void navigatorLivePlayer(Context context){
        if(h5ToAppPlayBackUri!=null){
            String roomid = h5ToAppPlayBackUri.getQueryParameter("id");
            String memberid = h5ToAppPlayBackUri.getQueryParameter("memberid");
            getRoomInfo(context,roomid,memberid);// 进入直播页面
            // Cleared after the request starts; the ids were already read out, so the asynchronous
            // lookup is unaffected and a later call without a new link does nothing.
            h5ToAppPlayBackUri = null;
        }
    }

    public static void getRoomInfo(Context context, String roomId, String memberid){
        Map<String, String> params = new HashMap<>();
        params.put("roomId", roomId);
        HttpHelper.get(TorreLiaApi.GET_ROOM_INFO, params, null, new HttpCallBack<RoomNewInfoBean>() {
            @Override
            public void success(String code, String msg, RoomNewInfoBean LiveRoomInfoEntity) {
                try {
                    // Anchor type 3, the same value as TYPE_PAY, is the paid lecture case. The
                    // center page opens first, and the player follows only when expireDay is zero
                    // or more. For example, expireDay -1 leaves the user on the center page with
                    // an expiry toast.
                    if(LiveRoomInfoEntity.getAnchorType() == 3){
                        // 付费讲堂
                        double expireDate = LiveRoomInfoEntity.getExpireDay();
                        navigaOtherLiveCenter(context,memberid,roomId);
                        if (expireDate >= 0) {
                            navigatorLivePlayer(context,roomId, memberid);
                        } else {
                            ToastUtil.showToast(context,"当前回放已过期");
                        }
                    }else {
                        navigaOtherLiveCenter(context,memberid,roomId);
                        navigatorLivePlayer(context,roomId, memberid);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void error(String code, String msg) {
                // Shows the server message on failure; complete is empty and adds nothing.
                ToastUtils.showShort(msg);
            }

            @Override
            public void complete(String code, String msg, RoomNewInfoBean liveRoomInfoEntity) {

            }

        });
    }

    /**
     * Same expiry flow as the paid branch of getRoomInfo, but the expiry comes from a separate
     * endpoint as a string. A null body or expireDate returns quietly, "3" parses to 3.0 and opens
     * the player, and "-1" shows the toast. An unparsable value throws NumberFormatException,
     * which is caught and printed. Request errors are ignored.
     */
    private static void getMemberPayRoomParam(Context context,String roomId, String memberid){
        Map<String, String> params = new HashMap<>();
        params.put("roomId", roomId);
        HttpHelper.get(TorreLiaApi.GET_MEMBERPAYROOMPARAM, params, new HttpCallBack<LivePayBean>() {
            @Override
            public void success(String code, String msg, LivePayBean liveRoomBean) {
                if (liveRoomBean == null || liveRoomBean.expireDate == null) {
                    return;
                }
                try {
                    double expireDate = Double.parseDouble(liveRoomBean.expireDate);
                    navigaOtherLiveCenter(context,memberid,roomId);
                    if (expireDate >= 0) {
                        navigatorLivePlayer(context,roomId, memberid);
                    } else {
                        ToastUtils.showShort("当前回放已过期");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void error(String code, String msg) {

            }

            @Override
            public void complete(String code, String msg, LivePayBean liveRoomInfoEntity) {

            }

        });
    }
}
