/*
 * Event object carrying one int position, set by the constructor and read through getPosition.
 */
package com.veltaza.module_common.event;

public class AlbumPayEvent {

    int position;

    public AlbumPayEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
