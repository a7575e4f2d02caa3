/*
 * Defines the MVP contract for the live playback screen: Presenter lists the requests the screen
 * can make, such as room details, gifts, follow state, rankings, RTC token, paid-room settings,
 * voice link, red packets, goods, PK data, text checks and satisfaction surveys, and View lists
 * the callbacks that hand results back to the screen. Several callback signatures repeat a
 * parameter of their request, such as isFirst in querryMemberInfo and getLiveToken, or lastId in
 * getLiveList, which lets a result be matched to the call that asked for it. View extends
 * BaseView, so the screen also takes on that shared view type.
 */
package com.veltaza.torrelia.ui.live.play;

import com.selrilio.ease_im_kit.common.bean.EaseUser;
import com.torrelia.publish_stream_kit.room.entity.RtcToken;
import com.veltaza.torrelia.ui.live.dialog.bean.AnchorFanClubInfo;
import com.veltaza.module_common.base.BaseView;
import com.veltaza.module_common.ui.mvp.modle.GiftEntity;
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

import java.util.List;

public interface LivePlayContract {
    /**
     * Every request returns void, so any result has to come back asynchronously, such as through
     * the View callbacks below.
     */
    interface Presenter {
        //根据主播id获取直播详情
        void getLiveRoom(String anchorId, int position);

        //更新观看时长
        void postWatchDuration(long longStart, long longStop, long duration, String roomId);

        //记录观看该房间的用户
        void setRoomLookNum(String roomId);

        //根据房间id获取直播通知详情
        void getRoomInfo(String roomId);

        //获取礼物列表
        void getGiftList();

        /**
         * Requests a live list keyed by lastId and memberId; onLiveListCallback takes the same
         * lastId alongside the NewLiveListBean.
         */
        void getLiveList(int lastId, String memberId);

        /**
         * Counterpart of getLiveList with an extra isFirstLoad flag; onRandomLiveListCallback has
         * the matching lastId and NewLiveListBean parameters.
         */
        void randomAnchorList(int lastId, String memberId, boolean isFirstLoad);

        //关注或取消关注某个用户
        void setFollow(String roomMemberId, String memberId);

        //查询用户信息
        void querryMemberInfo(String token, boolean isFirst);

        //获取该主播的粉丝团信息
        void getAnchorFanClubInfo(String anchorMemberId);

        // 获取是否关注该主播
        void getIsFollow(String anchorMemberId);

        //获取在线排行榜，包括贡献榜
        void getRoomMemberRankingList(String anchorMemberId, int page, int rows);

        //获取直播token
        void getLiveToken(String token, boolean isFirst);

        //查询聊天室信息
        void getChatRoomInfo(String chatRoomId);

        //设置付费直播间试用时间段
        void setPayRoomTryTime(String memberId, String anchorId, String time);

        //获取付费直播间参数
        void getMemberPayRoomParam(String anchorId);

        //购买记录
        void buyRecordBuy(String memberId, String goodsCode);

        //连麦成功告诉后台
        void connectSuccess(String memberId);

        // 获取房间的连麦席位
        void getLiveSeats(String roomId);





        // 检测房间直播是否有声音
        void getAudioInfo(String roomId);

        // 检测房间是否打开连麦
        void getRoomStatus(String roomId);

        // 主播关闭跟用户的连麦
        void closeRoomVoice(String memberId);

        // 用户关闭跟某个主播的连麦
        void cancelRoomVoice(String roomId);

        // 用户申请跟主播连麦
        void applyRoomVoice(String anchorId);

        // 获取观看时长的配置
        void getWatchDurationConfig();

        // 获取直播间虚拟人开关 是否开启
        void getLiveVirtualPeopleSwitch(String roomId);

        // 获取房详情
        void getRoomData(String roomId);

        // 获取PK数据
        void getPKData(String roomId);

        // 获取红包数据
        void getNextRedPacket(String roomId);

        // 获取直播商品列表
        void getGoodList(String roomId);

        /**
         * 文本信息检测
         */
        void checkTxt( String txt, String roomId, List<EaseUser> easeUsers);

        /**
         * Takes only a room id; onCheckSatisfaction, with its Boolean parameter, is the View
         * callback that fits this request.
         */
        void checksatisfaction(String roomId);

        /**
         * 提交满意度调查
         */
        void satisfactionSurvey(String roomId, String txt);

        /**
         * Takes no arguments; onSurveyTriggerTime, which receives an Integer, is the View callback
         * that pairs with it.
         */
        void getSurveyTriggerTime();
    }

    /**
     * Callbacks through which results reach the screen; most pass a parsed bean together with a
     * message or flag, and some requests, such as the virtual people switch and the text check,
     * have a separate method for the failure path.
     */
    interface View extends BaseView {
        void getLiveRoomCallBack(LiveRoomBean liveRoomBean, String result);

        /**
         * Same shape as getLiveRoomCallBack, a LiveRoomBean plus a message, for the random list
         * flow.
         */
        void getLiveRoomRandomCallBack(LiveRoomBean listBeanX, String msg);

        void onLiveListCallback(int lastId, NewLiveListBean liveRoomBean);

        void onRandomLiveListCallback(int lastId, NewLiveListBean data);


        /**
         * 关注或取消成功的回调
         */
        void setFollowCallBack(String memberId);

        /**
         * 获取直播间虚拟人开关回调
         */
        void getLiveVirtualPeopleSwitchCallBack(LiveVirtualPeopleConifg liveRoomBean);
        /**
         * Failure counterpart of getLiveVirtualPeopleSwitchCallBack; it takes no parameters, so no
         * error details reach the view.
         */
        void getLiveVirtualPeopleSwitchCallBackError();

        void querryMemberInfoCallBack(MemberInfoBean memberInfoBean, boolean isFirst);


        void getAnchorFanClubInfoCallBack(AnchorFanClubInfo anchorFanClubInfoBean);


        /**
         * Follow state arrives as an int rather than a boolean, with a message alongside.
         */
        void getIsFollowCallBack(int isFollowMemberId, String msg);


        void connectSuccessCallBack(String roomId);

        /**
         * onlineState is a boxed Integer, so it may be null and must be checked before unboxing.
         */
        void getChatRoomInfoCallBack(String chatroomCount, Integer onlineState);

        void getRoomInfoCallBack(RoomNewInfoBean roomNewInfoBean, String type);



        void getGiftListCallBack(List<GiftEntity> giftEntityList);

        /**
         * A View callback, not a request: it receives the LivePayBean together with an isShow
         * flag.
         */
        void getMemberPayRoomParam(LivePayBean data, boolean isShow);

        void getLiveTokenCallBack(RtcToken rtcToken, boolean isFirst);

        void buyRecordBuySuccess();


        void applyRoomVoiceCallBack(String msg);

        /**
         * The boxed Integer allows null, so check it before using it as a number.
         */
        void getWatchDurationConfigCallBack(Integer data);


        void getRoomStatusCallBack(RoomStatusBean data, String msg);

        /**
         * A View callback that shares its name with the Presenter's setPayRoomTryTime; it receives
         * the LivePayTime result.
         */
        void setPayRoomTryTime(LivePayTime data);

        void getAudioInfoCallBack(LiveTypeInfo data, String memberId);


        void getLivingRoomIdsCallBack(List<Long> roomIds);

        /**
         * Delivers serverTime alongside the red packets, giving a server-side time reference for
         * them; packetInfo is a separate String.
         */
        void getNextRedPacketCallBack(long serverTime, List<LiveRedPacketEntity> data,String packetInfo);

        void getGoodListCallBack(LiveGoodsInfoEntity data,String msg);

        void getPKDataCallBack(PkDataBean data,String msg);

        void getLiveSeatsCallBack(List<LianMaiBean> data,String msg);

        void getRoomDataCallBack(LiveRoomData data,String msg);

        /**
         * Returns the content and the same List of EaseUser that checkTxt takes, while
         * checkTxtCallBackError carries only the content.
         */
        void checkTxtCallBack(String content, List<EaseUser> easeUsers);

        void checkTxtCallBackError(String content);


        /**
         * onCheckSatisfaction and onSurveyTriggerTime both take boxed values, which allow null, so
         * unbox them only after a check.
         */
        void onCheckSatisfaction(Boolean data);

        void onSurveyTriggerTime(Integer data);

        //-------------------语音连麦------------------------------
        /**
         * 关闭跟某个主播的连麦
         * */
        void cancelRoomVoiceCallBack(String msg);

        /**
         * 主播关闭跟用户的连麦
         * */
        void closeRoomVoiceCallBack(String msg);

        /**
         * 满意度
         */
        void onSatisfactionSurvey();
    }
}
