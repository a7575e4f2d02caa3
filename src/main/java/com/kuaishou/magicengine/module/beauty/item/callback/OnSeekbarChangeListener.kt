/*
 * Receives a seek bar's progress value as a Float when it changes.
 */
package com.kuaishou.magicengine.module.beauty.item.callback

interface OnSeekbarChangeListener {
    fun onSeekbarChange(progress: Float)
}
