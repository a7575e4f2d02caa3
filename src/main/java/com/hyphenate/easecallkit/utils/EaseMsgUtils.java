/*
 * Defines the attribute names, answer results and invite texts that call signalling messages
 * carry; the values are what goes into and is read from each message, so both ends must use the
 * same strings.
 */
package com.hyphenate.easecallkit.utils;

/**
 * Attribute keys and values of the call signalling messages.
 */
public class EaseMsgUtils {
    /**
     * Attribute names: changing one makes messages from peers that use the old name unreadable.
     */
    public static final String CALL_MSG_TYPE = "msgType";
    public static final String CALL_MSG_INFO = "rtcCallWithAgora";
    public static final String CALL_ACTION = "action";
    public static final String CALL_ID = "callId";
    public static final String CALL_TYPE = "type";
    public static final String CALL_CHANNELNAME = "channelName";
    public static final String CALL_DEVICE_ID = "callerDevId";
    public static final String CALLED_DEVICE_ID = "calleeDevId";
    public static final String CALL_RESULT = "result";
    public static final String CALL_STATUS = "status";
    public static final String CALL_CANCEL = "cancel";
    public static final String CALL_REMOTE_TIMEOUT = "remoteTimeout";
    public static final String CALLED_TRANSE_VOICE = "videoToVoice";
    public static final String CALL_INVITE_EXT = "ext";
    public static final String CALL_TIMESTRAMEP = "ts";
    public static final String GROUP_ID = "groupId";
    public static final String GROUP_CHAT_INFO = "groupChatInfo";

    /**
     * Values put under the result attribute of an answer.
     */
    public static final String CALL_ANSWER_ACCEPT = "accept";
    public static final String CALL_ANSWER_REFUSE = "refuse";
    public static final String CALL_ANSWER_BUSY = "busy";

    /**
     * Text shown as the invite message body for voice, video and group calls.
     */
    public static final String CALL_INVITE_VOICE_CONTENT = "邀请您进行语音通话";
    public static final String CALL_INVITE_VIDEO_CONTENT = "邀请您进行视频通话";
    public static final String CALL_INVITE_GROUP_CONTENT = "邀请您加入群语音聊天";
}
