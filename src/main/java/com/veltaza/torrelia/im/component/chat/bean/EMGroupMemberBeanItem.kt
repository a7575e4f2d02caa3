/*
 * Holds one group-member row for a multi-type list adapter, exposing type as the adapter's item
 * type and deriving an alphabetical index letter from a display name. getInitialLetter caches the
 * result of getLetter in initialLetter, so later calls ignore their name argument.
 */
package com.veltaza.torrelia.im.component.chat.bean

import android.text.TextUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.selrilio.ease_im_kit.common.bean.EaseUser
import com.selrilio.ease_im_kit.common.bean.GroupMember
import com.veltaza.torrelia.im.component.team_set.utils.TeamHelpUtils
import java.io.Serializable
import java.util.Locale

data class EMGroupMemberBeanItem(var accid:String,var groupMembertName:String,
                                 var memberAvatar:String,var isAdmin:Int,var memberId:Long,
                                 var type:Int,
                                 var memberType:Int=TeamHelpUtils.TEAM_TYPE_Normal,var isProhibit:Int
) : Serializable ,MultiItemEntity{

    /**
     * Stays null until a non-empty name yields a letter; it is public, so a caller can preset or
     * clear the cache.
     */
    var initialLetter: String? = null

    private val defaultLetter: String = "#"

    /**
     * Values 0, 1 and 2 of type pass through unchanged; any other value, e.g. 5, gives item type
     * 0.
     */
    override val itemType: Int get() {
        var itemType: Int =0
        when (type) {
            0 ->{
                itemType=0
            }
            1->{
                itemType=1
            }
            2->{
                itemType=2
            }
        }
        return itemType
    }

    // Computes the index letter from name on first use and caches it
    fun getInitialLetter(name: String): String {
        // An empty name leaves the cache null and returns "#", so a later call can still fill it.
        if (null == initialLetter) {
            if (!TextUtils.isEmpty(name)) initialLetter = getLetter(name)
            return if (null == initialLetter) defaultLetter else initialLetter as String
        }
        if (initialLetter == null) return defaultLetter
        return initialLetter as String
    }

    // Upper-case first pinyin letter A-Z, otherwise "#"
    fun getLetter(name: String): String {
        if (TextUtils.isEmpty(name)) {
            return defaultLetter
        }
        // Only the first character is tested, so "3Alice" gives "#".
        val c = name.lowercase(Locale.getDefault())[0]
        if (Character.isDigit(c)) {
            return defaultLetter
        }
        val pinyin = GroupMember.getPinyin(name)
        if (!TextUtils.isEmpty(pinyin)) {
            val letter: String = pinyin.substring(0, 1).uppercase(Locale.getDefault())
            val cl = letter[0]
            // A pinyin starting with "z" gives "Z"; any other first character after upper-casing,
            // such as a space, gives "#".
            return if (cl.code >= 'A'.code && cl.code <= 'Z'.code) {
                letter
            } else {
                defaultLetter
            }
        }
        return defaultLetter
    }

}
