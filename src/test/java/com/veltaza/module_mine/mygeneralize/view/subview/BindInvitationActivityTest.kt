/*
 * Tests the invite-code binding screen with a signed-in member whose own invite code is Me01. A
 * routed open carries the scanned code into the input. Bind refuses the member's own code and a
 * blank one without posting. Any other code is posted to the relation endpoint, after which the
 * screen toasts and closes. Opened with no code, the screen asks the server's check endpoint and
 * fills in the code it answers.
 */
package com.veltaza.module_mine.mygeneralize.view.subview

import android.content.Intent
import com.therouter.TheRouter
import com.veltaza.library.common.Session
import com.veltaza.library.common.bean.TorreliaLoginResult
import com.veltaza.module_shop.ShopTestSupport
import com.veltaza.stubserver.StubServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// A scanned invite link opens the binding of the invite code; the code is bound to the
// inviter, never to oneself. Opened without a code, the server's check proposes one.
@RunWith(RobolectricTestRunner::class)
class BindInvitationActivityTest {
    @get:Rule
    val server = StubServerRule()
    /**
     * Path of the bind request; the test reads its last posted body to see what was sent.
     */
    private val created = "member/app/relation/created"

    @Before
    fun setUp() {
        ShopTestSupport.start()
        // The member's own code, against which Bind compares what is typed.
        Session.loginResult = TorreliaLoginResult().apply { memberId = "1001"; inviteCode = "Me01" }
    }

    private fun open(intent: Intent): BindInvitationActivity =
        Robolectric.buildActivity(BindInvitationActivity::class.java, intent).setup().get()

    @Test
    fun theScannedInviteCodeIsBoundButNotOneselfs() {
        // the route the scanner takes for an invite link
        TheRouter.build("/module_mine/BindInvitationActivity").withString("code", "AB12").navigation()
        val intent = ShopTestSupport.nextStarted()
        assertEquals(BindInvitationActivity::class.java.name, intent.component!!.className)
        val screen = open(intent)
        val binding = screen.binding
        assertEquals("AB12", binding.yqm.text.toString())

        // The lower-case form of the member's own code is still refused, so the self check ignores
        // case.
        binding.yqm.setText("me01")
        binding.bdan.performClick()
        assertEquals("不可与自己绑定推荐关系，请换人绑定", ShopTestSupport.toast())
        // A lone space counts as no code, so the input is trimmed before the empty check.
        binding.yqm.setText(" ")
        binding.bdan.performClick()
        assertEquals("请输入邀请码", ShopTestSupport.toast())
        // Neither refused tap reached the server.
        assertNull(server.backend().lastPosted(created))

        binding.yqm.setText("AB12")
        binding.bdan.performClick()
        // The bind answer arrives asynchronously, and the screen finishes only after it.
        ShopTestSupport.await { screen.isFinishing }
        assertEquals("AB12", server.backend().lastPosted(created)!!["inviteCode"])
        assertEquals("添加推荐人成功", ShopTestSupport.toast())
        assertTrue(screen.isFinishing)
    }

    @Test
    fun withoutACodeTheCheckProposesOne() {
        // The check endpoint answers with a bare code string, which the screen puts into the empty
        // input.
        server.backend().seed("member/app/relation/check", "CD56")
        val screen = open(Intent(RuntimeEnvironment.getApplication(), BindInvitationActivity::class.java))
        val binding = screen.binding
        ShopTestSupport.await { binding.yqm.text.isNotEmpty() }
        assertEquals("CD56", binding.yqm.text.toString())
        // Proposing a code does not bind it; the screen stays open for the member to confirm.
        assertFalse(screen.isFinishing)
    }
}
