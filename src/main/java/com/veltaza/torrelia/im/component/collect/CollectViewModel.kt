/*
 * Loads a paged list of saved collection items from the IM HTTP service, gives each item a display
 * subtitle, and publishes each page to observers. It also sends delete and save requests.
 * findCollection passes the service call to requestCall. On success it starts a coroutine that
 * runs getSubTitle for every row, using the chat repository and contact list, and then emits the
 * page.
 */
package com.veltaza.torrelia.im.component.collect

import androidx.lifecycle.viewModelScope
import com.selrilio.ease_im_kit.EaseImHelper
import com.selrilio.ease_im_kit.common.bean.EaseUser
import com.selrilio.ease_im_kit.common.repositories.EMChatManagerRepository
import com.veltaza.library.gm.BaseGmViewModel
import com.veltaza.library.gm.HttpRequestBodyUtils
import com.veltaza.library.gm.PageBean
import com.veltaza.torrelia.im.service.IMApiService
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import retrofit2.Retrofit

class CollectViewModel @Inject constructor(
    private val emChatManagerRepository: EMChatManagerRepository,
    val retrofit: Retrofit
) : BaseGmViewModel() {
    /**
     * Created on first use from the injected Retrofit instance.
     */
    private val imApiService: IMApiService by lazy {
        retrofit.create(IMApiService::class.java)
    }

    /**
     * This flow has no replay buffer, so a page emitted before anyone collects is lost.
     */
    val collectionFLow = MutableSharedFlow<PageBean<CollectionBean>>()

    fun findCollection(pageNum: Int, pageSize: Int, type: Int) {
        requestCall({ imApiService.findCollection(pageNum, pageSize, type) }, {
            viewModelScope.launch {
                val list = mutableListOf<CollectionBean>()
                // Each row gets its subtitle set in place and is copied into a new list, which
                // replaces rows before the page is emitted.
                it.rows.forEach {
                    it.subTitle = getSubTitle(it.groupId, it.accid, it.groupName)
                    list.add(it)
                }
                it.rows = list
                collectionFLow.emit(it)
            }
        })
    }


    /**
     * 先从内存中查找用户信息，查不到再异步获取
     */
    private suspend fun loadUserInfo(userId: String):EaseUser? {
        // The memory lookup runs first, and the fetch runs only when it finds nothing.
        var user= emChatManagerRepository.loadUserInfoByIdInMemory(userId);
        if (user==null){
            user= emChatManagerRepository.asyncfetchUserInfoByUserId(userId);
        }
        return user
    }

    suspend fun getSubTitle(groupId: String?, accid: String?, gName: String?): String {
        var name: String = ""
        var groupName = gName
        // When groupId is set, the repository's team name replaces gName, and becomes null if no
        // team is found.
        groupId?.run {
            val found = emChatManagerRepository.loadTeamInfo(this)
            groupName = found?.groupName
        }
        // Example: group "Team" with a member named "Ann" gives "Team|Ann". An unlisted member
        // falls back to accid, giving "Team|u1".
        if (groupName?.isNotEmpty()==true) {
            // 群名|群成员名称
            name = "$groupName"
            accid?.let {
                val groupMember = emChatManagerRepository.groupMemberMap[accid];
                name = "$name|${groupMember?.groupMembertName?:accid}"
            }
        } else {
            accid?.let {
                // 优先使用好友备注，其次用户昵称，最后使用 accid
                kotlin.runCatching {
                    EaseImHelper.getEmContact().first { element ->
                        element.username == accid
                    }
                }.onSuccess { contact ->
                    name = contact.remark
                }
                val loadUserInfoById=loadUserInfo(it);
                // An empty remark falls back to the nickname, then to accid. loadUserInfo runs
                // even when a remark was found.
                name = name.ifEmpty {
                    loadUserInfoById?.nickname?:accid
                }
            }
        }
        // Returns an empty string when there is neither a group name nor an accid.
        return name;
    }

    fun deleteCollection(collectionId: String) {
        // Errors are ignored, and nothing is emitted after the call.
        requestCall({imApiService.deleteCollection(collectionId)}, onError = {})
    }

    fun saveCollection() {
        val params=mapOf<String,String>()
        requestCall({
            val putParam= HttpRequestBodyUtils.convertToJson(params)
            imApiService.saveCollection(putParam)
        }, onError = {})
    }

}
