package com.veltaza.torrelia.im.component.conversation

import androidx.lifecycle.MutableLiveData
import com.hyphenate.chat.EMConversation
import com.selrilio.ease_im_kit.common.repositories.EMChatManagerRepository
import com.veltaza.library.gm.BaseGmViewModel
import retrofit2.Retrofit
import javax.inject.Inject

/** The conversation list of the Messages tab, newest last message first. */
class ConversationViewModel @Inject constructor(
    private val emChatManagerRepository: EMChatManagerRepository,
    val retrofit: Retrofit
) : BaseGmViewModel() {

    val conversationLiveData = MutableLiveData<List<EMConversation>>()

    /** Sum of the unread counts of the listed conversations. */
    val unreadCountLiveData = MutableLiveData<Int>()

    /** Conversations without any message are left out. */
    fun loadConversations() {
        val list = (emChatManagerRepository.loadConversations() ?: mutableListOf())
            .filter { it.lastMessage != null }
            .sortedByDescending { it.lastMessage?.msgTime ?: 0L }
        conversationLiveData.value = list
        unreadCountLiveData.value = list.sumOf { it.unreadMsgCount }
    }

    fun nickname(conversation: EMConversation): String {
        if (conversation.type == EMConversation.EMConversationType.GroupChat) {
            return com.hyphenate.chat.EMClient.getInstance().groupManager().getGroup(conversation.conversationId())?.groupName
                ?: conversation.conversationId()
        }
        val user = emChatManagerRepository.loadUserInfoByIdInMemory(conversation.conversationId())
        return user?.nickname?.takeIf { it.isNotEmpty() } ?: conversation.conversationId()
    }

    fun avatar(conversation: EMConversation): String? =
        emChatManagerRepository.loadUserInfoByIdInMemory(conversation.conversationId())?.avatar
}
