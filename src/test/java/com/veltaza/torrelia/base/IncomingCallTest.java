/*
 * Delivers a chat command message shaped as a video-call invite to the signed-in member through
 * the local chat service, then reads the next activity the app started. Each test opens the main
 * screen against the rule's backend and the @After hook closes that session again, so no member
 * stays signed in for the next test.
 */
package com.veltaza.torrelia.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMLocalService;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easecallkit.base.EaseCallType;
import com.hyphenate.easecallkit.ui.VideoCallActivity;
import com.hyphenate.easecallkit.utils.EaseMsgUtils;
import com.veltaza.library.common.Session;
import com.veltaza.library.util.ConstantUtil;
import com.veltaza.module_login.view.LoginFlow;
import com.veltaza.stubserver.StubServerRule;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A call invite reaching the signed-in member through chat opens the incoming-call screen. */
@RunWith(RobolectricTestRunner.class)
public class IncomingCallTest {

    @Rule
    public final StubServerRule server = new StubServerRule();

    @After
    public void signOut() {
        SignedInMain.close();
    }

    @Test
    public void incomingCallInviteOpensTheCallScreen() throws Exception {
        SignedInMain.open(server.backend(), false);
        // Both flags are static fields, so a value left by an earlier test in the same JVM would
        // still be set; they are reset so the invite arrives while neither is on.
        ConstantUtil.isLiving = false;
        ConstantUtil.isLinkingSeats = false;
        EMMessage invite = EMMessage.createSendMessage(EMMessage.Type.CMD);
        // Addressed to the member's own chat account taken from the session, which is the account
        // the local service delivers to.
        invite.setTo(Session.INSTANCE.getLoginResult().accid);
        invite.addBody(new EMCmdMessageBody("invite"));
        invite.setAttribute(EaseMsgUtils.CALL_MSG_TYPE, EaseMsgUtils.CALL_MSG_INFO);
        invite.setAttribute(EaseMsgUtils.CALL_ACTION, "invite");
        invite.setAttribute(EaseMsgUtils.CALL_ID, "call-1");
        invite.setAttribute(EaseMsgUtils.CALL_TYPE, EaseCallType.SINGLE_VIDEO_CALL.code);
        invite.setAttribute(EaseMsgUtils.CALL_CHANNELNAME, "room-1");
        invite.setAttribute(EaseMsgUtils.CALL_DEVICE_ID, "alice-phone");
        EMLocalService.getInstance().send("alice", invite);

        // nextStarted hands back the launch the app made; the isComingCall extra must be true, so
        // the screen opens as the receiving side.
        Intent call = LoginFlow.nextStarted();
        assertEquals(VideoCallActivity.class.getName(), call.getComponent().getClassName());
        assertTrue(call.getBooleanExtra("isComingCall", false));
    }
}
