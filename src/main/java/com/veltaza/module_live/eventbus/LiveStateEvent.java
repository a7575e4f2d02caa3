/*
 * Carries no data; the event type alone is the signal.
 */
package com.veltaza.module_live.eventbus;

/**
 * 主播创建直播成功
 */
public class LiveStateEvent {

    public LiveStateEvent() { }

}
