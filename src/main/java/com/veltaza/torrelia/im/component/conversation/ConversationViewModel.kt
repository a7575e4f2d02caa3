package com.veltaza.torrelia.im.component.conversation

import androidx.lifecycle.MutableLiveData
import com.hyphenate.chat.EMConversation
import com.selrilio.ease_im_kit.common.repositories.EMChatManagerRepository
import com.veltaza.library.common.Session
import com.veltaza.library.gm.BaseGmViewModel
import com.veltaza.torrelia.im.service.IMApiService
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

    /** The header's unread counts: friend requests, interaction notices, message-center notices. */
    val friendNumLiveData = MutableLiveData<Int>()
    val interactiveNumLiveData = MutableLiveData<Int>()
    val systemNumLiveData = MutableLiveData<Int>()

    private val imApiService: IMApiService by lazy { retrofit.create(IMApiService::class.java) }
    private var dynamicNum = 0
    private var videoNum = 0

    /** Conversations without any message are left out. */
    fun loadConversations() {
        val list = (emChatManagerRepository.loadConversations() ?: mutableListOf())
            .filter { it.lastMessage != null }
            .sortedByDescending { it.lastMessage?.msgTime ?: 0L }
        conversationLiveData.value = list
        unreadCountLiveData.value = list.sumOf { it.unreadMsgCount }
    }

    /**
     * The interaction count is what InteractiveNoticeActivity's tabs count (message-home types 1
     * and 3, live and short-video notices); the system count, what the message center lists (the
     * other types above 3).
     */
    fun loadHeadCounts() {
        requestCall({ imApiService.friendReqRed() }, { friendNumLiveData.value = it })
        requestCall({ imApiService.getMsgHome(Session.loginResult.memberId) }, { home ->
            dynamicNum = home.filter { it.type == 1 || it.type == 3 }.sumOf { it.num }
            interactiveNumLiveData.value = dynamicNum + videoNum
            systemNumLiveData.value = home.filter { it.type > 3 }.sumOf { it.num }
        })
        requestCall({ imApiService.getMemberMsgType() }, { groups ->
            videoNum = groups.filter { it.sourceType == 1 || it.sourceType == 2 }.sumOf { it.num }
            interactiveNumLiveData.value = dynamicNum + videoNum
        })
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
