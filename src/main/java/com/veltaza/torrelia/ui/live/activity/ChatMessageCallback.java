/*
 * onSuccess, onLocalAntiSpam and onFailure all have empty bodies, so any result passed to this
 * callback is discarded.
 */
package com.veltaza.torrelia.ui.live.activity;

import com.hyphenate.chat.EMMessage;
import com.veltaza.module_live.activity.newlive.control.ChatRoomControl;

public class ChatMessageCallback implements ChatRoomControl.MessageCallback {
    @Override
    public void onSuccess(EMMessage message) {

    }

    @Override
    public void onLocalAntiSpam(String message) {

    }

    @Override
    public void onFailure(int code, String message) {

    }
}
