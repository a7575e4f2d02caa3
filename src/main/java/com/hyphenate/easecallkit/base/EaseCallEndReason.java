package com.hyphenate.easecallkit.base;

/**
 * Why a call ended; code is stored in the call record message (CallAttachment.callReasonType).
 * Hang-up 0, cancel 1 and refuse 3 are the codes the old chat history is migrated to.
 */
public enum EaseCallEndReason {
    EaseCallEndReasonHangup(0),
    EaseCallEndReasonCancel(1),
    EaseCallEndReasonRemoteCancel(2),
    EaseCallEndReasonRefuse(3),
    EaseCallEndReasonBusy(4),
    EaseCallEndReasonNoResponse(5),
    EaseCallEndReasonRemoteNoResponse(6),
    EaseCallEndReasonHandleOnOtherDevice(7),
    EaseCallEndReasonHangupNotNetwork(8);

    public final int code;

    EaseCallEndReason(int code) {
        this.code = code;
    }
}
