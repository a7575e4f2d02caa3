package com.veltaza.module_live.mvp.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.veltaza.module_circle.CircleTestSupport;
import com.veltaza.module_common.ui.mvp.modle.MemberInfoBean;
import com.veltaza.module_live.R;
import com.veltaza.stubserver.StubServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Map;

/** C6: an anchor's card in a room shows who they are, and following them is sent. */
@RunWith(RobolectricTestRunner.class)
public class AnchorDialogTest {

    private static final String FOLLOW = "webcast/app/follow";

    @Rule
    public final StubServerRule server = new StubServerRule();

    private AppCompatActivity room;

    @Before
    public void setUp() {
        CircleTestSupport.start("7");
        room = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        room.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
    }

    private AnchorDialog card(int isFollow) {
        MemberInfoBean anchor = new MemberInfoBean();
        anchor.setMemberId(88);
        anchor.setNickName("阿青");
        anchor.setAccount("a88");
        anchor.setFollow(isFollow);
        AnchorDialog card = new AnchorDialog(room);
        // The player opens the card of the room's anchor, as a viewer in someone else's room.
        card.setData(anchor, "88", "r1", false, false);
        card.show();
        shadowOf(Looper.getMainLooper()).idle();
        return card;
    }

    private static void idle() {
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    @Test
    public void followingTheAnchorFromTheCardSendsTheFollow() {
        card(0);
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("阿青", ((TextView) sheet.findViewById(R.id.tv_nick_name)).getText().toString());
        sheet.findViewById(R.id.ll_follow).performClick();
        idle();

        Map<String, Object> sent = server.backend().lastPosted(FOLLOW);
        assertNotNull(sent);
        assertEquals("88", String.valueOf(sent.get("memberId")));
        assertEquals("1", String.valueOf(sent.get("isFollow")));
    }

    @Test
    public void unfollowingAsksFirstAndCancellingSendsNothing() {
        card(1);
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        sheet.findViewById(R.id.ll_follow).performClick();
        idle();

        // The confirmation is the newest dialog; cancelling it leaves the anchor followed.
        ShadowDialog.getLatestDialog().cancel();
        idle();
        assertNull(server.backend().lastPosted(FOLLOW));
    }
}
