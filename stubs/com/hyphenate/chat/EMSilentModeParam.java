// Stand-in for the Hyphenate chat SDK, which is not served: a do-not-disturb setting to apply.
package com.hyphenate.chat;

public class EMSilentModeParam {
    public enum EMSilentModeParamType { REMIND_TYPE, SILENT_MODE_DURATION, SILENT_MODE_INTERVAL }

    private final EMSilentModeParamType paramType;
    private EMPushManager.EMPushRemindType remindType = EMPushManager.EMPushRemindType.ALL;
    private int silentDuration;

    public EMSilentModeParam(EMSilentModeParamType paramType) {
        this.paramType = paramType;
    }

    public EMSilentModeParamType getParamType() {
        return paramType;
    }

    public EMSilentModeParam setRemindType(EMPushManager.EMPushRemindType remindType) {
        this.remindType = remindType;
        return this;
    }

    public EMPushManager.EMPushRemindType getRemindType() {
        return remindType;
    }

    public EMSilentModeParam setSilentDuration(int minutes) {
        this.silentDuration = minutes;
        return this;
    }

    public int getSilentDuration() {
        return silentDuration;
    }
}
