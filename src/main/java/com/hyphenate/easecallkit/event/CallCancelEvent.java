package com.hyphenate.easecallkit.event;

import com.hyphenate.easecallkit.utils.EaseCallAction;

/**
 * The caller ends an unanswered call: cancel true when the user cancelled, false with
 * remoteTimeout when nobody answered in time.
 */
public class CallCancelEvent extends BaseEvent {
    public boolean cancel = true;
    public boolean remoteTimeout;

    public CallCancelEvent() {
        super(EaseCallAction.CALL_CANCEL);
    }
}
