/*
 * Exercises the account login screen end to end against a stub server, where real requests go out
 * and their answers decide which screen starts next. Each test opens the screen, fills fields with
 * LoginFlow helpers and taps. It then checks the started intent, the chat client's login state,
 * the session and what the stub recorded as posted. Screen starts that follow a server call are
 * awaited through LoginFlow.nextStarted, while purely local ones are read directly from the
 * application's shadow.
 */
package com.veltaza.module_login.view;

import static org.hamcrest.CoreMatchers.endsWith;
import static org.hamcrest.MatcherAssert.assertThat;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.hyphenate.chat.EMClient;
import com.veltaza.library.common.Session;
import com.veltaza.library.util.MD5Utils;
import com.veltaza.module_common.utils.SharedPreferencesUtil;
import com.veltaza.module_login.R;
import com.veltaza.module_login.view.subview.FastLoginActivity;
import com.veltaza.stubserver.StubServerRule;
import com.veltaza.module_mine.setting.view.subview.SmsAccountSecureCheckActivity;
import com.veltaza.torrelia.base.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Sign-in with account and password, one-tap, WeChat/Alipay without their apps, and as a guest, from the login screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginAccountActivityTest {

    @Rule
    public final StubServerRule server = new StubServerRule();

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        LoginFlow.start(server.backend());
        // The flag is stored as false before every test, so each test starts from the same
        // preference whatever an earlier one wrote.
        SharedPreferencesUtil.getInstance().put("KEY_SHOW_RESET_PASSWORD", false);
    }

    @After
    public void tearDown() {
        EMClient.getInstance().logout(true);
        Session.INSTANCE.clearData();
    }

    private LoginAccountActivity open() {
        // LoginFlow.open also records the activity as TestWrapper.top.
        return LoginFlow.open(LoginAccountActivity.class, new Intent(app, LoginAccountActivity.class));
    }


    /**
     * Ticks the privacy box as part of each login; the refusal test fills the fields itself and
     * leaves the box unticked.
     */
    private void login(LoginAccountActivity a, String phone, String password) {
        LoginFlow.type(a, R.id.edit_phone, phone);
        LoginFlow.type(a, R.id.ev_password, password);
        a.findViewById(R.id.iv_privacy).performClick();
        a.findViewById(R.id.tv_login).performClick();
    }

    @Test
    public void accountLoginSignsIntoChatAndOpensMain() throws Exception {
        // The stub keeps the MD5 of the password, and the login with plain "abc123" is expected to
        // match it; the returned id is compared with the session's memberId.
        String id = server.backend().addMember("anna", "13800000001", MD5Utils.getMD5String("abc123"));
        LoginAccountActivity a = open();
        login(a, "13800000001", "abc123");

        Intent main = LoginFlow.nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The main screen is expected with FLAG_ACTIVITY_CLEAR_TOP set, checked as a single bit of
        // the flags.
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(EMClient.getInstance().isLoggedIn());
        assertEquals(id, Session.INSTANCE.getLoginResult().memberId);
        assertEquals("13800000001", server.backend().lastPosted("member/app/login/loginByAccount").get("account"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void unverifiedDeviceGoesThroughSmsCheckFirst() throws Exception {
        String id = server.backend().addMember("anna", "13800000001", MD5Utils.getMD5String("abc123"));
        // isAuth 0 marks the member as unverified, which sends the login through the SMS check
        // with type "12" before any chat login.
        server.backend().setMemberField(id, "isAuth", 0);
        LoginAccountActivity a = open();
        login(a, "13800000001", "abc123");

        Intent check = LoginFlow.nextStarted();
        assertEquals(SmsAccountSecureCheckActivity.class.getName(), check.getComponent().getClassName());
        assertEquals("12", check.getStringExtra("type"));
        assertFalse(EMClient.getInstance().isLoggedIn());
        // the SMS check screen (module_mine) answers OK: the device is bound, then the chat login runs
        shadowOf(a).receiveResult(check, Activity.RESULT_OK, new Intent());
        // After the check screen replies with RESULT_OK, the login screen is expected to post
        // bindSourceSecret for this member and only then sign into chat and open main.
        Intent main = LoginFlow.nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(id, server.backend().lastPosted("member/app/login/bindSourceSecret").get("memberId"));
        assertTrue(EMClient.getInstance().isLoggedIn());
    }

    @Test
    public void wrongPasswordShowsServerMessageAndStays() throws Exception {
        server.backend().addMember("anna", "13800000001", MD5Utils.getMD5String("abc123"));
        LoginAccountActivity a = open();
        login(a, "13800000001", "abc999");

        // awaitToast polls up to 500 times with 10 ms sleeps, about five seconds, for the server's
        // message to appear.
        assertEquals("账号密码错误", LoginFlow.awaitToast("账号密码错误"));
        assertFalse(EMClient.getInstance().isLoggedIn());
        assertFalse(a.isFinishing());
    }

    @Test
    public void passwordWithoutDigitsOrAgreementIsNotSent() throws Exception {
        LoginAccountActivity a = open();
        // Without the privacy tick, "abcdef" has no digit and fails the format check first;
        // "abc123" passes that check and then meets the agreement toast.
        LoginFlow.type(a, R.id.edit_phone, "13800000001");
        LoginFlow.type(a, R.id.ev_password, "abcdef");
        a.findViewById(R.id.tv_login).performClick();
        assertEquals("密码输入有误，请检查密码格式（字母和数字组合）", LoginFlow.toast());

        LoginFlow.type(a, R.id.ev_password, "abc123");
        a.findViewById(R.id.tv_login).performClick();
        assertThat(LoginFlow.toast(), endsWith("平台服务协议》和《隐私政策》"));
        // Neither refused attempt reached the server, so no loginByAccount post was recorded.
        assertNull(server.backend().lastPosted("member/app/login/loginByAccount"));
    }

    @Test
    public void guestOpensMainWithAllTabs() throws Exception {
        LoginAccountActivity a = open();
        a.findViewById(R.id.tv_go_home).performClick();
        // The guest path needs no server answer, so the started intent is read at once instead of
        // awaited.
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(main.getBooleanExtra(LoginAccountActivity.ALL_TAB, false));
        assertTrue(a.isFinishing());
    }

    @Test
    public void weChatAndAlipayNeedTheirAppsAndTheAgreement() {
        LoginAccountActivity a = open();
        // The first tap comes before the agreement is ticked and gets the agreement toast; after
        // ticking, both third-party buttons report that their app is missing, and no getAliId
        // request is made.
        a.findViewById(R.id.vxLoginTv).performClick();
        assertThat(LoginFlow.toast(), endsWith("平台服务协议》和《隐私政策》"));
        a.findViewById(R.id.iv_privacy).performClick();
        a.findViewById(R.id.vxLoginTv).performClick();
        assertEquals("您还未安装此软件，请安装后再试", LoginFlow.toast());
        a.findViewById(R.id.alipayLoginTv).performClick();
        assertEquals("您还未安装此软件，请安装后再试", LoginFlow.toast());
        assertNull(server.backend().lastPosted("member/app/login/getAliId"));
    }

    @Test
    public void oneTapLoginIsRefusedAndItsScreenCloses() {
        LoginAccountActivity a = open();
        a.findViewById(R.id.tv_direct_login).performClick();
        Intent fast = shadowOf(app).getNextStartedActivity();
        assertEquals(FastLoginActivity.class.getName(), fast.getComponent().getClassName());

        // The started intent is used to build the one-tap screen, which is expected to finish on
        // its own without posting loginByPhone or signing into chat.
        FastLoginActivity f = Robolectric.buildActivity(FastLoginActivity.class, fast).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(f.isFinishing());
        assertNull(server.backend().lastPosted("member/app/login/loginByPhone"));
        assertFalse(EMClient.getInstance().isLoggedIn());
    }
}
