package com.veltaza.module_common.base

/**
 * 基础协议接口
 */
interface UIEvent{
}
