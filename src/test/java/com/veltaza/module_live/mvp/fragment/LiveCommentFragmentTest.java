/*
 * Tests the video comment sheet. Setup seeds a one-comment page and the reply to a new comment,
 * then adds a LiveCommentFragment for video vod1 into a container. It waits until the sheet's
 * child RealCommentFragment has a view and a non-empty list. Each test taps the input row to open
 * the input dialog and sends text. A real comment posts the video id and content; a blank one
 * raises a toast and posts nothing.
 */
package com.veltaza.module_live.mvp.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.veltaza.module_circle.CircleTestSupport;
import com.veltaza.module_live.R;
import com.veltaza.module_login.view.LoginFlow;
import com.veltaza.stubserver.StubServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A video's comment sheet lists its comments and sends a new one. */
@RunWith(RobolectricTestRunner.class)
public class LiveCommentFragmentTest {

    @Rule
    public final StubServerRule server = new StubServerRule();

    private RealCommentFragment comments;

    @Before
    public void setUp() {
        CircleTestSupport.start("7");
        Map<String, Object> c = new HashMap<>();
        c.put("vodCommentsId", "c1");
        c.put("memberId", "55");
        c.put("nickName", "阿青");
        c.put("content", "好看");
        c.put("createDate", System.currentTimeMillis());
        Map<String, Object> page = new HashMap<>();
        page.put("data", List.of(c));
        page.put("total", 1);
        // One comment and a total of 1, so the list has exactly one item once it loads.
        server.backend().seed("vod-comment/app/comment/pageQueryVodComment", page);
        // The same comment map also serves as the reply to sending a new comment.
        server.backend().seed("vod-comment/app/comment/commentByMember", c);

        // The short-video screen adds the sheet this way when its comment button is tapped.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout container = new FrameLayout(host);
        // The container's id must be the id the sheet is added into below.
        container.setId(R.id.fl_fragment);
        host.setContentView(container);
        LiveCommentFragment sheet = new LiveCommentFragment();
        sheet.setData("vod1", "55");
        // commitNow attaches the sheet at once, so its child fragments can be looked for right
        // away.
        host.getSupportFragmentManager().beginTransaction().add(R.id.fl_fragment, sheet).commitNow();
        waitFor(() -> {
            // RealCommentFragment is a child of the sheet. Scanning the children on every try
            // finds it once its view exists.
            for (androidx.fragment.app.Fragment f : sheet.getChildFragmentManager().getFragments()) {
                if (f instanceof RealCommentFragment && f.getView() != null) comments = (RealCommentFragment) f;
            }
            if (comments == null) return false;
            RecyclerView rv = comments.requireView().findViewById(R.id.recycler_view);
            // Counts as loaded only when the adapter holds at least one item, that is, when the
            // seeded comment has arrived.
            return rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0;
        });
    }

    private Dialog openInput() {
        LoginFlow.tapOn(comments.requireView().findViewById(R.id.layout_input));
        shadowOf(Looper.getMainLooper()).idle();
        // After the looper runs, the input dialog opened by the tap is the latest dialog.
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void aNewCommentIsSentForTheVideo() {
        Dialog input = openInput();
        ((EditText) input.findViewById(R.id.edit_input)).setText("真好看");
        input.findViewById(R.id.tv_send).performClick();
        // The send completes on the looper, so the test waits until a body has been posted.
        waitFor(() -> server.backend().lastPosted("vod-comment/app/comment/commentByMember") != null);

        Map<String, Object> sent = server.backend().lastPosted("vod-comment/app/comment/commentByMember");
        // Values are compared as strings, so the check does not depend on the type the parsed body
        // gives them.
        assertEquals("vod1", String.valueOf(sent.get("vodId")));
        assertEquals("真好看", String.valueOf(sent.get("content")));
    }

    @Test
    public void aBlankCommentIsRefusedAndNotSent() {
        Dialog input = openInput();
        ((EditText) input.findViewById(R.id.edit_input)).setText("   ");
        input.findViewById(R.id.tv_send).performClick();
        // Running the looper lets the refusal toast be posted before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("评论内容不能为空", CircleTestSupport.toast());
        // A null from lastPosted means nothing was posted to that path.
        assertNull(server.backend().lastPosted("vod-comment/app/comment/commentByMember"));
    }

    /** Runs the main looper, its clock moving on, until done holds (replies come back on it). */
    private static void waitFor(java.util.function.BooleanSupplier done) {
        // Each try moves the looper clock on 50 ms and sleeps 10 ms of real time, so 500 tries
        // cover about 25 s of looper time.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        // Unlike a quiet loop, this fails the test with "timed out" when the condition never held.
        org.junit.Assert.assertTrue("timed out", done.getAsBoolean());
    }
}
