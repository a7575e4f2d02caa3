/*
 * Receives chat-room IM events for the anchor's live room. Text and custom messages become
 * chatRoomNotify, roomDelegate or seat callbacks, and CMD messages drive PK and seat callbacks on
 * delegates looked up in setDelegate. PK progress lives in six LiveState objects built in
 * initState; incoming messages call transitions such as accept and startPk on currentState.
 * onJoinChannel maps the current status to a code for handleJoinRoom, which sets pushPkStream and
 * builds a single-host or PK LiveStreamTaskRecorder through startLiveStreamTask. A main-looper
 * handler runs the start-failure path 15 seconds after a PK accept unless a later PK message
 * removes it. createRoom needs anchorSeatManager, which initDetail or setDelegate supplies.
 */
package com.veltaza.torrelia.ui.live.nim.liveroom.impl;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.selrilio.ease_im_kit.common.event.IMLiveMessageEvent;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.torrelia.publish_stream_kit.MYOpenLiveEngine;
import com.veltaza.library.common.Session;
import com.veltaza.library.common.bean.attachment.AnchorLeaveAttachment;
import com.veltaza.library.common.bean.attachment.BonusPointAttachment;
import com.veltaza.library.common.bean.attachment.DisableChannelAttachment;
import com.veltaza.library.common.bean.attachment.DisguiseEffectAttachment;
import com.veltaza.library.common.bean.attachment.DisguiseEnterAttachment;
import com.veltaza.library.common.bean.attachment.DisguiseNameplateAttachment;
import com.veltaza.library.common.bean.attachment.FansAndPeasAttachment;
import com.veltaza.library.common.bean.attachment.FatigueTipsAttachment;
import com.veltaza.library.common.bean.attachment.GiftAttachment;
import com.veltaza.library.common.bean.attachment.GuessAttachment;
import com.veltaza.library.common.bean.attachment.GuessInitAttachment;
import com.veltaza.library.common.bean.attachment.GuessStartAttachment;
import com.veltaza.library.common.bean.attachment.GuessendAttachment;
import com.veltaza.library.common.bean.attachment.LiveAdsAttachment;
import com.veltaza.library.common.bean.attachment.LiveGoodsAttachment;
import com.veltaza.library.common.bean.attachment.LiveMessageAttachment;
import com.veltaza.library.common.bean.attachment.LiveTotalLikeAttachment;
import com.veltaza.library.common.bean.attachment.PkAgreeAttachment;
import com.veltaza.library.common.bean.attachment.PkCancelInviteAttachment;
import com.veltaza.library.common.bean.attachment.PkEndAttachment;
import com.veltaza.library.common.bean.attachment.PkForceEndAttachment;
import com.veltaza.library.common.bean.attachment.PkInviteAttachment;
import com.veltaza.library.common.bean.attachment.PkPunishAttachment;
import com.veltaza.library.common.bean.attachment.PkRejectAttachment;
import com.veltaza.library.common.bean.attachment.PkRewardAttachment;
import com.veltaza.library.common.bean.attachment.PkStartAttachment;
import com.veltaza.library.common.bean.attachment.PkStartFailAttachment;
import com.veltaza.library.common.bean.attachment.SeatAttachment;
import com.veltaza.library.common.bean.attachment.SendRedPacketAttachment;
import com.veltaza.library.common.bean.attachment.UserInitLikeAttachment;
import com.veltaza.torrelia.ui.live.nim.liveroom.AnchorPk;
import com.veltaza.torrelia.ui.live.nim.liveroom.AnchorPkDelegate;
import com.veltaza.torrelia.ui.live.nim.liveroom.AnchorSeatDelegate;
import com.veltaza.torrelia.ui.live.nim.liveroom.AnchorSeatManager;
import com.veltaza.torrelia.ui.live.nim.liveroom.LiveRoomCallback;
import com.veltaza.torrelia.ui.live.nim.liveroom.entity.LiveStreamTaskRecorder;
import com.veltaza.torrelia.ui.live.nim.liveroom.model.CustomNotificationContentWrapper;
import com.veltaza.torrelia.ui.live.nim.liveroom.state.AcceptState;
import com.veltaza.torrelia.ui.live.nim.liveroom.state.IdleLiveState;
import com.veltaza.torrelia.ui.live.nim.liveroom.state.LiveState;
import com.veltaza.torrelia.ui.live.nim.liveroom.state.OffState;
import com.veltaza.torrelia.ui.live.nim.liveroom.state.PKRelinkState;
import com.veltaza.torrelia.ui.live.nim.liveroom.state.PkFailState;
import com.veltaza.torrelia.ui.live.nim.liveroom.state.PkingState;
import com.veltaza.module_common.ui.mvp.modle.SeatEntity;
import com.veltaza.module_common.ui.mvp.modle.StartLiveBean;
import com.veltaza.module_live.mvp.entity.LivePkInfoEntity;
import com.tencent.bugly.crashreport.CrashReport;

//主播端直播间：PK 与连麦消息处理
public class RTCAnchorInteractionLiveRoomImpl extends RTCAnchorBaseLiveRoomImpl implements AnchorPk {
    /**
     * Seat manager singleton. setDelegate takes it if it is still null. initDetail replaces it
     * with the instance returned by initObserve and registers this room as its live-state service.
     */
    private AnchorSeatManagerImpl anchorSeatManager;

    /**
     * PK callback target looked up in setDelegate. The PK paths here check it for null, so while
     * it is unset their callbacks are skipped.
     */
    private AnchorPkDelegate pkDelegate;

    //当前是否推 PK 流
    private boolean pushPkStream;
    /**
     * One instance per state, each built once in initState with this room as its owner. They are
     * exposed through public getters alongside setState.
     */
    private OffState offState;
    private IdleLiveState idleState;
    private PkingState pkingState;
    private AcceptState acceptState;
    private PKRelinkState pkRelinkState;
    private PkFailState pkFailState;
    /**
     * Channel name for the PK room. It is made by generateCid from the agreed room id or passed in
     * through updateLiveInfo, and startJoinPkRoom hands it to preJoinRoom.
     */
    private String pkLiveCid;
    /**
     * This anchor's member id, parsed in createRoom. Together with pKOtherUid it gives the two
     * uids of the PK recorder.
     */
    private long pkSelfUid;
    /**
     * Opponent's member id, chosen by role. When this anchor is the invitee (isReceive), the
     * opponent is the message's memberId; otherwise it is invMemberId.
     */
    private long pKOtherUid;
    /**
     * True when this anchor is the invitee. It is computed as invMemberId equals the logged-in
     * member id on 2000203 and 2000215, or set directly by updateLiveInfo.
     */
    private boolean isReceive;
    /**
     * State the transitions act on. It starts as offState, and isPking and onJoinChannel read its
     * getStatus.
     */
    private LiveState currentState;
    /**
     * Recorder for the PK push, rebuilt on each PK push in startLiveStreamTask.
     */
    private LiveStreamTaskRecorder pkLiveRecoder;
    /**
     * Recorder for the single-host push. It is rebuilt on each single push and shared with the
     * seat manager, and the 2000309 seat-join path adds joining audience members to it.
     */
    private LiveStreamTaskRecorder singleHostLiveRecoder;

    /**
     * Cancelled and cleared in releaseObserve.
     */
    private CountDownTimer timer;

    /**
     * Seat callbacks looked up in setDelegate and also passed to the seat manager so both report
     * to the same target.
     */
    private AnchorSeatDelegate seatDelegate;
    /**
     * Opponent PK info stored by updateLiveInfo. generaStartAttachment reads its room info when a
     * relinked PK resumes, so it must be set before a 2005 join succeeds.
     */
    private LivePkInfoEntity otherPkInfo;
    /**
     * Channel id returned by getRoomChannelId and reported through onRoomLiveStart and
     * onPkPushSucc.
     */
    protected long rtcChannelId;
    /**
     * Message code for the start-failure timeout. Each path that ends the wait removes messages
     * with this code.
     */
    private static final int MSG_START_FAIL=1;
    /**
     * 15 * 1000 = 15000 ms between a PK accept and the start-failure fallback.
     */
    private static final int START_TIMEOUT=15*1000;

    /**
     * Kept from createRoom. Reject messages reach the delegate only when their memberId equals
     * this member id.
     */
    private StartLiveBean liveInfo;

    //PK 同意后超时未开始，按开始失败处理
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        // Bound to the main looper, so handlePkStartFail and its callbacks run on the UI thread
        // whichever thread posted the delayed message.
        @Override
        public void handleMessage(Message msg) {
            // Only the start-failure code is acted on; any other message code is ignored.
            if (msg.what == MSG_START_FAIL) {
                LogUtils.e("MSG_PK_END---MSG_START_FAIL");
                handlePkStartFail();
            }
        }
    };

    @Override
    protected long getRoomChannelId() {
        // The base class receives the RTC channel id through this hook; it is also what the push
        // callbacks below report.
        return rtcChannelId;
    }

    /**
     * The type strings are the same codes onJoinChannel maps from the state status. The engine
     * check reports 3002 and returns.
     */
    private void handleJoinRoom(String type) {
        // Without an initialised engine no stream can be pushed. The state is therefore taken
        // off-live and 3002 reported before the type is examined.
        if (!MYOpenLiveEngine.Companion.isInit()) {
            currentState.offLive();
            if (roomDelegate != null) {
                roomDelegate.onError(true, 3002, "rtc have released");
            }
            return;
        }

        // A missing singleLiveInfo stops here with 3004 before any recorder is built, since every
        // push path reads it.
        if(singleLiveInfo==null){
            roomDelegate.onError(true,3004,"账号在其他地方登录");
            return;
        }
        // Codes come from onJoinChannel: status -1 gives 2004, 3 and 5 give 2003, 4 gives 2000,
        // and 6 gives 2005. An unrecognised type does nothing.
        switch (type) {
            case "2000"://推PK流
                pushPkStream = true;
                // No callback here, so the PK push is reported only through
                // roomDelegate.onPkPushSucc inside startLiveStreamTask.
                startLiveStreamTask(null);
                break;
            case "2005"://重连后开始PK
                pushPkStream = true;
                // As written, startLiveStreamTask calls this callback's onSuccess once,
                // synchronously, right after it builds the PK recorder.
                startLiveStreamTask(new LiveRoomCallback() {
                    @Override
                    public void onError(int code, String msg) {
                        // On failure the delegate is told the PK start failed. onJoinChannel then
                        // re-dispatches on the current status, and afterwards the state is
                        // released.
                        if(pkDelegate!=null){
                            pkDelegate.onPkStartFail(new PkStartFailAttachment());
                            onJoinChannel();
                            currentState.release();
                        }
                    }

                    @Override
                    public void onSuccess(Object parameter, String roomId) {
                        if(pkDelegate!=null){

                            // The state moves into PK first. A start attachment rebuilt from
                            // otherPkInfo is then replayed so the UI restarts the PK with its
                            // stored timing fields.
                            currentState.startPk();
                            if(pkDelegate!=null){
                                pkDelegate.onPkReStart(generaStartAttachment(),otherPkInfo);
                            }

                        }

                    }
                });
                break;
            case "2003"://PK结束
                // The PK state is released and pushPkStream cleared so the next push is the single
                // stream. The delegate is told the PK ended before the push restarts.
                currentState.release();
                pushPkStream = false;
                if (pkDelegate != null) {
                    pkDelegate.onPkEnd();
                }
                startLiveStreamTask(null);
                break;
            case "2004"://恢复单流推流
                // Same as 2003 but without the onPkEnd callback.
                currentState.release();
                pushPkStream = false;
                startLiveStreamTask(null);
                break;
        }
    }

    private PkStartAttachment generaStartAttachment() {
        // Copies otherPkInfo's room info field by field, so otherPkInfo and its room info must be
        // non-null. roomId fills both chatRoomId and roomId, while invChatRoomId comes from its
        // own field.
        LivePkInfoEntity.PkRoomInfoDTO info = otherPkInfo.getPkRoomInfo();
        PkStartAttachment attach=new PkStartAttachment();
        attach.setPkLogId(info.getPkLogId());
        attach.setPkStartTime(info.getPkStartTime());
        attach.setPkDuration(info.getPkDuration());
        attach.setChatRoomId(info.getRoomId());
        attach.setRoomId(info.getRoomId());
        attach.setMemberId(info.getMemberId());
        attach.setNickName(info.getNickName());
        attach.setMrAvatar(info.getMrAvatar());
        attach.setInvChatRoomId(info.getInvChatRoomId());
        attach.setInvRoomId(info.getInvRoomId());
        attach.setInvMemberId(info.getInvMemberId());
        attach.setInvNickName(info.getInvNickName());
        attach.setInvMrAvatar(info.getInvMrAvatar());
        attach.setCid(info.getCid());
        attach.setRtmpPullUrl(info.getRtmpPullUrl());
        attach.setInvCid(info.getInvCid());
        attach.setInvRtmpPullUrl(info.getInvRtmpPullUrl());
        attach.setCurrentSysTime(info.getCurrentSysTime());
        return attach;
    }

    /**
     * Each getter returns the fixed instance made in initState; none creates a new state.
     */
    public OffState getOffState() {
        return offState;
    }

    public IdleLiveState getIdleState() {
        return idleState;
    }

    public PkFailState getPkFailState() {
        return pkFailState;
    }

    public PKRelinkState getPkRelinkState() {
        return pkRelinkState;
    }

    public AcceptState getAcceptState() {
        return acceptState;
    }

    public PkingState getPkingState() {
        return pkingState;
    }

    public LiveState getCurrentState() {
        return currentState;
    }

    public void setState(LiveState liveState) {
        // No validation or callback: whatever state is passed becomes the one isPking,
        // onJoinChannel and the message handlers act on.
        this.currentState = liveState;
    }


    @Override
    public void setDelegate(RTCAnchorBaseLiveRoomDelegate delegate) {
        // Each call re-reads both delegate services. A null delegate leaves the previous
        // pkDelegate and seatDelegate in place.
        super.setDelegate(delegate);
        if (delegate != null) {
            pkDelegate = delegate.getDelegateService(AnchorPkDelegate.class);

            // Takes the singleton if initDetail has not set it yet, so the seat delegate can be
            // attached in either call order.
            if (this.anchorSeatManager == null) {
                this.anchorSeatManager = AnchorSeatManagerImpl.shareInstance();
            }
            seatDelegate = delegate.getDelegateService(AnchorSeatDelegate.class);
            this.anchorSeatManager.setSeatDelegate(seatDelegate);

        }
    }

    @Override
    protected void initDetail() {
        // The states must exist before anything reads currentState; initState leaves it at
        // offState.
        initState();
        // initObserve's return value replaces any instance taken in setDelegate, and this room
        // then registers as the seat manager's live-state service.
        anchorSeatManager = AnchorSeatManagerImpl.shareInstance().initObserve();
        anchorSeatManager.setLiveStateService(this);
    }



    @Override
    public void onEMMessageEvent(IMLiveMessageEvent event) {
        // Base handling runs first, then the attachment routing below.
        super.onEMMessageEvent(event);
        onEMMessageEventAttachment(event);

    }


    private void onEMMessageEventAttachment(IMLiveMessageEvent emLiveMessageEvent) {
        Log.d("xz", "onEMMessageEventAttachment() called with: imLiveMessageEvent = [" + emLiveMessageEvent.getMessage().getChatType() + ", " + emLiveMessageEvent.getMessage().getType() + "]");
        // Unlike handleJoinRoom, this engine check does not return, so the message is still routed
        // after the error is reported.
        if (!MYOpenLiveEngine.Companion.isInit()) {
            currentState.offLive();
            if (roomDelegate != null) {
                roomDelegate.onError(true, 3002, "rtc have released");
            }
        }

        // Any exception thrown while routing is posted through CrashReport.postCatchedException
        // and the message is dropped. Examples are a malformed JSON body, a non-numeric type or a
        // failing callback.
        try {

//            1、普通文本消息
//            2、自定义消息

            if (emLiveMessageEvent.getMessage().getChatType() == EMMessage.ChatType.ChatRoom
                    && emLiveMessageEvent.getMessage().getType() == EMMessage.Type.TXT) {//文本消息
                // Chat-room text messages are passed to chatRoomNotify whole, without JSON
                // parsing.
                if (null != chatRoomNotify) {
                    chatRoomNotify.onMessageInternal(emLiveMessageEvent.getMessage());

                }
            } else if (emLiveMessageEvent.getMessage().getChatType() == EMMessage.ChatType.ChatRoom
                    && emLiveMessageEvent.getMessage().getType() == EMMessage.Type.CUSTOM) {
                //自定义消息
                EMCustomMessageBody body = (EMCustomMessageBody) emLiveMessageEvent.getMessage().getBody();
                // Custom messages carry a JSON wrapper in the event field. dataCheck gates it,
                // getType picks the case, and getData's toString is parsed again into the
                // attachment class.
                String json = body.event();
                CustomNotificationContentWrapper customNotificationContentWrapper = GsonUtils.fromJson(json, CustomNotificationContentWrapper.class);
                LogUtils.json(Log.ERROR, json);
                boolean dataIsOk = customNotificationContentWrapper.dataCheck();
                if (dataIsOk) {
                    // The type goes to a String and back through parseInt. For example, type
                    // 2000006 becomes "2000006" and then 2000006, selecting the gift case. Null
                    // data gives an empty content string.
                    String type = String.valueOf(customNotificationContentWrapper.getType());
                    String content = customNotificationContentWrapper.getData() != null ? customNotificationContentWrapper.getData().toString() : "";
                    // Types with no case fall through without effect. 23 and 32 are handled
                    // alongside the 2000xxx codes.
                    switch (Integer.parseInt(type)) {

                        case 2000004://直播间被禁用
                            // Each case in this switch parses its own attachment class first, then
                            // forwards it only if chatRoomNotify is set.
                            DisableChannelAttachment disableChannelAttachment = GsonUtils.fromJson(content, DisableChannelAttachment.class);
                            if (null != chatRoomNotify) {
                                chatRoomNotify.onDisableRoomInternal(disableChannelAttachment);
                            }
                            break;
                        case 2000005://主播被关播
                            AnchorLeaveAttachment anchorLeaveAttachment = GsonUtils.fromJson(content, AnchorLeaveAttachment.class);
                            if (null != chatRoomNotify) {
                                chatRoomNotify.onAnchorBeCloseInternal(anchorLeaveAttachment);
                            }
                            break;
                        case 2000006://礼物相关的
                            GiftAttachment giftInternal = GsonUtils.fromJson(content, GiftAttachment.class);
                            if (null != chatRoomNotify) {
                                chatRoomNotify.onGiftReceivedInternal(giftInternal);
                            }
                            break;
                        case 2000008://红包广播
                            SendRedPacketAttachment redPacketAttachment = GsonUtils.fromJson(content, SendRedPacketAttachment.class);
                            if (null != chatRoomNotify) {
                                chatRoomNotify.onSendRedPacketInternal(redPacketAttachment);
                            }
                            break;
                        case 23: //广告
                            LiveAdsAttachment liveAdsAttachment = GsonUtils.fromJson(content, LiveAdsAttachment.class);
                            if (null != chatRoomNotify) {
                                chatRoomNotify.onAdRecivedInternal(liveAdsAttachment);
                            }
                            break;
                        case 2000009://商品
                            LiveGoodsAttachment liveGoodsAttachment = GsonUtils.fromJson(content, LiveGoodsAttachment.class);
                            if (null != chatRoomNotify) {
                                chatRoomNotify.onGoodsRecivedInternal(liveGoodsAttachment);
                            }
                            break;
                        case 2000010://派发菜籽 和 粉丝牌
                            FansAndPeasAttachment fansAndPeasAttachment = GsonUtils.fromJson(content, FansAndPeasAttachment.class);
                            if (null != chatRoomNotify) {
                                chatRoomNotify.onFansAndPeasInternal(fansAndPeasAttachment);
                            }
                            break;
                        case 2000018://直播间互动消息
                            LiveMessageAttachment liveMessageAttachment = GsonUtils.fromJson(content, LiveMessageAttachment.class);
                            if (null != chatRoomNotify) {
                                chatRoomNotify.onLiveMessageInternal(liveMessageAttachment);
                            }
                            break;
                        case 2000015://初始化点赞
                            // Here the attachment is parsed only when chatRoomNotify exists,
                            // unlike the neighbouring cases.
                            if (null != chatRoomNotify) {
                                UserInitLikeAttachment msgLikeMsg = GsonUtils.fromJson(content, UserInitLikeAttachment.class);
                                chatRoomNotify.onInitLike(msgLikeMsg);
                            }
                            break;
                        case 2000016://直播间用户点赞通知
                            if (null != chatRoomNotify) {
                                LiveTotalLikeAttachment likeAttachment = GsonUtils.fromJson(content, LiveTotalLikeAttachment.class);
                                chatRoomNotify.newRemoteLikeNum(likeAttachment);
                            }
                            break;
                        case 2000017://直播间伪装特效
                            DisguiseEffectAttachment disguiseEffectAttachment = GsonUtils.fromJson(content, DisguiseEffectAttachment.class);
                            if (null != chatRoomNotify) {
                                chatRoomNotify.onDisguiseEffectInternal(disguiseEffectAttachment);
                            }
                            break;
                        case 2000020://直播间伪装铭牌通知
                            DisguiseNameplateAttachment disguiseNameplateAttachment = GsonUtils.fromJson(content, DisguiseNameplateAttachment.class);
                            if (null != chatRoomNotify) {
                                chatRoomNotify.onDisguiseNameplateInternal(disguiseNameplateAttachment);
                            }
                            break;
                        case 32: //积分奖励广播
                            BonusPointAttachment bonusPointAttachment = GsonUtils.fromJson(content, BonusPointAttachment.class);
                            if (null != chatRoomNotify) {
                                chatRoomNotify.onBonusPointInternal(bonusPointAttachment);
                            }
                            break;
                        case 2000019://有用户进入直播间
                            DisguiseEnterAttachment disguiseEnterAttachment = GsonUtils.fromJson(content, DisguiseEnterAttachment.class);
                            if (null != chatRoomNotify) {
                                chatRoomNotify.onDisguiseEnterInternal(disguiseEnterAttachment);
                            }
                            break;
                        case 2000011://竞猜开始
                            GuessStartAttachment guessStart = GsonUtils.fromJson(content, GuessStartAttachment.class);
                            if (null != chatRoomNotify) {
                                chatRoomNotify.onGuessStartInternal(guessStart);
                            }
                            break;
                        case 2000014://竞猜结束
                            GuessendAttachment guessEnd = GsonUtils.fromJson(content, GuessendAttachment.class);
                            if (null != chatRoomNotify) {
                                chatRoomNotify.onGuessEndInternal(guessEnd);
                            }
                            break;
                        case 2000013://竞猜初始化
                            GuessInitAttachment guessInit = GsonUtils.fromJson(content, GuessInitAttachment.class);
                            if (null != chatRoomNotify) {
                                chatRoomNotify.onGuessInitInternal(guessInit);
                            }
                            break;
                        case 2000012://更新竞猜
                            GuessAttachment guessUpdate = GsonUtils.fromJson(content, GuessAttachment.class);
                            if (null != chatRoomNotify) {
                                chatRoomNotify.onGuessInternal(guessUpdate);
                            }
                            break;
                        case 2000210://PK 用户奖励
                            PkRewardAttachment rewardAttachment = GsonUtils.fromJson(content, PkRewardAttachment.class);
                            // PK user rewards go to roomDelegate rather than chatRoomNotify.
                            if (null != roomDelegate) {
                                roomDelegate.onUserReward(rewardAttachment);
                            }
                            break;
                        case 2000300://连麦消息处理
                            SeatAttachment seatAttachment = GsonUtils.fromJson(content, SeatAttachment.class);
                            // Inner subtypes handled: 2000301, 2000302, 2000305 and 2000309; any
                            // other subtype is ignored.
                            switch (seatAttachment.getType()) {
                                case 2000301:
                                    //申请连麦的人大家都能看到
                                    if (seatDelegate != null) {
                                        seatDelegate.onSeatApplyRequest(seatAttachment);
                                    }
                                    break;
                                case 2000302:
                                    if (seatDelegate != null) {
                                        seatDelegate.onSeatApplyRequestCanceled(seatAttachment);
                                    }
                                    break;
                                case 2000305:
                                    if (seatDelegate != null) {
                                        seatDelegate.onSeatLeft(seatAttachment);
                                    }
                                    break;
                                case 2000309:
                                    SeatEntity seatEntity = new SeatEntity();
                                    // The attachment's connectorId becomes the seat entity's
                                    // account.
                                    seatEntity.setAccount(seatAttachment.getConnectorId());
                                    seatEntity.setRoomId(seatAttachment.getRoomId());
                                    seatEntity.setCid(seatAttachment.getCid());
                                    seatEntity.setName(seatAttachment.getNick());
                                    seatEntity.setAvatar(seatAttachment.getAvatar());
                                    seatEntity.setVoiceStreamImg(seatAttachment.getVoiceStreamImg());
                                    // The recorder's contains check de-duplicates joins, so a
                                    // repeated join for an entity already recorded fires no
                                    // callbacks. A first join is recorded, reported to
                                    // seatDelegate, and then pushed to the stream task.
                                    if (!singleHostLiveRecoder.getAudienceUids().contains(seatEntity)){
                                        singleHostLiveRecoder.addUser(seatEntity);
                                        seatDelegate.onSeatAudienceJoinSuccess(seatEntity);
                                        // The user is already in singleHostLiveRecoder when the
                                        // seat manager updates the stream task.
                                        anchorSeatManager.updateLiveStreamTask(seatEntity, true);
                                    }
                                    break;
                            }
                            break;
                    }
                }

            } else { //CMD 消息：PK、连麦等
                // Any message that is not a chat-room TXT or CUSTOM message is treated as a CMD
                // message. Its wrapper JSON is the action string, and a body of another type fails
                // this cast and ends in the catch below.
                EMCmdMessageBody body = (EMCmdMessageBody) emLiveMessageEvent.getMessage().getBody();
                String action = body.action();
                CustomNotificationContentWrapper customNotificationContentWrapper = GsonUtils.fromJson(action, CustomNotificationContentWrapper.class);
                LogUtils.json(Log.ERROR, action);
                // Same wrapper handling as the custom branch: dataCheck gates it, getType picks
                // the case, and getData's toString is the content.
                boolean dataIsOk = customNotificationContentWrapper.dataCheck();
                if (dataIsOk) {
                    String type = String.valueOf(customNotificationContentWrapper.getType());
                    String content = customNotificationContentWrapper.getData() != null ? customNotificationContentWrapper.getData().toString() : "";
                    // Cases 2000201 to 2000209 cover the first PK round and 2000211 to 2000215 a
                    // repeat round. Guess, seat-cancel and fatigue-tip messages are handled
                    // alongside them.
                    switch (Integer.parseInt(type)) {
                        case 2000011://开奖竞猜
                            LogUtils.d("cwwtag", "下发开奖竞猜=json=" + content);
                            GuessAttachment guess = GsonUtils.fromJson(content, GuessAttachment.class);
                            // The code is set after parsing so that onLiveGuessIM can tell 2000011
                            // from 2000012, which share one attachment class.
                            guess.setCode(2000011);
                            if (guess != null && null != roomDelegate) {
                                roomDelegate.onLiveGuessIM(guess);
                            }
                            break;
                        case 2000012://竞猜 消息处理
                            LogUtils.d("cwwtag", "下发==竞猜111=json=" + content);
                            GuessAttachment guessUpdate = GsonUtils.fromJson(content, GuessAttachment.class);
                            guessUpdate.setCode(2000012);
                            if (guessUpdate != null && null != roomDelegate) {
                                roomDelegate.onLiveGuessIM(guessUpdate);
                            }
                            break;
                        case 2000300://连麦消息处理
                            SeatAttachment seatAttachment = GsonUtils.fromJson(content, SeatAttachment.class);
                            // On the CMD path only the 2000302 seat subtype is acted on.
                            if (seatAttachment.getType() == 2000302) {
                                if (seatDelegate != null) {
                                    seatDelegate.onSeatApplyRequestCanceled(seatAttachment);
                                }
                            }
                            break;
                        case 2000201:
                            // Invites and their cancellations go straight to pkDelegate with no
                            // state change.
                            PkInviteAttachment invite = GsonUtils.fromJson(content, PkInviteAttachment.class);
                            if (pkDelegate != null) {
                                pkDelegate.receivePkRequest(invite);
                            }
                            break;
                        case 2000202:
                            PkCancelInviteAttachment cancelInvite = GsonUtils.fromJson(content, PkCancelInviteAttachment.class);
                            if (pkDelegate != null) {
                                pkDelegate.onPkRequestCancel(cancelInvite);
                            }
                            break;
                        case 2000203:
                            PkAgreeAttachment agreeAttachment = GsonUtils.fromJson(content, PkAgreeAttachment.class);
                            // Derives the PK channel, moves the state, works out the role,
                            // notifies, pre-joins the PK room and arms the 15000 ms start-failure
                            // timeout. For roomId "1001" the channel is "1001_1".
                            pkLiveCid=generateCid(agreeAttachment.getRoomId());
                            currentState.accept();
                            // equals is called on invMemberId, so the agree message must carry it.
                            isReceive = agreeAttachment.getInvMemberId().equals(Session.INSTANCE.getLoginResult().memberId);
                            if (pkDelegate != null) {
                                pkDelegate.onAccept(agreeAttachment, isReceive);
                            }
                            LogUtils.e(isReceive ? "被邀请":"邀请方" ,"进入PK站位",pkLiveCid);
                            startJoinPkRoom();
                            // Removed by the 2000205 to 2000209 handlers, 2000215 and
                            // releaseObserve. If none of these runs within 15000 ms,
                            // handlePkStartFail runs on the main thread.
                            handler.sendEmptyMessageDelayed(MSG_START_FAIL,START_TIMEOUT);
                            break;
                        case 2000204:
                            PkRejectAttachment rejectAttachment = GsonUtils.fromJson(content, PkRejectAttachment.class);
                            // Forwarded only when the rejection's memberId equals the member id
                            // kept from createRoom.
                            if (rejectAttachment.getMemberId().equals(liveInfo.getMemberId())) {
                                if (pkDelegate != null) {
                                    pkDelegate.pkRequestRejected(rejectAttachment);
                                }
                            }

                            break;
                        case 2000205: {
                            // The start has arrived, so the pending start-failure message is
                            // removed before handling.
                            handler.removeMessages(MSG_START_FAIL);
                            PkStartAttachment startAttachment = GsonUtils.fromJson(content, PkStartAttachment.class);
                            if (startAttachment != null) {
                                handlePkStart(startAttachment);
                            }

                            break;
                        }

                        case 2000208: {
                            // End, punish and force-end messages also remove the pending
                            // start-failure message before forwarding.
                            handler.removeMessages(MSG_START_FAIL);
                            PkEndAttachment pkEndAttachment = GsonUtils.fromJson(content, PkEndAttachment.class);
                            if (pkEndAttachment != null) {
                                handlePkEnd(pkEndAttachment);
                            }
                            break;
                        }
                        case 2000207: {
                            handler.removeMessages(MSG_START_FAIL);
                            PkPunishAttachment punishAttachment = GsonUtils.fromJson(content, PkPunishAttachment.class);
                            if (punishAttachment != null) {
                                handlePkPunish(punishAttachment);
                            }
                            break;
                        }
                        case 2000209:
                            handler.removeMessages(MSG_START_FAIL);
                            PkForceEndAttachment pkForceEndAttachment = GsonUtils.fromJson(content, PkForceEndAttachment.class);
                            if (pkForceEndAttachment != null) {
                                handleForceEnd(pkForceEndAttachment);
                            }
                            break;
                        case 2000206:
                            handler.removeMessages(MSG_START_FAIL);
                            // An explicit failure removes the timeout, then runs the same failure
                            // path as the timeout but passes the attachment to the delegate first.
                            PkStartFailAttachment failAttachment = GsonUtils.fromJson(content, PkStartFailAttachment.class);
                            if(failAttachment!=null){
                                handlePkStartFail(failAttachment);

                            }

                            break;
                        case 2000211:
                            // The repeat-round invite and cancel mirror 2000201 and 2000202, using
                            // their own delegate methods.
                            PkInviteAttachment againInvite = GsonUtils.fromJson(content, PkInviteAttachment.class);
                            if (pkDelegate != null) {
                                pkDelegate.onPkAgainReceiveRequest(againInvite);
                            }
                            break;
                        case 2000212:
                            PkCancelInviteAttachment pkCancelInviteAttachment = GsonUtils.fromJson(content, PkCancelInviteAttachment.class);
                            if (pkDelegate != null) {
                                pkDelegate.onPkAgainRequestCancel(pkCancelInviteAttachment);
                            }
                            break;
                        case 2000213:
                            PkAgreeAttachment againAgree = GsonUtils.fromJson(content, PkAgreeAttachment.class);
                            // A repeat-round accept sets the channel and moves the state like
                            // 2000203. It does not recompute isReceive, pre-join or arm the
                            // timeout.
                            pkLiveCid=generateCid(againAgree.getRoomId());
                            currentState.accept();
                            if (pkDelegate != null) {
                                pkDelegate.onPkAgainAccept(againAgree);
                            }
                            LogUtils.e(isReceive ? "被邀请":"邀请方" ,"进入PK站位",pkLiveCid);
                            break;
                        case 2000214:
                            PkRejectAttachment invRejectAttachment = GsonUtils.fromJson(content, PkRejectAttachment.class);
                            if (invRejectAttachment.getMemberId().equals(liveInfo.getMemberId())) {
                                if (pkDelegate != null) {
                                    pkDelegate.onPkAgainRequestRejected(invRejectAttachment);
                                }
                            }
                            break;
                        case 2000215:
                            handler.removeMessages(MSG_START_FAIL);
                            PkStartAttachment pkAgainStartAttachment = GsonUtils.fromJson(content, PkStartAttachment.class);
                            // The repeat-round start recomputes the role itself. For example, with
                            // invMemberId equal to the logged-in id, this anchor is the invitee
                            // and the opponent uid is parsed from memberId.
                            isReceive = pkAgainStartAttachment.getInvMemberId().equals(Session.INSTANCE.getLoginResult().memberId);

                            if (isReceive) {
                                pKOtherUid=Long.parseLong(pkAgainStartAttachment.getMemberId());
                            } else {
                                pKOtherUid=Long.parseLong(pkAgainStartAttachment.getInvMemberId());
                            }
                            LogUtils.e("开始PK：", isReceive ? "被邀请者" : "邀请者", " pKOtherUid： " + pKOtherUid);
                            currentState.startPk();
                            if (pkDelegate != null) {
                                pkDelegate.onPkAgainStart(pkAgainStartAttachment, isReceive);
                            }
                            break;
                        case 2000003:
                            FatigueTipsAttachment fatigueTip = GsonUtils.fromJson(content, FatigueTipsAttachment.class);
                            // Fatigue tips go to pkDelegate only when the parse gave an object.
                            if (fatigueTip != null) {
                                if (pkDelegate != null) {
                                    pkDelegate.onFatigueTips(fatigueTip);
                                }
                            }
                            break;
                    }
                }
            }

        } catch (Exception e) {
            CrashReport.postCatchedException(e);
        }
    }

    /**
     * Appends "_1" to the room id, so "1001" gives "1001_1". Both PK accept paths use it for the
     * channel name.
     */
    public static final String generateCid(String roomId){
        return roomId+"_1";
    }
    private void handlePkStartFail() {
        // Does nothing unless roomDelegate is set. Otherwise it moves the state through pkFail,
        // notifies, then lets onJoinChannel pick the stream for the status pkFail left behind.
        if(roomDelegate!=null){

            currentState.pkFail();
            roomDelegate.onPkStartFail();
            onJoinChannel();
        }

    }

    private void handlePkStartFail(PkStartFailAttachment attachment) {
        // The delegate sees the attachment first, then the shared failure path runs.
        if(pkDelegate!=null){
            pkDelegate.onPkStartFail(attachment);
        }
        handlePkStartFail();
    }

    private void handlePkEnd(PkEndAttachment attachment) {
        // End, force-end and punish handlers only forward to pkDelegate; they make no state change
        // here.
        if (pkDelegate != null) {
            pkDelegate.onPkEndAttachment(attachment);
        }
    }

    private void handleForceEnd(PkForceEndAttachment attachment) {
        if (pkDelegate != null) {
            pkDelegate.onPkForceEnd(attachment);
        }
    }

    private void handlePkPunish(PkPunishAttachment attachment) {
        if (pkDelegate != null) {
            pkDelegate.onPunishStart(attachment);
        }
    }

    private void handlePkStart(PkStartAttachment attachment) {
        // The role comes from isReceive, set on accept or by updateLiveInfo. The chosen id must
        // parse as a long, otherwise NumberFormatException reaches the catch in the message
        // handler.
        if (isReceive) {
            pKOtherUid=Long.parseLong(attachment.getMemberId());
        } else {
            pKOtherUid=Long.parseLong(attachment.getInvMemberId());
        }
        LogUtils.e("开始PK：", isReceive ? "被邀请者" : "邀请者", " pKOtherUid： " + pKOtherUid);
        // The state moves into PK before the delegate is told.
        currentState.startPk();
        if (pkDelegate != null) {
            pkDelegate.onPkStart(attachment);
        }
    }


    @Override
    public void createRoom(StartLiveBean liveInfo, int cameraFacing, boolean enableCamera, LiveRoomCallback callback) {
        // Base setup runs first. Then liveInfo is kept for reject filtering, the own uid is parsed
        // for PK recorders (memberId must be numeric), and the seat manager gets the same info.
        super.createRoom(liveInfo, cameraFacing, enableCamera, callback);
        this.liveInfo = liveInfo;
        pkSelfUid = Long.parseLong(liveInfo.getMemberId());
        anchorSeatManager.setLiveInfo(liveInfo);
    }


    @Override
    public <T> T getService(Class<T> tClass) {
        // AnchorPk resolves to this object and AnchorSeatManager to the seat manager; any other
        // class gives null.
        if (tClass.equals(AnchorPk.class)) {
            return (T) this;
        }
        if (tClass.equals(AnchorSeatManager.class)){
            return (T) anchorSeatManager;
        }
        return null;
    }

    private void initState() {
        // All six states receive this room; offState is the starting state.
        offState = new OffState(this);
        pkRelinkState = new PKRelinkState(this);
        idleState = new IdleLiveState(this);
        pkingState = new PkingState(this);
        acceptState = new AcceptState(this);
        pkFailState = new PkFailState(this);
        currentState = offState;
    }

    private void startJoinPkRoom() {
        if (pkDelegate != null) {
            // Pre-joins the PK channel stored in pkLiveCid, together with the room id from
            // singleLiveInfo, which must already be set.
            pkDelegate.preJoinRoom(pkLiveCid,true, singleLiveInfo.getRoomId());
        }
    }

    protected void startLiveStreamTask(LiveRoomCallback callback) {
        LogUtils.e("推流类型 ： " + (pushPkStream ? "pk流" : "单流"));
        // Single stream: a new recorder is built from singleLiveInfo's push URL, member id and
        // room id. It is reported via onRoomLiveStart and handed to the seat manager so seat joins
        // update it.
        if (!pushPkStream) {
            singleHostLiveRecoder = new LiveStreamTaskRecorder(singleLiveInfo.getPushUrl(), Long.parseLong(singleLiveInfo.getMemberId()), singleLiveInfo.getRoomId());
            roomDelegate.onRoomLiveStart(getRoomChannelId());
            anchorSeatManager.setLiveRecoder(singleHostLiveRecoder);
        } else {
            LogUtils.e("pkSelfUid  " + pkSelfUid + "     pKOtherUid  " + pKOtherUid);
            // PK stream: the recorder carries pkSelfUid from createRoom and pKOtherUid from the
            // start or relink message, with the constant 1 passed as is.
            pkLiveRecoder = new LiveStreamTaskRecorder(singleLiveInfo.getPushUrl(), 1, singleLiveInfo.getRoomId(), pkSelfUid, pKOtherUid);
            roomDelegate.onPkPushSucc(getRoomChannelId());
        }
        // The callback receives the room id right after the recorder is built, within this same
        // call.
        if(callback!=null){
            callback.onSuccess(null,singleLiveInfo.getRoomId());
        }

    }


    @Override
    public boolean isPking() {
        // Statuses 3, 4 and 6 count as PK. Status 5 does not, although onJoinChannel routes it the
        // same way as 3.
        return currentState.getStatus() == 4 || currentState.getStatus() == 3
                || currentState.getStatus() == 6;
    }

    @Override
    public void updateLiveInfo(String pkLiveCid, String otherMemberId, boolean isReceive, LivePkInfoEntity item) {
        LogUtils.e("设置cname", pkLiveCid);
        // Relink after reconnecting: stores the channel, opponent and role, moves the state via
        // pkRelink, and keeps the item for generaStartAttachment. otherMemberId must parse as a
        // long.
        this.pkLiveCid = pkLiveCid;
        pKOtherUid=Long.parseLong(otherMemberId);
        this.isReceive = isReceive;
        currentState.pkRelink();
        this.otherPkInfo=item;
    }

    @Override
    protected void releaseObserve() {
        // Removes the pending start-failure message so it cannot fire after release, then turns
        // the state off and stops the timer.
        handler.removeMessages(MSG_START_FAIL);
        if (currentState != null) {
            currentState.offLive();
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void joinRtcChannel(String token, String channelName, long uid, String avRoomCid) {
        // The token, channel, uid and cid arguments are not used. The method logs, then
        // re-dispatches on the current status via onJoinChannel.
        LogUtils.e("离开单人房间", currentState.getStatus(), isReceive ? "被邀请方" : "邀请方");
        onJoinChannel();
    }

    @Override
    public LiveState getLiveCurrentState() {
        return currentState;
    }

    public void onJoinChannel() {
        // Maps the status to a handleJoinRoom code; any status without a case does nothing.
        switch (currentState.getStatus()) {
            case -1:
                handleJoinRoom("2004");
                break;
            case 3:
            case 5:
                handleJoinRoom("2003");
                break;
            case 4:
                handleJoinRoom("2000");
                break;
            case 6:
                handleJoinRoom("2005");
                break;
        }
    }

}
