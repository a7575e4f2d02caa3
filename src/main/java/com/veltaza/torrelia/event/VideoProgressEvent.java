/*
 * Holds two public, mutable longs, position and value, both set by the constructor.
 */
package com.veltaza.torrelia.event;

public class VideoProgressEvent {
    public long position;
    public long value;

    public VideoProgressEvent(long position, long value) {
        this.position = position;
        this.value = value;
    }
}
