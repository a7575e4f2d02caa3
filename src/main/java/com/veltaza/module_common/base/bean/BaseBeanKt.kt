/*
 * Success requires both code 200 and status 0; anything else fails.
 */
@file:JvmName("BaseBeanKt")

package com.veltaza.module_common.base.bean

fun BaseBean<*>.isSuccess(): Boolean = code == 200 && status == 0
