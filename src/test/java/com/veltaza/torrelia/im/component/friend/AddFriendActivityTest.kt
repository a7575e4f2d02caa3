/*
 * Exercises AddFriendActivity's two pages under Robolectric. On the group page it checks the
 * labels and a camera permission flow that shows a tip before the QR scanner opens. On the member
 * page it checks that the search screen lists results, and its no-result text, below the search
 * bar by on-screen position. The tap helper zeroes the throttle's stored time before every tap so
 * taps in quick succession are not dropped. The group test signs no one in, while the member test
 * signs in to the stub server and adds the member to be found before the screen opens.
 */
package com.veltaza.torrelia.im.component.friend

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.veltaza.library.util.FastClickUtil
import com.veltaza.module_common.ui.qrcode.ScanQRCodeActivity
import com.veltaza.module_login.view.LoginFlow
import com.veltaza.module_shop.ShopTestSupport
import com.veltaza.stubserver.StubServerRule
import com.veltaza.torrelia.im.R
import com.veltaza.torrelia.im.component.friend.fragment.SearchFriendFragment
import com.veltaza.torrelia.im.component.friend.fragment.SearchGroupFragment
import com.veltaza.torrelia.im.component.friend.view.SearchBarView
import com.veltaza.torrelia.im.component.friend_search.EMGlobalSearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// The group search names its search bar and cards; its scan asks for the camera with a tip
// saying why, then opens the scanner; once the camera is granted, a second tap opens the scanner
// at once. The member search lists who it finds under its search bar, and says when it finds
// no one.
@RunWith(RobolectricTestRunner::class)
class AddFriendActivityTest {
    @get:Rule
    val server = StubServerRule()

    private fun tap(view: View) {
        // the tap throttle keeps the last tap's wall-clock time in a static field
        FastClickUtil::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
        LoginFlow.tapOn(view)
    }

    @Test
    fun scanningAGroupCodeAsksForTheCameraOnceThenOpensTheScanner() {
        ShopTestSupport.start()
        val screen = Robolectric.buildActivity(AddFriendActivity::class.java).setup().get()
        // Page 1 of the pager holds the group search; its fragment is awaited only after the
        // switch, so its view exists when it is read.
        screen.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager).currentItem = 1
        ShopTestSupport.await { screen.supportFragmentManager.fragments.any { it is SearchGroupFragment && it.view != null } }
        val page = screen.supportFragmentManager.fragments.first { it is SearchGroupFragment }.requireView()
        // the search bar and each card show their word
        assertEquals("搜索", page.findViewById<SearchBarView>(R.id.searchbar).editText.hint?.toString())
        // Each card's label is taken as its first child; a first child that is not a TextView
        // yields null and fails the comparison.
        assertEquals(listOf("扫一扫", "创建群聊", "面对面建群"), listOf(R.id.layout_scan, R.id.layout_group_create, R.id.layout_group_p2p)
            .map { (page.findViewById<ViewGroup>(it).getChildAt(0) as? TextView)?.text?.toString() })
        val scan = page.findViewById<View>(R.id.layout_scan)

        // The first tap has no camera permission, so the tip shows; the grant is then made in the
        // shadow application and reported to the activity by hand, with request code 0 and a
        // granted result.
        tap(scan)
        val tip = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertTrue(tip.isShowing)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        screen.onRequestPermissionsResult(0, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_GRANTED))
        // Reporting the grant closes the tip and starts the scanner.
        assertFalse(tip.isShowing)
        assertEquals(ScanQRCodeActivity::class.java.name, ShopTestSupport.nextStarted().component!!.className)

        // With the permission now held by the application, the second tap starts the scanner and
        // shows no tip.
        tap(scan)
        assertEquals(ScanQRCodeActivity::class.java.name, ShopTestSupport.nextStarted().component!!.className)
    }

    @Test
    fun theMemberSearchListsWhomItFindsUnderItsBarAndSaysWhenItFindsNoOne() {
        LoginFlow.signIn(server.backend(), "13800000001")
        // The member to find is added after sign-in and before the screen opens, so the search can
        // return them.
        server.backend().addMember("13900000088", "13900000088", "pw")
        val screen = Robolectric.buildActivity(AddFriendActivity::class.java).setup().get()
        ShopTestSupport.await { screen.supportFragmentManager.fragments.any { it is SearchFriendFragment && it.view != null } }
        // Tapping the bar on the friend page does not search there; it opens
        // EMGlobalSearchActivity, where the query is typed.
        tap(screen.supportFragmentManager.fragments.first { it is SearchFriendFragment }.requireView().findViewById(R.id.searchbar))
        val search = LoginFlow.open(EMGlobalSearchActivity::class.java, LoginFlow.nextStarted())
        val bar = search.binding.title
        // find sets the text and then fires the IME search action, as pressing search on the
        // keyboard would.
        fun find(text: String) = bar.editText.run { setText(text); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        // top returns a view's y position in window coordinates, so results and the no-result text
        // can be checked against the bar's bottom edge, its top plus its height.
        fun top(v: View) = IntArray(2).also { v.getLocationInWindow(it) }[1]

        find("13900000088")
        LoginFlow.idleUntil { search.binding.rv.childCount == 1 }
        assertTrue("the member found lists under the search bar", top(search.binding.rv.getChildAt(0)) >= top(bar) + bar.height)
        find("10000000000")
        val notFound = search.binding.llSearchNot.getChildAt(0) as? TextView
        // The no-result text is waited on until it is both shown and has a non-zero height, since
        // the assertion below needs both.
        LoginFlow.idleUntil { notFound?.isShown == true && notFound.height > 0 }
        assertEquals("暂无搜索结果", notFound?.text?.toString())
        assertTrue(notFound!!.isShown && notFound.height > 0 && top(notFound) >= top(bar) + bar.height)
    }
}
