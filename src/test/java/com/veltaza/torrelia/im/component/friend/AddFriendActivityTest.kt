package com.veltaza.torrelia.im.component.friend

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.veltaza.library.util.FastClickUtil
import com.veltaza.module_common.ui.qrcode.ScanQRCodeActivity
import com.veltaza.module_login.view.LoginFlow
import com.veltaza.module_shop.ShopTestSupport
import com.veltaza.torrelia.im.R
import com.veltaza.torrelia.im.component.friend.fragment.SearchGroupFragment
import com.veltaza.torrelia.im.component.friend.view.SearchBarView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// E20: the group search names its search bar and cards; its scan asks for the camera with a tip
// saying why, then opens the scanner; once the camera is granted, a second tap opens the scanner
// at once.
@RunWith(RobolectricTestRunner::class)
class AddFriendActivityTest {

    private fun tap(view: View) {
        // the tap throttle keeps the last tap's wall-clock time in a static field
        FastClickUtil::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
        LoginFlow.tapOn(view)
    }

    @Test
    fun scanningAGroupCodeAsksForTheCameraOnceThenOpensTheScanner() {
        ShopTestSupport.start()
        val screen = Robolectric.buildActivity(AddFriendActivity::class.java).setup().get()
        screen.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager).currentItem = 1
        ShopTestSupport.await { screen.supportFragmentManager.fragments.any { it is SearchGroupFragment && it.view != null } }
        val page = screen.supportFragmentManager.fragments.first { it is SearchGroupFragment }.requireView()
        // the search bar and each card show their word
        assertEquals("搜索", page.findViewById<SearchBarView>(R.id.searchbar).editText.hint?.toString())
        assertEquals(listOf("扫一扫", "创建群聊", "面对面建群"), listOf(R.id.layout_scan, R.id.layout_group_create, R.id.layout_group_p2p)
            .map { (page.findViewById<ViewGroup>(it).getChildAt(0) as? TextView)?.text?.toString() })
        val scan = page.findViewById<View>(R.id.layout_scan)

        tap(scan)
        val tip = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertTrue(tip.isShowing)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        screen.onRequestPermissionsResult(0, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertFalse(tip.isShowing)
        assertEquals(ScanQRCodeActivity::class.java.name, ShopTestSupport.nextStarted().component!!.className)

        tap(scan)
        assertEquals(ScanQRCodeActivity::class.java.name, ShopTestSupport.nextStarted().component!!.className)
    }
}
