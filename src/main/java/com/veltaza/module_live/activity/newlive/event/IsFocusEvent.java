/*
 * Event carrying only an anchor id, set at construction and replaceable through setAnchorId.
 */
package com.veltaza.module_live.activity.newlive.event;

public class IsFocusEvent {
    String anchorId;

    public IsFocusEvent(String anchorId) {
        this.anchorId = anchorId;
    }

    public String getAnchorId() {
        return anchorId;
    }

    public void setAnchorId(String anchorId) {
        this.anchorId = anchorId;
    }
}
