/*
 * Walks the real-name screens after signing a member in, granting camera and storage permissions
 * and seeding the pre-certify id and access token. fill opens the input screen, types a name and a
 * number and ticks the privacy box; the tests then press next and read the toast and whether the
 * failure report was posted. Other tests check that the card-type screen passes cardType 1 on, and
 * that a malformed mainland number is refused before any request. They also check that no privacy
 * tick means nothing happens, that the success screen finishes all three steps, and that a record
 * with status 5 opens the card choice only once.
 */
package com.veltaza.module_mine.ui.realname;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.veltaza.module_login.view.LoginFlow;
import com.veltaza.module_mine.R;
import com.veltaza.stubserver.StubServerRule;


import org.junit.Assume;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

// Real-name verification: the card type chosen, name and number typed, then the face
// liveness check, whose stand-in answers that liveness failed.
@RunWith(RobolectricTestRunner.class)
public class RealNameVerifyTest {
    @Rule
    public final StubServerRule server = new StubServerRule();

    @Before
    public void setUp() throws InterruptedException {
        // these screens are data-binding layouts: they open once module_mine's binder mapper is in the build
        Assume.assumeNotNull(DataBindingUtil.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()),
                R.layout.realname_verify_activity, null, false));
        LoginFlow.start(server.backend());
        // the session of an earlier test would satisfy signIn's wait before its own login answered
        com.veltaza.library.common.Session.INSTANCE.clearData();
        LoginFlow.signIn(server.backend(), "13800000013");
        // Both permissions are granted up front so that no permission request interrupts the flow
        // toward the liveness check.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // These seeds answer the pre-certification and token calls that come before the liveness
        // check.
        server.backend().seed("member/app/certification/getPreCertifyId", "pre-1");
        server.backend().seed("member/app/baidu/accessToken", "token-1");
    }

    private VerifyInputTextActivity fill(Intent intent, String name, String number) {
        VerifyInputTextActivity screen = LoginFlow.open(VerifyInputTextActivity.class, intent);
        LoginFlow.type(screen, R.id.acet_RealName, name);
        LoginFlow.type(screen, R.id.acet_ICNumber, number);
        // iv_privacy is the agreement tick; the third test shows that without it, pressing next
        // does nothing.
        screen.findViewById(R.id.iv_privacy).performClick();
        return screen;
    }

    @Test
    public void theMainlandCardLeadsToTheFaceCheckWhichFailsAndIsReported() throws Exception {
        VerifyCardTypeActivity types = LoginFlow.open(VerifyCardTypeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VerifyCardTypeActivity.class));
        types.findViewById(R.id.rlIdCard).performClick();
        Intent next = LoginFlow.nextStarted();
        assertEquals(VerifyInputTextActivity.class.getName(), next.getComponent().getClassName());
        // The default is 0 here, so a missing extra fails the check instead of passing as 1.
        assertEquals(1, next.getIntExtra("cardType", 0));

        VerifyInputTextActivity screen = fill(next, "张三", "11010519491231002X");
        screen.findViewById(R.id.tv_VerifyNext).performClick();

        assertEquals("活体验证步骤异常", LoginFlow.awaitToast("活体验证步骤异常"));
        // The failure report may arrive after the toast, so the test waits for the post before
        // asserting it.
        LoginFlow.idleUntil(() -> server.backend().lastPosted("member/app/member/realFail") != null);
        assertNotNull(server.backend().lastPosted("member/app/member/realFail"));
    }

    @Test
    public void aWrongMainlandIdNumberIsRefusedBeforeAnyRequest() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VerifyInputTextActivity.class).putExtra("cardType", 1);
        VerifyInputTextActivity screen = fill(intent, "张三", "110101194912310021");
        screen.findViewById(R.id.tv_VerifyNext).performClick();
        // One idle flushes the click's main-thread work. The number is refused locally, so the
        // absent report shows that no request went out.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("请输入正确的身份证号", LoginFlow.toast());
        assertNull(server.backend().lastPosted("member/app/member/realFail"));
    }

    @Test
    public void withoutAgreeingToThePrivacyTermsNothingIsSent() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VerifyInputTextActivity.class);
        VerifyInputTextActivity screen = LoginFlow.open(VerifyInputTextActivity.class, intent);
        LoginFlow.type(screen, R.id.acet_RealName, "张三");
        LoginFlow.type(screen, R.id.acet_ICNumber, "11010519491231002X");
        screen.findViewById(R.id.tv_VerifyNext).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // A null toast shows the press was ignored silently rather than rejected with a message.
        assertNull(LoginFlow.toast());
        assertNull(server.backend().lastPosted("member/app/member/realFail"));
    }

    @Test
    public void leavingTheSuccessScreenClosesTheEarlierSteps() {
        VerifyCardTypeActivity types = LoginFlow.open(VerifyCardTypeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VerifyCardTypeActivity.class));
        VerifyInputTextActivity input = LoginFlow.open(VerifyInputTextActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VerifyInputTextActivity.class).putExtra("cardType", 1));
        RealNameSuccessActivity success = LoginFlow.open(RealNameSuccessActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RealNameSuccessActivity.class).putExtra("cardType", 1));
        // Each screen was opened directly, so the finishing of all three can only come from the
        // success screen's confirm.
        success.findViewById(R.id.confirm).performClick();

        assertTrue(types.isFinishing());
        assertTrue(input.isFinishing());
        assertTrue(success.isFinishing());
    }

    @Test
    public void aRecordWithoutANameOpensTheCardChoiceOnce() throws Exception {
        // This record has a card type and status 5 but no name, and the result screen answers it
        // by starting the card choice.
        server.backend().seed("member/app/tMemberCertification/getByMember", Map.of("cardType", "1", "status", 5));
        LoginFlow.open(RealNameResultActivity.class, new Intent(RuntimeEnvironment.getApplication(), RealNameResultActivity.class));

        // nextStarted takes the first start off the queue. After idling, the application has no
        // further start queued, which is how "once" is checked.
        assertEquals(VerifyCardTypeActivity.class.getName(), LoginFlow.nextStarted().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
