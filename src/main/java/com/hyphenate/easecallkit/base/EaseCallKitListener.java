package com.hyphenate.easecallkit.base;

import android.content.Context;

import com.hyphenate.easecallkit.EaseCallKit;

import org.json.JSONObject;

/**
 * What the app answers for the call kit: inviting members, ended calls, RTC tokens, received
 * calls, errors and the accounts behind remote RTC users.
 */
public interface EaseCallKitListener {
    void onInviteUsers(Context context, String[] userIds, JSONObject ext, String roomId);

    void onEndCallWithReason(EaseCallType callType, String channelName, EaseCallEndReason reason, long callTime);

    void onGenerateToken(String userId, String channelName, String zegoAppId, EaseCallKitTokenCallback callback);

    void onReceivedCall(EaseCallType callType, String fromUserId, JSONObject ext);

    void onCallError(EaseCallKit.EaseCallError type, int errorCode, String description);

    void onInViteCallMessageSent();

    void onRemoteUserJoinChannel(String channelName, String userName, String uid, EaseGetUserAccountCallback callback);
}
