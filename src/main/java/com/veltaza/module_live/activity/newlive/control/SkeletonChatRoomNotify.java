/*
 * Implements every ChatRoomNotify callback with an empty body, so a listener can subclass it,
 * override only the events it cares about, and have the rest ignored. It holds no state and makes
 * no calls, so the order in which events arrive has no effect here. Any ordering or threading
 * rules come from whoever invokes the listener. It also adds onAudienceChanged, which the
 * interface does not declare.
 */
package com.veltaza.module_live.activity.newlive.control;

import com.hyphenate.chat.EMMessage;
import com.veltaza.library.common.bean.attachment.AnchorLeaveAttachment;
import com.veltaza.library.common.bean.attachment.BonusPointAttachment;
import com.veltaza.library.common.bean.attachment.DisableChannelAttachment;
import com.veltaza.library.common.bean.attachment.DisguiseEffectAttachment;
import com.veltaza.library.common.bean.attachment.DisguiseEnterAttachment;
import com.veltaza.library.common.bean.attachment.DisguiseNameplateAttachment;
import com.veltaza.library.common.bean.attachment.FansAndPeasAttachment;
import com.veltaza.library.common.bean.attachment.GiftAttachment;
import com.veltaza.library.common.bean.attachment.GuessAttachment;
import com.veltaza.library.common.bean.attachment.GuessInitAttachment;
import com.veltaza.library.common.bean.attachment.GuessStartAttachment;
import com.veltaza.library.common.bean.attachment.GuessendAttachment;
import com.veltaza.library.common.bean.attachment.LiveAdsAttachment;
import com.veltaza.library.common.bean.attachment.LiveGoodsAttachment;
import com.veltaza.library.common.bean.attachment.LiveMessageAttachment;
import com.veltaza.library.common.bean.attachment.LiveTotalLikeAttachment;
import com.veltaza.library.common.bean.attachment.SendRedPacketAttachment;
import com.veltaza.library.common.bean.attachment.UserInitLikeAttachment;
import com.veltaza.module_live.activity.newlive.model.AudienceInfo;
import com.veltaza.module_live.activity.newlive.model.LiveChatRoomInfo;
import com.veltaza.module_live.activity.newlive.model.RewardGiftInfo;
import com.veltaza.module_live.activity.newlive.model.RoomMsg;

import java.util.List;

/**
 * The class is concrete rather than abstract, so it can also be instantiated directly as a
 * listener that discards every event.
 */
public class SkeletonChatRoomNotify implements ChatRoomNotify {

    private static final int MAX_AUDIENCE_COUNT = 10;

    /**
     * Each body below is empty. A subclass that forgets to override a callback it needs gets no
     * error; the event is simply dropped. When adding handlers, check the overrides against the
     * interface.
     */
    @Override
    public void onJoinRoom(boolean isSuccess, int code) {

    }

    @Override
    public void onRoomDestroyed(LiveChatRoomInfo roomInfo) {

    }

    @Override
    public void onAnchorLeave() {

    }

    @Override
    public void onKickedOut(int code) {

    }

    @Override
    public void onMsgArrived(RoomMsg msg) {

    }

    @Override
    public void onGiftArrived(RewardGiftInfo giftMsg) {

    }

    @Override
    public void onUserCountChanged(String roomId, int count) {

    }

    @Override
    public void onGiftReceivedInternal(GiftAttachment attachment) {

    }

    @Override
    public void onAdRecivedInternal(LiveAdsAttachment attachment) {

    }

    @Override
    public void onGoodsRecivedInternal(LiveGoodsAttachment attachment) {

    }

    @Override
    public void onBonusPointInternal(BonusPointAttachment attachment) {

    }

    @Override
    public void onDisableRoomInternal(DisableChannelAttachment attachment) {

    }

    @Override
    public void onFansAndPeasInternal(FansAndPeasAttachment attachment) {

    }

    @Override
    public void onSendRedPacketInternal(SendRedPacketAttachment attachment) {

    }

    /**
     * The raw EMMessage callback is also a no-op here, so a subclass that expects unparsed
     * messages must override it explicitly.
     */
    @Override
    public void onMessageInternal(EMMessage message) {

    }

    @Override
    public void onAnchorBeCloseInternal(AnchorLeaveAttachment attachment) {

    }

    @Override
    public void onDisguiseEffectInternal(DisguiseEffectAttachment attachment) {

    }

    @Override
    public void onLiveMessageInternal(LiveMessageAttachment attachment) {

    }

    @Override
    public void onDisguiseEnterInternal(DisguiseEnterAttachment attachment) {

    }

    @Override
    public void onDisguiseNameplateInternal(DisguiseNameplateAttachment attachment) {

    }

    public void onAudienceChanged(List<AudienceInfo> infoList) {

    }

    @Override
    public void onGuessInternal(GuessAttachment attachment) {

    }

    @Override
    public void onGuessStartInternal(GuessStartAttachment attachment) {

    }

    @Override
    public void onGuessInitInternal(GuessInitAttachment attachment) {

    }

    @Override
    public void onGuessEndInternal(GuessendAttachment attachment) {

    }

    @Override
    public void onInitLike(UserInitLikeAttachment attachment) {

    }

    /**
     * When a method is added to ChatRoomNotify, a matching empty override must be added here.
     * Otherwise this class and every subclass stop compiling, because the interface supplies no
     * defaults.
     */
    @Override
    public void newRemoteLikeNum(LiveTotalLikeAttachment attachment) {

    }
}
