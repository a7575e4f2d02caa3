package com.hyphenate.easecallkit.event;

import com.hyphenate.easecallkit.utils.EaseCallAction;

/**
 * Sent by the callee's device when the invite arrived and it rings.
 */
public class AlertEvent extends BaseEvent {
    public AlertEvent() {
        super(EaseCallAction.CALL_ALERT);
    }
}
