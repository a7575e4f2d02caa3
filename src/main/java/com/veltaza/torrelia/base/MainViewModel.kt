/*
 * Fetches group, do-not-disturb, call-invite, friend-request and message-home data through
 * Retrofit services, and copies the results into shared EaseImHelper lists, EaseCallKit flags,
 * SPUtils keys or LiveData. Both API services are built from the injected Retrofit the first time
 * they are used. Each public method hands request, success and error lambdas to the inherited
 * requestCall. The methods share no state with each other, so they can be called in any order.
 */
package com.veltaza.torrelia.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.selrilio.ease_im_kit.EaseImHelper
import com.hyphenate.easecallkit.EaseCallKit
import com.hyphenate.easecallkit.net.model.GroupChatInfoBean
import com.veltaza.library.base.LiveDataStateBean
import com.veltaza.library.common.Session
import com.veltaza.library.gm.BaseGmViewModel
import com.veltaza.torrelia.im.service.IMApiService
import com.veltaza.module_common.bean.MemberJoinGroupDTO
import com.veltaza.module_common.network.service.TorreLiaAipService
import kotlinx.coroutines.launch
import retrofit2.Retrofit
import javax.inject.Inject

class MainViewModel @Inject constructor(private val retrofit: Retrofit,
                                        private val savedStateHandle: SavedStateHandle) : BaseGmViewModel() {

    /**
     * The service is created from the Retrofit instance only when a request first reads it, and
     * that instance is then reused.
     */
    private val torreLiaApiService: TorreLiaAipService by lazy {
        retrofit.create(TorreLiaAipService::class.java)
    }

    private val imApiService: IMApiService by lazy {
        retrofit.create(IMApiService::class.java)
    }

    /**
     * Only this class writes the value, through the private field, but the public getter returns
     * the same mutable object.
     */
    private val groupChatInvitingLiveDataPrivate = MutableLiveData<GroupChatInfoBean>()
    val groupChatInvitingLiveData: MutableLiveData<GroupChatInfoBean> get() = groupChatInvitingLiveDataPrivate


    private val friendLiveDataPrivate = MutableLiveData<LiveDataStateBean<Int>>()
    val friendLiveData: MutableLiveData<LiveDataStateBean<Int>> get() = friendLiveDataPrivate

    /**
     * The shared groups list is cleared and refilled, not merged. loadGroups becomes true only on
     * success, and both error callbacks set it back to false.
     */
    fun getMemberJoinGroup() {
        requestCall(
                request = {
                    torreLiaApiService.getMemberJoinGroup(MemberJoinGroupDTO())
                },
                data = {
                    EaseImHelper.groups.clear()
                    EaseImHelper.groups.addAll(it)
                    LogUtils.e("共有群：${EaseImHelper.groups.size}个")
                    EaseImHelper.loadGroups = true
                },
                errorBlock = { code, _, msg ->
                    EaseImHelper.loadGroups = false
                    LogUtils.e(msg)
                },
                errorCall = {
                    EaseImHelper.loadGroups = false
                    LogUtils.e(it.message)
                }
        )
    }


    /**
     * The friend list and the group list are each cleared before being refilled, so the old
     * entries are dropped.
     */
    fun getNoDisturbing() {
        requestCall(
                request = { torreLiaApiService.getNoDisturbing() },
                data = {
                    EaseImHelper.disturbSingleList.clear()
                    EaseImHelper.disturbSingleList.addAll(it.friends)

                    EaseImHelper.disturbTeamList.clear()
                    EaseImHelper.disturbTeamList.addAll(it.groups)
                },
                errorBlock = { code, _, msg ->
                    LogUtils.e(msg)
                },errorCall = {
                    LogUtils.e(it.message)
                }
        )
    }

    /**
     * Every callback passed here sets isCallInviting to true, including the null and error ones.
     * Only the success path also publishes the bean.
     */
    fun getGroupChatInviting() {
        requestCall(
                request = { torreLiaApiService.getGroupChatInviting() },
                data = { groupChatInfoBean ->
                    groupChatInvitingLiveDataPrivate.value = groupChatInfoBean
                    EaseCallKit.getInstance().isCallInviting = true
                },
                errorBlock = { code, _, msg ->
                    EaseCallKit.getInstance().isCallInviting = true

                },
                nullBlock = { EaseCallKit.getInstance().isCallInviting = true },
                errorCall = {
                    LogUtils.e(it.message)
                    EaseCallKit.getInstance().isCallInviting = true
                }
        )
    }

    /**
     * The count is saved under "friendAddNum" before Success is published. errorCall publishes
     * Fail, but errorBlock only logs, so observers get no update on that path.
     */
    fun friendReqRed() {
        requestCall(
            request = { imApiService.friendReqRed() },
            data = {
                SPUtils.getInstance().put("friendAddNum", it)
                friendLiveDataPrivate.value = LiveDataStateBean.Success(it)
            },
            errorBlock = { code, _, msg ->
                LogUtils.e(msg)
            },
            errorCall = {
                friendLiveDataPrivate.value = LiveDataStateBean.Fail(it.message.toString())
            }
        )
    }

    /**
     * A msg that is not a number is ignored, and the stored "systemNum" keeps its old value.
     */
    fun getUserByMemberId() {
        requestCall(
            request = { torreLiaApiService.getUserByMemberId() },
            data = {
                it.msg.toIntOrNull()?.let { systemNum ->
                    SPUtils.getInstance().put("systemNum", systemNum)
                }
            }
        )
    }

    fun getMsgHome() {
        requestCall(
            request = { imApiService.getMsgHome(Session.loginResult.memberId) },
            data = {
                viewModelScope.launch {
                    // This sums num over entries of type 1 or 3. For types 1, 2 and 3 with nums 2,
                    // 5 and 4, the stored value is 2 + 4 = 6.
                    var interactionNum = 0

                    it.filter {
                        it.type == 1 || it.type == 3
                    }.map {
                        // map is used only to add to the running total, and the list it returns is
                        // thrown away.
                        interactionNum += it.num
                    }
                    SPUtils.getInstance().put("interactionNum", interactionNum)

                }
            }
        )
    }
}
