/*
 * Tests the phone binding screen reached after a WeChat sign-in, against a stub server the rule
 * provides for each test. Each test opens the screen with WeChat extras, types a phone, accepts
 * the agreement and continues. The successful path then passes through the SMS code screen to the
 * main screen and a registerByWeChat request. A phone already held by another member ends in the
 * server's refusal toast.
 */
package com.veltaza.module_login.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.hyphenate.chat.EMClient;
import com.veltaza.library.common.Session;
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

/** After a WeChat sign-in the server does not know, bind a phone (SMS code) and register with the WeChat profile. */
@RunWith(RobolectricTestRunner.class)
public class BindPhoneActivityTest {

    @Rule
    public final StubServerRule server = new StubServerRule();

    @Before
    public void setUp() {
        // Installs the test wrapper, empties the local chat service and seeds the captcha answer
        // that the picture check fetches.
        LoginFlow.start(server.backend());
    }

    @After
    public void tearDown() {
        // Logs the chat client out and clears the session so the next test starts signed out,
        // since both are process-wide singletons.
        EMClient.getInstance().logout(true);
        Session.INSTANCE.clearData();
    }

    /** The bind screen as LoginAccountActivity opens it after loginByWeChat answers "not bound". */
    private BindPhoneActivity openForWeChat(String phone) {
        // type "2" and key carry the WeChat login kind and its auth code; the key is later
        // expected as authCode in the registerByWeChat post.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), BindPhoneActivity.class)
                .putExtra("type", "2").putExtra("key", "wx-auth-code").putExtra("name", "小微").putExtra("sex", "男");
        BindPhoneActivity a = LoginFlow.open(BindPhoneActivity.class, i);
        LoginFlow.type(a, R.id.mobileEdit, phone);
        a.findViewById(R.id.iv_privacy).performClick();
        a.findViewById(R.id.agreeBtn).performClick();
        return a;
    }

    @Test
    public void weChatUserBindsPhoneAndIsRegistered() throws Exception {
        openForWeChat("13600000008");
        Intent code = LoginFlow.nextStarted();
        assertEquals(LoginMessageActivity.class.getName(), code.getComponent().getClassName());
        assertEquals("2", code.getStringExtra("payType"));
        // The sex given as text in the extras is expected to arrive at the code screen as "1", and
        // payType mirrors the type "2".
        assertEquals("1", code.getStringExtra("sex"));

        LoginMessageActivity m = LoginFlow.open(LoginMessageActivity.class, code);
        // The SMS code that the stub server issues after the picture check is entered the way a
        // user would type it.
        LoginFlow.enterCode(m, LoginFlow.answerPictureCheck(server.backend(), "13600000008"));
        Intent main = LoginFlow.nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(EMClient.getInstance().isLoggedIn());
        // The WeChat auth code must reach the server unchanged, together with the bound phone that
        // ends up in the session.
        assertEquals("wx-auth-code", server.backend().lastPosted("member/app/login/registerByWeChat").get("authCode"));
        assertEquals("13600000008", Session.INSTANCE.getLoginResult().getMrPhone());
    }

    @Test
    public void phoneOfAnotherAccountIsRefused() throws Exception {
        // Seeding a member with this phone makes the bind request meet an existing account, so no
        // code screen opens.
        server.backend().addMember("anna", "13600000009", "x");
        openForWeChat("13600000009");
        assertEquals("该手机号已注册", LoginFlow.awaitToast("该手机号已注册"));
    }
}
