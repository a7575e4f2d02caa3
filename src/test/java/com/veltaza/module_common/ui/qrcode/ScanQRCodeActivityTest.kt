/*
 * Exercises the QR scanner screen against a stub server. Decoded text is handed straight to the
 * delegate of the screen's scanner view, and every route TheRouter resolves or fails is captured
 * as a Navigator. setUp also stores a signed-in member with an invite code and grants the camera
 * permission. tearDown resets the route callback and destroys the picture selector's providers.
 * The tests map each code kind to its screen and extra and send plain links to the browser when
 * isJumpWeb is set. They also read a code from an album picture on a worker thread, claim a
 * merchant bonus, bind a referrer but refuse the member's own code, and refuse unusable text with
 * the screen left open.
 */
package com.veltaza.module_common.ui.qrcode

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import android.graphics.Bitmap
import cn.bingoogolapple.qrcode.core.QRCodeView
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.veltaza.library.common.Session
import com.veltaza.library.common.bean.TorreliaLoginResult
import com.veltaza.library.net.Constants
import com.therouter.router.Navigator
import com.therouter.router.defaultNavigationCallback
import com.therouter.router.interceptor.NavigationCallback
import org.json.JSONObject
import com.veltaza.stubserver.StubServerRule
import org.hamcrest.CoreMatchers.allOf
import org.hamcrest.CoreMatchers.endsWith
import org.hamcrest.CoreMatchers.startsWith
import org.hamcrest.MatcherAssert.assertThat
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

// The scanner reads a code (scanned, or from a picture in the album) and routes by what it holds.
@RunWith(RobolectricTestRunner::class)
class ScanQRCodeActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()
    @get:Rule
    val server = StubServerRule()
    /**
     * Whole Navigators are kept so tests can read both the path and the extras.
     */
    private val routes = mutableListOf<Navigator>()

    @Before
    fun setUp() {
        defaultNavigationCallback(object : NavigationCallback() {
            override fun onFound(navigator: Navigator) { routes += navigator }
            override fun onLost(navigator: Navigator) { routes += navigator }
        })
        // Member 1001 with invite code Me01 is what the self checks compare against; the test
        // expects a scanned ME01 to match it, so that match ignores case.
        Session.loginResult = TorreliaLoginResult().apply { memberId = "1001"; inviteCode = "Me01" }
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
    }

    @After
    fun tearDown() {
        defaultNavigationCallback(NavigationCallback())
        SelectorProviders.getInstance().destroy()
    }

    /**
     * setup runs create through resume, so the scanner view and its delegate are in place when
     * this returns.
     */
    private fun scanner(isJumpWeb: Boolean = false): ScanQRCodeActivity =
        Robolectric.buildActivity(
            ScanQRCodeActivity::class.java,
            Intent(app, ScanQRCodeActivity::class.java).putExtra("isJumpWeb", isJumpWeb)
        ).setup().get()

    /** Hands the text to the delegate the screen gave its scanner view, as a decoded frame would. */
    private fun ScanQRCodeActivity.scan(text: String?) {
        // The delegate is private to QRCodeView, so it is read by reflection from the binding's
        // zxingview.
        val field = QRCodeView::class.java.getDeclaredField("mDelegate").apply { isAccessible = true }
        (field.get(binding.zxingview) as QRCodeView.Delegate).onScanQRCodeSuccess(text)
        // Drains the main looper so the routing, toast or finish caused by the scan has happened.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Returns null when no toast has been shown; otherwise it returns the text of a custom view's
     * message TextView, or else the plain toast text.
     */
    private fun toast(): String? {
        shadowOf(Looper.getMainLooper()).idle()
        val t = ShadowToast.getLatestToast() ?: return null
        return t.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
            ?: ShadowToast.getTextOfLatestToast()
    }

    /**
     * Polls 200 times at 10 ms, about two seconds, for a toast that depends on a stub server
     * answer from another thread; null means none came.
     */
    private fun awaitToast(): String? {
        repeat(200) {
            toast()?.let { return it }
            Thread.sleep(10)
        }
        return null
    }

    @Test
    fun eachKindOfCodeOpensItsScreen() {
        // A type 1000 user code; its accid is the value the profile screen is expected to receive.
        val user = JSONObject().put("type", 1000).put("id", "2002").put("accid", "acc2002").toString()
        // fhd is a link under the base URL's h5 path ending in the scan suffix; its case expects
        // the whole text passed on as url.
        val fhd = "${Constants.HTTP_BASE_URL}h5/${Constants.HTTP_URL_SCAN_TO_FHD_SUFFIX}"
        // text scanned, screen opened, one value handed on
        val cases = listOf(
            Triple(user, "/module_im/UserProfileActivity", "searchAccId" to "acc2002"),
            Triple("""{"type":1001,"id":"g77"}""", "/module_im/EMJoinTeamSplashActivity", "KEYKEY_TEAM_ID" to "g77"),
            Triple("${Constants.HTTP_BASE_URL}app/sys/share.html?scan=${Uri.encode(user)}",
                "/module_im/UserProfileActivity", "searchAccId" to "acc2002"),
            Triple("${Constants.HTTP_URL_INVITE_STATISTICS}AB12", "/module_mine/BindInvitationActivity", "code" to "AB12"),
            Triple(fhd, "/module_shop/InteriorWebViewActivity", "url" to fhd),
        )
        // Each case clears routes and builds a new scanner, so single() proves exactly one route
        // per scan; the text is each assertion's message, which names the failing case.
        for ((text, path, extra) in cases) {
            routes.clear()
            val activity = scanner()
            activity.scan(text)
            assertEquals(text, path, routes.single().simpleUrl)
            assertEquals(text, extra.second, routes.single().extras.getString(extra.first))
            assertTrue(text, activity.isFinishing)
        }

        // Opened from a web page, a plain link goes to the browser instead.
        val web = scanner(isJumpWeb = true)
        web.scan("https://example.test/page")
        // With isJumpWeb set, the link leaves through an ACTION_VIEW intent tagged with the app's
        // package as browser application id, not through the router.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://example.test/page", started.dataString)
        assertEquals(app.packageName, started.getStringExtra("com.android.browser.application_id"))
        assertTrue(web.isFinishing)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aCodePictureFromTheAlbumIsRead() {
        val user = JSONObject().put("type", 1000).put("id", "2004").put("accid", "acc2004").toString()
        val picture = File(app.cacheDir, "code.png")
        // Encodes a user code into a 300-pixel bitmap and saves it as PNG; native graphics mode
        // gives the decoder real pixels to read.
        picture.outputStream().use { QRCodeEncoder.syncEncodeQRCode(user, 300).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val activity = scanner()
        // the album refuses a tap within 600 ms of the device's start (a double tap)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        // The tap opens the picture selector, whose result listener the next lines call directly
        // with the saved file's path.
        activity.binding.txPhoto.performClick()
        // the album picks the picture
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(LocalMedia().apply { realPath = picture.absolutePath }))
        // the picture is decoded on a worker thread
        for (i in 0 until 200) {
            // Drains the main looper for up to 200 rounds of 10 ms until the decoded result has
            // routed.
            shadowOf(Looper.getMainLooper()).idle()
            if (routes.isNotEmpty()) break
            Thread.sleep(10)
        }
        assertEquals("/module_im/UserProfileActivity", routes.single().simpleUrl)
        assertEquals("acc2004", routes.single().extras.getString("searchAccId"))
    }

    @Test
    fun aMerchantCodeClaimsTheBonus() {
        // Seeds the bonus endpoint's answer, which the screen is expected to show as a toast.
        server.backend().seed("member-ext/app/receiveBonus", "已领取8元")
        // The posted secretKey is k#9, so the text after the # is kept as part of the value rather
        // than cut off.
        scanner().scan("https://example.test/bonus?merchantId=m1&secretKey=k#9")
        assertEquals("已领取8元", awaitToast())
        assertEquals(mapOf("merchantId" to "m1", "secretKey" to "k#9"), server.backend().lastPosted("member-ext/app/receiveBonus"))
        // The claim only shows a toast; nothing is routed.
        assertTrue(routes.isEmpty())
    }

    @Test
    fun anInviteCodeBindsTheReferrerButNotOneself() {
        val activity = scanner()
        // A type 1003 code carries the invite code under scan; the screen posts a relation check
        // first and then posts the created request with that code.
        activity.scan("""{"type":1003,"id":"3003","scan":"XY34"}""")
        // The bind follows once the check's answer reaches the main thread.
        assertEquals("添加推荐人成功", awaitToast())
        assertNotNull(server.backend().lastPosted("member/app/relation/check"))
        assertEquals(mapOf("inviteCode" to "XY34"), server.backend().lastPosted("member/app/relation/created"))

        // ME01 counts as the member's own Me01, so no new bind is posted; the created body still
        // holds XY34 from the first bind.
        activity.scan("""{"type":1003,"id":"3003","scan":"ME01"}""")
        assertEquals("不可与自己绑定推荐关系，请换人绑定", toast())
        assertEquals(mapOf("inviteCode" to "XY34"), server.backend().lastPosted("member/app/relation/created"))
        // Neither outcome finishes the screen, so it can scan again.
        assertFalse(activity.isFinishing)
    }

    @Test
    fun textItCannotUseIsRefusedAndTheScannerStaysOpen() {
        val activity = scanner()
        activity.scan("hello")
        // Text the screen cannot use gets a hint with a fixed start and end around the name of the
        // code kind.
        assertThat(toast(), allOf(startsWith("请扫描"), endsWith("二维码")))
        // id 1001 equals the signed-in memberId, so this user code counts as the member's own.
        activity.scan("""{"type":1000,"id":"1001","accid":"me"}""")
        assertEquals("不能扫描自己的二维码", toast())
        // Empty text gets the recognition-error toast instead of the unusable-text hint.
        activity.scan("")
        assertEquals("二维码识别出错", toast())
        assertTrue(routes.isEmpty())
        // None of the three scans routed anywhere or started any activity.
        assertNull(shadowOf(app).nextStartedActivity)
        assertFalse(activity.isFinishing)
    }
}
