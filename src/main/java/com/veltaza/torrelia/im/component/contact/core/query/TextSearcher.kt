package com.veltaza.torrelia.im.component.contact.core.query

import com.veltaza.module_common.utils.icezutils.PinyinUtils
import java.util.Locale

/** Keyword matching of the contact and member searches. */
object TextSearcher {

    /**
     * True when fragment occurs in contact, ignoring case, or in contact's pinyin. t9 is the
     * keypad mode, which these searches never ask for. An empty contact or fragment never hits.
     */
    @JvmStatic
    fun contains(t9: Boolean, contact: String?, fragment: String?): Boolean {
        if (contact.isNullOrEmpty() || fragment.isNullOrEmpty()) return false
        val key = fragment.lowercase(Locale.getDefault())
        if (contact.lowercase(Locale.getDefault()).contains(key)) return true
        val pinyin = PinyinUtils.getPingYin(contact) ?: return false
        return pinyin.lowercase(Locale.getDefault()).contains(key)
    }
}
