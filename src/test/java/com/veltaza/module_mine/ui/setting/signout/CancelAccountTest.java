/*
 * Before each test, the stub backend is started, any earlier session is cleared and a member signs
 * in. Each cancellation screen is then opened directly. On the enter screen, iv_next must only
 * show a toast and start nothing until iv_select is tapped; after that it starts the data screen.
 * On the confirm screen, tv_sure toasts first, and after iv_select it starts an activity whose
 * type extra is "11". On the data screen, the test waits until iv_next is selected, then taps it
 * and expects the confirm screen.
 */
package com.veltaza.module_mine.ui.setting.signout;

import static org.hamcrest.CoreMatchers.endsWith;
import static org.hamcrest.MatcherAssert.assertThat;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.veltaza.module_login.view.LoginFlow;
import com.veltaza.module_mine.R;
import com.veltaza.stubserver.StubServerRule;


import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

// Cancelling the account: the notice must be agreed before the data page, and the final
// confirmation asks for the notice again, then for the SMS security check.
@RunWith(RobolectricTestRunner.class)
public class CancelAccountTest {
    @Rule
    public final StubServerRule server = new StubServerRule();

    @Before
    public void setUp() throws InterruptedException {
        LoginFlow.start(server.backend());
        // the session of an earlier test would satisfy signIn's wait before its own login answered
        com.veltaza.library.common.Session.INSTANCE.clearData();
        LoginFlow.signIn(server.backend(), "13800000012");
    }

    @Test
    public void theNoticeMustBeAgreedBeforeTheDataPage() throws Exception {
        CancelAccountEnterActivity enter = LoginFlow.open(CancelAccountEnterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CancelAccountEnterActivity.class));
        enter.findViewById(R.id.iv_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertThat(LoginFlow.toast(), endsWith("注销须知》"));
        // A null result means the unagreed tap started no activity at all.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        enter.findViewById(R.id.iv_select).performClick();
        enter.findViewById(R.id.iv_next).performClick();
        Intent next = LoginFlow.nextStarted();
        assertEquals(CancelAccountDataActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theConfirmationChecksTheNoticeThenAsksForTheSmsCheck() throws Exception {
        CancelAccountConfirmActivity confirm = LoginFlow.open(CancelAccountConfirmActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CancelAccountConfirmActivity.class));
        // Old toasts are cleared so the toast read below comes from this tap.
        ShadowToast.reset();
        confirm.findViewById(R.id.tv_sure).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertThat(LoginFlow.toast(), endsWith("注销须知》，并勾选"));

        // Ticking iv_select is the only change between the refused tap and the accepted one.
        confirm.findViewById(R.id.iv_select).performClick();
        confirm.findViewById(R.id.tv_sure).performClick();
        Intent next = LoginFlow.nextStarted();
        // The type is read as a string extra, so it must be put as the text "11", not as a number.
        assertEquals("11", next.getStringExtra("type"));
    }

    // A new member's wallet holds nothing to give up, so the data page goes on.
    @Test
    public void anEmptyWalletLetsTheDataPageGoOn() throws Exception {
        CancelAccountDataActivity data = LoginFlow.open(CancelAccountDataActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CancelAccountDataActivity.class));
        View next = data.findViewById(R.id.iv_next);
        // The tap is made only once iv_next reports itself selected.
        LoginFlow.idleUntil(next::isSelected);
        next.performClick();
        assertEquals(CancelAccountConfirmActivity.class.getName(), LoginFlow.nextStarted().getComponent().getClassName());
    }
}
