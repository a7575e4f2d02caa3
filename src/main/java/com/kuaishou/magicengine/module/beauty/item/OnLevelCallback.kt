/*
 * Tells a listener whether the menu is now at its second level.
 */
package com.kuaishou.magicengine.module.beauty.item

interface OnLevelCallback {
    /**
     * 是否是二级菜单
     */
    fun levelCallback(isTwoLevel: Boolean)
}
