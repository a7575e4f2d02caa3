// Stand-in for the Hyphenate chat SDK, which is not served: push display style and per-conversation
// do-not-disturb of the logged-in account, kept by EMLocalService. No push is ever delivered.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.exceptions.HyphenateException;

public class EMPushManager {
    public enum DisplayStyle { SimpleBanner, MessageSummary }

    public enum EMPushRemindType { ALL, MENTION_ONLY, NONE }

    private final EMClient client;
    private EMPushConfigs cachedConfigs;

    EMPushManager(EMClient client) {
        this.client = client;
    }

    /** The settings fetched last, or null before the first fetch. */
    public EMPushConfigs getPushConfigs() {
        return cachedConfigs;
    }

    public EMPushConfigs getPushConfigsFromServer() throws HyphenateException {
        cachedConfigs = new EMPushConfigs(EMLocalService.getInstance().displayStyle(client.requireUser()));
        return cachedConfigs;
    }

    public void updatePushDisplayStyle(DisplayStyle style) throws HyphenateException {
        EMLocalService.getInstance().setDisplayStyle(client.requireUser(), style);
        cachedConfigs = new EMPushConfigs(style);
    }

    public void asyncUpdatePushDisplayStyle(DisplayStyle style, EMCallBack callback) {
        EMContactManager.run(() -> updatePushDisplayStyle(style), callback);
    }

    public void getSilentModeForConversation(String conversationId, EMConversation.EMConversationType type,
                                             EMValueCallBack<EMSilentModeResult> callback) {
        try {
            String user = client.requireUser();
            callback.onSuccess(new EMSilentModeResult(conversationId,
                    EMLocalService.getInstance().remindType(user, conversationId), 0));
        } catch (HyphenateException e) {
            callback.onError(e.getErrorCode(), e.getDescription());
        }
    }

    public void setSilentModeForConversation(String conversationId, EMConversation.EMConversationType type,
                                             EMSilentModeParam param, EMValueCallBack<EMSilentModeResult> callback) {
        try {
            String user = client.requireUser();
            EMLocalService.getInstance().setRemindType(user, conversationId, param.getRemindType());
            // The silence length is read as minutes and the expiry is set here from the device
            // clock, and it is never stored. So getSilentModeForConversation always reports an
            // expiry of 0 in this stub, where the SDK reports the expiry that is in force.
            long expire = param.getSilentDuration() > 0 ? System.currentTimeMillis() + param.getSilentDuration() * 60000L : 0;
            if (callback != null) callback.onSuccess(new EMSilentModeResult(conversationId, param.getRemindType(), expire));
        } catch (HyphenateException e) {
            if (callback != null) callback.onError(e.getErrorCode(), e.getDescription());
        }
    }

    public void clearRemindTypeForConversation(String conversationId, EMConversation.EMConversationType type, EMCallBack callback) {
        EMContactManager.run(() -> EMLocalService.getInstance().setRemindType(client.requireUser(), conversationId, null), callback);
    }
}
