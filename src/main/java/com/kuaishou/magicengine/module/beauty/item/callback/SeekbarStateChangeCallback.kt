/*
 * Asks the implementer to show a seek bar built from an RSeekBar.UIBean, or to hide it.
 */
package com.kuaishou.magicengine.module.beauty.item.callback

import com.kuaishou.magicengine.common.view.RSeekBar

interface SeekbarStateChangeCallback {
    fun doShowSeekbar(uiBean: RSeekBar.UIBean)
    fun doHideSeekBar()
}
