/*
 * Tests the first step of changing the phone. With a member signed in, PhoneUpdateActivity is
 * opened with type 5 and no picture check, and it sends the current phone a code. setUp records
 * the phone's code before opening and waits until a different one is stored, so each test holds
 * the freshly sent code. A right code, whether entered whole or pasted after a stray digit, starts
 * NewPhoneActivity carrying it as oldCode. A wrong one gets the server's refusal toast and starts
 * nothing.
 */
package com.veltaza.module_mine.setting.view.subview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.veltaza.module_common.widget.passwordview.GridNoteCodeView;
import com.veltaza.module_login.view.LoginFlow;
import com.veltaza.module_mine.R;
import com.veltaza.stubserver.StubServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

// Changing the phone starts by proving the old one: the screen sends it a code on opening, the
// right code opens the new-phone step; a wrong one is refused by the server and the user stays.
@RunWith(RobolectricTestRunner.class)
public class PhoneUpdateActivityTest {
    private static final String PHONE = "13800000032";

    @Rule
    public final StubServerRule server = new StubServerRule();

    private PhoneUpdateActivity screen;

    @Before
    public void setUp() throws InterruptedException {
        LoginFlow.start(server.backend());
        // Clears any session left over before the member is signed in.
        com.veltaza.library.common.Session.INSTANCE.clearData();
        LoginFlow.signIn(server.backend(), PHONE);
        // Forgets earlier toasts so the refusal check reads only this test's.
        ShadowToast.reset();
        // as account and safety opens it, without the picture check (a dialog of its own)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhoneUpdateActivity.class)
                .putExtra("type", "5").putExtra("withImgCodeCheck", false);
        // The code held before opening; null if none was sent yet.
        String before = server.backend().smsCode(PHONE);
        screen = LoginFlow.open(PhoneUpdateActivity.class, intent);
        // A code different from the earlier one shows the screen sent a new code on opening.
        LoginFlow.idleUntil(() -> server.backend().smsCode(PHONE) != null && !server.backend().smsCode(PHONE).equals(before));
    }

    @Test
    public void theOldPhonesCodeOpensTheNewPhoneStep() throws Exception {
        String code = server.backend().smsCode(PHONE);
        // Hands the whole code to the screen as if it had been entered.
        screen.onInput(code);
        LoginFlow.idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(NewPhoneActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(code, next.getStringExtra("oldCode"));
    }

    @Test
    public void theCodePastedAfterATypedDigitOpensTheNewPhoneStep() throws Exception {
        String code = server.backend().smsCode(PHONE);
        EditText input = ((GridNoteCodeView) screen.findViewById(R.id.verificationCodeInput2)).getInputView();
        input.setText("9");
        // The field ends up holding the stray digit followed by the code, yet the started step
        // must carry the code alone.
        input.append(code);
        // Runs main-looper tasks delayed up to 300 ms by the text change before waiting for the
        // next screen.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        LoginFlow.idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(NewPhoneActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(code, next.getStringExtra("oldCode"));
    }

    @Test
    public void aWrongCodeIsRefused() throws Exception {
        String code = server.backend().smsCode(PHONE);
        // Any six digits that differ from the sent code: 000000, or 111111 if the code happens to
        // be 000000.
        screen.onInput(code.equals("000000") ? "111111" : "000000");
        LoginFlow.idleUntil(() -> "验证码错误".equals(LoginFlow.toast()));
        // Lets queued work finish, so a late start of the next screen would show up in the check
        // below.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("验证码错误", LoginFlow.toast());
        assertNull(shadowOf(screen).peekNextStartedActivity());
    }
}
