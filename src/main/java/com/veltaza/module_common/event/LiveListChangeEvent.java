package com.veltaza.module_common.event;

/**
 * description: push 列表更新事件
 */
public class LiveListChangeEvent {
}
