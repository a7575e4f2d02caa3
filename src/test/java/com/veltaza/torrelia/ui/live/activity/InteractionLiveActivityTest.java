package com.veltaza.torrelia.ui.live.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.hyphenate.chat.EMClient;
import com.veltaza.library.common.Session;
import com.veltaza.module_common.ui.mvp.modle.StartLiveBean;
import com.veltaza.module_login.view.LoginFlow;
import com.veltaza.stubserver.StubServerRule;
import com.veltaza.torrelia.R;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

import java.util.Map;

/**
 * C25 ending the broadcast from the live room: the room is closed on the server. The statistics
 * screen follows only for a room still open, and the refused effects licence closes the room.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF) // the stand-in server's TLS needs the JDK's EC parameters
public class InteractionLiveActivityTest {

    @ClassRule
    public static final StubServerRule server = new StubServerRule();

    @Before
    public void setUp() throws InterruptedException {
        Session.INSTANCE.clearData();
        LoginFlow.signIn(server.backend(), "13800000251");
        com.selrilio.ease_im_kit.EaseImHelper.INSTANCE.init(RuntimeEnvironment.getApplication()); // as after a login
        EMClient.getInstance().loginWithToken(Session.INSTANCE.getLoginResult().accid,
                Session.INSTANCE.getLoginResult().easemobToken, null);
        assertTrue("signed in to chat as " + Session.INSTANCE.getLoginResult().accid, EMClient.getInstance().isLoggedInBefore());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    @Test
    public void endingTheBroadcastClosesTheRoom() throws Exception {
        // the room as the start reply gave it
        StartLiveBean room = new com.google.gson.Gson().fromJson(
                "{\"roomId\":\"r25\",\"chatRoomId\":\"c25\",\"cid\":\"s25\",\"memberId\":\"" + Session.INSTANCE.getLoginResult().memberId + "\",\"title\":\"晚间闲聊\",\"token\":\"rtc25\"}", StartLiveBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InteractionLiveActivity.class)
                .putExtra(InteractionLiveActivity.ANCHOR_TYPE, 0)
                .putExtra(InteractionLiveActivity.LIVE_INFO, room)
                .putExtra(InteractionLiveActivity.CAMERA_FACE, 1)
                .putExtra(InteractionLiveActivity.LIVES_TATUS, -1)
                .putExtra(InteractionLiveActivity.REPEAT_LIVE, false);
        InteractionLiveActivity live = LoginFlow.open(InteractionLiveActivity.class, intent);
        LoginFlow.idleUntil(() -> false);

        live.findViewById(R.id.iv_close_live).performClick();
        LoginFlow.idleUntil(() -> !live.getSupportFragmentManager().getFragments().isEmpty());
        Fragment confirm = null;
        for (Fragment f : live.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && f.getView() != null && f.getView().findViewById(R.id.btn_next) != null) confirm = f;
        }
        assertNotNull("asks to confirm the end", confirm);
        confirm.requireView().findViewById(R.id.btn_next).performClick();

        LoginFlow.idleUntil(() -> server.backend().lastPosted("webcast/app/room/closeRoom") != null);
        Map<String, Object> closed = server.backend().lastPosted("webcast/app/room/closeRoom");
        assertNotNull(closed);
        assertEquals("r25", closed.get("roomId"));
        // the refused effects licence had already closed the room, so its statistics do not open
        assertTrue(live.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
