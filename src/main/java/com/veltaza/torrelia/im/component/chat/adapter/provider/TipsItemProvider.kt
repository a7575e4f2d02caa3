/*
 * Renders tip messages in a chat list. The custom body's event string is parsed with Gson into a
 * MsgAttachment. Its msg text is shown after every ${id} placeholder is replaced with a display
 * name. Names come from the repository that a Hilt entry point returns: group member map first,
 * then the contact remark, the group member attributes, the user nickname and finally the raw id.
 * The head is hidden, and if parsing fails the text view is hidden.
 */
package com.veltaza.torrelia.im.component.chat.adapter.provider

import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.selrilio.ease_im_kit.EaseImHelper
import com.selrilio.ease_im_kit.common.bean.EaseUser
import com.selrilio.ease_im_kit.common.bean.GroupMember
import com.selrilio.ease_im_kit.common.bean.MsgAttachment
import com.hyphenate.chat.EMContact
import com.hyphenate.chat.EMCustomMessageBody
import com.veltaza.library.common.Session
import com.veltaza.library.gm.ExampleContentProviderEntryPoint
import com.veltaza.torrelia.im.R
import com.veltaza.torrelia.im.component.chat.adapter.MessageBaseProvider
import com.veltaza.torrelia.im.component.chat.bean.EMMessageBean
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking

class TipsItemProvider : MessageBaseProvider() {

    /**
     * Differs from 0 and 3, which the other providers in this package return.
     */
    override val itemViewType: Int get() {
        return 1009000
    }

    override val contentId: Int get() {
        return R.layout.item_msg_tips;
    }

    override fun isShowHead(): Boolean {
        return false;
    }

    override fun isOptional(): Boolean {
        return false
    }

    override fun setView(helper: BaseViewHolder, item: EMMessageBean) {
        // A failed cast (the body is not a custom body) or malformed JSON goes to onFailure
        // instead of throwing.
        runCatching {
            val body = item.emMessage.body as EMCustomMessageBody
            val custom = Gson().fromJson(
                body.event(),
                MsgAttachment::class.java
            )
            custom
        }.onSuccess {
            // The view is shown again explicitly because a recycled holder may still be hidden
            // from an earlier failure.
            helper.setGone(R.id.txt_system_msg, false)
            helper.setText(R.id.txt_system_msg, idChangeName(it.msg, item.emMessage.conversationId()))
        }.onFailure {
            helper.setGone(R.id.txt_system_msg, true)
            it.printStackTrace()
        }

    }

    /**
     * 根据  ${value} 变成名称
     */
    fun idChangeName(ids : String,conversationId : String) : String {
        // The pattern is non-greedy, so "${a} and ${b}" gives two matches, not one match spanning
        // both.
        val pattern = "\\$\\{(.*?)\\}".toRegex()
        val regex = ids.replace(pattern) { match ->
            runBlocking {
                // Strips the leading "${" and the trailing "}", so "${u12}" becomes "u12".
                val userID = match.value.subSequence(2, match.value.length - 1).toString()
                // The logged-in user's own id is always shown as "你".
                if (userID == Session.loginResult.accid) {
                    return@runBlocking "你"
                } else {
                    val emChatManagerRepository =
                        EntryPointAccessors.fromApplication(
                            context,
                            ExampleContentProviderEntryPoint::class.java
                        ).analyticsEMChatManagerRepository()
                    // A hit in the group member map returns at once and overrides every other
                    // source.
                    var groupUser : GroupMember? = emChatManagerRepository.groupMemberMap.get(userID)
                    if (groupUser != null){
                        return@runBlocking groupUser.groupMembertName
                    }

                    // The in-memory cache is tried first, and the fetch runs only when it returns
                    // null.
                    var user: EaseUser? =
                        emChatManagerRepository.loadUserInfoByIdInMemory(userID)
                    if (user == null) {
                        user = emChatManagerRepository.asyncfetchUserInfoByUserId(userID)
                    }
                    val filter = runCatching {
                        // first throws when no contact matches, and the fallback builds an
                        // EMContact from the id alone.
                        EaseImHelper.emContact.first { it.username == userID }
                    }.getOrElse {
                        EMContact(userID)
                    }
                    var name = emChatManagerRepository.asyncFetchGroupMemberAllAttributes(conversationId,userID);
                    // The order is a non-empty remark, then the group attribute name, then the
                    // nickname, then the id. For example, with an empty remark, a null name and
                    // nickname "N", the result is "N".
                    val remark = filter.remark.ifEmpty {
                        if (name.isNullOrEmpty()){
                            user?.nickname ?: userID
                        }else{
                            name;
                        }
                    }
                    return@runBlocking remark

                }
            }
        }
        return regex
    }

    override fun onItemClick(item: EMMessageBean, view: View) {
        LogUtils.e(item.emMessage.userName)
    }

    override fun onItemLongClick(item: EMMessageBean, view: View): Boolean {
        // Returning true consumes the long press without showing any menu.
        return true
    }

}
