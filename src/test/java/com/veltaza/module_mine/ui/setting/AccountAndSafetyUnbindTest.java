/*
 * Tests the WeChat row of account and safety for a member whose WeChat account is set on both the
 * stub server's record and the live session. askToUnbind opens the screen with that session,
 * clears the tap throttle, taps the row and returns the confirm dialog it raised. Confirming waits
 * until the session's account is emptied, then checks the unbind post. Cancelling must leave wx-15
 * in place with nothing posted.
 */
package com.veltaza.module_mine.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;

import com.veltaza.library.common.Session;
import com.veltaza.module_login.view.LoginFlow;
import com.veltaza.module_mine.R;
import com.veltaza.stubserver.StubServerRule;


import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

// Unbinding the WeChat account from account and safety: confirmed, the server unbinds it and
// the row shows it unbound; cancelled, it stays bound.
@RunWith(RobolectricTestRunner.class)
public class AccountAndSafetyUnbindTest {
    @Rule
    public final StubServerRule server = new StubServerRule();

    @Before
    public void setUp() throws InterruptedException {
        LoginFlow.start(server.backend());
        // the session of an earlier test would satisfy signIn's wait before its own login answered
        com.veltaza.library.common.Session.INSTANCE.clearData();
        String id = LoginFlow.signIn(server.backend(), "13800000015");
        // The account is written on the server record and on the session alike, so both agree that
        // WeChat is bound when the screen opens.
        server.backend().setMemberField(id, "wxAccount", "wx-15");
        Session.INSTANCE.getLoginResult().setWxAccount("wx-15");
    }

    /** The rows drop a tap within 500 ms of the last one let through, a static time that outlives a test. */
    private static void resetLastClick() {
        try {
            java.lang.reflect.Field last = com.veltaza.torrelia.aliyun_player.common.utils.FastClickUtil.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            // Half of Long.MIN_VALUE keeps now − last from wrapping past Long.MAX_VALUE while
            // staying far beyond 500 ms.
            last.setLong(null, Long.MIN_VALUE / 2);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private Dialog askToUnbind() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccountAndSafetyActivity.class)
                .putExtra("memberInfo", Session.INSTANCE.getLoginResult());
        AccountAndSafetyActivity screen = LoginFlow.open(AccountAndSafetyActivity.class, intent);
        // The reset sits right before the tap, after the screen has opened.
        resetLastClick();
        screen.findViewById(R.id.account_and_safety_bdwx).performClick();
        // Idling runs the click's work, so the dialog exists before getLatestDialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void confirmingUnbindsWeChat() throws Exception {
        Dialog ask = askToUnbind();
        // ahd_qd is the dialog's confirm button; ahd_qx, used in the cancel test, is its cancel.
        LoginFlow.tapOn(ask.findViewById(com.veltaza.module_common.R.id.ahd_qd));

        LoginFlow.idleUntil(() -> TextUtils.isEmpty(Session.INSTANCE.getLoginResult().getWxAccount()));
        assertTrue(TextUtils.isEmpty(Session.INSTANCE.getLoginResult().getWxAccount()));
        assertNotNull(server.backend().lastPosted("member/app/member/unbindWx"));
    }

    @Test
    public void cancellingKeepsWeChatBound() throws Exception {
        Dialog ask = askToUnbind();
        ask.findViewById(com.veltaza.module_common.R.id.ahd_qx).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // After cancel the session must keep the exact seeded value, and no unbind request may
        // have been posted.
        assertEquals("wx-15", Session.INSTANCE.getLoginResult().getWxAccount());
        assertNull(server.backend().lastPosted("member/app/member/unbindWx"));
    }
}
