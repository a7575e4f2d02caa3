/*
 * Carries no fields or state; an instance is just a marker object.
 */
package com.veltaza.torrelia.event;

//恢复直播
public class ResumeLiveEvent {
    public ResumeLiveEvent() {

    }
}
