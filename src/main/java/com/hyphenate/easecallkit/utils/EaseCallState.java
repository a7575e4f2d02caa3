package com.hyphenate.easecallkit.utils;

/**
 * State of the current call: idle, invite sent, ringing, or answered.
 */
public enum EaseCallState {
    CALL_IDLE,
    CALL_OUTGOING,
    CALL_ALERTING,
    CALL_ANSWERED
}
