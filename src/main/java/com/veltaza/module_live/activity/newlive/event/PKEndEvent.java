package com.veltaza.module_live.activity.newlive.event;

/**
 * PK时间结束事件
 */
public class PKEndEvent {
}
