/*
 * Loads files for the send-file picker, either from one conversation's file messages in the local
 * database or from the user's file collection on the server. Each file becomes a SelectFileBean
 * whose subtitle names the group and sender or the contact. Both loaders write the full list into
 * searchMsgLiveDataPrivate. searchMsgLiveData combines that list with the debounced keyword set by
 * newSearchKeyword and exposes the filtered result.
 */
package com.veltaza.torrelia.im.component.send_file

import com.selrilio.ease_im_kit.common.repositories.formatFileSize
import com.veltaza.module_common.ui.mvp.modle.MyCollectionBean
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.selrilio.ease_im_kit.EaseImHelper
import com.selrilio.ease_im_kit.common.bean.EaseUser
import com.selrilio.ease_im_kit.common.repositories.EMChatManagerRepository
import com.hyphenate.chat.EMFileMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMNormalFileMessageBody
import com.veltaza.library.gm.BaseGmViewModel
import com.veltaza.torrelia.im.service.IMApiService
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import retrofit2.Retrofit

/**
 * Prefers the fileBit byte count, formatted. A missing, blank or "0" value falls back to the last
 * part of subTitle split on the literal text "[#]": "a[#]b[#]12KB" gives "12KB", and a subTitle
 * without the marker is returned whole.
 */
fun MyCollectionBean.ListBean.collectionFileSize(): String {
    val actualFileSize = this.fileBit?.takeIf { it.isNotBlank() && it != "0" }

    actualFileSize?.toLong()?.formatFileSize()?.let {
        return it
    }
    val split = this.subTitle.split("[#]")
    return split.lastOrNull() ?: ""
}



class SendFileViewModel @Inject constructor(
    private val emChatManagerRepository: EMChatManagerRepository,
    val retrofit: Retrofit
) : BaseGmViewModel() {
    /**
     * Unfiltered list from the latest load or loadCollect; each run replaces it entirely.
     */
    internal val searchMsgLiveDataPrivate = MutableStateFlow<List<SelectFileBean>>(arrayListOf())

    private val searchKeyWord = MutableStateFlow("")

    /** Files filtered by the debounced search keyword (case-insensitive match on the file name). */
    @OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
    val searchMsgLiveData: StateFlow<List<SelectFileBean>> = searchMsgLiveDataPrivate.combine(
        searchKeyWord.debounce(100)
    ) { selectFileBeans, keyword ->
        selectFileBeans.asFlow()
            .cancellable()
            .filter { it ->
                keyword.isBlank() || it.fileName.contains(keyword, ignoreCase = true)
            }
            .flowOn(Dispatchers.IO)
            .toList()
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        emptyList(),
    )

    private val imApiService: IMApiService by lazy {
        retrofit.create(IMApiService::class.java)
    }

    private suspend fun loadUserInfo(userId: String): EaseUser? {
        // The in-memory cache is tried first, and only a miss goes to the network fetch.
        return emChatManagerRepository.loadUserInfoByIdInMemory(userId) ?: emChatManagerRepository.asyncfetchUserInfoByUserId(
            userId
        )
    }

    fun load(conversationId: String, form: String?) {
        viewModelScope.launch {
            val list = arrayListOf<SelectFileBean>()
            val search =
                emChatManagerRepository.searchMessagesFromDB(
                    EMMessage.Type.FILE,
                    conversationID = conversationId,
                    form = form
                )

            // groupId is set only for group chats, so one-to-one files get a contact-based
            // subtitle. Size text exists only for normal file bodies, and localUri only once the
            // download has succeeded.
            search?.forEach {
                val groupId =
                    if (it.chatType == EMMessage.ChatType.GroupChat) it.conversationId() else null
                val accId = it.from
                val des = getSubTitle(groupId, accId, null)
                val messageBody = it.body as EMFileMessageBody
                list.add(
                    SelectFileBean(
                        false,
                        it.msgId,
                        messageBody.remoteUrl,
                        messageBody.fileName,
                        (messageBody as? EMNormalFileMessageBody)?.fileSize?.formatFileSize() ?: "",
                        des,
                        it.msgTime,
                         if(messageBody.downloadStatus() == EMFileMessageBody.EMDownloadStatus.SUCCESSED)messageBody.localUri else null,
                    )
                )
            }

            // Newest first, which is the order SelectFileAdapter's date headers compare against.
            list.sortByDescending {
                it.time
            }

            searchMsgLiveDataPrivate.value = list
        }
    }

    /**
     * With a non-empty group name, the result is "group|member", where member is the sender's name
     * from groupMemberMap or else accid; for example, "Team|u1". Without accid it is just the
     * group name. Without a group name, it is the contact remark, else the loaded nickname, else
     * the id, and it is empty when accid is null too. loadUserInfo runs even when a remark was
     * found.
     */
    suspend fun getSubTitle(groupId: String?, accid: String?, gName: String?): String {

        val groupName =
            if (groupId != null) emChatManagerRepository.loadTeamInfo(groupId)?.groupName else gName
        var title = ""
        if (!groupName.isNullOrEmpty()) {
            accid?.let {
                title =
                    (emChatManagerRepository.groupMemberMap[it])?.groupMembertName ?: accid
                return "$groupName|$title"
            }
            return groupName
        }
        accid?.let { id ->
            title =
                kotlin.runCatching {
                    EaseImHelper.getEmContact().first { it.username == accid }
                }.getOrNull()?.remark.orEmpty()
            val nickName = loadUserInfo(id)
            if (title.isEmpty()) {
                title = nickName?.nickname ?: id
            }
            return title
        }
        return title
    }

    /**
     * Each row is mapped inside runCatching, so a row that throws, such as one with a null url, is
     * logged and skipped while the rest still load. The third callback and onError both publish an
     * empty list.
     */
    fun loadCollect() {
        requestCall({
            imApiService.findCollection(1, 10000, 5)
        }, {
            viewModelScope.launch {
                val array = arrayListOf<SelectFileBean>()
                it.rows?.forEach {
                    kotlin.runCatching {
                        val des = getSubTitle(it.groupId, it.accid, it.groupName)
                        LogUtils.e(des)
                        array.add(
                            SelectFileBean(
                                false,
                                "",
                                it.url!!,
                                it.title,
                                it.size.formatFileSize(),
                                des,
                                TimeUtils.string2Millis(it.date),
                                null,

                                )
                        )
                    }.exceptionOrNull()?.let {
                        LogUtils.e(it.message)
                    }
                }
                searchMsgLiveDataPrivate.value = array
            }
        }, {
            searchMsgLiveDataPrivate.value = arrayListOf()
        }, onError = {
            LogUtils.e(it.message)
            searchMsgLiveDataPrivate.value = arrayListOf()
        })
    }

    /**
     * A null keyword becomes empty, which lets every file through the filter.
     */
    fun newSearchKeyword(keyword: String?) {
        searchKeyWord.value = keyword ?: ""
    }
}
