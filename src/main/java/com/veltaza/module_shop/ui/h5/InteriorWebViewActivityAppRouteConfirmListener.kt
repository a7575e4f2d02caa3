/*
 * On confirmation, hangs up the current call. Once the call kit reports that the room is left, it
 * waits 500 ms on the activity's web view. It then posts a HangUpEvent and opens the live screen
 * for roomId.
 */
package com.veltaza.module_shop.ui.h5

import com.hyphenate.easecallkit.EaseCallKit
import com.hyphenate.easecallkit.manager.EaseCallLogoutRoomListener
import com.veltaza.library.even.HangUpEvent
import com.veltaza.library.impl.OnConfirmListener
import com.veltaza.module_common.constants.TipConstant
import com.therouter.TheRouter
import org.greenrobot.eventbus.EventBus

class InteriorWebViewActivityAppRouteConfirmListener(private val activity: InteriorWebViewActivity, private val roomId: String) : OnConfirmListener {
    override fun onConfirm() {
        EaseCallKit.getInstance().hangUpCalling(object : EaseCallLogoutRoomListener {
            override fun logoutRoom() {
                // This runs through activity.mWebView, so that view must already be initialized
                // when logoutRoom fires.
                activity.mWebView.postDelayed({
                    EventBus.getDefault().post(HangUpEvent())
                    TheRouter.build("/app/live_activity")
                            .withString(TipConstant.ROOM_ID, roomId)
                            .navigation()
                }, 500)
            }
        })
    }
}
