package com.veltaza.module_mine.event;

/**
 * 描述: 任务信息变更事件
 */
public class TaskChangeEvent {
}
