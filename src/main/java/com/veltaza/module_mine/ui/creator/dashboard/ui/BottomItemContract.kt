/*
 * Contract for Parcelable wheel-dialog items: each item supplies a label to display and a type
 * string sent to the server.
 */
package com.veltaza.module_mine.ui.creator.dashboard.ui

import android.content.Context
import android.os.Parcelable

interface BottomItemContract : Parcelable {
    /**
     * 显示名称
     */
    fun displayName(context: Context): String

    /**
     * 用于接口请求的类型
     */
    fun getTypeForRest(): String
}
