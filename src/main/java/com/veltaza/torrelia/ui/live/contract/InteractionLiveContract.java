/*
 * Declares the view side of an interactive live room. IView has callbacks for an RTC token, seat
 * lists, PK state and data, ads, promoted goods, member info, red packets, gift ranks and
 * statistics, virtual-audience settings, fan club info, room status, coin totals and reward types.
 * Presenter declares no methods.
 */
package com.veltaza.torrelia.ui.live.contract;

import com.torrelia.publish_stream_kit.room.entity.RtcToken;
import com.veltaza.torrelia.ui.live.dialog.bean.AnchorFanClubInfo;
import com.veltaza.module_common.base.BaseView;
import com.veltaza.module_common.ui.mvp.modle.GiftEntity;
import com.veltaza.module_common.ui.mvp.modle.MemberInfoBean;
import com.veltaza.module_common.ui.mvp.modle.RoomStatusBean;
import com.veltaza.module_common.ui.mvp.modle.SeatEntity;
import com.veltaza.module_live.activity.newlive.model.PkDataBean;
import com.veltaza.module_live.model.LiveVirtualPeopleConifg;
import com.veltaza.module_live.model.PeasTotalBean;
import com.veltaza.module_live.model.RankBean;
import com.veltaza.module_live.mvp.entity.LiveAdvertInfoEntity;
import com.veltaza.module_live.mvp.entity.LiveGoodsInfoEntity;
import com.veltaza.module_live.mvp.entity.LivePkInfoEntity;
import com.veltaza.module_live.mvp.entity.LiveRedPacketEntity;
import com.veltaza.module_live.mvp.entity.LiveRewardEntity;
import com.veltaza.module_live.mvp.entity.LiveTypeInfo;

import java.util.List;

public class InteractionLiveContract {

    public interface Presenter {
    }

    public interface IView extends BaseView {

        /**
         * The token type matches the one in CaptureLiveSocialContract, so a view implementing both
         * receives the same RtcToken class.
         */
        void onRtcToken(RtcToken rtcToken);

        /**
         * 获取麦位列表
         */
        void onSeatList(List<SeatEntity> seatEntity);

        /**
         * 上麦
         */
        void onSetSeatEnable(int index);

        /**
         * 直播类型
         */
        void onLiveTypeInfo(LiveTypeInfo info);

        /**
         * pk信息
         */
        void onPkInfo(LivePkInfoEntity entity);

        /**
         * 禁播间
         */
        void onMuteRoom(String uid);

        /**
         * 设置麦位是否禁言
         */
        void isMuteRoom(boolean isShorUp);

        /**
         * 广告
         */
        void onAd(LiveAdvertInfoEntity entity);

        /**
         * Takes no arguments, unlike onAd, so an implementation must handle it without an entity
         * in hand.
         */
        void onAdComplete();

        /**
         * 推广商品列表
         */
        void onGoodsList(LiveGoodsInfoEntity entity);

        /**
         * Argument-free like onAdComplete, and declared apart from onGoodsList.
         */
        void onGoodsListComplete();

        /**
         * 获取会员信息
         */
        void onQueryMemberInfo(MemberInfoBean bean);

        /**
         * Overloads onQueryMemberInfo with an extra isAd flag, and an implementing view must
         * provide both versions.
         */
        void onQueryMemberInfo(MemberInfoBean bean, boolean isAd);


        /**
         * 红包
         */
        void onRedPack(List<LiveRedPacketEntity> data, long myMiaoqiu);

        /**
         * pk开始
         */
        void onStartPk();

        /**
         * The only red-packet failure callback; it carries no message, unlike onRedPack, which
         * also passes a long balance.
         */
        void onRedPackError();

        /**
         * 礼物排行
         */
        void onGiftRank(List<RankBean> data);

        /**
         * Argument-free completion call for gift ranks, separate from onGiftRank.
         */
        void onQueryGiftRankComplete();

        /**
         * 礼物统计
         */
        void onGiftStatistics(List<GiftEntity> list);

        /**
         * pk状态
         */
        void setPkStateView(int state);

        /**
         * pk贡献榜数据
         */
        void getPKDataCallBack(PkDataBean bean);

        /**
         * 直播间虚拟人数开关配置
         */
        void getLiveVirtualPeopleSwitchCallBack(LiveVirtualPeopleConifg bean);

        /**
         * 直播间虚拟人数开关配置错误回调
         */
        void getLiveVirtualPeopleSwitchCallBackError();

        /**
         * 获取粉丝团信息
         */
        void getAnchorFanClubInfoCallBack(AnchorFanClubInfo entity);

        /**
         * Receives a single text string.
         */
        void checkTxtCallBack(String txt);

        /**
         * Room status arrives with ispk as a String, not a boolean or int.
         */
        void getRoomStatusCallBack(RoomStatusBean roomStatus, String ispk);

        /**
         * 查询直播间金币
         */
        void onRoomPeasTotal(PeasTotalBean data);

        /**
         * 主播奖励类型
         *
         * @param reward LiveRewardEntity
         */
        void onAnchorRewardType(LiveRewardEntity reward);

    }
}
