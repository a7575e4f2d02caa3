package com.veltaza.torrelia.im.component.team_member

import android.text.TextUtils
import com.veltaza.torrelia.im.component.chat.bean.EMGroupMemberBeanItem
import com.veltaza.module_common.ui.mvp.modle.AZItemEntity
import com.veltaza.module_common.utils.icezutils.PinyinUtils
import java.util.Locale

/**
 * Returns each distinct index letter once, in the order members first appear. An empty member list
 * gives an empty result.
 */
fun fillDataStrs(date: MutableList<EMGroupMemberBeanItem>): List<String> {
    val sortList = ArrayList<String>()
    for (aDate in date) {
        val item = AZItemEntity<EMGroupMemberBeanItem>()
        item.setValue(aDate)
        val pinyin = PinyinUtils.getPingYin(aDate.groupMembertName)
        // Members with empty pinyin, or whose first character is not A-Z, are grouped under "#".
        val firstChar = if (!TextUtils.isEmpty(pinyin)) {
            val c = pinyin.substring(0, 1).uppercase(Locale.getDefault())
            if (c.matches(Regex("[A-Z]"))) {
                item.setSortLetters(c.uppercase(Locale.getDefault()))
                c.uppercase(Locale.getDefault())
            } else {
                item.setSortLetters("#")
                "#"
            }
        } else {
            item.setSortLetters("#")
            "#"
        }

        if (!sortList.contains(firstChar))
            sortList.add(firstChar)
    }
    return sortList
}
