// Stand-in for the Hyphenate chat SDK, which is not served: the do-not-disturb state of one
// conversation.
package com.hyphenate.chat;

public class EMSilentModeResult {
    private final String conversationId;
    private final EMPushManager.EMPushRemindType remindType;
    private final long expireTimestamp;

    EMSilentModeResult(String conversationId, EMPushManager.EMPushRemindType remindType, long expireTimestamp) {
        this.conversationId = conversationId;
        this.remindType = remindType;
        this.expireTimestamp = expireTimestamp;
    }

    public String getConversationId() {
        return conversationId;
    }

    public EMPushManager.EMPushRemindType getRemindType() {
        return remindType;
    }

    public long getExpireTimestamp() {
        return expireTimestamp;
    }

    public boolean isConversationRemindTypeEnabled() {
        return remindType != EMPushManager.EMPushRemindType.ALL;
    }
}
