/*
 * Event carrying a public int status, given at construction.
 */
package com.veltaza.module_common.event;

public class NetworkEvent {

    public int status;

    public NetworkEvent(int status) {
        this.status = status;
    }

}
