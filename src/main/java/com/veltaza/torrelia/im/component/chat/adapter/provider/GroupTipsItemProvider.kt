/*
 * Renders group tip system messages from custom message bodies as a single text line. setView
 * reads the body's event string as JSON, takes its "data" field and parses it with Gson into
 * GroupTipsAttachment, which is iterated as entries carrying an accid and a content. It prefers
 * the entry addressed to the logged-in account and falls back to the one tagged "othersPerson".
 * idChangeName then swaps each ${id} placeholder for a display name. Any failure while parsing
 * hides the text.
 */
package com.veltaza.torrelia.im.component.chat.adapter.provider

import android.view.View

import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.hyphenate.chat.EMCustomMessageBody
import com.veltaza.library.common.Session
import com.veltaza.library.common.bean.attachment.GroupTipsAttachment
import com.veltaza.torrelia.im.R
import com.veltaza.torrelia.im.component.chat.adapter.MessageBaseProvider
import com.veltaza.torrelia.im.component.chat.bean.EMMessageBean

import com.selrilio.ease_im_kit.EaseImHelper
import com.hyphenate.chat.EMContact
import com.veltaza.library.gm.ExampleContentProviderEntryPoint

import dagger.hilt.android.EntryPointAccessors

import kotlinx.coroutines.runBlocking

import org.json.JSONObject

class GroupTipsItemProvider : MessageBaseProvider() {

    override val itemViewType: Int get() {
        return 1001006
    }

    override val contentId: Int get() {
        return R.layout.item_msg_tips
    }


    override fun isShowHead(): Boolean {
        return false
    }

    override fun isOptional(): Boolean {
        return false
    }

    override fun setView(helper: BaseViewHolder, item: EMMessageBean) {
        // A failed cast, a missing "data" key (JSONObject.get throws JSONException) or a Gson
        // error all land in onFailure.
        kotlin.runCatching {
            val attachment =
                (item.emMessage.body as EMCustomMessageBody).event()
            val data = JSONObject(attachment)["data"].toString()
            val parsed: GroupTipsAttachment = Gson().fromJson(data, GroupTipsAttachment::class.java)
            parsed
        }.onSuccess { result ->
            var isMe: String? = null
            var toOther: String? = null
            // If several entries match, the last match wins for each variable.
            for (baseAttachment in result) {
                if (baseAttachment.accid == Session.loginResult.accid) {
                    isMe = baseAttachment.content
                }
                if (baseAttachment.accid == "othersPerson") {
                    toOther = baseAttachment.content
                }
            }
            // The text is hidden only when neither entry exists; when isMe is null the text comes
            // from toOther, which orEmpty keeps non-null.
            helper.setGone(R.id.txt_system_msg, isMe == null && toOther == null)
            if (isMe == null) {
                helper.setText(
                    R.id.txt_system_msg,
                    idChangeName(toOther.orEmpty(), item.emMessage.conversationId())
                )
            } else {
                helper.setText(
                    R.id.txt_system_msg,
                    idChangeName(isMe, item.emMessage.conversationId())
                )
            }
        }.onFailure {
            // On failure the whole tip is hidden instead of showing raw data.
            helper.setGone(R.id.txt_system_msg, true)
            it.printStackTrace()
        }
    }


    /**
     * accid变名称
     */
    fun idChangeName(ids: String, conversationId: String): String {
        // The lazy group keeps matches separate: "${a} joined ${b}" yields two matches rather than
        // one spanning from the first "${" to the last "}".
        val accidP = "\\$" + "\\{(.*?)\\}"
        return Regex(accidP).replace(ids) {
            // runBlocking holds the calling thread, here the one running setView, until the
            // suspend lookups for this match finish; matches are resolved one after another.
            runBlocking {
                // This strips the leading "${" and the trailing "}", so "${u123}" becomes "u123".
                val userId = it.value.subSequence(2, it.value.length - 1).toString()
                // The logged-in account is replaced by a fixed string without any lookup.
                if (userId == Session.loginResult.accid) {
                    return@runBlocking "你"
                }
                val entryPoint = EntryPointAccessors.fromApplication(
                    context,
                    ExampleContentProviderEntryPoint::class.java
                )
                val emChatManagerRepository =
                    entryPoint.analyticsEMChatManagerRepository()
                // A cached group member name wins first and returns at once, skipping every later
                // lookup.
                val groupMember =
                    emChatManagerRepository.groupMemberMap[userId]
                if (groupMember != null) {
                    return@runBlocking groupMember.groupMembertName
                }
                val userInfoByIdInMemory =
                    emChatManagerRepository.loadUserInfoByIdInMemory(userId)
                // An in-memory user record is used if present, otherwise one is fetched by id;
                // userInfo can still end up null.
                val userInfo = userInfoByIdInMemory
                    ?: emChatManagerRepository.asyncfetchUserInfoByUserId(userId)
                var friend = EMContact(userId)
                // first throws NoSuchElementException when no contact matches; runCatching
                // swallows it, leaving a bare EMContact for the id.
                kotlin.runCatching {
                    EaseImHelper.emContact.first { contact -> contact.username == userId }
                }.onSuccess { contact ->
                    friend = contact
                }
                val nickName =
                    emChatManagerRepository.asyncFetchGroupMemberAllAttributes(
                        conversationId,
                        userId
                    )
                // Name precedence is: a non-empty contact remark, else a non-empty group member
                // nickname, else the user info nickname, else the raw id. The group nickname is
                // fetched even when the remark wins.
                friend.remark.ifEmpty {
                    if (nickName.isNullOrEmpty()) {
                        userInfo?.nickname
                    } else {
                        nickName
                    } ?: userId
                }
            }
        }
    }

    override fun onItemClick(item: EMMessageBean, view: View) {
        // A tap only logs the sender's user name.
        LogUtils.e(item.emMessage.userName)
    }

    override fun onItemLongClick(item: EMMessageBean, view: View): Boolean {
        // A long press is consumed without opening any menu.
        return true
    }

}
