/*
 * Checks log out from the settings screen after signing a member in and turning IM auto-login on.
 * withText searches a view tree depth-first for the first TextView whose text equals a given
 * string. askToLogOut uses it to tap the 退出登录 entry and returns the dialog raised. Confirming by
 * the app's sure string must start the login activity, empty the session's memberId and switch
 * auto-login off. Cancelling by the cancel string must close the dialog, start nothing and keep
 * the member id from setUp.
 */
package com.veltaza.module_mine.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selrilio.ease_im_kit.EaseImHelper;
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

// Log out from the settings screen: confirmed, the session is cleared, auto-login is off and
// the login screen opens; cancelled, nothing changes.
@RunWith(RobolectricTestRunner.class)
public class AccountSetLogoutTest {
    @Rule
    public final StubServerRule server = new StubServerRule();

    /**
     * This holds the id returned by signIn, so the cancel test can prove the same member is still
     * signed in.
     */
    private String memberId;

    @Before
    public void setUp() throws InterruptedException {
        LoginFlow.start(server.backend());
        // the session of an earlier test would satisfy signIn's wait before its own login answered
        com.veltaza.library.common.Session.INSTANCE.clearData();
        memberId = LoginFlow.signIn(server.backend(), "13800000010");
        // Auto-login starts true so that the confirm test can see logging out switch it off.
        EaseImHelper.INSTANCE.setAutoLogin(true);
    }

    private static TextView withText(View v, String text) {
        // contentEquals compares the characters of any CharSequence, so styled text with the same
        // words also matches.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        // Children are searched in order and the first match returns at once, so with duplicate
        // texts the earliest in the tree wins. A null result means no match at all.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = withText(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    private Dialog askToLogOut() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccountSetActivity.class)
                .putExtra("memberInfo", Session.INSTANCE.getLoginResult());
        AccountSetActivity screen = LoginFlow.open(AccountSetActivity.class, intent);
        // the entry is found by its word, as the member sees it
        withText(screen.getWindow().getDecorView(), "退出登录").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void confirmingClearsTheSessionAndOpensTheLogin() throws Exception {
        Dialog ask = askToLogOut();
        // The confirm button is found by the app's R.string.sure text rather than by an id.
        withText(ask.getWindow().getDecorView(), RuntimeEnvironment.getApplication().getString(R.string.sure)).performClick();

        Intent next = LoginFlow.nextStarted();
        // Only the end of the class name is checked; the failure message shows the actual name.
        assertTrue(next.getComponent().getClassName(), next.getComponent().getClassName().endsWith("LoginAccountActivity"));
        assertTrue(android.text.TextUtils.isEmpty(Session.INSTANCE.getLoginResult().memberId));
        assertFalse(EaseImHelper.INSTANCE.getAutoLogin());
    }

    @Test
    public void cancellingKeepsTheMemberSignedIn() throws Exception {
        Dialog ask = askToLogOut();
        withText(ask.getWindow().getDecorView(), RuntimeEnvironment.getApplication().getString(R.string.cancel)).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // All three checks together show that cancel only closed the dialog: no screen started and
        // the member is unchanged.
        assertFalse(ask.isShowing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(memberId, Session.INSTANCE.getLoginResult().memberId);
    }
}
