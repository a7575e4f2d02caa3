package com.veltaza.module_live.activity.newlive.event;

/**
 * 申请连麦事件
 */
public class ApplyLianMaiEvent {
}
