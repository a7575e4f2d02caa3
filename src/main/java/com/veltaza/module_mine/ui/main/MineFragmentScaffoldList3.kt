/*
 * Private parameterless function object whose invoke always returns true.
 */
package com.veltaza.module_mine.ui.main

private object MineFragmentScaffoldList3 : Function0<Boolean> {
    override fun invoke(): Boolean {
        return true
    }

}
