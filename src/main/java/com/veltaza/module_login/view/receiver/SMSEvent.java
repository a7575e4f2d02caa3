package com.veltaza.module_login.view.receiver;

/**
 * EventBus event: a verification code read from an incoming SMS (key "SMS_CODE").
 */
public class SMSEvent {
    public String key;
    public String code;

    public SMSEvent(String key, String code) {
        this.key = key;
        this.code = code;
    }
}
