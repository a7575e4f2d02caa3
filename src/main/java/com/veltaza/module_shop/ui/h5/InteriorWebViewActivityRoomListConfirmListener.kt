/*
 * On confirmation, hangs up the active call. After the call kit reports the room is left, it waits
 * 500 ms on the activity's web view. It then posts a HangUpEvent and opens the live screen with
 * the whole room list.
 */
package com.veltaza.module_shop.ui.h5

import com.hyphenate.easecallkit.EaseCallKit
import com.hyphenate.easecallkit.manager.EaseCallLogoutRoomListener
import com.veltaza.library.even.HangUpEvent
import com.veltaza.library.impl.OnConfirmListener
import com.veltaza.module_common.constants.TipConstant
import com.veltaza.module_common.ui.mvp.modle.RoomNewInfoBean
import com.therouter.TheRouter
import java.io.Serializable
import org.greenrobot.eventbus.EventBus

class InteriorWebViewActivityRoomListConfirmListener(private val activity: InteriorWebViewActivity, private val roomList: List<RoomNewInfoBean>) : OnConfirmListener {
    override fun onConfirm() {
        EaseCallKit.getInstance().hangUpCalling(object : EaseCallLogoutRoomListener {
            override fun logoutRoom() {
                // mWebView must be initialized by the time logoutRoom fires, since the delayed
                // post goes through it.
                activity.mWebView.postDelayed({
                    EventBus.getDefault().post(HangUpEvent())
                    TheRouter.build("/app/live_activity")
                            .withSerializable(TipConstant.ROOM_LIST, roomList as Serializable?)
                            .withInt(TipConstant.KEY_LIVE_INDEX, 0)
                            .navigation()
                }, 500)
            }
        })
    }
}
