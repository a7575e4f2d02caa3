package com.veltaza.module_live.activity.newlive.event;

/**
 * pk开始事件
 */
public class PKStartEvent {
}
