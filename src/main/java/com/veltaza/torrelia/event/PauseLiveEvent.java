/*
 * Carries no data; the instance itself is the whole signal.
 */
package com.veltaza.torrelia.event;

//暂停直播
public class PauseLiveEvent {
    public PauseLiveEvent() {

    }
}
