/*
 * Declares the contract for the live room screen. It covers room info, the peas total, member
 * info, paged adverts and goods, following, paid-room parameters, trial time, deletion and member
 * ranking. Many Model requests take a parameter map with a Lifecycle and HttpCallBack, but several
 * Presenter entry points take plain strings instead. Those presenters must turn the strings into
 * the maps the Model expects. Some Model requests, such as red packets and audio/video, have no
 * matching Presenter or View method here.
 */
package com.veltaza.module_live.mvp.contract;

import androidx.lifecycle.Lifecycle;

import com.veltaza.library.net.HttpStatus;
import com.veltaza.library.net.callback.HttpCallBack;
import com.veltaza.module_common.base.BaseView;
import com.veltaza.module_common.ui.mvp.modle.LivePayBean;
import com.veltaza.module_common.ui.mvp.modle.LivePayTime;
import com.veltaza.module_common.ui.mvp.modle.LiveRoomInfoEntity;
import com.veltaza.module_common.ui.mvp.modle.MemberInfoBean;
import com.veltaza.module_live.mvp.entity.LiveAdvertInfoEntity;
import com.veltaza.module_live.mvp.entity.LiveFollowEntity;
import com.veltaza.module_live.mvp.entity.LiveGoodsInfoEntity;
import com.veltaza.module_live.mvp.entity.LiveRoomMemberRankingEntity;
import com.veltaza.module_live.mvp.entity.LiveRoomPeasTotalEntity;

import java.util.List;
import java.util.Map;

public class LiveRoomContract {
    public interface View extends BaseView {
        void onRoomInfoCallback(HttpStatus status, String code, String msg, LiveRoomInfoEntity data);
        void onRoomPeasTotal(HttpStatus status, String code, String msg, LiveRoomPeasTotalEntity data);
        void memberInfoCallback(HttpStatus status, String code, String msg, MemberInfoBean data);
        /**
         * The page is the one passed to Presenter.getAdvertList and is echoed back here.
         * Model.getAdvertList takes no page.
         */
        void onAdvertListCallback(HttpStatus status, int page, String code, String msg, LiveAdvertInfoEntity data);
        /**
         * Like the advert list, page comes from Presenter.getGoodsList and is not sent to
         * Model.getGoodsList.
         */
        void onGoodsListCallback(HttpStatus status, int page, String code, String msg, LiveGoodsInfoEntity data);
        /**
         * type is the value given to Presenter.followAnchor. Model.followAnchor only takes a map,
         * so the presenter must keep type and return it here.
         */
        void followAnchorCallback(HttpStatus status, String code, String msg, int type);
        /**
         * Carries no status or message, only the parameters and a flag for whether payment is
         * needed.
         */
        void getMemberPayRoomParam(LivePayBean param,boolean isNeedPay);
        /**
         * Only a success signal exists for Presenter.buyRecordBuy, and no Model method has that
         * name.
         */
        void buyRecordBuySuccess();
        void onIsFollow(HttpStatus status,String code,String msg,LiveFollowEntity followEntity);
        void onSetFollowCallback(HttpStatus status, String code, String msg);
        void onSetRoomDeleteCallback(HttpStatus status, String code, String msg);
        /**
         * A View method and a Presenter method share this name but differ in parameters: the
         * Presenter sends three strings, and the View receives the resulting LivePayTime.
         */
        void setPayRoomTryTime(LivePayTime time);
        /**
         * No Presenter method in this contract is named for the ranking request that fills this
         * list.
         */
        void onRoomMemberRanking(HttpStatus status, String code, String msg, List<LiveRoomMemberRankingEntity> liveRoomMemberRankingEntity);

    }

    public interface Model {
        /**
         * Each Model method returns its result only through the HttpCallBack, and the Lifecycle is
         * passed along with it.
         */
        void getRoomInfo(Map<String, String> map, Lifecycle lifecycle, HttpCallBack callBack);
        void getRoomPeasTotal(Map<String, String> map, Lifecycle lifecycle, HttpCallBack callBack);
        void getAdvertList(Map<String, String> map, Lifecycle lifecycle, HttpCallBack callBack);
        void getGoodsList(Map<String, String> map, Lifecycle lifecycle, HttpCallBack callBack);
        void getNext(Map<String, String> map, Lifecycle lifecycle, HttpCallBack callBack);
        void getRewardByMember(Map<String, String> map, Lifecycle lifecycle, HttpCallBack callBack);
        void memberByLive(Map<String, String> map, Lifecycle lifecycle, HttpCallBack callBack);
        void kicklist(Map<String, String> map, Lifecycle lifecycle, HttpCallBack callBack);
        void setRoomLookNum(Map<String, String> map, Lifecycle lifecycle, HttpCallBack callBack);
        void followAnchor(Map<String, String> map, Lifecycle lifecycle, HttpCallBack callBack);
        void queryMemberInfo(Map<String, String> map, Lifecycle lifecycle, HttpCallBack callBack);
        void setVodShareNum(Map<String, String> map, Lifecycle lifecycle, HttpCallBack callBack);
        void getAudioAndVideoByLive(Map<String, String> map, Lifecycle lifecycle, HttpCallBack callBack);
        /**
         * The red-packet requests take a single record id string instead of a map.
         */
        void queryRedPacketRecordList(String record_id, Lifecycle lifecycle, HttpCallBack callBack);
        void snatchRedPacket(String record_id, Lifecycle lifecycle, HttpCallBack callBack);
        void isAudioInfo(Map<String, String> map, Lifecycle lifecycle, HttpCallBack callBack);
        void getAudioAndVideoLiveByMember(Map<String, String> map, Lifecycle lifecycle, HttpCallBack callBack);
        /**
         * Takes one live_category string instead of a map, unlike the matching get and delete
         * requests.
         */
        void addAudioAndVideoByLive(String live_category, Lifecycle lifecycle, HttpCallBack callBack);
        void delAudioAndVideoLiveByMember(Map<String, String> map, Lifecycle lifecycle, HttpCallBack callBack);
        void setFollow(Map<String, String> map, Lifecycle lifecycle, HttpCallBack callBack);
        void isFollow(Map<String, String> map, Lifecycle lifecycle, HttpCallBack callBack);
        void setRoomDelete(Map<String, String> map, Lifecycle lifecycle, HttpCallBack callBack);

    }

    public interface Presenter {
        void getRoomInfo(Map<String, String> map);
        void getRoomPeasTotal(Map<String, String> map);
        void getAdvertList(int page, Map<String, String> map);
        void getGoodsList(int page, Map<String, String> map);
        /**
         * Takes only a room id string. It reports through getMemberPayRoomParam, which also says
         * whether payment is needed.
         */
        void getMemberPayRoomParam(String room_id);
        /**
         * Takes only the target id, while Model.queryMemberInfo takes a map. The result arrives at
         * memberInfoCallback.
         */
        void queryMemberInfo(String toid);
        /**
         * Model.setRoomLookNum takes a map, so the presenter has to build it from this single
         * string.
         */
        void setRoomLookNum(String live_category);
        void buyRecordBuy(String live_category,String type);
        /**
         * All three values, times included, are passed as strings. The View receives them back as
         * a parsed LivePayTime.
         */
        void setPayRoomTryTime(String id,String room_play_time,String member_use_time);
        /**
         * type passes through to followAnchorCallback. The two id strings have to go into the map
         * that Model.followAnchor takes.
         */
        void followAnchor(String hostMemberId, int type, String follow_id);
        /**
         * Passes the map straight to the same-named Model method and reports through
         * onSetFollowCallback, which carries no data.
         */
        void setFollow(Map<String,String> map);
        /**
         * The result returns as a LiveFollowEntity through onIsFollow.
         */
        void isFollow(Map<String,String> map);
        /**
         * Reports only status, code and message through onSetRoomDeleteCallback.
         */
        void setRoomDelete(Map<String, String> map);
    }
}
