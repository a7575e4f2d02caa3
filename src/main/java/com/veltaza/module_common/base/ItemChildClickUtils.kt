/*
 * Debounces item-child clicks from a BaseQuickAdapter before passing them to the subclass's
 * onDebouncingClick. In global mode a single flag, shared by every view this listener handles,
 * blocks clicks until a runnable posted on the clicked view resets it after mDuration
 * milliseconds. Otherwise DebouncingUtils times each view separately.
 */
package com.veltaza.module_common.base

import android.view.View
import com.blankj.utilcode.util.DebouncingUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener

abstract class ItemChildClickUtils(val mIsGlobal: Boolean = true,
                                   val mDuration: Long = 1000) : OnItemChildClickListener {

    private var mEnabled: Boolean = true
    private val ENABLE_AGAIN = Runnable { mEnabled = true }

    abstract fun onDebouncingClick(adapter: BaseQuickAdapter<*, *>?, v: View, position: Int)

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (mIsGlobal) {
            if (mEnabled) {
                mEnabled = false
                view.postDelayed(ENABLE_AGAIN, mDuration)
                onDebouncingClick(adapter, view, position)
            }
        } else {
            if (DebouncingUtils.isValid(view, mDuration)) {
                onDebouncingClick(adapter, view, position)
            }
        }
    }
}
