package com.veltaza.torrelia.im.utils

/** Shortens names shown in lists and titles. */
object TextLengthLimitUtils {

    /**
     * Keeps text up to maxLength characters; a longer text is cut to maxLength and gets "...".
     * Null gives "".
     */
    @JvmStatic
    fun handleText(text: String?, maxLength: Int): String {
        if (text == null) return ""
        return if (text.length > maxLength) text.substring(0, maxLength) + "..." else text
    }
}
