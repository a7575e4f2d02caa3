/*
 * Runs the external web view activity under Robolectric and records, through a default navigation
 * callback that tearDown resets, every route TheRouter resolves or fails to resolve. open points
 * the given intent at the activity and runs it to resumed; js casts the activity's script bridge
 * to its Js type. The tests cover a url extra loading into the inner WebView with the title bar
 * hidden, the bridge storing and deleting values and closing the page with a route to the main
 * screen, app-scheme links handed to another activity while https links stay, and a back tap with
 * payment extras that leaves the page open.
 */
package com.veltaza.module_common.ui

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import com.therouter.router.Navigator
import com.therouter.router.defaultNavigationCallback
import com.therouter.router.interceptor.NavigationCallback
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// An outside web page opens, its script talks to the app and its links leave for the app.
@RunWith(RobolectricTestRunner::class)
class ExternalWebViewActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Found and lost routes both land here, so a path with no registered target is still recorded.
     */
    private val routes = mutableListOf<String>()

    @Before
    fun setUp() {
        defaultNavigationCallback(object : NavigationCallback() {
            override fun onFound(navigator: Navigator) { routes += navigator.simpleUrl }
            override fun onLost(navigator: Navigator) { routes += navigator.simpleUrl }
        })
    }

    /**
     * Puts back an empty callback so later tests do not append to this list.
     */
    @After
    fun tearDown() = defaultNavigationCallback(NavigationCallback())

    /**
     * setClass keeps the given intent's extras and data and only sets the target.
     */
    private fun open(intent: Intent): ExternalWebViewActivity =
        Robolectric.buildActivity(ExternalWebViewActivity::class.java,
            intent.setClass(app, ExternalWebViewActivity::class.java)).setup().get()

    private fun js(activity: ExternalWebViewActivity) = activity.onJsInterface as ExternalWebViewActivity.Js

    @Test
    fun thePageLoadsAndItsScriptKeepsValuesAndClosesIt() {
        val activity = open(Intent().putExtra("url", "https://example.test/h5"))
        // mWebView wraps the platform WebView; its view property is the widget whose shadow
        // records the loaded URL.
        val inner = activity.mWebView.view as android.webkit.WebView
        assertEquals("https://example.test/h5", shadowOf(inner).lastLoadedUrl)
        assertEquals(View.GONE, activity.titleView.visibility)

        val js = js(activity)
        js.saveProp("token", "t1")
        assertEquals("t1", js.getProp("token"))
        js.delProp("token")
        // After delProp, a missing key reads back as an empty string, not null.
        assertEquals("", js.getProp("token"))

        js.didSelectCloseHBSquareAction(null)
        // The close runs through the main looper, so the looper is drained before checking.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
        assertEquals(listOf("/base/MainActivity"), routes)
    }

    @Test
    fun appLinksLeaveThePageAndOthersStay() {
        val activity = open(Intent(Intent.ACTION_VIEW, Uri.parse("torrelia://web?url=https%3A%2F%2Fexample.test%2Fa")))
        val client = activity.mWebViewClient
        // Returning true means the WebView does not load the link; the activity starts an intent
        // whose data is the link.
        assertTrue(client.shouldOverrideUrlLoading(activity.mWebView, "torrelia://main?currentTab=1"))
        assertEquals("torrelia://main?currentTab=1", shadowOf(app).nextStartedActivity.dataString)
        assertFalse(client.shouldOverrideUrlLoading(activity.mWebView, "https://example.test/b"))
    }

    @Test
    fun bankPayBackOffTheBankResultPageKeepsThePage() {
        // A code of 1 with an order number makes the title bar visible, unlike the plain url case
        // above.
        val activity = open(Intent().putExtra("url", "https://example.test/h5").putExtra("code", 1).putExtra("orderNo", "o1"))
        assertEquals(View.VISIBLE, activity.titleView.visibility)
        // The back arrow asks for the payment result, and only on the bank's result page.
        activity.titleView.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.isFinishing)
    }
}
