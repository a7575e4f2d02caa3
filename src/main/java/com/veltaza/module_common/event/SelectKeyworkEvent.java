/*
 * Event carrying a String keywork that is set at construction and can be read or replaced through
 * its getter and setter.
 */
package com.veltaza.module_common.event;

public class SelectKeyworkEvent {
    private String keywork;

    public SelectKeyworkEvent(String keywork) {
        this.keywork = keywork;
    }

    public String getKeywork() {
        return keywork;
    }

    public void setKeywork(String keywork) {
        this.keywork = keywork;
    }
}
