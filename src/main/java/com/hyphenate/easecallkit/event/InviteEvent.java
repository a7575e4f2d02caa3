package com.hyphenate.easecallkit.event;

import com.hyphenate.easecallkit.base.EaseCallType;
import com.hyphenate.easecallkit.utils.EaseCallAction;

import org.json.JSONObject;

/**
 * An invite to a call, or during a call the switch of its type (video to voice).
 */
public class InviteEvent extends BaseEvent {
    public EaseCallType type;
    public String channelName;
    public JSONObject ext;

    public InviteEvent() {
        super(EaseCallAction.CALL_INVITE);
    }
}
