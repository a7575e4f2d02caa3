package com.veltaza.module_mine.mygeneralize.view.subview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.veltaza.library.common.Session;
import com.veltaza.library.common.bean.TorreliaLoginResult;
import com.veltaza.module_common.TestWrapper;
import com.veltaza.module_mine.R;
import com.veltaza.stubserver.StubServerRule;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

// H12: binding the friend who invited me: the code from a scanned invitation is filled in and
// sent; an empty code is refused before any request.
@RunWith(RobolectricTestRunner.class)
public class BindInvitationActivityTest {
    @Rule
    public final StubServerRule server = new StubServerRule();

    @Before
    public void setUp() {
        TestWrapper.install();
        TorreliaLoginResult me = new TorreliaLoginResult();
        me.memberId = "1001";
        Session.INSTANCE.loginResultValue(me);
    }

    private static void await(BooleanSupplier done) {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        if (t.getView() == null) return ShadowToast.getTextOfLatestToast();
        return ((TextView) t.getView().findViewById(android.R.id.message)).getText().toString();
    }

    private static BindInvitationActivity open(String code) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindInvitationActivity.class);
        if (code != null) intent.putExtra("code", code);
        return Robolectric.buildActivity(BindInvitationActivity.class, intent).setup().get();
    }

    @Test
    public void theScannedCodeIsFilledInAndBindingItEndsThePage() {
        BindInvitationActivity screen = open("AB12");
        EditText code = screen.findViewById(R.id.yqm);
        assertEquals("AB12", code.getText().toString());

        screen.findViewById(R.id.bdan).performClick();
        await(screen::isFinishing);

        assertTrue(screen.isFinishing());
        assertEquals("AB12", server.backend().lastPosted("member/app/relation/created").get("inviteCode"));
        assertEquals("绑定成功", toast());
    }

    @Test
    public void anEmptyCodeIsRefusedBeforeAnyRequest() {
        BindInvitationActivity screen = open(null);
        ((EditText) screen.findViewById(R.id.yqm)).setText("  ");
        screen.findViewById(R.id.bdan).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("请输入邀请码", toast());
        assertFalse(screen.isFinishing());
        assertNull(server.backend().lastPosted("member/app/relation/created"));
    }
}
