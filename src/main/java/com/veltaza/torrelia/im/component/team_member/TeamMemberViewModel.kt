/*
 * Loads a chat group and its members' profiles for a team-member screen and publishes them through
 * two LiveData streams. loadTeamInfo posts the group, reading the repository's local copy first
 * and asking the server otherwise. loadTeamUsers fetches member IDs on an IO thread and passes
 * them to loadUserInfoByService, whose callback posts EaseUser objects or shows a toast. Every
 * update uses postValue, so it may come from a background thread.
 */
package com.veltaza.torrelia.im.component.team_member

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.ToastUtils
import com.selrilio.ease_im_kit.common.bean.EaseUser
import com.selrilio.ease_im_kit.common.db.entity.EmUserEntity
import com.selrilio.ease_im_kit.common.repositories.EMChatManagerRepository
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMGroup
import com.hyphenate.chat.EMUserInfo

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TeamMemberViewModel @Inject constructor(
    private val emChatManagerRepository: EMChatManagerRepository
) : ViewModel() {

    private val loadEaseTeamLiveDataPrivate = MutableLiveData<EMGroup>()
    /**
     * Exposed as MutableLiveData through a getter, so callers get the same instance this view
     * model posts to.
     */
    val loadEaseTeamLiveData: MutableLiveData<EMGroup>
        get() = loadEaseTeamLiveDataPrivate

    private val loadEaseUserInfoLiveDataPrivate = MutableLiveData<List<EaseUser>>()
    val loadEaseUserInfoLiveData: MutableLiveData<List<EaseUser>>
        get() = loadEaseUserInfoLiveDataPrivate

    fun loadUserInfoByService(users: Array<String>) {
        emChatManagerRepository.loadUsersInfoByService(users, object :
            EMValueCallBack<MutableMap<String, EMUserInfo>?> {
            override fun onSuccess(value: MutableMap<String, EMUserInfo>?) {
                // A null map posts nothing, so observers keep any earlier list.
                value?.let {
                    loadEaseUserInfoLiveDataPrivate.postValue(EmUserEntity.parseUserInfoNotExcludeMe(it))
                }
            }

            override fun onError(error: Int, errorMsg: String?) {
                // The repository's numeric error code is appended to the toast text.
                ToastUtils.showShort("获取群用户信息失败$error")
            }
        })
    }

    fun loadTeamInfo(conversationId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Fall back to the server when the group is not cached locally
            val groupData = emChatManagerRepository.loadTeamInfo(conversationId) ?: emChatManagerRepository.asyncGetGroupFromServer(conversationId)
            groupData?.let {
                loadEaseTeamLiveDataPrivate.postValue(it)
            }
        }
    }

    /**
     * All member IDs go into one profile request, and an empty member list is still passed on.
     */
    fun loadTeamUsers(groupId: String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val members = emChatManagerRepository.loadTeamMemberList(groupId)
                loadUserInfoByService(members.toTypedArray())
            }
        }
    }
}
