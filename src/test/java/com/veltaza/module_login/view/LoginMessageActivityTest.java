/*
 * Tests the SMS code login screen and the country code picker. The code screen opens with a
 * region, a phone and a type, and shows a picture check. Answering it makes the stub server issue
 * an SMS code, which the tests then type in or request again by voice call. The picker is built
 * directly and checked through the result it sets.
 */
package com.veltaza.module_login.view;

import static com.veltaza.module_login.view.LoginFlow.answerPictureCheck;
import static com.veltaza.module_login.view.LoginFlow.enterCode;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMClient;
import com.veltaza.library.common.Session;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_login.R;
import com.veltaza.stubserver.StubServerRule;
import com.veltaza.torrelia.base.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Log in with a phone and an SMS code (after the picture check), and pick a country code. */
@RunWith(RobolectricTestRunner.class)
public class LoginMessageActivityTest {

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

    private LoginMessageActivity openCodeLogin(String phone) {
        // region "86", the phone and type "1" are the extras this screen is opened with for code
        // login.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), LoginMessageActivity.class)
                .putExtra("region", "86").putExtra("phone", phone).putExtra("type", "1");
        return LoginFlow.open(LoginMessageActivity.class, i);
    }

    @Test
    public void smsCodeLogsInAndOpensMain() throws Exception {
        LoginMessageActivity a = openCodeLogin("13900000002");
        String code = answerPictureCheck(server.backend(), "13900000002");
        // cid carries the uuid "u1" that LoginFlow.start seeded for the captcha, which ties the
        // SMS request to the answered picture check.
        assertEquals("u1", server.backend().lastPosted("member/app/login/sendMsg").get("cid"));

        enterCode(a, code);
        Intent main = LoginFlow.nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // A correct code must both sign into chat and store the login result with this phone in
        // the session.
        assertTrue(EMClient.getInstance().isLoggedIn());
        assertEquals("13900000002", Session.INSTANCE.getLoginResult().getMrPhone());
    }

    @Test
    public void wrongSmsCodeIsRefused() throws Exception {
        LoginMessageActivity a = openCodeLogin("13900000003");
        String code = answerPictureCheck(server.backend(), "13900000003");
        // Picks a six-digit code that differs from the real one: "000000", or "111111" when the
        // real code is "000000".
        enterCode(a, code.equals("000000") ? "111111" : "000000");
        assertEquals("验证码错误", LoginFlow.awaitToast("验证码错误"));
        assertFalse(EMClient.getInstance().isLoggedIn());
    }

    /** The title bar's voice-code action, once confirmed, asks for the code by voice call (method 2). */
    @Test
    public void voiceCodeFromTheTitleBarIsRequested() throws Exception {
        LoginMessageActivity a = openCodeLogin("13900000004");
        answerPictureCheck(server.backend(), "13900000004");
        // The title bar's right text is tapped at its centre; ahd_qd in the dialog that opens
        // confirms, and a second picture check must be answered before the voice request goes out.
        LoginFlow.tapOn(((TitleView) a.findViewById(R.id.title)).getRightTextView());
        ShadowDialog.getLatestDialog().findViewById(com.veltaza.module_common.R.id.ahd_qd).performClick();
        answerPictureCheck(server.backend(), "13900000004");
        // Waits on the method value itself, because the sendMsg from the first picture check is
        // already recorded.
        LoginFlow.idleUntil(() -> "2".equals(server.backend().lastPosted("member/app/login/sendMsg").get("method")));
        assertEquals("2", server.backend().lastPosted("member/app/login/sendMsg").get("method"));
    }

    @Test
    public void countryCodeShortcutAndSearchHandTheCodeBack() {
        PhoneCodeActivity a = Robolectric.buildActivity(PhoneCodeActivity.class).setup().get();
        RecyclerView all = a.findViewById(R.id.phone_code_rv);
        ((EditText) a.findViewById(R.id.phone_code_edit_search)).setText("澳门");
        // The search text narrows the full list to a single entry.
        assertEquals(1, all.getAdapter().getItemCount());

        RecyclerView shortcuts = a.findViewById(R.id.phone_code_normal);
        // Measuring with zero specs (UNSPECIFIED) and laying out at 1000 × 1000 makes the
        // RecyclerView bind its holders; without a layout, findViewHolderForAdapterPosition
        // returns null.
        shortcuts.measure(0, 0);
        shortcuts.layout(0, 0, 1000, 1000);
        shortcuts.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // The shortcut at position 1 is expected to set RESULT_OK with region "852" and finish the
        // picker.
        assertEquals("852", shadowOf(a).getResultIntent().getStringExtra("region"));
        assertTrue(a.isFinishing());
    }
}
