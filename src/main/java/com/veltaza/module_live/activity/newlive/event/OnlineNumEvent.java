/*
 * Event carrying an online-user count; the field is public, so receivers can read it with or
 * without the getter.
 */
package com.veltaza.module_live.activity.newlive.event;

public class OnlineNumEvent {
    public int onLineNum;

    public OnlineNumEvent(int onLineNum) {
        this.onLineNum = onLineNum;
    }

    public int getOnLineNum() {
        return onLineNum;
    }

    public void setOnLineNum(int onLineNum) {
        this.onLineNum = onLineNum;
    }
}
