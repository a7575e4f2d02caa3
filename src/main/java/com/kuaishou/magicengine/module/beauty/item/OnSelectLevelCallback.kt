/*
 * Reports a first-level title together with whether the second level is shown.
 */
package com.kuaishou.magicengine.module.beauty.item

interface OnSelectLevelCallback {
    /**
     * 一级标题回调
     */
    fun titleCallback(title:String, isTwoLevel: Boolean)
}
