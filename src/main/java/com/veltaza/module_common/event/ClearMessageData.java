/*
 * Marker event with no fields and an explicit no-argument constructor.
 */
package com.veltaza.module_common.event;

public class ClearMessageData {


    public ClearMessageData() {
    }
}
