package com.veltaza.module_common.impl;

/**
 * Told whether a chat list is scrolled to its last message, so a screen can hide or show its
 * "new messages below" hint.
 */
public interface OnToLastMsgListener {
    void onToLastMsg(boolean toLastMsg);
}
