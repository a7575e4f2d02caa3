/*
 * Event carrying a public int type, given at construction.
 */
package com.veltaza.module_common.event;

public class ShareEvent {


    public int type;

    public ShareEvent(int type) {
        this.type = type;
    }
}
