package com.selrilio.ease_im_kit.common.utils

import com.selrilio.ease_im_kit.common.bean.GroupMember

/**
 * Index letters of the contact lists: A-Z from the first letter (of its pinyin for Han
 * characters), "#" for anything else.
 */
object ContactLetterUtils {
    @JvmStatic
    fun getInitialLetter(name: String?): String = GroupMember.GetInitialLetter().getLetter(name)
}
