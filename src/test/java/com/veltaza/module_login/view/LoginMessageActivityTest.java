package com.veltaza.module_login.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMLocalService;
import com.therouter.TheRouterTrojan;
import com.therouter.router.RouteItem;
import com.therouter.router.RouteMapKt;
import com.veltaza.library.common.Session;
import com.veltaza.module_common.widget.passwordview.GridNoteCodeView;

import java.time.Duration;
import com.veltaza.module_common.TestWrapper;
import com.veltaza.module_login.R;
import com.veltaza.stubserver.StubServerRule;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** B2: log in with a phone and an SMS code (after the picture check), and pick a country code. */
@RunWith(RobolectricTestRunner.class)
public class LoginMessageActivityTest {

    @Rule
    public final StubServerRule server = new StubServerRule();

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        TestWrapper.install();
        TheRouterTrojan.setContext(app);
        RouteMapKt.addRouteItem(new RouteItem("/base/MainActivity", LoginAccountActivityTest.TargetActivity.class.getName(), "", ""));
        RouteMapKt.setInitedRouteMap(true);
        EMLocalService.getInstance().reset();
        Map<String, String> captcha = new HashMap<>();
        captcha.put("uuid", "u1");
        captcha.put("url", "");
        server.backend().seed("tool/captcha/getCode", captcha);
    }

    @After
    public void tearDown() {
        EMClient.getInstance().logout(true);
        Session.INSTANCE.clearData();
    }

    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** Opens the code screen for the phone and answers its picture check; the server then sends the SMS. */
    private LoginMessageActivity openAndSend(String phone) throws InterruptedException {
        Intent i = new Intent(app, LoginMessageActivity.class).putExtra("region", "86").putExtra("phone", phone).putExtra("type", "1");
        LoginMessageActivity a = Robolectric.buildActivity(LoginMessageActivity.class, i).setup().get();
        TestWrapper.top = a;
        Dialog check = ShadowDialog.getLatestDialog();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) check.findViewById(com.veltaza.module_common.R.id.edit_img_code)).setText("ab12");
        check.findViewById(com.veltaza.module_common.R.id.txt_confirm).performClick();
        idleUntil(() -> server.backend().smsCode(phone) != null);
        return a;
    }

    /** Pastes the code into the code boxes, which hand it on once all six are filled. */
    private static void enter(LoginMessageActivity a, String code) {
        ((GridNoteCodeView) a.findViewById(R.id.verificationCodeInput2)).getInputView().setText(code);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    @Test
    public void smsCodeLogsInAndOpensMain() throws Exception {
        LoginMessageActivity a = openAndSend("13900000002");
        String code = server.backend().smsCode("13900000002");
        assertNotNull(code);
        assertEquals("u1", server.backend().lastPosted("member/app/login/sendMsg").get("cid"));

        enter(a, code);
        idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent main = shadowOf(app).getNextStartedActivity();
        assertNotNull(LoginAccountActivityTest.toast() + " " + server.backend().lastPosted("member/app/login/loginByCode"), main);
        assertEquals(LoginAccountActivityTest.TargetActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(EMClient.getInstance().isLoggedIn());
        assertEquals("13900000002", Session.INSTANCE.getLoginResult().getMrPhone());
    }

    @Test
    public void wrongSmsCodeIsRefused() throws Exception {
        LoginMessageActivity a = openAndSend("13900000003");
        String wrong = server.backend().smsCode("13900000003").equals("000000") ? "111111" : "000000";
        enter(a, wrong);
        idleUntil(() -> "验证码错误".equals(LoginAccountActivityTest.toast()));
        assertEquals("验证码错误", LoginAccountActivityTest.toast());
        assertFalse(EMClient.getInstance().isLoggedIn());
    }

    @Test
    public void countryCodeShortcutAndSearchHandTheCodeBack() {
        PhoneCodeActivity a = Robolectric.buildActivity(PhoneCodeActivity.class).setup().get();
        RecyclerView all = a.findViewById(R.id.phone_code_rv);
        ((EditText) a.findViewById(R.id.phone_code_edit_search)).setText("澳门");
        assertEquals(1, all.getAdapter().getItemCount());

        RecyclerView shortcuts = a.findViewById(R.id.phone_code_normal);
        shortcuts.measure(0, 0);
        shortcuts.layout(0, 0, 1000, 1000);
        shortcuts.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("852", shadowOf(a).getResultIntent().getStringExtra("region"));
        assertTrue(a.isFinishing());
    }
}
