package com.veltaza.module_mine.utils

import com.blankj.utilcode.util.RegexUtils

/** Input checks of the account screens. */
object RegexUtil {

    /** A mainland resident ID number: 18 characters with a valid region, birth date and check digit. */
    @JvmStatic
    fun isRealIDCard(idCard: String?): Boolean = RegexUtils.isIDCard18Exact(idCard)
}
