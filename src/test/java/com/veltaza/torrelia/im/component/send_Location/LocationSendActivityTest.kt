package com.veltaza.torrelia.im.component.send_Location

import android.os.Looper
import android.view.View
import com.veltaza.module_common.manager.LocationManager
import com.veltaza.module_login.view.LoginFlow
import com.veltaza.module_shop.ShopTestSupport
import com.veltaza.torrelia.im.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Sending a location: the place picker opens once the start-up has asked for the location (which
// gives the map SDKs their privacy consent); with no place found yet, send says there is none.
@RunWith(RobolectricTestRunner::class)
class LocationSendActivityTest {

    @Test
    fun thePickerOpensAndSendsNothingWithoutAPlace() {
        val app = ShopTestSupport.start()
        // as MainActivity does when it starts
        LocationManager.getInstance().registerCallback(app, null)
        val screen = Robolectric.buildActivity(LocationSendActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(screen.isFinishing)
        screen.findViewById<View>(R.id.img_send).performClick()
        assertEquals("暂无可发送地点", LoginFlow.toast())
    }
}
