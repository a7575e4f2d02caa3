/*
 * Tests the find-password screen, whose type extra picks the branch: 0 resets the login password
 * and 3 resets the pay password. Both branches walk the same path in codeEntered. Next is tapped,
 * the picture check is answered for the SMS code, VerificationCodeActivity is opened and the code
 * typed, and the screen it starts is returned. The pay branch also needs the signed-in member to
 * be real-name verified, or the screen closes at once with a toast.
 */
package com.veltaza.module_login.view.subview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.veltaza.library.common.Session;
import com.veltaza.library.util.MD5Utils;
import com.veltaza.module_login.R;
import com.veltaza.module_login.view.LoginAccountActivity;
import com.veltaza.module_login.view.LoginFlow;
import com.veltaza.stubserver.StubServerRule;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Resetting the login password and the pay password from the "find password" screen: phone, SMS code, then the new login password or a pay password reset. */
@RunWith(RobolectricTestRunner.class)
public class RetrievePasswordActivityTest {

    @Rule
    public final StubServerRule server = new StubServerRule();

    @Before
    public void setUp() {
        LoginFlow.start(server.backend());
    }

    @After
    public void tearDown() {
        Session.INSTANCE.clearData();
    }

    private RetrievePasswordActivity open(int type) {
        return LoginFlow.open(RetrievePasswordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RetrievePasswordActivity.class).putExtra("type", type));
    }

    /** Next on the phone screen, the picture check answered: the code screen it opens, with the SMS code entered. */
    private Intent codeEntered(RetrievePasswordActivity r, String phone) throws Exception {
        // Next starts the picture check; the helper answers it for this phone and returns the SMS
        // code that follows.
        r.findViewById(R.id.tv_TorreliaNest).performClick();
        String code = LoginFlow.answerPictureCheck(server.backend(), phone);
        Intent codeScreen = LoginFlow.nextStarted();
        assertEquals(VerificationCodeActivity.class.getName(), codeScreen.getComponent().getClassName());
        VerificationCodeActivity v = LoginFlow.open(VerificationCodeActivity.class, codeScreen);
        LoginFlow.enterCode(v, code);
        // The screen started after the code depends on the type extra, so each caller checks its
        // class.
        return LoginFlow.nextStarted();
    }

    @Test
    public void newLoginPasswordAfterSmsCodeReturnsToLogin() throws Exception {
        // The member exists with an old password, since this branch resets rather than registers.
        server.backend().addMember("anna", "13400000011", MD5Utils.getMD5String("old123"));
        RetrievePasswordActivity r = open(0);
        LoginFlow.type(r, R.id.et_phone, "13400000011");
        Intent next = codeEntered(r, "13400000011");
        assertEquals(ResetPasswordActivity.class.getName(), next.getComponent().getClassName());

        ResetPasswordActivity p = LoginFlow.open(ResetPasswordActivity.class, next);
        LoginFlow.type(p, R.id.acet_TorreliaPassword, "new456");
        p.findViewById(R.id.tv_TorreliaLogin).performClick();
        Intent login = LoginFlow.nextStarted();
        assertEquals(LoginAccountActivity.class.getName(), login.getComponent().getClassName());
        // The new password is posted MD5-hashed to the same set-password endpoint the register
        // screen's reset uses.
        assertEquals(MD5Utils.getMD5String("new456"), server.backend().lastPosted("member/app/login/setPassword").get("password"));
    }

    @Test
    public void payPasswordResetNeedsRealNameThenSmsCode() throws Exception {
        LoginFlow.signIn(server.backend(), "13400000012");
        // Signed in but not real-name verified, so the screen toasts and finishes right after
        // opening.
        RetrievePasswordActivity refused = open(3);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.pay_password_please_real_name), LoginFlow.toast());
        assertTrue(refused.isFinishing());

        // Marking the session member as verified is enough for a second opening to go on to the
        // phone step.
        Session.INSTANCE.getLoginResult().setReal(1);
        Intent next = codeEntered(open(3), "13400000012");
        assertEquals(UpdatePasswordActivity.class.getName(), next.getComponent().getClassName());
        // The update screen opens in reset mode with a reset code from the SMS step in its extras.
        assertEquals(UpdatePasswordActivity.TYPE_PWD_RESET, next.getIntExtra("pwdUpdateType", -1));
        assertNotNull(next.getStringExtra("resetCode"));
    }
}
