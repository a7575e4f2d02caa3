package com.veltaza.module_mine.event;

/**
 * 描述: 注销账号完成通知事件
 */
public class CancelAccountComplete {
}
