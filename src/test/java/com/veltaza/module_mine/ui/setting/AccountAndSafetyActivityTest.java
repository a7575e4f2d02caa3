package com.veltaza.module_mine.ui.setting;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import com.veltaza.library.common.Session;
import com.veltaza.torrelia.aliyun_player.common.utils.FastClickUtil;
import com.veltaza.module_login.view.LoginFlow;
import com.veltaza.module_mine.R;
import com.veltaza.module_mine.ui.setting.signout.CancelAccountEnterActivity;
import com.veltaza.stubserver.StubServerRule;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** "cancel account" in account and safety asks the server, and with no request yet opens the cancellation's first step. */
@RunWith(RobolectricTestRunner.class)
public class AccountAndSafetyActivityTest {

    @Rule
    public final StubServerRule server = new StubServerRule();

    @Before
    public void setUp() throws ReflectiveOperationException {
        LoginFlow.start(server.backend());
        // an earlier test's session (same first member id) would satisfy signIn's wait before this login answered
        Session.INSTANCE.clearData();
        // the screen's tap throttle keeps the last tap time of earlier tests in a static field
        Field last = FastClickUtil.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, Long.MIN_VALUE / 2);
    }

    @Test
    public void cancelAccountWithNoRequestYetOpensTheCancellationStart() throws Exception {
        LoginFlow.signIn(server.backend(), "13800000012");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccountAndSafetyActivity.class)
                .putExtra("memberInfo", Session.INSTANCE.getLoginResult());
        AccountAndSafetyActivity screen = LoginFlow.open(AccountAndSafetyActivity.class, intent);
        // the member scrolls down to the last row and taps it
        View row = screen.findViewById(R.id.layout_cancel);
        row.requestRectangleOnScreen(new Rect(0, 0, row.getWidth(), row.getHeight()), true);
        LoginFlow.tapOn(row);
        Intent next = LoginFlow.nextStarted();
        assertEquals(CancelAccountEnterActivity.class.getName(), next.getComponent().getClassName());
    }
}
