package com.hyphenate.easecallkit.event;

import com.hyphenate.easecallkit.utils.EaseCallAction;

/**
 * The caller's answer to an alert; valid false tells the ringing device the call is over.
 */
public class ConfirmRingEvent extends BaseEvent {
    public boolean valid;

    public ConfirmRingEvent() {
        super(EaseCallAction.CALL_CONFIRM_RING);
    }
}
