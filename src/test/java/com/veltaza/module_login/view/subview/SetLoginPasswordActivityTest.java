/*
 * Tests SetLoginPasswordActivity, opened the way the code screen opens it: with region, phone and
 * a code the stub server really sent. A typed password registers the account and logs it in. The
 * test sees this as a login post with the MD5 hash, a login log with the session's member id, a
 * chat sign-in and main started. tearDown signs out of the chat client and clears the session
 * between tests.
 */
package com.veltaza.module_login.view.subview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.hyphenate.chat.EMClient;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.base.net.SimpleSubscriber;
import com.veltaza.library.common.Session;
import com.veltaza.library.util.MD5Utils;
import com.veltaza.module_login.R;
import com.veltaza.module_login.api.LoginHttpMethod;
import com.veltaza.module_login.view.LoginFlow;
import com.veltaza.stubserver.StubServerRule;
import com.veltaza.torrelia.base.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** With the SMS code checked, set a login password: the account is registered, logged in (login log added) and main opens. */
@RunWith(RobolectricTestRunner.class)
public class SetLoginPasswordActivityTest {

    @Rule
    public final StubServerRule server = new StubServerRule();

    @Before
    public void setUp() {
        LoginFlow.start(server.backend());
    }

    @After
    public void tearDown() {
        EMClient.getInstance().logout(true);
        Session.INSTANCE.clearData();
    }

    /** The password screen as the code screen opens it, after the server sent the phone its code. */
    private SetLoginPasswordActivity open(String phone) throws Exception {
        // Asks the server to text the phone directly. The empty subscriber ignores the answer,
        // because only the code the backend stores is needed.
        LoginHttpMethod.getInstance().sendMsgNew(new SimpleSubscriber<HttpResult>(null) {
        }, "86", phone, "1", "2", "u1", "ab12", "0");
        // The send completes asynchronously, so the test idles until the backend holds a code for
        // this phone.
        LoginFlow.idleUntil(() -> server.backend().smsCode(phone) != null);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), SetLoginPasswordActivity.class)
                .putExtra("region", "86").putExtra("phone", phone).putExtra("code", server.backend().smsCode(phone));
        return LoginFlow.open(SetLoginPasswordActivity.class, i);
    }

    @Test
    public void passwordRegistersAndLogsIn() throws Exception {
        SetLoginPasswordActivity a = open("13300000013");
        LoginFlow.type(a, R.id.acet_TorreliaPassword, "abc123");
        a.findViewById(R.id.tv_TorreliaLogin).performClick();

        Intent main = LoginFlow.nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(EMClient.getInstance().isLoggedIn());
        assertEquals(MD5Utils.getMD5String("abc123"), server.backend().lastPosted("member/app/login/loginByAccount").get("password"));
        // The login log carries the same member id that the session holds after login.
        assertEquals(Session.INSTANCE.getLoginResult().memberId, server.backend().lastPosted("member/app/login/addLog").get("memberId"));
    }

    @Test
    public void noAccountIsRegisteredBeforeAPasswordIsTyped() throws Exception {
        SetLoginPasswordActivity a = open("13300000015");
        // Taps the login button while the password field is still empty.
        LoginFlow.tapOn(a.findViewById(R.id.tv_TorreliaLogin));
        // Idles as long as the helper allows for a register post that should not come; the assert
        // below then checks that none arrived.
        LoginFlow.idleUntil(() -> server.backend().lastPosted("member/app/login/register") != null);
        assertNull(server.backend().lastPosted("member/app/login/register"));
    }

    @Test
    public void passwordWithoutDigitsIsFlagged() throws Exception {
        SetLoginPasswordActivity a = open("13300000014");
        // Seven letters and no digit: the warning toast appears while typing, before any tap.
        LoginFlow.type(a, R.id.acet_TorreliaPassword, "abcdefg");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.pwd_no_safe), LoginFlow.toast());
    }
}
