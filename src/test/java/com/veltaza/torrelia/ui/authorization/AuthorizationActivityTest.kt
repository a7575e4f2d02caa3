/*
 * Runs the authorization screen on Robolectric against a stub server and a local chat service.
 * setUp starts the shop test support, resets the local chat service and logs the client in. It
 * also sets the session nickname and clears the first-guide flag, and tearDown logs out and resets
 * again. open builds the screen from a VIEW intent carrying the link, then advances the main
 * looper. Tests tap confirm or cancel, then read results from tagged dialogs, the next started
 * activity, toasts and whether the screen is finishing.
 */
package com.veltaza.torrelia.ui.authorization

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMLocalService
import com.veltaza.library.common.Session
import com.veltaza.module_common.ui.ExternalWebViewActivity
import com.veltaza.library.base.ApplicationWrapper
import com.veltaza.module_common.base.viewmodel.FirstGuideStateViewModel
import com.veltaza.module_shop.ShopTestSupport
import com.veltaza.stubserver.StubServer
import com.veltaza.stubserver.StubServerRule
import com.veltaza.torrelia.R
import com.veltaza.torrelia.ui.authorization.dialog.AuthDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

// A third-party site asks to sign in with this account: the app fetches an auth code and hands
// it back to the site; a refusal from the server or from the user ends without a code.
@RunWith(RobolectricTestRunner::class)
class AuthorizationActivityTest {
    @get:Rule
    val server = StubServerRule()

    @Before
    fun setUp() {
        val app = ShopTestSupport.start()
        EMLocalService.getInstance().reset()
        EMClient.getInstance().init(app, null)
        EMClient.getInstance().loginWithToken("me1", "me1-token", null)
        // This nickname is the one the first test expects in txt_name.
        Session.loginResult.nickName = "Mia"
        // the privacy terms agreed to, as on the first start
        ApplicationWrapper.getAppViewModelProvider().get(FirstGuideStateViewModel::class.java).isFirstGuide = false
    }

    @After
    fun tearDown() {
        EMClient.getInstance().logout(true)
        EMLocalService.getInstance().reset()
    }

    /**
     * Twenty rounds each advance the main looper's clock by 50 ms and then sleep 10 ms of real
     * time. That is about one simulated second, and the real sleeps give work on other threads
     * time to post back.
     */
    private fun idle() {
        for (i in 0 until 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /**
     * A null link leaves the intent without action or data, which the missing-parameter test
     * relies on.
     */
    private fun open(link: String?): AuthorizationActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), AuthorizationActivity::class.java)
        if (link != null) intent.action = Intent.ACTION_VIEW
        if (link != null) intent.data = Uri.parse(link)
        return Robolectric.buildActivity(AuthorizationActivity::class.java, intent).setup().get().also { idle() }
    }

    /**
     * The cast throws if no fragment has this tag, so a missing dialog fails the test at this
     * call.
     */
    private fun AuthorizationActivity.dialog(tag: String): AuthDialog =
        supportFragmentManager.findFragmentByTag(tag) as AuthDialog

    @Test
    fun aConfirmedAuthorisationHandsTheCodeToTheSite() {
        server.backend().seed("member/app/member/getAuthCode", "abc123")
        val screen = open("torrelia://authorization?form=Shop&target=https://shop.test/cb?code=&inBrowser=true")
        assertEquals("Shop", screen.findViewById<TextView>(R.id.txt_form).text.toString())
        assertEquals("Mia", screen.findViewById<TextView>(R.id.txt_name).text.toString())

        // txt_comment is the confirm button on this screen.
        screen.findViewById<TextView>(R.id.txt_comment).performClick()
        idle()
        val started = ShopTestSupport.nextStarted()
        // For this link, which carries inBrowser=true, the code goes to ExternalWebViewActivity as
        // its "url" extra.
        assertEquals(ExternalWebViewActivity::class.java.name, started.component!!.className)
        assertEquals("https://shop.test/cb?code=abc123", started.getStringExtra("url"))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aRefusedCodeOrARefusingUserEndsWithoutACode() {
        val screen = open("torrelia://authorization?form=Shop&target=https://shop.test/cb?code=")
        // Stopping the stub server after the screen opens makes the code request fail.
        StubServer.stop()
        val confirm = screen.findViewById<TextView>(R.id.txt_comment)
        confirm.performClick()
        // This is checked before idle(), so it sees confirm while the request is still pending.
        assertFalse(confirm.isEnabled)
        idle()
        val failed = screen.dialog("ErrorAuthDialog")
        assertEquals("授权失败", failed.title)
        // After the failure, confirm is enabled again and the screen stays open.
        assertTrue(confirm.isEnabled)
        assertFalse(screen.isFinishing)

        screen.findViewById<TextView>(R.id.txt_cancel).performClick()
        idle()
        val refused = screen.dialog("CancelAuthDialog")
        assertEquals("您拒绝了授权，无法登录Shop", refused.content)
        // Confirming the refusal dialog ends the screen.
        refused.requireView().findViewById<TextView>(R.id.txt_confirm).performClick()
        assertTrue(screen.isFinishing)
        // No activity was started, so no code reached the site.
        assertEquals(null, ShopTestSupport.nextStarted())
    }

    // A failure shown while the screen is rebuilt by the system is shown once again, and its
    // confirm still ends the screen.
    @Test
    fun aFailureShownWhileTheScreenIsRebuiltIsShownAgain() {
        val intent = Intent(RuntimeEnvironment.getApplication(), AuthorizationActivity::class.java)
            .setAction(Intent.ACTION_VIEW).setData(Uri.parse("torrelia://authorization?form=Shop&target=https://shop.test/cb?code="))
        // The controller is kept so the same activity can be recreated below.
        val controller = Robolectric.buildActivity(AuthorizationActivity::class.java, intent).setup()
        idle()
        StubServer.stop()
        controller.get().findViewById<TextView>(R.id.txt_comment).performClick()
        idle()

        // recreate destroys and rebuilds the activity with its saved state.
        controller.recreate()
        idle()

        val screen = controller.get()
        val shown = screen.supportFragmentManager.fragments.filterIsInstance<AuthDialog>()
        // A single-element list means the failure dialog came back exactly once, not duplicated
        // and not lost.
        assertEquals(listOf("授权失败"), shown.map { it.title })
        shown.single().requireView().findViewById<TextView>(R.id.txt_confirm).performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aLinkWithoutItsParametersIsTurnedAway() {
        val screen = open(null)
        assertEquals("参数不正确", ShopTestSupport.toast())
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aLinkWithoutItsTargetIsTurnedAway() {
        // A form without a target is enough to be turned away with the same toast as an empty
        // link.
        val screen = open("torrelia://authorization?form=Shop")
        assertEquals("参数不正确", ShopTestSupport.toast())
        assertTrue(screen.isFinishing)
    }
}
