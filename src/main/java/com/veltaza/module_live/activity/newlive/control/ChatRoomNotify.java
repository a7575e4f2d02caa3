/*
 * Declares the callbacks through which chat-room events reach a listener: the outcome of joining,
 * room teardown, the anchor leaving, being kicked out, plain and gift messages, audience counts,
 * and typed attachments for ads, goods, guesses, disguises, red packets and likes. A listener is
 * added or removed through Member.registerNotify. Every method returns void, so data flows only
 * into the implementer and nothing is handed back to the caller.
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
import com.veltaza.module_live.activity.newlive.model.LiveChatRoomInfo;
import com.veltaza.module_live.activity.newlive.model.RewardGiftInfo;
import com.veltaza.module_live.activity.newlive.model.RoomMsg;

public interface ChatRoomNotify {

    /**
     * Reports the join outcome: the flag gives success or failure, and code carries a numeric
     * status whose values are defined by the caller and not interpreted here.
     */
    void onJoinRoom(boolean isSuccess, int code);

    void onRoomDestroyed(LiveChatRoomInfo roomInfo);

    void onAnchorLeave();

    /**
     * Receives only a code and no room info, so an implementer that needs to know which room it
     * was removed from must track that itself.
     */
    void onKickedOut(int code);

    void onMsgArrived(RoomMsg msg);

    void onGiftArrived(RewardGiftInfo giftMsg);

    /**
     * The room id travels with the count, so a listener can match each count to its room.
     */
    void onUserCountChanged(String roomId, int count);

    /**
     * Each Internal-suffixed method takes one decoded attachment type, so the implementer handles
     * an already-typed payload instead of parsing a message. onMessageInternal is the exception
     * and receives the raw Hyphenate EMMessage.
     */
    void onGiftReceivedInternal(GiftAttachment attachment);

    void onAdRecivedInternal(LiveAdsAttachment attachment);

    void onGoodsRecivedInternal(LiveGoodsAttachment attachment);

    void onBonusPointInternal(BonusPointAttachment attachment);

    void onDisableRoomInternal(DisableChannelAttachment attachment);

    void onFansAndPeasInternal(FansAndPeasAttachment attachment);

    void onSendRedPacketInternal(SendRedPacketAttachment attachment);

    void onMessageInternal(EMMessage message);

    void onAnchorBeCloseInternal(AnchorLeaveAttachment attachment);

    void onDisguiseEffectInternal(DisguiseEffectAttachment attachment);

    void onDisguiseEnterInternal(DisguiseEnterAttachment attachment);

    void onDisguiseNameplateInternal(DisguiseNameplateAttachment attachment);

    void onLiveMessageInternal(LiveMessageAttachment attachment);

    void onGuessInternal(GuessAttachment attachment);

    void onGuessStartInternal(GuessStartAttachment attachment);

    void onGuessInitInternal(GuessInitAttachment attachment);

    void onGuessEndInternal(GuessendAttachment attachment);

    /**
     * Like counts arrive through two methods that drop the Internal suffix used by the attachment
     * callbacks above. Implementers must still supply both, because the interface gives no default
     * bodies.
     */
    void onInitLike(UserInitLikeAttachment attachment);

    void newRemoteLikeNum(LiveTotalLikeAttachment attachment);
}
