/*
 * Robolectric tests drive the nickname editor against a stub server. Each test signs in through
 * LoginFlow and opens the screen with the old name passed as the "nickname" extra. It then types
 * into the text field and taps the right-hand title action. The success path waits for the
 * activity to finish. It then checks the toast, the 1004 result code, the name handed back, the
 * name held in the shared Session and the body posted to member/app/member/update. The blank path
 * checks the refusal toast and that nothing was posted.
 */
package com.veltaza.module_mine.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.veltaza.library.common.Session;
import com.veltaza.module_login.view.LoginFlow;
import com.veltaza.module_mine.R;
import com.veltaza.stubserver.StubServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Editing the profile's nickname: saved on the server and handed back to the profile page;
// an empty nickname is refused.
@RunWith(RobolectricTestRunner.class)
public class EditNickNameActivityTest {
    /**
     * JUnit makes a new test instance, and so a new rule, for each test. setUp hands its backend
     * to LoginFlow, so the login and update requests reach it.
     */
    @Rule
    public final StubServerRule server = new StubServerRule();

    @Before
    public void setUp() throws InterruptedException {
        LoginFlow.start(server.backend());
        // the session of an earlier test would satisfy signIn's wait before its own login answered
        com.veltaza.library.common.Session.INSTANCE.clearData();
        LoginFlow.signIn(server.backend(), "13800000014");
    }

    private EditNickNameActivity open() {
        // The old name goes in under the same "nickname" key that the result intent later uses to
        // hand back the new one.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditNickNameActivity.class).putExtra("nickname", "旧名");
        return LoginFlow.open(EditNickNameActivity.class, intent);
    }

    @Test
    public void aNewNicknameIsSavedAndHandedBack() throws Exception {
        EditNickNameActivity screen = open();
        LoginFlow.type(screen, R.id.et_torrelia_num, "新名字");
        screen.findViewById(R.id.tv_Right).performClick();

        // Saving waits on a server answer. Idling until the activity is finishing keeps the
        // asserts from running before the result is set.
        LoginFlow.idleUntil(screen::isFinishing);
        assertEquals("修改成功", LoginFlow.toast());
        // 1004 is the result code set for a saved name. The caller reads the new name from the
        // result intent's "nickname" extra.
        assertEquals(1004, shadowOf(screen).getResultCode());
        assertEquals("新名字", shadowOf(screen).getResultIntent().getStringExtra("nickname"));
        assertEquals("新名字", Session.INSTANCE.getLoginResult().getNickName());
        assertEquals("新名字", server.backend().lastPosted("member/app/member/update").get("nickName"));
    }

    @Test
    public void anEmptyNicknameIsRefused() throws Exception {
        EditNickNameActivity screen = open();
        // Three spaces rather than nothing, so the refusal must treat whitespace alone as empty.
        LoginFlow.type(screen, R.id.et_torrelia_num, "   ");
        screen.findViewById(R.id.tv_Right).performClick();
        // The refusal needs no server answer, so one idle of the main looper is enough for the
        // toast to be posted.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("请输入昵称", LoginFlow.toast());
        // A null here means no update body was recorded, so the refusal came before any request.
        assertNull(server.backend().lastPosted("member/app/member/update"));
    }
}
