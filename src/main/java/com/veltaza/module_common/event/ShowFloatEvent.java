/*
 * Event with four constructors that fill different field groups: action and isPK; isClose alone;
 * memberId, url, dataType and typeId plus isClose; or nothing. Fields a constructor skips keep
 * null, 0 or false.
 */
package com.veltaza.module_common.event;

public class ShowFloatEvent {

    /**
     * Named value "PK" that senders can put in the action field.
     */
    public static final String ACTION_PK = "PK";

    public String action;
    public int isPK;
    public boolean isClose;
    public String memberId;
    public String url;
    public int    dataType;
    public String typeId;

    public boolean isClose() {
        return isClose;
    }

    public void setClose(boolean close) {
        isClose = close;
    }

    public ShowFloatEvent(String action, int isPK) {
        this.action = action;
        this.isPK = isPK;
    }

    public ShowFloatEvent(boolean isClose) {
        this.isClose = isClose;
    }

    public ShowFloatEvent(String memberId, String url, int dataType, String typeId, boolean isClose) {
        this.memberId = memberId;
        this.url = url;
        this.dataType = dataType;
        this.typeId = typeId;
        this.isClose = isClose;
    }

    public ShowFloatEvent() {
    }
}
