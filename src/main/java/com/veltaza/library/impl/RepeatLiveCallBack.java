/*
 * Single callback, onRepeatLive, taking no arguments and returning nothing.
 */
package com.veltaza.library.impl;

public interface RepeatLiveCallBack {
    public void onRepeatLive();
}
