/*
 * Covers the pay password screens with a signed-in member. In set mode, UpdatePasswordActivity
 * takes six digits twice and posts them together with the SMS code from its intent.
 * CheckPayPasswordActivity sends an entered password to the server and opens the change screen
 * only if the server accepts it. setUp signs in a member before each test, and the last test
 * relies on that member having no pay password yet. tearDown clears the session.
 */
package com.veltaza.module_login.view.subview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.util.Map;

import com.veltaza.library.common.Session;
import com.veltaza.module_common.widget.passwordview.GridPasswordView1;
import com.veltaza.module_login.R;
import com.veltaza.module_login.view.LoginFlow;
import com.veltaza.stubserver.StubServerRule;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Set the pay password (entered twice; the new one goes out encrypted with the server's RSA key) and verify it before a change. */
@RunWith(RobolectricTestRunner.class)
public class PayPasswordTest {

    @Rule
    public final StubServerRule server = new StubServerRule();

    @Before
    public void setUp() throws Exception {
        LoginFlow.start(server.backend());
        LoginFlow.signIn(server.backend(), "13500000010");
    }

    @After
    public void tearDown() {
        Session.INSTANCE.clearData();
    }

    private CheckPayPasswordActivity openCheck() {
        return LoginFlow.open(CheckPayPasswordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CheckPayPasswordActivity.class));
    }

    private UpdatePasswordActivity openSet() {
        // The code extra is the SMS code of an earlier step; it comes back in the set request as
        // smsAuthCode.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), UpdatePasswordActivity.class)
                .putExtra("pwdUpdateType", UpdatePasswordActivity.TYPE_PWD_SET).putExtra("code", "654321");
        return LoginFlow.open(UpdatePasswordActivity.class, i);
    }

    @Test
    public void payPasswordEnteredTwiceIsSetAndIsTheOneTheCheckTakes() throws Exception {
        UpdatePasswordActivity a = openSet();
        GridPasswordView1 grid = a.findViewById(R.id.verificationCodeInput);
        // The first six digits switch the title to the confirm prompt, and the same grid then
        // takes the second entry.
        LoginFlow.typePayPassword(grid, "135790");
        assertEquals("确认支付密码", ((android.widget.TextView) a.findViewById(R.id.tx_update)).getText().toString());
        LoginFlow.typePayPassword(grid, "135790");

        assertEquals("设置支付密码成功", LoginFlow.awaitToast("设置支付密码成功"));
        Map<String, Object> sent = server.backend().lastPosted("member/app/wallbc/setPayPwd");
        assertEquals("654321", sent.get("smsAuthCode"));
        // The session now records that a pay password exists (flag 1).
        assertEquals(1, Session.INSTANCE.getLoginResult().isPwd());
        assertTrue(a.isFinishing());

        // the check before a change: a wrong password is refused, the one set opens the change
        CheckPayPasswordActivity check = openCheck();
        GridPasswordView1 checkGrid = check.findViewById(R.id.verificationCodeInput);
        // One digit off from the password just set, so the server refuses it.
        LoginFlow.typePayPassword(checkGrid, "135791");
        assertEquals("支付密码错误", LoginFlow.awaitToast("支付密码错误"));
        // The grid still holds the refused six digits, so it is cleared before the right ones are
        // typed.
        checkGrid.cleanPsw();
        LoginFlow.typePayPassword(checkGrid, "135790");
        assertEquals(UpdatePasswordActivity.class.getName(), LoginFlow.nextStarted().getComponent().getClassName());
        assertTrue(check.isFinishing());
    }

    @Test
    public void differentSecondEntryIsNotSent() {
        UpdatePasswordActivity a = openSet();
        GridPasswordView1 grid = a.findViewById(R.id.verificationCodeInput);
        LoginFlow.typePayPassword(grid, "135790");
        // The mismatch is caught on the screen itself: no set request is posted and the screen
        // stays open for another try.
        LoginFlow.typePayPassword(grid, "135791");
        assertEquals("两次密码不一致", LoginFlow.toast());
        assertNull(server.backend().lastPosted("member/app/wallbc/setPayPwd"));
        assertFalse(a.isFinishing());
    }

    @Test
    public void verifyWithoutPayPasswordIsRefused() throws Exception {
        CheckPayPasswordActivity a = openCheck();
        // With no pay password set, the forgot link only shows a toast.
        a.findViewById(R.id.tv_foget_psw).performClick();
        assertEquals("您还没有设置支付密码", LoginFlow.toast());

        // Six digits still go to the check, whose refusal arrives asynchronously as a toast; the
        // screen stays open.
        LoginFlow.typePayPassword(a.findViewById(R.id.verificationCodeInput), "135790");
        assertEquals("未设置支付密码", LoginFlow.awaitToast("未设置支付密码"));
        assertFalse(a.isFinishing());
    }
}
