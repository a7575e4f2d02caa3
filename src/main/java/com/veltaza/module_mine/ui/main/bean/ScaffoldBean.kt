/*
 * Holds one menu entry: its icon, label, navigator, tap guard, badge text and display flags.
 */
package com.veltaza.module_mine.ui.main.bean

import com.therouter.router.Navigator

data class ScaffoldBean(
    var Logo: Int,
    var name: String,
    var nav: Navigator,
    var precondition: () -> Boolean,
    var tips: String = "",
    var isShowTip:Boolean=false,
    var isShowLottie: Boolean=false
)
