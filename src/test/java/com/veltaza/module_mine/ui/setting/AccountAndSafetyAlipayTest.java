/*
 * Exercises the Alipay row of account and safety. The bound account is set on the session before
 * the screen opens. tapAlipay opens the screen with that session as memberInfo, clears the tap
 * throttle and taps the row. With an account bound, the tap raises a confirm dialog whose OK
 * unbinds on the server and relabels the row; with none, no server call follows. The last test
 * skips the app round trip by calling aliLoginCallback with an auth code while the bind endpoint
 * refuses.
 */
package com.veltaza.module_mine.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.TextView;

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

// Unbinding Alipay from account and safety: confirmed, the server unbinds it and the row
// offers binding again. With no Alipay bound, the tap tries to bind, and without the Alipay app
// nothing is asked of the server.
@RunWith(RobolectricTestRunner.class)
public class AccountAndSafetyAlipayTest {
    @Rule
    public final StubServerRule server = new StubServerRule();

    @Before
    public void setUp() throws InterruptedException {
        LoginFlow.start(server.backend());
        Session.INSTANCE.clearData();
        LoginFlow.signIn(server.backend(), "13800000033");
    }

    /**
     * Sets the throttle's static last-tap time to Long.MIN_VALUE / 2. Any difference now − last is
     * then far above the throttle window without overflowing, as it would with Long.MIN_VALUE
     * itself. A reflection failure becomes a test failure.
     */
    private static void resetLastClick() {
        try {
            java.lang.reflect.Field last = com.veltaza.torrelia.aliyun_player.common.utils.FastClickUtil.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, Long.MIN_VALUE / 2);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private AccountAndSafetyActivity tapAlipay() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccountAndSafetyActivity.class)
                .putExtra("memberInfo", Session.INSTANCE.getLoginResult());
        AccountAndSafetyActivity screen = LoginFlow.open(AccountAndSafetyActivity.class, intent);
        // Resetting right before the tap leaves the least room for anything to record a newer tap
        // time first.
        resetLastClick();
        screen.findViewById(R.id.account_and_safety_bdzfb).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void confirmingUnbindsAlipay() throws Exception {
        // The account is set before opening, so the screen starts with Alipay bound and the tap
        // asks to unbind.
        Session.INSTANCE.getLoginResult().setAliAccount("ali-33");
        AccountAndSafetyActivity screen = tapAlipay();
        LoginFlow.tapOn(ShadowDialog.getLatestDialog().findViewById(com.veltaza.module_common.R.id.ahd_qd));

        // The test waits on the session account, which the unbind empties, before it checks the
        // post and the row label.
        LoginFlow.idleUntil(() -> TextUtils.isEmpty(Session.INSTANCE.getLoginResult().getAliAccount()));
        assertNotNull(server.backend().lastPosted("member/app/member/unbindAli"));
        assertEquals("去绑定", ((TextView) screen.findViewById(R.id.account_and_safety_bdzfbtv)).getText().toString());
    }

    @Test
    public void withoutTheAlipayAppBindingAsksNothing() throws Exception {
        // An empty account turns the tap into a bind attempt, which needs the Alipay app.
        Session.INSTANCE.getLoginResult().setAliAccount("");
        tapAlipay();
        // The sleep and idle give any background request time to land before the test asserts that
        // none did.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(TextUtils.isEmpty(Session.INSTANCE.getLoginResult().getAliAccount()));
        assertNull(server.backend().lastPosted("member/app/member/unbindAli"));
    }

    @Test
    public void aRefusedBindLeavesAlipayUnbound() throws Exception {
        Session.INSTANCE.getLoginResult().setAliAccount("");
        // refuse makes the bind endpoint answer with code 1 and this message, which the test
        // expects back as a toast.
        server.backend().refuse("member/app/member/bindAliByAuthCode", 1, "绑定失败");
        AccountAndSafetyActivity screen = LoginFlow.open(AccountAndSafetyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AccountAndSafetyActivity.class)
                        .putExtra("memberInfo", Session.INSTANCE.getLoginResult()));
        // A true result with an auth_code bundle is the success case, so the screen goes on to the
        // bind request.
        Bundle granted = new Bundle();
        granted.putString("auth_code", "auth-33");
        screen.aliLoginCallback(true, granted); // the Alipay app hands back its authorisation

        assertEquals("绑定失败", LoginFlow.awaitToast("绑定失败"));
        assertNotNull(server.backend().lastPosted("member/app/member/bindAliByAuthCode"));
        // Because the bind was refused, the session's account must still be empty.
        assertTrue(TextUtils.isEmpty(Session.INSTANCE.getLoginResult().getAliAccount()));
    }
}
