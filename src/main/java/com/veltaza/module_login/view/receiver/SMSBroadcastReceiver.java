/*
 * Rebuilds the text of a received SMS broadcast from all its parts, skipping null parts and null
 * bodies, so a code split across parts is searched as one string; a broadcast with no messages, or
 * text with no match, posts nothing.
 */
package com.veltaza.module_login.view.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;
import android.telephony.SmsMessage;

import org.greenrobot.eventbus.EventBus;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads incoming SMS while the code screen is open and posts the first 4-6 digit number of the
 * text as an SMSEvent("SMS_CODE", code).
 */
public class SMSBroadcastReceiver extends BroadcastReceiver {

    /**
     * The lookarounds reject digit runs inside longer numbers: "ref 12345678" gives no match,
     * while "code 4821." yields 4821.
     */
    private static final Pattern CODE = Pattern.compile("(?<!\\d)(\\d{4,6})(?!\\d)");

    @Override
    public void onReceive(Context context, Intent intent) {
        SmsMessage[] messages = Telephony.Sms.Intents.getMessagesFromIntent(intent);
        if (messages == null) {
            return;
        }
        StringBuilder body = new StringBuilder();
        for (SmsMessage message : messages) {
            if (message != null && message.getMessageBody() != null) {
                body.append(message.getMessageBody());
            }
        }
        Matcher m = CODE.matcher(body);
        if (m.find()) {
            EventBus.getDefault().post(new SMSEvent("SMS_CODE", m.group(1)));
        }
    }
}
