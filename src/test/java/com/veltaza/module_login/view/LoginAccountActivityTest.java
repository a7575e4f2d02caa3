package com.veltaza.module_login.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.SPUtils;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMLocalService;
import com.therouter.TheRouterTrojan;
import com.therouter.router.RouteItem;
import com.therouter.router.RouteMapKt;
import com.veltaza.library.common.Session;
import com.veltaza.library.util.MD5Utils;
import com.veltaza.module_common.TestWrapper;
import com.veltaza.module_common.utils.SharedPreferencesUtil;
import com.veltaza.module_login.R;
import com.veltaza.module_login.view.subview.FastLoginActivity;
import com.veltaza.stubserver.StubServerRule;

import a.RouterMap__TheRouter__ModuleLogin;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** B1 (account and password), B3 (one-tap), B4 (WeChat/Alipay without their apps) and B9 (guest) from the login screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginAccountActivityTest {

    /** Stands for the app's /base/MainActivity and /module_mine/SmsAccountSecureCheckActivity, which are not in this build. */
    public static class TargetActivity extends Activity {
    }

    @Rule
    public final StubServerRule server = new StubServerRule();

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        TestWrapper.install();
        TheRouterTrojan.setContext(app);
        RouterMap__TheRouter__ModuleLogin.addRoute();
        RouteMapKt.addRouteItem(new RouteItem("/base/MainActivity", TargetActivity.class.getName(), "", ""));
        RouteMapKt.addRouteItem(new RouteItem("/module_mine/SmsAccountSecureCheckActivity", TargetActivity.class.getName(), "", ""));
        RouteMapKt.setInitedRouteMap(true);
        EMLocalService.getInstance().reset();
        SharedPreferencesUtil.getInstance().put("KEY_SHOW_RESET_PASSWORD", false);
    }

    @After
    public void tearDown() {
        EMClient.getInstance().logout(true);
        Session.INSTANCE.clearData();
    }

    private LoginAccountActivity open() {
        LoginAccountActivity a = Robolectric.buildActivity(LoginAccountActivity.class).setup().get();
        TestWrapper.top = a;
        return a;
    }

    private static void type(Activity a, int id, String text) {
        EditText e = a.findViewById(id);
        e.requestFocus();
        e.setText(text);
    }


    /** Runs the main looper until the screen has asked for another one (the server answers on its own threads). */
    private Intent nextStarted() throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(10);
        }
        return null;
    }

    /** The latest toast's text (ToastUtils shows its own view). */
    static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        if (t.getView() == null) return ShadowToast.getTextOfLatestToast();
        return ((TextView) t.getView().findViewById(android.R.id.message)).getText().toString();
    }

    private String toastAfterIdle() throws InterruptedException {
        for (int i = 0; i < 300 && toast() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return toast();
    }

    private void login(LoginAccountActivity a, String phone, String password) {
        type(a, R.id.edit_phone, phone);
        type(a, R.id.ev_password, password);
        a.findViewById(R.id.iv_privacy).performClick();
        a.findViewById(R.id.tv_login).performClick();
    }

    @Test
    public void accountLoginSignsIntoChatAndOpensMain() throws Exception {
        String id = server.backend().addMember("anna", "13800000001", MD5Utils.getMD5String("abc123"));
        LoginAccountActivity a = open();
        login(a, "13800000001", "abc123");

        Intent main = nextStarted();
        assertEquals(TargetActivity.class.getName(), main.getComponent().getClassName());
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(EMClient.getInstance().isLoggedIn());
        assertEquals(id, Session.INSTANCE.getLoginResult().memberId);
        assertEquals("13800000001", server.backend().lastPosted("member/app/login/loginByAccount").get("account"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void wrongPasswordShowsServerMessageAndStays() throws Exception {
        server.backend().addMember("anna", "13800000001", MD5Utils.getMD5String("abc123"));
        LoginAccountActivity a = open();
        login(a, "13800000001", "abc999");

        assertEquals("账号密码错误", toastAfterIdle());
        assertFalse(EMClient.getInstance().isLoggedIn());
        assertFalse(a.isFinishing());
    }

    @Test
    public void passwordWithoutDigitsOrAgreementIsNotSent() throws Exception {
        LoginAccountActivity a = open();
        type(a, R.id.edit_phone, "13800000001");
        type(a, R.id.ev_password, "abcdef");
        a.findViewById(R.id.tv_login).performClick();
        assertEquals("密码输入有误，请检查密码格式（字母和数字组合）", toast());

        type(a, R.id.ev_password, "abc123");
        a.findViewById(R.id.tv_login).performClick();
        assertEquals("请勾选同意《秒音平台服务协议》和《隐私政策》", toast());
        assertNull(server.backend().lastPosted("member/app/login/loginByAccount"));
    }

    @Test
    public void guestOpensMainWithAllTabs() throws Exception {
        LoginAccountActivity a = open();
        a.findViewById(R.id.tv_go_home).performClick();
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(TargetActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(main.getBooleanExtra(LoginAccountActivity.ALL_TAB, false));
        assertTrue(a.isFinishing());
    }

    @Test
    public void weChatAndAlipayNeedTheirAppsAndTheAgreement() {
        LoginAccountActivity a = open();
        a.findViewById(R.id.vxLoginTv).performClick();
        assertEquals("请勾选同意《秒音平台服务协议》和《隐私政策》", toast());
        a.findViewById(R.id.iv_privacy).performClick();
        a.findViewById(R.id.vxLoginTv).performClick();
        assertEquals("您还未安装此软件，请安装后再试", toast());
        a.findViewById(R.id.alipayLoginTv).performClick();
        assertEquals("您还未安装此软件，请安装后再试", toast());
        assertNull(server.backend().lastPosted("member/app/login/getAliId"));
    }

    @Test
    public void oneTapLoginIsRefusedAndItsScreenCloses() {
        LoginAccountActivity a = open();
        a.findViewById(R.id.tv_direct_login).performClick();
        Intent fast = shadowOf(app).getNextStartedActivity();
        assertEquals(FastLoginActivity.class.getName(), fast.getComponent().getClassName());

        FastLoginActivity f = Robolectric.buildActivity(FastLoginActivity.class, fast).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(f.isFinishing());
        assertNull(server.backend().lastPosted("member/app/login/loginByPhone"));
        assertFalse(EMClient.getInstance().isLoggedIn());
    }
}
