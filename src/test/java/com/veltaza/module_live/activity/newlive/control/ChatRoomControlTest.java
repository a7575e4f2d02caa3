/*
 * Checks that the chat room controller tells its registered notify when a room's anchor leaves.
 * The test signs in, initialises the chat helper, logs into the chat SDK with the session's
 * credentials, registers a notify that sets a flag and joins a room with chat id c101 and member
 * 9001; it then has every chat room listener report 9001 leaving c101 and advances the looper four
 * seconds before checking the flag. tearDown leaves the room, unregisters the notify and logs out,
 * since the controller is one shared instance.
 */
package com.veltaza.module_live.activity.newlive.control;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.hyphenate.EMChatRoomChangeListener;
import com.hyphenate.chat.EMChatRoomManager;
import com.hyphenate.chat.EMClient;
import com.selrilio.ease_im_kit.EaseImHelper;
import com.veltaza.library.common.Session;
import com.veltaza.module_live.activity.newlive.model.LiveChatRoomInfo;
import com.veltaza.module_login.view.LoginFlow;
import com.veltaza.stubserver.StubServerRule;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

/** The room's chat as a viewer sees it: the anchor leaving the chat room is reported. */
@RunWith(RobolectricTestRunner.class)
public class ChatRoomControlTest {

    @Rule
    public final StubServerRule server = new StubServerRule();

    /**
     * Set by the notify's callback and read by the test after the looper runs.
     */
    private final boolean[] anchorLeft = {false};
    /**
     * Only onAnchorLeave is overridden; the skeleton supplies the other callbacks.
     */
    private final ChatRoomNotify notify = new SkeletonChatRoomNotify() {
        @Override
        public void onAnchorLeave() {
            anchorLeft[0] = true;
        }
    };

    @After
    public void tearDown() {
        ChatRoomControl.getInstance().leaveRoom();
        // false with the same notify reverses the test's registration with true.
        ChatRoomControl.getInstance().registerNotify(notify, false);
        EMClient.getInstance().logout(true);
    }

    /** Calls each chat room listener as the chat service does when a member leaves the room. */
    @SuppressWarnings("unchecked")
    private static void memberExited(String roomId, String participant) throws Exception {
        // Reads the SDK manager's private listener list by reflection; the cast assumes it holds
        // chat room listeners.
        Field field = EMChatRoomManager.class.getDeclaredField("listeners");
        field.setAccessible(true);
        for (EMChatRoomChangeListener l : (List<EMChatRoomChangeListener>) field.get(EMClient.getInstance().chatroomManager())) {
            // Calling listeners directly stands for the service's exit event; the middle argument
            // is left empty.
            l.onMemberExited(roomId, "", participant);
        }
    }

    @Test
    public void theAnchorLeavingTheChatRoomIsReportedAfterTheDelay() throws Exception {
        LoginFlow.signIn(server.backend(), "13800000001");
        EaseImHelper.INSTANCE.init(RuntimeEnvironment.getApplication());
        EMClient.getInstance().loginWithToken(Session.INSTANCE.getLoginResult().accid, Session.INSTANCE.getLoginResult().easemobToken, null);
        ChatRoomControl control = ChatRoomControl.getInstance();
        control.registerNotify(notify, true);
        control.joinRoom(new LiveChatRoomInfo("101", "c101", "9001"));
        // Runs work posted by joinRoom before the exit is reported.
        shadowOf(Looper.getMainLooper()).idle();

        memberExited("c101", "9001");
        // The report is delayed, and idle() alone runs only tasks already due, so the looper clock
        // is moved on four seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));

        assertTrue(anchorLeft[0]);
    }
}
