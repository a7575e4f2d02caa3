package com.hyphenate.easecallkit.event;

import com.hyphenate.easecallkit.utils.EaseCallAction;

/**
 * A call signalling message: its action, the call it belongs to, the devices of both sides and
 * the chat user who sent it.
 */
public class BaseEvent {
    public EaseCallAction callAction;
    public String callId;
    public String callerDevId;
    public String calleeDevId;
    public String userId;
    public long timeStamp;

    public BaseEvent() {
    }

    public BaseEvent(EaseCallAction callAction) {
        this.callAction = callAction;
    }
}
