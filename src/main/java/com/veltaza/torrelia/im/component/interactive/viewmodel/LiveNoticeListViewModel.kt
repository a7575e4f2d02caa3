/*
 * Backs a member-notice list screen: it pages member messages from IMApiService and hands each
 * page to collectors through a shared flow, marks a message type as read, sends follow requests,
 * and opens linked videos or live rooms. Every request goes through the base class's requestCall,
 * with optional success and error handlers. Opening a room takes two steps: getLiveInfo picks a
 * route from the room status, and in some playback cases getMemberPayRoomParam is called to check
 * the expiry before the player opens.
 */
package com.veltaza.torrelia.im.component.interactive.viewmodel

import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.veltaza.library.common.Session
import com.veltaza.library.gm.BaseGmViewModel
import com.veltaza.torrelia.im.component.interactive.bean.LiveNoticeInfoEntity
import com.veltaza.torrelia.im.service.IMApiService
import com.veltaza.module_common.constants.ARouterInfo
import com.veltaza.module_common.constants.TipConstant
import com.veltaza.module_common.ui.mvp.modle.LiveRoomInfoEntity
import com.therouter.TheRouter
import retrofit2.Retrofit
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import java.io.Serializable
import javax.inject.Inject

class LiveNoticeListViewModel @Inject constructor(
    val retrofit: Retrofit
) : BaseGmViewModel() {

    /**
     * Built from the injected Retrofit on first use and then reused by every request in this view
     * model.
     */
    private val imApiService: IMApiService by lazy {
        retrofit.create(IMApiService::class.java)
    }
    /**
     * Has no replay and no buffer, so emit suspends until subscribers take the page, and a page
     * emitted while nothing collects is lost. That is why emit runs in a coroutine launched in
     * viewModelScope.
     */
    val memberMsgLisFlowMessage: MutableSharedFlow<LiveNoticeInfoEntity> = MutableSharedFlow()

    fun getMemberMsgList(type: Int, pageNum: Int) {
        // The page size is fixed at 20. The caller owns the page number, which is sent as given.
        val param = mapOf(
            "type" to type,
            "page" to pageNum,
            "limit" to 20
        )
        requestCall({
            imApiService.getMemberMsgList(param)
        }, onSuccess = {
            viewModelScope.launch {
                memberMsgLisFlowMessage.emit(it)
            }
        }, onError = {
            LogUtils.e(it.message)
        })

    }

    /**
     * No handlers are passed, so the response is ignored.
     */
    fun readMemberMsg(type: Int){
        requestCall({
            imApiService.readMemberMsg(mapOf("type" to type))
        })
    }
    fun getVodInfo(params: Map<String, String>) {
        requestCall({
            imApiService.getAliyunVodInfo(params)
        }, onSuccess = {
            if (!TextUtils.isEmpty(it.vid)) {
                // The VIP flag is true only when isPayVod equals 1. The whole response object goes
                // to the player as its video extra, at index 0.
                TheRouter.build("/app/shortvideo_activity")
                    .withBoolean(ARouterInfo.KEY_VIDEO_VIP, it.isPayVod == 1)
                    .withInt(ARouterInfo.KEY_VIDEO_TYPE, 7)
                    .withSerializable(ARouterInfo.KEY_VIDEO, it as Serializable)
                    .withInt("video_index", 0)
                    .navigation()
            } else {
                LogUtils.e(it,it.vid)
                ToastUtils.showShort("视频文件不存在")
            }
        }, onError = {
            LogUtils.e(it.message)
            ToastUtils.showShort("视频文件不存在")
        })

    }

    /**
     * This is a fire-and-forget request with no success or error handling.
     */
    fun setFollow(params: Map<String, String>){
        requestCall( {
            imApiService.follow(params)
        })
    }

    fun getLiveInfo(linkId: String) {
        val params = mapOf("roomId" to linkId)
        requestCall(
            { imApiService.getLiveInfo(params) },
            onSuccess = {
                // Room status: 1 live, 2 playback, 3 channel disabled, 4 playback disabled, 5 deleted
                when (it.status) {
                    "1" -> {
                        TheRouter.build("/app/live_activity")
                            .withString(TipConstant.MEMBER_ID, it.memberId)
                            .navigation()
                    }

                    "2" -> {
                        // During playback, a room with anchorType 3 that belongs to another member
                        // needs a pay-access check first. The member's own rooms and other anchor
                        // types open the player directly. A status outside 1–5, or a null status,
                        // matches no branch, so nothing happens.
                        if (it.anchorType == 3 && !TextUtils.equals(it.memberId, Session.loginResult.memberId)) {
                            getMemberPayRoomParam(it)
                        } else {
                            // With FLAG_ACTIVITY_SINGLE_TOP, a player already on top is reused
                            // rather than a second one being stacked.
                            TheRouter.build("/module_live/LiveVideoPlayerActivity")
                                .withSerializable("roomId", it.roomId)
                                .withString("memberId", it.memberId)
                                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                                .navigation()
                        }
                    }

                    "3" -> {
                        ToastUtils.showShort( "该频道已被禁用")
                    }

                    "4" -> {
                        ToastUtils.showShort( "视频回放已被禁用")
                    }

                    "5" -> {
                        ToastUtils.showShort( "视频已被删除")
                    }
                }
            },
            onFail = { code, status, msg ->
                LogUtils.e(code, status, msg)
            }
        )
    }

    private fun getMemberPayRoomParam(liveRoomBean: LiveRoomInfoEntity) {
        // Throws before any request if roomId is null.
        val params = mapOf("roomId" to liveRoomBean.roomId!!)
        requestCall(
            { imApiService.getMemberPayRoomParam(params) },
            onSuccess = {
                try {
                    // A null expireDate shows nothing. If the value is 0 or more, the player
                    // opens; a negative value, for example -1, shows the expired toast.
                    if (it.expireDate != null) {
                        if (it.expireDate.toDouble() >= 0) {
                            TheRouter.build("/module_live/LiveVideoPlayerActivity")
                                .withSerializable("roomId", liveRoomBean.roomId)
                                .withString("memberId", liveRoomBean.memberId)
                                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                                .navigation()
                        } else {
                            ToastUtils.showShort("当前回放已过期")
                        }
                    }
                } catch (e: Throwable) {
                    // Any throw from converting expireDate or from navigation ends here, so the
                    // user gets no feedback.
                    e.printStackTrace()
                }
            }
        )

    }



}
