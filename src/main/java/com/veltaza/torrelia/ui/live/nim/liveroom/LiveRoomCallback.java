/*
 * Base callback whose two-argument onSuccess forwards to onSuccess(imRoomId) only when the result
 * is null.
 */
package com.veltaza.torrelia.ui.live.nim.liveroom;

public abstract class LiveRoomCallback<T> {

    public void onSuccess(T intent, String imRoomId) {
        if (intent == null) {
            onSuccess(imRoomId);
        }
    }

    protected void onSuccess(String imRoomId){}

    public abstract void onError(int errorCode, String errorMsg);
}
