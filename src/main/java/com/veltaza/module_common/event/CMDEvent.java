/*
 * Event object carrying one public String key, given at construction.
 */
package com.veltaza.module_common.event;

public class CMDEvent {

    public String key;

    public CMDEvent(String key) {
        this.key = key;
    }
}
