/*
 * Event carrying final index and type values. The class defines TYPE_FRINED (1) and TYPE_TEAM (2)
 * for type, but the constructor accepts any int.
 */
package com.veltaza.module_common.event;

public class RefreshContactEvent {
    public static final int TYPE_FRINED = 1;
    public static final int TYPE_TEAM = 2;
    public final int index;
    public final int type;

    public RefreshContactEvent(int index, int type) {
        this.index = index;
        this.type = type;
    }
}
