/*
 * Runs keyword searches over contacts, local chat messages and groups, and publishes the results
 * as LiveData lists of EMSearchBean slots whose type is 0 for contacts, 1 for messages and 2 for
 * groups. A full search fills three slots in parallel, while a single-type search fills one slot
 * at index 0. The shared tmpList holds the slots, and every search writes into it before posting
 * that same list instance. Contact and group data come from the Retrofit search service. Message
 * hits come from the chat SDK's local conversation database, and a separate entry point lists the
 * text hits of one conversation.
 */
package com.veltaza.torrelia.im.component.im_search.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.selrilio.ease_im_kit.common.bean.EMTeamItem
import com.selrilio.ease_im_kit.common.bean.EaseUser
import com.selrilio.ease_im_kit.common.repositories.EMChatManagerRepository
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import com.veltaza.library.gm.BaseGmBean
import com.veltaza.library.gm.BaseGmViewModel
import com.veltaza.library.gm.HttpRequestBodyUtils
import com.veltaza.library.gm.toBaseGmBean
import com.veltaza.torrelia.im.component.contact.bean.EMContactItem
import com.veltaza.torrelia.im.component.im_search.bean.EMMsgRecord
import com.veltaza.torrelia.im.component.im_search.bean.EMSearchBean
import com.veltaza.torrelia.im.component.im_search.service.EMSearchApiService
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Retrofit

class EMSearchViewModel @Inject constructor(val retrofit: Retrofit) : BaseGmViewModel() {

    /**
     * Reassigned by each search launch, so cancelJob cancels only the most recently started
     * search.
     */
    private var job: Job? = null

    private val _loadEmSearchListLiveData = MutableLiveData<List<EMSearchBean<Any>>>()
    val loadEmSearchListLiveData: LiveData<List<EMSearchBean<Any>>> = _loadEmSearchListLiveData
    private val _loadEMmessageConvationList = MutableLiveData<List<EMMessage>>()
    val loadEMmessageConvationListLiveData: LiveData<List<EMMessage>> = _loadEMmessageConvationList
    /**
     * Built on first use from the injected Retrofit, so no service is created until a search runs.
     */
    private val emSearchApiService: EMSearchApiService by lazy {
        retrofit.create(EMSearchApiService::class.java)
    }

    fun cancelJob() {
        job?.cancel()
    }

    /**
     * 联系人、消息、群聊，全搜索
     * maxGroup : 群聊最大选中条数
     */
    fun searchAllNews(keyword: String = "", maxGroup: Int) {
        // The slots are reset to three empty placeholders before the children start, so the
        // indexes 0 to 2 that the children write to exist in advance.
        job = viewModelScope.launch {
            tmpList.clear()
            tmpList.add(EMSearchBean(0, null))
            tmpList.add(EMSearchBean(1, null))
            tmpList.add(EMSearchBean(2, null))
            //开始启动子协程
            val contactDeferred = async { trySearchContact(keyword) }
            // isUpdate is false here, so the message search fills slot 1 without posting, and the
            // single post at the end carries all three slots.
            val messageDeferred = async { searchMsg(keyword, true, false) }
            val groupDeferred = async { trySearchGroup(keyword) }
            //接收结果
            val contactResult = contactDeferred.await()
            // A failed request comes back as an error bean whose data is treated as an empty list,
            // so the contact slot becomes null rather than failing the search.
            var contactList = contactResult.data ?: emptyList()
            contactList = contactList.filter { !it.isRemoved }
            tmpList[0] =
                EMSearchBean(0, if (contactList.isEmpty()) null else contactList)
            messageDeferred.await()
            var groupResult = groupDeferred.await()
            groupResult.data?.let {
                val groupList = ArrayList<EMTeamItem>().apply {
                    // The group list is cut to maxGroup entries, and a "more" item is appended
                    // when results exceed it. For example, maxGroup 3 with 5 results gives 3
                    // groups plus the "more" item.
                    addAll(it.take(maxGroup))
                    if (it.size > maxGroup) {
                        add(EMTeamItem.getMoreTeam())
                    }
                }
                tmpList[2] =
                    EMSearchBean(2, if (groupList.isEmpty()) null else groupList)
            } ?: run {
                tmpList[2] = EMSearchBean(2, null)
            }
            _loadEmSearchListLiveData.value = tmpList
        }
    }

    private suspend fun trySearchContact(keyword: String): BaseGmBean<List<EMContactItem>> {
        return try {
            // Non-cancellation failures are turned into an error bean and shown as a toast.
            // Cancellation is rethrown so that cancelJob still stops the search.
            val response = emSearchApiService.searchContact("$keyword")
            return response
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            e.printStackTrace()
            val gmException = e.toBaseGmBean<List<EMContactItem>>()
            ToastUtils.showShort(gmException.message)
            return gmException
        }
    }

    private suspend fun trySearchGroup(keyword: String): BaseGmBean<List<EMTeamItem>> {
        val map = HashMap<String, String>()
        map["groupName"] = "$keyword"
        // The group name is sent as a JSON body rather than as a query parameter.
        val requestBody = HttpRequestBodyUtils.convertToJson(map)
        return try {
            val response = emSearchApiService.searchGroup(requestBody)
            return response
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            e.printStackTrace()
            val gmException = e.toBaseGmBean<List<EMTeamItem>>()
            ToastUtils.showShort(gmException.message)
            return gmException
        }
    }

    /**
     * 联系人、消息、群聊，单独搜索
     * type搜索联系人、消息、群聊
     */
    fun searchContactOnly(keyword: String = "", type: Int, groupSort: Int) {
        // Unlike searchAllNews, this search is launched on a Main-dispatcher scope rather than
        // viewModelScope, and cancelJob is what cancels it.
        job = CoroutineScope(Dispatchers.Main).launch {
            tmpList.clear()
            // The list always holds exactly one slot at index 0, and its type field records which
            // kind of result it holds. Any other type leaves the list empty and posts nothing.
            when (type) {
                0 -> {
                    tmpList.add(EMSearchBean(0, null))
                    searchContact(keyword, false)
                }

                1 -> {
                    tmpList.add(EMSearchBean(1, null))
                    searchMsg(keyword, false, true)
                }

                2 -> {
                    tmpList.add(EMSearchBean(2, null))
                    searchGroup(keyword, false, groupSort)
                }

                else -> {

                }
            }
        }
    }

    //0 联系人，1 消息，2 群聊
    private var tmpList: MutableList<EMSearchBean<Any>> = mutableListOf()
    /**
     * Reused by searchMsgByConvationId, which clears and refills it on every call.
     */
    private var tmpListConvasionList: MutableList<EMMessage>? = mutableListOf()

    /**
     * Only the single-type search calls this, so it always writes slot 0. Removed contacts are
     * filtered out, and an empty result becomes a null slot.
     */
    private suspend fun searchContact(keyword: String = "", isAll: Boolean) {
        requestCall(
            {
                emSearchApiService.searchContact("$keyword")
            },
            {
                val i = _loadEmSearchListLiveData
                if (it.isNotEmpty()) {
                    val list = it.filter {
                        !it.isRemoved
                    }
                    tmpList[0] = EMSearchBean(0, list)
                } else {
                    tmpList[0] = EMSearchBean(0, null)
                }
                i.value = tmpList
            }
        )
    }

    /**
     * 搜索聊天记录
     * 搜索所有的聊天记录
     * isAll是否是联系人、消息、群聊-全搜索
     */
    private suspend fun searchMsg(keyword: String = "", isAll: Boolean , isUpdate: Boolean = true ) {
        // Each conversation is searched in its local database for up to 400 keyword matches on the
        // IO dispatcher. A conversation becomes a record only if at least one match is a text
        // message.
        val emChatManagerRepository = EMChatManagerRepository()
        val allConversations = EMClient.getInstance().chatManager().allConversations
        val emmsg = mutableListOf<EMMsgRecord>()
        if (allConversations != null && allConversations.isNotEmpty()) {
            withContext(Dispatchers.IO) {
            for ((_, value) in allConversations) {
                if (value != null) {
                    val serachAllMsg = value.searchMsgFromDB(keyword, -1, 400, "", EMConversation.EMSearchDirection.UP)
                    if (serachAllMsg != null&& serachAllMsg.size > 0) {
                        if (value.isGroup){
                            val conversationId = value.conversationId()
                            var groupInfo  = emChatManagerRepository.loadTeamInfo(conversationId)
                            // Group info is loaded locally first, and the server is queried only
                            // when no local info exists or its extension is empty.
                            if (groupInfo == null || groupInfo.extension.isEmpty()) groupInfo = emChatManagerRepository.asyncGetGroupFromServer(conversationId)
                            if (serachAllMsg.isNeedAddMsg())emmsg.add(EMMsgRecord(serachAllMsg,value,groupInfo))
                        }else {
                            //查询用户信息、群里信息 在内存
                            val conversationId = value.conversationId()
                            val easeUser: EaseUser? = emChatManagerRepository.loadUserInfoByIdInMemory(conversationId)
                            if (easeUser != null) {
                                if (serachAllMsg.isNeedAddMsg())emmsg.add(EMMsgRecord(serachAllMsg,value,easeUser))
                            } else {//查询用户信息、群里信息 不 在内存
                                // A user missing from memory is fetched and cached, so the next
                                // search finds it in memory. If the fetch returns null, that
                                // conversation is skipped.
                                val asyncfetchUserInfoByUserId = emChatManagerRepository.asyncfetchUserInfoByUserId(conversationId)
                                if (asyncfetchUserInfoByUserId != null){
                                    emChatManagerRepository.setUserToMemory(asyncfetchUserInfoByUserId)
                                    if (serachAllMsg.isNeedAddMsg())emmsg.add(EMMsgRecord(serachAllMsg,value,asyncfetchUserInfoByUserId))
                                }
                            }
                        }
                    }
                }
            }
            }
            Log.d("qlmtag", "emmsg====$emmsg" + "sezi===" + emmsg.size)
        }
        val i = _loadEmSearchListLiveData
        // In a full search the messages go to slot 1. In a single search they go to slot 0, with
        // type 1 kept so the slot is still recognised as messages.
        if (isAll) {
            if (emmsg.size > 0) {
                tmpList[1] = EMSearchBean(1, emmsg)
            } else {
                tmpList[1] = EMSearchBean(1, null)
            }
        } else {
            if (emmsg.size > 0) {
                tmpList[0] = EMSearchBean(1, emmsg)
            } else {
                tmpList[0] = EMSearchBean(1, null)
            }
        }

        //全搜索，把消息放到最后，不需要实时刷新，返回直接刷新
        if(isUpdate)i.value = tmpList
    }

    /**
     * True when any message in the list has the text type.
     */
    private fun MutableList<EMMessage>.isNeedAddMsg(): Boolean {
        return  this.any { it.type == EMMessage.Type.TXT }
    }

    /**
     * 根据会话id，获取消息
     */
    fun searchMsgByConvationId(keyword: String = "", convationId: String) {
        // This runs synchronously on the caller's thread and reads the local database directly.
        val allConversations = EMClient.getInstance().chatManager().allConversations
        val emmsg = mutableListOf<EMMessage>()
        //获取此会话的所有消息
        if (allConversations != null && allConversations.isNotEmpty()) {
            for ((key, value) in allConversations) {
                // The loop stops at the first conversation whose id matches, and only text-type
                // hits from it are collected.
                if (key == convationId) {
                    if (value != null) {
                        val serachAllMsg = value.searchMsgFromDB(keyword, -1, 400, "", EMConversation.EMSearchDirection.UP)
                        if (serachAllMsg != null) {
                            if (serachAllMsg.size > 0) {
                                for (emForeachBean in serachAllMsg) {
                                    if (emForeachBean != null && emForeachBean.type == EMMessage.Type.TXT) emmsg.add(emForeachBean)
                                }
                            }
                        }
                    }
                    break
                }
            }
            // Results are posted only when at least one conversation exists. With no
            // conversations, observers receive nothing.
            Log.d("qlmtag", "emmsg====$emmsg" + "sezi===" + emmsg.size)
            val i = _loadEMmessageConvationList
            tmpListConvasionList?.apply {
                clear()
                if (emmsg.size > 0) {
                    addAll(emmsg)
                }
            }
            i.value = tmpListConvasionList
        }
    }


    private suspend fun searchGroup(keyword: String = "", isAll: Boolean, groupSort: Int = -1) {
        val map = HashMap<String, String>()
        map["groupName"] = "$keyword"
        // groupSort is sent only when positive. For example, the default of -1 omits it, and 2
        // adds groupSort "2" to the body.
        if (groupSort>0)map["groupSort"]="$groupSort"
        val requestBody = HttpRequestBodyUtils.convertToJson(map)
        requestCall(
            {
                emSearchApiService.searchGroup(requestBody)
            }, {
                val i = _loadEmSearchListLiveData
                // As with messages, a full search writes slot 2 and a single search writes slot 0
                // with type 2 kept. An empty result becomes a null slot.
                if (isAll) {
                    if (it.isNotEmpty()) {
                        tmpList[2] = EMSearchBean(2, it)
                    } else {
                        tmpList[2] = EMSearchBean(2, null)
                    }
                } else {
                    if (it.isNotEmpty()) {
                        tmpList[0] = EMSearchBean(2, it)
                    } else {
                        tmpList[0] = EMSearchBean(2, null)
                    }
                }
                i.value = tmpList
            }
        )
    }



}
