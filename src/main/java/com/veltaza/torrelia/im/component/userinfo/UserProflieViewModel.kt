/*
 * A view model for a user profile screen: it loads another member's profile, their media list and
 * their blacklist status, and sends friend add, friend delete and blacklist actions through
 * IMApiService. Each server request goes through the inherited requestCall, and its callbacks
 * write results into LiveData fields that the screen observes. Success and failure of the write
 * actions share statusLiveData as integer codes, so an observer tells outcomes apart by the number
 * and not by which method ran.
 */
package com.veltaza.torrelia.im.component.userinfo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.selrilio.ease_im_kit.EaseImHelper
import com.selrilio.ease_im_kit.common.repositories.EMChatManagerRepository
import com.veltaza.library.MemberInfo
import com.veltaza.library.common.Session
import com.veltaza.library.gm.BaseGmViewModel
import com.veltaza.torrelia.im.component.chat.event.UpdataAvatarEvent
import com.veltaza.torrelia.im.service.IMApiService
import com.veltaza.module_common.ui.mvp.modle.BlackListStatusBean
import com.veltaza.module_common.ui.mvp.modle.DynamicVideoImg
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import retrofit2.Retrofit

class UserProflieViewModel @Inject constructor(
        internal val emChatManagerRepository: EMChatManagerRepository,
        val retrofit: Retrofit
) : BaseGmViewModel() {

    /** 接口 */
    private val imApiService: IMApiService by lazy {
        // Lazy, so the Retrofit service is built once, on first use, from the injected Retrofit
        // instance.
        retrofit.create(IMApiService::class.java)
    }

    /** 动态 */
    val dynamicLiveData = MutableLiveData<DynamicVideoImg>()

    /**基本信息 */
    val memberInfoLiveData = MutableLiveData<MemberInfo>()

    /** 状态 -2 请求失败 -1 操作失败 5 已删除好友 6/7 黑名单设置完成 */
    val statusLiveData = MutableLiveData<Int>()

    /**黑名单状态 */
    val blackListStatusLiveData = MutableLiveData<BlackListStatusBean>()

    /**
     * 获取会员信息
     */
    fun getMemberInfoByAccId(accId: String, searchAccId: String) {
        viewModelScope.launch {
            // The child launch runs apart from the profile request below, so requestCall is not
            // held back by the chat-side user info fetch.
            launch {
                // The avatar event is posted only after this fetch call returns, so list screens
                // redraw with the refreshed chat user info.
                emChatManagerRepository.asyncfetchUserInfoByUserId(searchAccId)
                //更新列表中的头像
                EventBus.getDefault().post(UpdataAvatarEvent())
            }
            // The logged-in memberId is converted with toLong, which throws if it is not a plain
            // integer string. On failure -2 is posted, the same code getBlacklistStatus uses.
            requestCall(
                    request = { imApiService.getMemberInfoByAccId(accId, Session.loginResult.memberId.toLong(), searchAccId) },
                    onSuccess = {
                        LogUtils.e(it)
                        memberInfoLiveData.value = it
                    },
                    onFail = { code, status, msg ->
                        statusLiveData.value = -2
                        ToastUtils.showShort(msg)
                        LogUtils.e(code, status, msg)
                    }
            )
        }
    }

    /**
     * 动态/视频/图片列表
     */
    fun queryMemberDynamicImgVideoList(searchId: String, type: Int, pageNum: Int, pageSize: Int) {
        // This call has no failure callback, so dynamicLiveData keeps its last value when a
        // request fails.
        requestCall(
                request = { imApiService.queryMemberDynamicImgVideoList(searchId, pageNum, pageSize, type) },
                onSuccess = { dynamicLiveData.value = it; }
        )
    }

    /**
     * 添加好友
     */
    fun addFriends(accId: String, searchAccId: String, friendsContent: String, type: Int) {
        // Posts the caller's type itself as the status on both success paths. For example, type 3
        // makes observers see 3.
        requestCall(
                request = { imApiService.addFriends(accId, searchAccId, friendsContent, type) },
                onSuccess = {
                    statusLiveData.value = type
                },
                onSuccessAny = {
                    statusLiveData.value = type
                },
                onFail = { code, status, msg -> ToastUtils.showShort(msg) }
        )
    }

    /**
     * 删除好友
     */
    fun deleteFriend(accId: String, searchAccId: String) {
        // On success, status 5 is posted and the local conversation with searchAccId is also
        // deleted; the true argument is passed through to deleteConversation.
        requestCall(
                request = { imApiService.deleteFriend(accId, searchAccId) },
                onSuccessAny = {
                    statusLiveData.value = 5
                    EaseImHelper.chatManager.deleteConversation(searchAccId, true)
                },
                onFail = { code, status, msg ->
                    statusLiveData.value = -1
                    ToastUtils.showShort(msg)
                }
        )
    }

    /**
     * 设置黑名单
     */
    fun setBlack(accId: String, friendAccId: String, type: Int) {
        // Type 0 maps to status 6 and any other type maps to 7. For example, type 1 yields 7.
        requestCall(
                request = { imApiService.setFriendsBlack(accId, friendAccId, type) },
                onSuccessAny = {
                    if (type == 0)
                        statusLiveData.value = 6
                    else statusLiveData.value = 7
                },
                onFail = { code, status, msg ->
                    statusLiveData.value = -1
                    ToastUtils.showShort(msg)
                }
        )
    }

    /** 查询黑名单状态 */
    fun getBlacklistStatus(memberId: String) {
        // A failure here posts -2 to statusLiveData, not to blackListStatusLiveData, so the last
        // blacklist value stays in place.
        requestCall(
                request = { imApiService.getBlacklistStatus(memberId) },
                onSuccess = {
                   blackListStatusLiveData.value = it
                },
                onFail = { code, status, msg ->
                    statusLiveData.value = -2
                    ToastUtils.showShort(msg)
                }
        )
    }

}
