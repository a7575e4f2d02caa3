/*
 * Opens the MCN / operator centre page in its operation-centre mode against a stub bound centre:
 * mark true, category 0, three changes left. login(isReal) builds the session directly. open()
 * waits until the centre name has text, which shows the page's request was answered. Tests then
 * tap the update action and check for the picker started for result or its absence. They go
 * through the confirm dialog when one change is left, and feed a picked centre back through
 * receiveResult.
 */
package com.veltaza.module_mine.ui.mcn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.veltaza.library.common.Session;
import com.veltaza.library.common.bean.TorreliaLoginResult;
import com.veltaza.module_common.ui.mvp.modle.OperatorCenterBean;
import com.veltaza.module_login.view.LoginFlow;
import com.veltaza.module_mine.R;
import com.veltaza.stubserver.StubServerRule;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;


// The MCN / operator centre page: the bound centre, the change it allows once the member is
// verified, and the centre picked on the update page shown for confirmation.
@RunWith(RobolectricTestRunner.class)
public class OperatorMCNCenterActivityTest {
    @Rule
    public final StubServerRule server = new StubServerRule();

    @Before
    public void setUp() {
        Map<String, Object> centre = new HashMap<>();
        centre.put("subsidiaryName", "杭州运营中心");
        centre.put("subsidiaryCategory", 0);
        centre.put("mark", true);
        // remainingCount 3 means more than one change is left, and the first test reaches the
        // picker with no confirm dialog.
        centre.put("remainingCount", 3);
        server.backend().seed("member/app/subsidiary/getMemberSubsidiaryOrMcn", centre);
    }

    /**
     * isReal 1 is a verified member and 0 an unverified one; no login request is made.
     */
    private static void login(int isReal) {
        TorreliaLoginResult me = new TorreliaLoginResult();
        me.memberId = "1001";
        me.setReal(isReal);
        Session.INSTANCE.loginResultValue(me);
    }

    /**
     * The same polling as the Kotlin picker test: up to 400 rounds of 50 ms looper time plus a 10
     * ms sleep. Interruption becomes an AssertionError, and a timeout returns silently.
     */
    private static void await(BooleanSupplier done) {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static OperatorMCNCenterActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OperatorMCNCenterActivity.class)
                .putExtra(OperatorMCNCenterActivity.KEY_OPERATION, OperatorMCNCenterActivity.TYPE_OPERATION_CENTER);
        OperatorMCNCenterActivity screen = Robolectric.buildActivity(OperatorMCNCenterActivity.class, intent).setup().get();
        TextView name = screen.findViewById(R.id.tv_operator_name);
        // The name is empty until the seeded centre has been loaded and bound.
        await(() -> name.getText().length() > 0);
        return screen;
    }

    @Test
    public void theBoundCentreShowsAndAVerifiedMemberPicksAnotherToConfirm() {
        login(1);
        OperatorMCNCenterActivity screen = open();
        TextView name = screen.findViewById(R.id.tv_operator_name);
        assertEquals("杭州运营中心", name.getText().toString());
        // tv_no_mcn stays hidden once a bound centre is shown.
        assertEquals(View.GONE, screen.findViewById(R.id.tv_no_mcn).getVisibility());

        LoginFlow.tapOn(screen.findViewById(R.id.tv_update));
        // Idling runs the work the click posted, so the started activity is recorded before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(OperatorCenterUpdateActivity.class.getName(), picker.intent.getComponent().getClassName());

        OperatorCenterBean.ListBean picked = new OperatorCenterBean.ListBean();
        picked.setSubsidiaryName("北京运营中心");
        // The result mimics the picker's: the picked ListBean under "data" and KEY_OPERATION 0.
        // The page must then show the picked name.
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putExtra("data", picked).putExtra(OperatorMCNCenterActivity.KEY_OPERATION, 0));
        assertEquals("北京运营中心", name.getText().toString());
    }

    @Test
    public void confirmingTheLastChangeLeftOpensThePicker() {
        // With remainingCount 1, the update tap first raises a confirm dialog, and the picker only
        // opens after its confirm button.
        Map<String, Object> centre = new HashMap<>();
        centre.put("subsidiaryName", "杭州运营中心");
        centre.put("mark", true);
        centre.put("remainingCount", 1);
        server.backend().seed("member/app/subsidiary/getMemberSubsidiaryOrMcn", centre);
        login(1);
        OperatorMCNCenterActivity screen = open();
        LoginFlow.tapOn(screen.findViewById(R.id.tv_update));
        shadowOf(Looper.getMainLooper()).idle();
        // getLatestDialog is the dialog the tap just showed; the confirm id comes from the common
        // module's layout.
        ShadowDialog.getLatestDialog().findViewById(com.veltaza.module_common.R.id.tv_dialog_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        assertNotNull("the last change binds no centre", picker);
        assertEquals(OperatorCenterUpdateActivity.class.getName(), picker.intent.getComponent().getClassName());
    }

    @Test
    public void anUnverifiedMemberIsSentToVerificationInsteadOfThePicker() {
        login(0);
        OperatorMCNCenterActivity screen = open();
        LoginFlow.tapOn(screen.findViewById(R.id.tv_update));
        shadowOf(Looper.getMainLooper()).idle();
        // Only the absence of a started-for-result picker is checked, not where the member is
        // sent.
        assertNull(shadowOf(screen).getNextStartedActivityForResult());
    }
}
