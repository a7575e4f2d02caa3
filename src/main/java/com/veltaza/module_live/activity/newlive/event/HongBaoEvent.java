package com.veltaza.module_live.activity.newlive.event;

/**
 * 发红包事件
 */
public class HongBaoEvent {
}
