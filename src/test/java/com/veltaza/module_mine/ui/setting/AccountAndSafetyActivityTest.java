package com.veltaza.module_mine.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.veltaza.library.common.Session;
import com.veltaza.module_login.view.LoginFlow;
import com.veltaza.module_mine.R;
import com.veltaza.module_mine.ui.setting.signout.CancelAccountEnterActivity;
import com.veltaza.stubserver.StubServerRule;

import java.time.Duration;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** B12: "cancel account" in account and safety asks the server, and with no request yet opens the cancellation's first step. */
@RunWith(RobolectricTestRunner.class)
public class AccountAndSafetyActivityTest {

    @Rule
    public final StubServerRule server = new StubServerRule();

    @Before
    public void setUp() {
        LoginFlow.start(server.backend());
    }

    @Test
    public void cancelAccountWithNoRequestYetOpensTheCancellationStart() throws Exception {
        LoginFlow.signIn(server.backend(), "13800000012");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccountAndSafetyActivity.class)
                .putExtra("memberInfo", Session.INSTANCE.getLoginResult());
        AccountAndSafetyActivity screen = LoginFlow.open(AccountAndSafetyActivity.class, intent);
        // the screen drops a tap within 500 ms of the last one (the test clock starts near 0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        screen.findViewById(R.id.layout_cancel).performClick();
        Intent next = LoginFlow.nextStarted();
        assertEquals(CancelAccountEnterActivity.class.getName(), next.getComponent().getClassName());
    }
}
