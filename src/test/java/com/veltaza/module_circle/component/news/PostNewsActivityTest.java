/*
 * Walks the post screen, opened through the router, from a visibility choice to a published text.
 * The choice is made on a second screen, and its result is carried back by hand as an activity
 * result. After text is typed, publishing sends a release request to the stub backend, whose
 * recorded body is checked field by field along with the result code and the success toast. A
 * second test publishes with no text and expects a refusal toast and no request.
 */
package com.veltaza.module_circle.component.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.therouter.TheRouter;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_circle.CircleTestSupport;
import com.veltaza.module_circle.R;
import com.veltaza.module_circle.component.publicset.PublicSetActivity;
import com.veltaza.module_login.view.LoginFlow;
import com.veltaza.stubserver.StubServerRule;

import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** A text dynamic posted for friends only. */
@RunWith(RobolectricTestRunner.class)
public class PostNewsActivityTest {
    /**
     * The backend path whose last recorded body lastPosted returns; it returns null when nothing
     * was posted there.
     */
    private static final String RELEASE = "social/app/tMemberDynamic/release";

    @Rule
    public final StubServerRule server = new StubServerRule();

    @Before
    public void setUp() {
        CircleTestSupport.start("20001");
    }

    /** Opens the screen the way the moments tab's publish button does, through the router. */
    private static PostNewsActivity open() {
        TheRouter.build("/module_mine/PostNewsActivity").navigation();
        // The router's start is only recorded by Robolectric, so the screen is built from the
        // captured intent.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(PostNewsActivity.class, started).setup().get();
    }

    private static void publish(PostNewsActivity screen) {
        ((TitleView) screen.findViewById(R.id.title)).getTvBtnRight().performClick();
        // Idling runs any work the publish click posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aTextForFriendsOnlyIsReleasedAndTheScreenCloses() {
        PostNewsActivity screen = open();

        // Visibility: the choice screen, set to "not public", hands its choice back.
        screen.findViewById(R.id.post_news_publicLayout).performClick();
        // Keeps both the intent and the request code, so the result can be fed back to this screen
        // later.
        ShadowActivity.IntentForResult toChoice = shadowOf(screen).getNextStartedActivityForResult();
        PublicSetActivity choice = Robolectric.buildActivity(PublicSetActivity.class, toChoice.intent).setup().get();
        LoginFlow.tapOn(choice.findViewById(R.id.nopublicLayout));
        // A width above zero means the mark was laid out, which a view hidden as GONE is not.
        assertTrue("the picked choice shows its mark", choice.findViewById(R.id.nopublicIcon).getWidth() > 0);
        ((TitleView) choice.findViewById(R.id.title)).getTvBtnRight().performClick();
        ShadowActivity chosen = shadowOf(choice);
        assertTrue(choice.isFinishing());
        // Separately built activities pass no results to each other, so the choice's result code
        // and intent are delivered to the post screen here.
        shadowOf(screen).receiveResult(toChoice.intent, chosen.getResultCode(), chosen.getResultIntent());
        assertEquals("不公开（仅好友可见）", ((TextView) screen.findViewById(R.id.post_news_publicTxt)).getText().toString());

        ((EditText) screen.findViewById(R.id.fbdt_nr)).setText("周末去爬山");
        publish(screen);
        CircleTestSupport.waitFor(screen::isFinishing);
        Map<String, Object> posted = server.backend().lastPosted(RELEASE);
        assertEquals("周末去爬山", posted.get("dynamicContent"));
        // String.valueOf lets the check pass whether the body holds these values as numbers or as
        // strings; canSee 2 is what the not-public choice produces.
        assertEquals("1", String.valueOf(posted.get("dynamicType")));
        assertEquals("2", String.valueOf(posted.get("canSee")));
        assertEquals("20001", String.valueOf(posted.get("memberId")));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("发布成功", CircleTestSupport.toast());
    }

    @Test
    public void nothingToPostIsRefused() {
        PostNewsActivity screen = open();
        publish(screen);
        // Empty text is refused before any request: 请输入发布内容 asks for content, and the backend
        // records nothing.
        assertEquals("请输入发布内容", CircleTestSupport.toast());
        assertNull(server.backend().lastPosted(RELEASE));
    }
}
