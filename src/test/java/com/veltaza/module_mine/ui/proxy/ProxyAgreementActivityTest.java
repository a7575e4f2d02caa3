/*
 * Drives the agency-agreement screen through the stub server. setUp signs a member in and seeds
 * the agent-creation answer with a contract id. open builds the intent with level 2, order odr-1
 * and an optional quota, ticks the agreement box and presses the button. One test waits for the
 * next started activity and checks that it is the signing screen with the seeded contract id, and
 * that the posted body carried the order number. The other leaves out the quota and checks that no
 * post and no next screen follow.
 */
package com.veltaza.module_mine.ui.proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CompoundButton;

import com.veltaza.module_login.view.LoginFlow;
import com.veltaza.module_mine.R;
import com.veltaza.stubserver.StubServerRule;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// After paying the agency fee the user accepts the agency agreement; the server creates the
// agency and the signing step opens with its contract. Without the bought quota nothing is sent.
@RunWith(RobolectricTestRunner.class)
public class ProxyAgreementActivityTest {
    @Rule
    public final StubServerRule server = new StubServerRule();

    @Before
    public void setUp() throws InterruptedException {
        LoginFlow.start(server.backend());
        com.veltaza.library.common.Session.INSTANCE.clearData();
        LoginFlow.signIn(server.backend(), "13800000031");
        // This is the answer the agent-creation call receives; its contractId c-1 is the value the
        // first test expects on the signing screen's intent.
        Map<String, Object> created = new HashMap<>();
        created.put("shortUrl", "http://127.0.0.1/sign/1");
        created.put("contractId", "c-1");
        server.backend().seed("member/app/agent/created", created);
    }

    private ProxyAgreementActivity open(String quota) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProxyAgreementActivity.class)
                .putExtra("agentLevelId", 2).putExtra("odrSn", "odr-1");
        // A null quota leaves the extra off entirely rather than putting an empty value, which is
        // the case the second test needs.
        if (quota != null) intent.putExtra("purchaseQuota", quota);
        ProxyAgreementActivity screen = LoginFlow.open(ProxyAgreementActivity.class, intent);
        ((CompoundButton) screen.findViewById(R.id.check_view)).setChecked(true);
        screen.findViewById(R.id.proxy_agreement_btn).performClick();
        return screen;
    }

    @Test
    public void acceptingCreatesTheAgencyAndOpensSigning() throws Exception {
        ProxyAgreementActivity screen = open("3");
        LoginFlow.idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ProxyAgreement_2Activity.class.getName(), next.getComponent().getClassName());
        assertEquals("c-1", next.getStringExtra("contractId"));
        Map<String, Object> posted = server.backend().lastPosted("member/app/agent/created");
        assertNotNull(posted);
        // String.valueOf reads the order number back whatever type the posted body parsed it as.
        assertEquals("odr-1", String.valueOf(posted.get("orderSn")));
    }

    @Test
    public void withoutAQuotaNothingIsSent() throws Exception {
        ProxyAgreementActivity screen = open(null);
        // Idling, sleeping and idling again gives any request started off the main thread time to
        // answer and post back. The null checks below then mean nothing was sent, rather than
        // nothing yet.
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(server.backend().lastPosted("member/app/agent/created"));
        assertNull(shadowOf(screen).peekNextStartedActivity());
    }
}
