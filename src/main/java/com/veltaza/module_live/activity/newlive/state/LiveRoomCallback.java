package com.veltaza.module_live.activity.newlive.state;

/**
 * Result of a live-room request (leaving a co-host seat, ...): the success hooks do nothing
 * unless overridden, an error must be handled.
 */
public abstract class LiveRoomCallback<T> {

    public void onSuccess(T parameter) {
    }

    protected void onSuccess() {
    }

    public abstract void onError(int code, String msg);
}
