/*
 * Drives the register and reset-password screens end to end against a stub server. A phone is
 * typed on RegisterActivity, and the picture check is answered to get the SMS code. That code is
 * typed on LoginMessageActivity, and the password screen it opens finishes the flow. The flag
 * extra picks the branch: 1 registers a new member, who is signed in and sent to main, and 2
 * resets an existing member's password and returns to login. tearDown signs out of the chat client
 * and clears the session, so a sign-in from one test does not carry into the next.
 */
package com.veltaza.module_login.view;

import static com.veltaza.module_login.view.LoginFlow.answerPictureCheck;
import static com.veltaza.module_login.view.LoginFlow.enterCode;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.hyphenate.chat.EMClient;
import com.veltaza.library.common.Session;
import com.veltaza.library.util.MD5Utils;
import com.veltaza.module_login.R;
import com.veltaza.stubserver.StubServerRule;
import com.veltaza.torrelia.base.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Register and set a login password, and reset the login password: phone, SMS code, then the password screen. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    /**
     * Gives each test a stub backend; its members, SMS codes and last posted bodies are what the
     * tests seed and read back.
     */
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

    /** Phone screen (flag 1 register, 2 reset) to the SMS code screen it opens, code entered: the password screen it opens. */
    private Intent phoneAndCode(int flag, String phone) throws Exception {
        // Both branches share this walk, and only the flag and phone differ. Each step asserts the
        // class of the screen started next, so a wrong branch fails here rather than later in the
        // caller.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class).putExtra("flag", flag);
        RegisterActivity r = LoginFlow.open(RegisterActivity.class, start);
        LoginFlow.type(r, R.id.edit_phone, phone);
        r.findViewById(R.id.iv_privacy).performClick();
        r.findViewById(R.id.tv_next).performClick();
        Intent codeScreen = LoginFlow.nextStarted();
        assertEquals(LoginMessageActivity.class.getName(), codeScreen.getComponent().getClassName());

        LoginMessageActivity m = LoginFlow.open(LoginMessageActivity.class, codeScreen);
        // answerPictureCheck yields this phone's SMS code, which is typed straight into the code
        // screen.
        enterCode(m, answerPictureCheck(server.backend(), phone));
        Intent pwScreen = LoginFlow.nextStarted();
        assertEquals(ResetPwActivity.class.getName(), pwScreen.getComponent().getClassName());
        return pwScreen;
    }

    @Test
    public void registerSetsPasswordAndSignsIn() throws Exception {
        // Flag 1 with a phone no member uses, so this is a fresh registration.
        ResetPwActivity p = LoginFlow.open(ResetPwActivity.class, phoneAndCode(1, "13700000004"));
        LoginFlow.type(p, R.id.ev_password, "pass12");
        p.findViewById(R.id.tv_register).performClick();

        Intent main = LoginFlow.nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(EMClient.getInstance().isLoggedIn());
        assertEquals("13700000004", Session.INSTANCE.getLoginResult().getMrPhone());
        // The register body carries the MD5 hash of the typed password, not the text itself.
        assertEquals(MD5Utils.getMD5String("pass12"), server.backend().lastPosted("member/app/login/register").get("password"));
    }

    @Test
    public void registeredPhoneCannotRegisterAgain() throws Exception {
        // The phone already belongs to a member, so Next must stop on the phone screen with a
        // toast instead of opening the code screen.
        server.backend().addMember("anna", "13700000005", "x");
        RegisterActivity r = LoginFlow.open(RegisterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class).putExtra("flag", 1));
        LoginFlow.type(r, R.id.edit_phone, "13700000005");
        r.findViewById(R.id.iv_privacy).performClick();
        r.findViewById(R.id.tv_next).performClick();
        assertEquals("该手机号已注册", LoginFlow.awaitToast("该手机号已注册"));
        // No started activity at all shows that the code screen never opened.
        assertNull(org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void resetPasswordOfRegisteredPhoneReturnsToLogin() throws Exception {
        server.backend().addMember("anna", "13700000006", MD5Utils.getMD5String("old123"));
        ResetPwActivity p = LoginFlow.open(ResetPwActivity.class, phoneAndCode(2, "13700000006"));
        LoginFlow.type(p, R.id.ev_password, "abcdef");
        p.findViewById(R.id.tv_register).performClick();
        // "abcdef" is six letters only and is refused with the password-rule toast; "new456" mixes
        // letters and digits and goes through below.
        assertEquals("密码需为6-12位字母、数字、特殊字符的组合", LoginFlow.toast());

        LoginFlow.type(p, R.id.ev_password, "new456");
        p.findViewById(R.id.tv_register).performClick();
        Intent login = LoginFlow.nextStarted();
        assertEquals(LoginAccountActivity.class.getName(), login.getComponent().getClassName());
        // With clear-top, a login screen already on the stack is reused and the screens above it
        // are closed.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertEquals(MD5Utils.getMD5String("new456"), server.backend().lastPosted("member/app/login/setPassword").get("password"));
        // A reset does not sign in; the member has to log in again with the new password.
        assertFalse(EMClient.getInstance().isLoggedIn());
    }

    @Test
    public void resetOfUnknownPhoneIsRefused() throws Exception {
        // Flag 2 with a phone no member uses, so the reset is refused on the phone screen.
        RegisterActivity r = LoginFlow.open(RegisterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class).putExtra("flag", 2));
        LoginFlow.type(r, R.id.edit_phone, "13700000007");
        r.findViewById(R.id.iv_privacy).performClick();
        r.findViewById(R.id.tv_next).performClick();
        assertEquals("该手机号未注册", LoginFlow.awaitToast("该手机号未注册"));
    }
}
