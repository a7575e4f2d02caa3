/*
 * Keeps the state of one call in a lazily built singleton and drives it from both sides. Outgoing
 * calls fill the state first, then open a registered call screen through startCallActivity, which
 * needs init and a registered class or it only logs. Incoming command messages reach
 * onEMMessageNotify, which keeps only call signalling and routes it by action, either to
 * handleInvite or to the single and group call managers. The call id and the caller and callee
 * device ids tie each message to the current call, both in sendCmdMsg and in the incoming checks.
 * Group voice chats live in a map searched by four kinds of id, and logoutHangUp clears that map
 * with the group state.
 */
package com.hyphenate.easecallkit;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easecallkit.base.EaseCallChatFloatingWindow;
import com.hyphenate.easecallkit.base.EaseCallKitConfig;
import com.hyphenate.easecallkit.base.EaseCallKitListener;
import com.hyphenate.easecallkit.base.EaseCallType;
import com.hyphenate.easecallkit.event.AlertEvent;
import com.hyphenate.easecallkit.event.AnswerEvent;
import com.hyphenate.easecallkit.event.BaseEvent;
import com.hyphenate.easecallkit.event.CallCancelEvent;
import com.hyphenate.easecallkit.event.CallEndMsgEvent;
import com.hyphenate.easecallkit.event.ConfirmCallEvent;
import com.hyphenate.easecallkit.event.ConfirmRingEvent;
import com.hyphenate.easecallkit.event.GroupChatChangeEvent;
import com.hyphenate.easecallkit.event.InviteEvent;
import com.hyphenate.easecallkit.manager.EaseCallLogoutRoomListener;
import com.hyphenate.easecallkit.manager.EaseMultipleCallManager;
import com.hyphenate.easecallkit.manager.EaseSingleCallManager;
import com.hyphenate.easecallkit.net.model.GroupChatInfoBean;
import com.hyphenate.easecallkit.net.model.GroupChatMemberVoDTO;
import com.hyphenate.easecallkit.ui.EaseBaseCallActivity;
import com.hyphenate.easecallkit.ui.EaseTeamCallFloatingView;
import com.hyphenate.easecallkit.utils.EaseCallAction;
import com.hyphenate.easecallkit.utils.EaseCallState;
import com.hyphenate.easecallkit.utils.EaseMsgUtils;
import com.selrilio.ease_im_kit.common.bean.GroupMember;
import com.selrilio.ease_im_kit.common.bean.MsgAttachment;
import com.veltaza.library.common.Session;
import com.veltaza.library.common.bean.attachment.CallAttachment;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * The call kit: holds the state of the one call at a time, sends and receives the call signalling
 * messages over the chat SDK, opens the call screens and keeps the group voice chats known to the
 * app.
 */
public class EaseCallKit {
    private static final String TAG = "EaseCallKit";
    /**
     * Volatile so that the double-checked locking in getInstance never hands another thread a
     * reference before construction has finished.
     */
    private static volatile EaseCallKit instance;

    /**
     * This device's id in the signalling messages; the callee's confirm names the one device that
     * takes the call.
     */
    public static String deviceId = "android_" + UUID.randomUUID().toString();

    /**
     * Set once the start-up query of group voice chats the user is invited to has answered.
     */
    public boolean isCallInviting = false;

    /**
     * The call error categories passed to the listener's onCallError; this class raises
     * PROCESS_ERROR from its busy and empty-user checks and IM_ERROR when an invite fails to send.
     */
    public enum EaseCallError {
        PROCESS_ERROR,
        RTC_ERROR,
        IM_ERROR
    }

    /**
     * Codes sent with PROCESS_ERROR: BUSY when a call is already running, NO_USER when the callee
     * is empty.
     */
    public static final int CALL_PROCESS_BUSY = 1;
    public static final int CALL_PROCESS_NO_USER = 2;

    /**
     * Becomes true on the first init and stays true.
     */
    private boolean callKitInit;
    private Context appContext;
    private EaseCallKitConfig callKitConfig;
    private EaseCallKitListener callListener;
    /**
     * Screens registered up front; each new call copies one of them into curCallCls, which
     * startCallActivity opens.
     */
    private Class<? extends EaseBaseCallActivity> defaultVideoCallCls;
    private Class<? extends EaseBaseCallActivity> defaultMultipleVideoCls;
    private Class<? extends EaseBaseCallActivity> curCallCls;

    private EaseCallType callType = EaseCallType.SINGLE_VIDEO_CALL;
    /**
     * CALL_IDLE means no call, and isCalling and the busy checks rest on this one field.
     */
    private EaseCallState callState = EaseCallState.CALL_IDLE;
    /**
     * A fresh random 10-character id for calls started here, the invite's id for incoming calls;
     * incoming signalling other than invites is acted on only when its id equals this.
     */
    private String callID;
    private String channelName;
    /**
     * The peer of the call: the callee for an outgoing one-to-one call, the sender of an incoming
     * invite, the current chat user for a group chat started here, the inviter for an accepted
     * floating invite.
     */
    private String fromUserId;
    /**
     * The caller's device id: this device for calls started here, the invite's for incoming ones;
     * sendCmdMsg puts it into alerts and answers.
     */
    private String callerDevId;
    private JSONObject inviteExt;
    private boolean isComingCall;

    /**
     * The RTC room of the group voice chat being joined, or empty; startInviteMultipleCall prefers
     * it as the channel.
     */
    private String fromRoomId = "";
    private boolean inviteAdd;
    /**
     * True while in a group voice chat; it lets startInviteMultipleCall pass the busy check and
     * send more invites without resetting the call.
     */
    private boolean inMultipleVideo;
    /**
     * When true, startInviteMultipleCall joins as already answered and sends no invites.
     */
    private boolean multipleAcceptCalling;
    private String groupId;
    private String conversationId;
    /**
     * Keyed by the chat's groupImId, else its groupId, else the empty string; lookups scan the
     * values in insertion order rather than using the key.
     */
    private final Map<String, GroupChatInfoBean> groupChatInfoMap = new LinkedHashMap<>();
    /**
     * The group chat last added or joined; getGroupChatInfoBean falls back to it.
     */
    private GroupChatInfoBean groupChatInfoBean;
    private List<GroupMember> allGroupMember = new ArrayList<>();
    private final EaseCallChatFloatingWindow floatingWindow = new EaseCallChatFloatingWindow();

    /**
     * Double-checked locking: the lock is taken only while the instance is still null.
     */
    public static EaseCallKit getInstance() {
        if (instance == null) {
            synchronized (EaseCallKit.class) {
                if (instance == null) {
                    instance = new EaseCallKit();
                }
            }
        }
        return instance;
    }

    private EaseCallKit() {
    }

    public void init(Context context, EaseCallKitConfig config) {
        // The application context is kept so that it outlives any activity passed in;
        // startCallActivity and the floating window both use it.
        appContext = context.getApplicationContext();
        // A null config falls back to a default one, so getCallKitConfig returns null only before
        // init.
        callKitConfig = config != null ? config : new EaseCallKitConfig();
        callKitInit = true;
    }

    public boolean isCallKitInit() {
        return callKitInit;
    }

    public Context getAppContext() {
        return appContext;
    }

    public EaseCallKitConfig getCallKitConfig() {
        return callKitConfig;
    }

    public void registerVideoCallClass(Class<? extends EaseBaseCallActivity> videoCallClass) {
        defaultVideoCallCls = videoCallClass;
    }

    public void registerMultipleVideoClass(Class<? extends EaseBaseCallActivity> multipleVideoClass) {
        defaultMultipleVideoCls = multipleVideoClass;
    }

    public void setCallKitListener(EaseCallKitListener listener) {
        callListener = listener;
    }

    public EaseCallKitListener getCallListener() {
        return callListener;
    }

    public Class<? extends EaseBaseCallActivity> getCurrentCallClass() {
        return curCallCls;
    }

    public EaseCallType getCallType() {
        return callType;
    }

    public void setCallType(EaseCallType callType) {
        this.callType = callType;
    }

    public EaseCallState getCallState() {
        return callState;
    }

    public void setCallState(EaseCallState callState) {
        this.callState = callState;
    }

    public String getCallID() {
        return callID;
    }

    public void setCallID(String callID) {
        this.callID = callID;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getFromUserId() {
        return fromUserId;
    }

    public JSONObject getInviteExt() {
        return inviteExt;
    }

    public boolean isComingCall() {
        return isComingCall;
    }

    /**
     * True in any state but idle, so an outgoing or ringing call counts as busy too.
     */
    public boolean isCalling() {
        return callState != EaseCallState.CALL_IDLE;
    }

    public boolean isSingleChatCalling() {
        return isCalling() && callType != EaseCallType.CONFERENCE_CALL;
    }

    /**
     * Starts a one-to-one call to user: the call screen opens and sends the invite.
     */
    public void startSingleCall(EaseCallType type, String user, Map<String, Object> ext,
                                Class<? extends EaseBaseCallActivity> cls) {
        // The busy check comes first so a running call's state is left untouched.
        if (isCalling()) {
            if (callListener != null) {
                callListener.onCallError(EaseCallError.PROCESS_ERROR, CALL_PROCESS_BUSY, "current state is busy");
            }
            return;
        }
        if (TextUtils.isEmpty(user)) {
            if (callListener != null) {
                callListener.onCallError(EaseCallError.PROCESS_ERROR, CALL_PROCESS_NO_USER, "user is null");
            }
            return;
        }
        callType = type;
        callState = EaseCallState.CALL_OUTGOING;
        // Id and channel are drawn separately, each 10 characters from 36 symbols.
        callID = getRandomString(10);
        channelName = getRandomString(10);
        fromUserId = user;
        callerDevId = deviceId;
        isComingCall = false;
        // A null ext stays null, so the invite sent later carries no ext attribute.
        inviteExt = ext != null ? new JSONObject(ext) : null;
        // A class passed in wins over the registered default.
        curCallCls = cls != null ? cls : defaultVideoCallCls;
        startCallActivity(false, false);
    }

    /**
     * Starts or joins the group voice chat of the group named by ext's groupId. Unless the user
     * accepts a running chat, the users (member ids) are sent an invite.
     */
    public void startInviteMultipleCall(String[] users, Map<String, Object> ext) {
        // A running group chat does not count as busy here, so more users can be invited into it.
        if (isCalling() && !inMultipleVideo) {
            if (callListener != null) {
                callListener.onCallError(EaseCallError.PROCESS_ERROR, CALL_PROCESS_BUSY, "current state is busy");
            }
            return;
        }
        // An empty object stands in for a null ext so the group id lookup and the later put both
        // work.
        JSONObject extObject = ext != null ? new JSONObject(ext) : new JSONObject();
        String extGroupId = extObject.optString(EaseMsgUtils.GROUP_ID);
        // The chat being joined (fromRoomId) is looked up first, then ext's group id; an empty
        // fromRoomId returns null at once and falls through to the group id.
        GroupChatInfoBean bean = getCurrentGroupChatInfoBean(fromRoomId);
        if (bean == null && !TextUtils.isEmpty(extGroupId)) {
            bean = getCurrentGroupChatInfoBean(extGroupId);
        }
        // Taken before inMultipleVideo is set below, so only the first entry resets the call and
        // opens the screen.
        boolean alreadyIn = inMultipleVideo;
        if (!alreadyIn) {
            callType = EaseCallType.CONFERENCE_CALL;
            callState = multipleAcceptCalling ? EaseCallState.CALL_ANSWERED : EaseCallState.CALL_OUTGOING;
            callID = getRandomString(10);
            // Channel order: fromRoomId, else the chat's RTC room, else a random name. For
            // example, with fromRoomId empty and a found chat whose imRoomId is "r1", the channel
            // is "r1".
            channelName = !TextUtils.isEmpty(fromRoomId) ? fromRoomId
                    : (bean != null && !TextUtils.isEmpty(bean.getImRoomId()) ? bean.getImRoomId() : getRandomString(10));
            fromUserId = EMClient.getInstance().getCurrentUser();
            callerDevId = deviceId;
            isComingCall = false;
            inMultipleVideo = true;
            inviteExt = extObject;
            // A chat that is not found leaves the earlier current chat in place.
            if (bean != null) {
                groupChatInfoBean = bean;
            }
        }
        // Accepting a running chat sends nothing; a null user array also sends nothing.
        if (!multipleAcceptCalling && users != null) {
            try {
                if (bean != null) {
                    // The chat is serialised into the shared ext so an invitee's handleInvite can
                    // add it to its map. On first entry this is the same object as inviteExt, so
                    // that gains it too.
                    extObject.put(EaseMsgUtils.GROUP_CHAT_INFO, GsonUtils.toJson(bean));
                }
            } catch (Exception e) {
                LogUtils.e(TAG, e);
            }
            // This user's own member id is skipped among the recipients, as are empty ids.
            String myMemberId = Session.INSTANCE.getLoginResult().memberId;
            for (String memberId : users) {
                if (TextUtils.isEmpty(memberId) || memberId.equals(myMemberId)) {
                    continue;
                }
                GroupChatMemberVoDTO member = bean != null ? getGroupChatMemberById(bean, memberId) : null;
                // A member's chat account id is used as the address when the chat lists one;
                // otherwise the member id itself is the address.
                String to = member != null && !TextUtils.isEmpty(member.getAccid()) ? member.getAccid() : memberId;
                // Each recipient gets its own event with no call id, so sendCmdMsg fills in the
                // current callID; all share the one ext object.
                InviteEvent event = new InviteEvent();
                event.type = EaseCallType.CONFERENCE_CALL;
                event.channelName = channelName;
                event.ext = extObject;
                sendCmdMsg(event, to, new EMCallBack() {
                    @Override
                    public void onSuccess() {
                        // The listener hears once for each invite that is sent successfully.
                        if (callListener != null) {
                            callListener.onInViteCallMessageSent();
                        }
                    }

                    @Override
                    public void onError(int code, String error) {
                        if (callListener != null) {
                            callListener.onCallError(EaseCallError.IM_ERROR, code, error);
                        }
                    }

                    @Override
                    public void onProgress(int progress, String status) {
                    }
                });
            }
        }
        if (!alreadyIn) {
            curCallCls = defaultMultipleVideoCls;
            startCallActivity(false, false);
        }
    }

    /**
     * Opens the registered call screen; accept makes a group voice chat screen accept its invite at
     * once.
     */
    private void startCallActivity(boolean comingCall, boolean accept) {
        // Without init or a registered class nothing opens, but the state the caller already set
        // stays as it is.
        if (curCallCls == null || appContext == null) {
            LogUtils.e(TAG, "call kit not initialised or call screen not registered");
            return;
        }
        Intent intent = new Intent(appContext, curCallCls);
        // Needed because the activity is started from the application context, not from an
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The peer goes under username whatever the direction of the call.
        intent.putExtra("username", fromUserId);
        intent.putExtra("channelName", channelName);
        intent.putExtra("isComingCall", comingCall);
        intent.putExtra("isAccept", accept);
        // The group id extra is added only for a group chat whose info is known.
        if (callType == EaseCallType.CONFERENCE_CALL && groupChatInfoBean != null) {
            intent.putExtra(EaseMsgUtils.GROUP_ID, groupChatInfoBean.getGroupId());
        }
        appContext.startActivity(intent);
    }

    /**
     * Sends the invite of the current one-to-one call to its callee.
     */
    public void sendInviteMsg() {
        // The call id is left null so sendCmdMsg fills in callID; the message goes to fromUserId,
        // the callee of an outgoing call.
        InviteEvent event = new InviteEvent();
        event.type = callType;
        event.channelName = channelName;
        event.ext = inviteExt;
        sendCmdMsg(event, fromUserId, new EMCallBack() {
            @Override
            public void onSuccess() {
                if (callListener != null) {
                    callListener.onInViteCallMessageSent();
                }
            }

            @Override
            public void onError(int code, String error) {
                if (callListener != null) {
                    callListener.onCallError(EaseCallError.IM_ERROR, code, error);
                }
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
    }

    /**
     * Sends one signalling message (a command message with the event in its attributes) to
     * username.
     */
    public void sendCmdMsg(BaseEvent event, String username, EMCallBack callBack) {
        // Events built without an id get the current call's id; incoming handlers set the
        // message's own id instead.
        if (event.callId == null) {
            event.callId = callID;
        }
        // Alerts and answers go from callee to caller, so they default the callee device to this
        // one and the caller device to the stored one. Every other action defaults the caller
        // device to this one. For example, a refusal sent to the caller of an incoming call
        // carries this device as callee and the invite's device as caller.
        boolean fromCallee = event.callAction == EaseCallAction.CALL_ALERT
                || event.callAction == EaseCallAction.CALL_ANSWER;
        if (fromCallee) {
            if (event.calleeDevId == null) {
                event.calleeDevId = deviceId;
            }
            if (event.callerDevId == null) {
                event.callerDevId = callerDevId;
            }
        } else if (event.callerDevId == null) {
            event.callerDevId = deviceId;
        }
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CMD);
        message.setTo(username);
        // The action is sent both as the command body and as an attribute; receivers here read the
        // attribute.
        message.addBody(new EMCmdMessageBody(event.callAction.state));
        message.setAttribute(EaseMsgUtils.CALL_MSG_TYPE, EaseMsgUtils.CALL_MSG_INFO);
        message.setAttribute(EaseMsgUtils.CALL_ACTION, event.callAction.state);
        // Null ids become empty strings, which is also the default the receiver reads with.
        message.setAttribute(EaseMsgUtils.CALL_ID, event.callId == null ? "" : event.callId);
        message.setAttribute(EaseMsgUtils.CALL_DEVICE_ID, event.callerDevId == null ? "" : event.callerDevId);
        message.setAttribute(EaseMsgUtils.CALLED_DEVICE_ID, event.calleeDevId == null ? "" : event.calleeDevId);
        message.setAttribute(EaseMsgUtils.CALL_TIMESTRAMEP, System.currentTimeMillis());
        // Only invites carry type, channel and ext; answers, ring confirmations, callee
        // confirmations and cancels each add their own fields, and other events send the common
        // attributes alone.
        if (event instanceof InviteEvent) {
            InviteEvent inviteEvent = (InviteEvent) event;
            message.setAttribute(EaseMsgUtils.CALL_TYPE, inviteEvent.type.code);
            message.setAttribute(EaseMsgUtils.CALL_CHANNELNAME, inviteEvent.channelName == null ? "" : inviteEvent.channelName);
            if (inviteEvent.ext != null) {
                message.setAttribute(EaseMsgUtils.CALL_INVITE_EXT, inviteEvent.ext);
            }
        } else if (event instanceof AnswerEvent) {
            message.setAttribute(EaseMsgUtils.CALL_RESULT, ((AnswerEvent) event).result);
            message.setAttribute(EaseMsgUtils.CALLED_TRANSE_VOICE, ((AnswerEvent) event).transVoice);
        } else if (event instanceof ConfirmRingEvent) {
            message.setAttribute(EaseMsgUtils.CALL_STATUS, ((ConfirmRingEvent) event).valid);
        } else if (event instanceof ConfirmCallEvent) {
            message.setAttribute(EaseMsgUtils.CALL_RESULT, ((ConfirmCallEvent) event).result);
        } else if (event instanceof CallCancelEvent) {
            message.setAttribute(EaseMsgUtils.CALL_CANCEL, ((CallCancelEvent) event).cancel);
            message.setAttribute(EaseMsgUtils.CALL_REMOTE_TIMEOUT, ((CallCancelEvent) event).remoteTimeout);
        }
        message.setMessageStatusCallback(callBack);
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    /**
     * Receives the messages the chat SDK delivered; the call signalling messages among them drive
     * the call.
     */
    public void onEMMessageNotify(List<EMMessage> messages) {
        if (messages == null) {
            return;
        }
        for (EMMessage message : messages) {
            // Messages without the call-signalling marker are skipped; an unknown action is
            // skipped just below.
            if (!EaseMsgUtils.CALL_MSG_INFO.equals(message.getStringAttribute(EaseMsgUtils.CALL_MSG_TYPE, ""))) {
                continue;
            }
            EaseCallAction action = EaseCallAction.getfrom(message.getStringAttribute(EaseMsgUtils.CALL_ACTION, ""));
            if (action == null) {
                continue;
            }
            String from = message.getFrom();
            String msgCallId = message.getStringAttribute(EaseMsgUtils.CALL_ID, "");
            String msgCallerDevId = message.getStringAttribute(EaseMsgUtils.CALL_DEVICE_ID, "");
            String msgCalleeDevId = message.getStringAttribute(EaseMsgUtils.CALLED_DEVICE_ID, "");
            // Messages for any other call id are ignored, except invites, which handleInvite
            // checks on its own.
            boolean sameCall = TextUtils.equals(msgCallId, callID);
            switch (action) {
                case CALL_INVITE:
                    handleInvite(message, from, msgCallId, msgCallerDevId);
                    break;
                case CALL_ALERT:
                    // Alerts and answers are taken only on the caller side of a one-to-one call.
                    if (sameCall && !isComingCall && callType != EaseCallType.CONFERENCE_CALL) {
                        AlertEvent alertEvent = new AlertEvent();
                        fill(alertEvent, from, msgCallId, msgCallerDevId, msgCalleeDevId);
                        EaseSingleCallManager.INSTANCE.setBaseEventCall(alertEvent);
                    }
                    break;
                case CALL_CONFIRM_RING:
                    // Only the device named as callee reacts, and only when the status says it is
                    // no longer wanted.
                    if (sameCall && isComingCall && TextUtils.equals(msgCalleeDevId, deviceId)
                            && !message.getBooleanAttribute(EaseMsgUtils.CALL_STATUS, false)) {
                        // The caller no longer waits for this device: stop ringing.
                        EaseSingleCallManager.INSTANCE.exitChannel();
                    }
                    break;
                case CALL_CANCEL:
                    // Cancels reach only the receiving side; a group chat simply leaves its
                    // channel. A one-to-one call gets the event, with cancel defaulting to true
                    // and the remote timeout defaulting to false.
                    if (sameCall && isComingCall) {
                        if (callType == EaseCallType.CONFERENCE_CALL) {
                            EaseMultipleCallManager.INSTANCE.exitChannel();
                        } else {
                            CallCancelEvent cancelEvent = new CallCancelEvent();
                            fill(cancelEvent, from, msgCallId, msgCallerDevId, msgCalleeDevId);
                            cancelEvent.cancel = message.getBooleanAttribute(EaseMsgUtils.CALL_CANCEL, true);
                            cancelEvent.remoteTimeout = message.getBooleanAttribute(EaseMsgUtils.CALL_REMOTE_TIMEOUT, false);
                            EaseSingleCallManager.INSTANCE.setBaseEventCall(cancelEvent);
                        }
                    }
                    break;
                case CALL_ANSWER:
                    if (sameCall && !isComingCall && callType != EaseCallType.CONFERENCE_CALL) {
                        AnswerEvent answerEvent = new AnswerEvent();
                        fill(answerEvent, from, msgCallId, msgCallerDevId, msgCalleeDevId);
                        answerEvent.result = message.getStringAttribute(EaseMsgUtils.CALL_RESULT, "");
                        answerEvent.transVoice = message.getBooleanAttribute(EaseMsgUtils.CALLED_TRANSE_VOICE, false);
                        EaseSingleCallManager.INSTANCE.setBaseEventCall(answerEvent);
                    }
                    break;
                case CALL_CONFIRM_CALLEE:
                    // Callee confirmations are taken only on the receiving side of a one-to-one
                    // call.
                    if (sameCall && isComingCall && callType != EaseCallType.CONFERENCE_CALL) {
                        ConfirmCallEvent confirmCallEvent = new ConfirmCallEvent();
                        fill(confirmCallEvent, from, msgCallId, msgCallerDevId, msgCalleeDevId);
                        confirmCallEvent.result = message.getStringAttribute(EaseMsgUtils.CALL_RESULT, "");
                        EaseSingleCallManager.INSTANCE.setBaseEventCall(confirmCallEvent);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The sender becomes the event's user, and the ids are copied as received rather than taken
     * from the current call.
     */
    private void fill(BaseEvent event, String from, String callId, String callerDev, String calleeDev) {
        event.userId = from;
        event.callId = callId;
        event.callerDevId = callerDev;
        event.calleeDevId = calleeDev;
    }

    private void handleInvite(EMMessage message, String from, String msgCallId, String msgCallerDevId) {
        // The type code defaults to 0 when the attribute is missing.
        EaseCallType type = EaseCallType.getfrom(message.getIntAttribute(EaseMsgUtils.CALL_TYPE, 0));
        String channel = message.getStringAttribute(EaseMsgUtils.CALL_CHANNELNAME, "");
        JSONObject ext = null;
        try {
            ext = message.getJSONObjectAttribute(EaseMsgUtils.CALL_INVITE_EXT);
        } catch (Exception e) {
            // an invite without ext
        }
        // While busy the current call is never replaced: the same call from the same peer is
        // passed on as a switch. Another one-to-one invite gets a busy answer, and a group invite
        // is dropped without reply.
        if (isCalling()) {
            if (TextUtils.equals(msgCallId, callID) && TextUtils.equals(from, fromUserId)) {
                // The caller switched the running call (video to voice).
                InviteEvent inviteEvent = new InviteEvent();
                fill(inviteEvent, from, msgCallId, msgCallerDevId, null);
                inviteEvent.type = type;
                inviteEvent.channelName = channel;
                inviteEvent.ext = ext;
                EaseSingleCallManager.INSTANCE.setBaseEventCall(inviteEvent);
            } else if (type != EaseCallType.CONFERENCE_CALL) {
                AnswerEvent busy = new AnswerEvent();
                // Device ids are set here so sendCmdMsg's defaults, which would name the current
                // call's caller, do not apply to this other caller.
                busy.callId = msgCallId;
                busy.callerDevId = msgCallerDevId;
                busy.calleeDevId = deviceId;
                busy.result = EaseMsgUtils.CALL_ANSWER_BUSY;
                // The outcome of the busy reply is ignored.
                sendCmdMsg(busy, from, new EMCallBack() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onError(int code, String error) {
                    }

                    @Override
                    public void onProgress(int progress, String status) {
                    }
                });
            }
            return;
        }
        // The incoming call's state is taken wholly from the invite.
        callType = type;
        callState = EaseCallState.CALL_ALERTING;
        callID = msgCallId;
        channelName = channel;
        fromUserId = from;
        callerDevId = msgCallerDevId;
        isComingCall = true;
        inviteExt = ext;
        // The listener hears of the call before any screen opens.
        if (callListener != null) {
            callListener.onReceivedCall(type, from, ext);
        }
        if (type == EaseCallType.CONFERENCE_CALL) {
            if (ext != null) {
                // The chat carried in ext is added and becomes current. It is then looked up again
                // by the channel: a chat whose RTC room is the channel is found, and one that
                // matches on no id leaves the current chat null.
                String beanJson = ext.optString(EaseMsgUtils.GROUP_CHAT_INFO);
                if (!TextUtils.isEmpty(beanJson)) {
                    addGroupChatInfoBean(GsonUtils.fromJson(beanJson, GroupChatInfoBean.class));
                }
            }
            fromRoomId = channel;
            inMultipleVideo = true;
            groupChatInfoBean = getCurrentGroupChatInfoBean(channel);
            curCallCls = defaultMultipleVideoCls;
        } else {
            // The single call manager is set up, then an alert tells the caller that this device
            // is ringing.
            EaseSingleCallManager.INSTANCE.setSingleCallManager(channel, from, true);
            AlertEvent alertEvent = new AlertEvent();
            alertEvent.callId = msgCallId;
            alertEvent.callerDevId = msgCallerDevId;
            alertEvent.calleeDevId = deviceId;
            EaseSingleCallManager.INSTANCE.sendCmdMsg(alertEvent, from);
            curCallCls = defaultVideoCallCls;
        }
        startCallActivity(true, false);
    }

    /**
     * Saves the call record of a one-to-one call as a custom message to username (the record shows
     * on both sides) and tells an open chat of it.
     */
    public void sendCallEndMsg(String username, String info, long callTime, int reasonCode,
                               EaseCallType type, boolean isInComingCall) {
        if (TextUtils.isEmpty(username)) {
            return;
        }
        // SINGLE_VOICE_CALL picks the first code and title; every other type picks the second.
        boolean voice = type == EaseCallType.SINGLE_VOICE_CALL;
        MsgAttachment<Object> attachment = new MsgAttachment<>(voice ? "1009001" : "1009002",
                voice ? "语音通话" : "视频通话",
                new CallAttachment(info == null ? "" : info, callTime, reasonCode));
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
        message.addBody(new EMCustomMessageBody(GsonUtils.toJson(attachment)));
        message.setTo(username);
        // Sent as a one-to-one chat message to the peer.
        message.setChatType(EMMessage.ChatType.Chat);
        EMClient.getInstance().chatManager().sendMessage(message);
        // Posted right after the send so an open chat can show the record.
        EventBus.getDefault().post(new CallEndMsgEvent(username, message));
    }

    /**
     * Resets what belongs to the call that just ended.
     */
    public void releaseCall() {
        // Only state, direction, ext and caller device are reset; call id, channel, type and peer
        // keep their last values.
        callState = EaseCallState.CALL_IDLE;
        isComingCall = false;
        inviteExt = null;
        callerDevId = null;
        if (appContext != null) {
            appContext.stopService(new Intent(appContext, com.hyphenate.easecallkit.service.EaseCallService.class));
        }
    }

    /**
     * Ends whatever call is running (hang up, cancel or refuse), then tells listener.
     */
    public void hangUpCalling(EaseCallLogoutRoomListener listener) {
        // A group chat leaves its channel whatever its state.
        if (callType == EaseCallType.CONFERENCE_CALL) {
            EaseMultipleCallManager.INSTANCE.exitChannel();
        } else if (callState == EaseCallState.CALL_ANSWERED) {
            EaseSingleCallManager.INSTANCE.hangUpCall();
        } else if (callState != EaseCallState.CALL_IDLE) {
            if (isComingCall) {
                AnswerEvent refuse = new AnswerEvent();
                refuse.result = EaseMsgUtils.CALL_ANSWER_REFUSE;
                EaseSingleCallManager.INSTANCE.sendCmdMsg(refuse, fromUserId);
            } else {
                EaseSingleCallManager.INSTANCE.sendCmdMsg(new CallCancelEvent(), fromUserId);
            }
            EaseSingleCallManager.INSTANCE.exitChannel();
        }
        if (listener != null) {
            // The listener is always called on the UI thread.
            ThreadUtils.runOnUiThread(listener::logoutRoom);
        }
    }

    /**
     * On logout: ends a running call and forgets the group voice chats.
     */
    public void logoutHangUp() {
        if (isCalling()) {
            hangUpCalling(null);
        }
        clearFloatingWindow();
        groupChatInfoMap.clear();
        groupChatInfoBean = null;
        // A new list replaces the old one rather than clearing it, since setAllGroupMember stores
        // the caller's own list.
        allGroupMember = new ArrayList<>();
        fromRoomId = "";
        multipleAcceptCalling = false;
        inMultipleVideo = false;
        inviteAdd = false;
    }

    // ---- group voice chats ----

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupId(String roomId) {
        // The group id of the chat found by roomId wins; otherwise the last value given to
        // setGroupId is returned.
        GroupChatInfoBean bean = getCurrentGroupChatInfoBean(roomId);
        if (bean != null && !TextUtils.isEmpty(bean.getGroupId())) {
            return bean.getGroupId();
        }
        return groupId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public String getConversationId() {
        return conversationId;
    }

    public String getFromRoomId() {
        return fromRoomId;
    }

    public void setFromRoomId(String fromRoomId) {
        // Null is stored as empty, which the lookups treat as no room.
        this.fromRoomId = fromRoomId == null ? "" : fromRoomId;
    }

    public boolean isInviteAdd() {
        return inviteAdd;
    }

    public void setInviteAdd(boolean inviteAdd) {
        this.inviteAdd = inviteAdd;
    }

    public boolean isInMultipleVideo() {
        return inMultipleVideo;
    }

    public void setInMultipleVideo(boolean inMultipleVideo) {
        this.inMultipleVideo = inMultipleVideo;
    }

    public boolean isMultipleAcceptCalling() {
        return multipleAcceptCalling;
    }

    public void setMultipleAcceptCalling(boolean multipleAcceptCalling) {
        this.multipleAcceptCalling = multipleAcceptCalling;
    }

    public List<GroupMember> getAllGroupMember() {
        return allGroupMember;
    }

    public void setAllGroupMember(List<GroupMember> allGroupMember) {
        // Null becomes an empty list, so getGroupSingleMember can always iterate.
        this.allGroupMember = allGroupMember != null ? allGroupMember : new ArrayList<>();
    }

    /**
     * The group member with this member id, from the member list of the open group chat.
     */
    public GroupMember getGroupSingleMember(String memberId) {
        // A linear scan that skips null entries and returns the first match, or null.
        for (GroupMember member : allGroupMember) {
            if (member != null && TextUtils.equals(member.getMemberId(), memberId)) {
                return member;
            }
        }
        return null;
    }

    /**
     * Synchronised with the other map methods. A chat with the same key replaces the earlier one;
     * for example, one with an empty groupImId and groupId "g1" is stored under "g1".
     */
    public synchronized void addGroupChatInfoBean(GroupChatInfoBean bean) {
        if (bean == null) {
            return;
        }
        String key = !TextUtils.isEmpty(bean.getGroupImId()) ? bean.getGroupImId()
                : (bean.getGroupId() != null ? bean.getGroupId() : "");
        groupChatInfoMap.put(key, bean);
        groupChatInfoBean = bean;
    }

    public synchronized void removeGroupChatInfoBean(String roomId) {
        GroupChatInfoBean bean = getCurrentGroupChatInfoBean(roomId);
        if (bean != null) {
            // Removes the entry holding this very chat, then drops it as the current chat as well.
            groupChatInfoMap.values().remove(bean);
            if (groupChatInfoBean == bean) {
                groupChatInfoBean = null;
            }
        }
    }

    /**
     * The group voice chat known under key: its chat conversation id, RTC room, group id or chat
     * id.
     */
    public synchronized GroupChatInfoBean getCurrentGroupChatInfoBean(String key) {
        // An empty or null key matches nothing. Otherwise the first chat in insertion order that
        // matches on any of the four ids is returned.
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        for (GroupChatInfoBean bean : groupChatInfoMap.values()) {
            if (key.equals(bean.getGroupImId()) || key.equals(bean.getImRoomId())
                    || key.equals(bean.getGroupId()) || key.equals(bean.getGroupChatId())) {
                return bean;
            }
        }
        return null;
    }

    /**
     * The group voice chat of the running call, else the one last added.
     */
    public GroupChatInfoBean getGroupChatInfoBean() {
        // Looked up by the channel of the running call.
        GroupChatInfoBean bean = getCurrentGroupChatInfoBean(channelName);
        return bean != null ? bean : groupChatInfoBean;
    }

    public GroupChatMemberVoDTO getGroupChatMemberById(String roomId, String memberId) {
        return getGroupChatMemberById(getCurrentGroupChatInfoBean(roomId), memberId);
    }

    private GroupChatMemberVoDTO getGroupChatMemberById(GroupChatInfoBean bean, String memberId) {
        if (bean == null) {
            return null;
        }
        // Returns the first member with that member id, or null when the chat is unknown.
        for (GroupChatMemberVoDTO member : bean.getGroupChatMemberVo()) {
            if (member != null && TextUtils.equals(member.getMemberId(), memberId)) {
                return member;
            }
        }
        return null;
    }

    /**
     * Same search as the member-id lookup, but by RTC id.
     */
    public GroupChatMemberVoDTO getGroupChatMemberByRtcId(String roomId, String rtcId) {
        GroupChatInfoBean bean = getCurrentGroupChatInfoBean(roomId);
        if (bean == null) {
            return null;
        }
        for (GroupChatMemberVoDTO member : bean.getGroupChatMemberVo()) {
            if (member != null && TextUtils.equals(member.getRtcId(), rtcId)) {
                return member;
            }
        }
        return null;
    }

    /**
     * Tells open chats that a group voice chat changed; a chat the user is invited to and has not
     * answered shows as a floating invite.
     */
    public void startSendEvent(GroupChatInfoBean bean) {
        if (bean == null) {
            return;
        }
        // The change event is posted every time, before the busy and init checks.
        EventBus.getDefault().post(new GroupChatChangeEvent(EaseCallAction.CALL_GROUP_CHAT_CHANGE, bean));
        // No floating invite while a call runs or before init.
        if (isCalling() || appContext == null) {
            return;
        }
        String myMemberId = Session.INSTANCE.getLoginResult().memberId;
        for (GroupChatMemberVoDTO member : bean.getGroupChatMemberVo()) {
            // Only this user's own entry with state 0 shows the invite, and the first such entry
            // ends the loop.
            if (member != null && TextUtils.equals(member.getMemberId(), myMemberId) && member.getState() == 0) {
                // The window is built and shown on the UI thread.
                ThreadUtils.runOnUiThread(() -> floatingWindow.showFloatingWindowView(appContext,
                        new EaseTeamCallFloatingView(appContext, bean, member)));
                return;
            }
        }
    }

    /**
     * Opens the invited group voice chat from the floating invite.
     */
    public void acceptGroupChatInvite(GroupChatInfoBean bean) {
        // The floating invite is dismissed even when a running call then blocks the accept.
        clearFloatingWindow();
        if (isCalling()) {
            return;
        }
        addGroupChatInfoBean(bean);
        callType = EaseCallType.CONFERENCE_CALL;
        callState = EaseCallState.CALL_ALERTING;
        // A fresh random call id, since no invite message supplies one here.
        callID = getRandomString(10);
        channelName = bean.getImRoomId();
        fromRoomId = bean.getImRoomId() == null ? "" : bean.getImRoomId();
        // The inviter becomes the peer.
        fromUserId = bean.getInvOperator();
        isComingCall = true;
        inMultipleVideo = true;
        groupChatInfoBean = bean;
        curCallCls = defaultMultipleVideoCls;
        // Opened as incoming with accept set, so the screen accepts at once.
        startCallActivity(true, true);
    }

    public void clearFloatingWindow() {
        ThreadUtils.runOnUiThread(floatingWindow::dismiss);
    }

    /**
     * Builds 10-character ids from 36 symbols, giving 36^10, about 3.7 × 10^15, possible values.
     */
    private static String getRandomString(int length) {
        String chars = "abcdefghijklmnopqrstuvwxyz0123456789";
        Random random = new Random();
        StringBuilder builder = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            builder.append(chars.charAt(random.nextInt(chars.length())));
        }
        return builder.toString();
    }
}
