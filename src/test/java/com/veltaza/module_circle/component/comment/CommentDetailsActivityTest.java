/*
 * Opens CommentDetailsActivity through the router for dynamic 55, after setUp signs in member
 * 20001 and seeds the server with that dynamic and two comments. The open helper waits until the
 * comments header shows the count, then each test checks what the screen shows or what it posts.
 * The server keeps the last body posted to each path, and tests read it back to check the fields
 * sent for a comment or a like, together with the toast that follows.
 */
package com.veltaza.module_circle.component.comment;

import static com.veltaza.module_login.view.LoginFlow.tapOn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.therouter.TheRouter;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_circle.CircleTestSupport;
import com.veltaza.module_circle.R;
import com.veltaza.module_circle.component.dynamic.SquareDynamicRevisionFragment;
import com.veltaza.stubserver.StubServerRule;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A dynamic read with its comments (both shown), and a comment added to it. */
@RunWith(RobolectricTestRunner.class)
public class CommentDetailsActivityTest {
    /**
     * Path whose last posted body shows whether and what a comment was sent.
     */
    private static final String COMMENT = "social/app/tMemberDynamicComment/comment";

    @Rule
    public final StubServerRule server = new StubServerRule();

    @Before
    public void setUp() {
        // Member 20001 is signed in, so it appears as the sender in posted bodies.
        CircleTestSupport.start("20001");
        Map<String, Object> dynamic = new LinkedHashMap<>();
        dynamic.put("dynamicId", "55");
        dynamic.put("memberId", "30001");
        dynamic.put("memberName", "小林");
        dynamic.put("dynamicContent", "今天天气很好");
        dynamic.put("createDate", "2026-12-01 10:00");
        dynamic.put("commentNumber", "2");
        dynamic.put("likeList", Collections.emptyList());
        server.backend().seed("social/app/tMemberDynamic/getById", dynamic);
        Map<String, Object> comment = new LinkedHashMap<>();
        comment.put("commentId", 1);
        comment.put("memberId", "30002");
        comment.put("memberName", "阿强");
        comment.put("memberStatus", "1");
        comment.put("commentContent", "同感");
        comment.put("createDate", "2026-12-01 11:00");
        // Copies the first comment so the second keeps its status and date and overrides only id,
        // author and text.
        Map<String, Object> second = new LinkedHashMap<>(comment);
        second.put("commentId", 2);
        second.put("memberId", "30003");
        second.put("memberName", "小周");
        second.put("commentContent", "确实");
        Map<String, Object> comments = new LinkedHashMap<>();
        // The total of 2 matches the header text that open waits for.
        comments.put("total", 2);
        comments.put("list", List.of(comment, second));
        server.backend().seed("social/app/tMemberDynamicComment/queryByDynamic", comments);
    }

    /** Opens the screen the way a chat card or a notice does, through the router. */
    private static CommentDetailsActivity open() {
        // The router records a start for the path instead of running the activity, so the intent
        // is taken from the application and built with setup, which takes it through create, start
        // and resume.
        TheRouter.build("/module_mine/CommentDetailsActivity").withString("dynamicId", "55").navigation();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        CommentDetailsActivity screen = Robolectric.buildActivity(CommentDetailsActivity.class, started).setup().get();
        TextView comments = screen.findViewById(R.id.comment_details_plsltv);
        // The header reading the count shows that the replies have been bound.
        CircleTestSupport.waitFor(() -> "评论(2)".contentEquals(comments.getText()));
        return screen;
    }

    @Test
    public void showsTheDynamicAndItsCommentsAndPostsANewComment() throws InterruptedException {
        // the friends circle is open behind, with no dynamics of its own yet
        FragmentActivity moments = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Bundle args = new Bundle();
        args.putInt("type", SquareDynamicRevisionFragment.TYPE_FRIENDS_CIRCLE);
        moments.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, SquareDynamicRevisionFragment.getInstance(args)).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        CommentDetailsActivity screen = open();
        assertEquals("今天天气很好", ((TextView) screen.findViewById(R.id.comment_details_content)).getText().toString());
        assertEquals("小林", ((TextView) screen.findViewById(R.id.comment_details_name)).getText().toString());
        // The rows are joined as "name: comment" in adapter order.
        assertEquals(List.of("阿强: 同感", "小周: 确实"), shownComments(screen.findViewById(R.id.comment_details_rv)));

        ((EditText) screen.findViewById(R.id.comment_details_fbplet)).setText("说得好");
        // Sends the typed text as a new comment.
        screen.findViewById(R.id.comment_details_plan).performClick();
        // The post goes out on another thread, so the test waits until the server has recorded it.
        CircleTestSupport.waitFor(() -> server.backend().lastPosted(COMMENT) != null);
        Map<String, Object> posted = server.backend().lastPosted(COMMENT);
        assertEquals("55", String.valueOf(posted.get("dynamicId")));
        assertEquals("说得好", posted.get("content"));
        assertEquals("20001", String.valueOf(posted.get("memberId")));
        // byMemberId is the dynamic's author, 30001, not the commenter.
        assertEquals("30001", String.valueOf(posted.get("byMemberId")));
        CircleTestSupport.waitFor(() -> "发布成功".equals(CircleTestSupport.toast()));
    }

    /** The rows the comment list shows, as "name: comment", once it shows as many as it holds. */
    private static List<String> shownComments(RecyclerView rv) throws InterruptedException {
        List<String> rows = new ArrayList<>();
        // the list lays its rows out on a later frame, after the replies come in
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            rows.clear();
            for (int c = 0; c < rv.getChildCount(); c++) {
                TextView name = rv.getChildAt(c).findViewById(R.id.comment_details_item_name);
                TextView content = rv.getChildAt(c).findViewById(R.id.comment_details_item_content);
                // Children without a name view are not comment rows and are left out.
                if (name != null) rows.add(name.getText() + ": " + content.getText());
            }
            // Stops once every adapter item has a laid-out row; after 100 rounds a partial list is
            // returned and the caller's assertion fails.
            if (!rows.isEmpty() && rows.size() == rv.getAdapter().getItemCount()) break;
            Thread.sleep(20);
        }
        return rows;
    }

    @Test
    public void aDynamicWithoutALikeListOpensWithNoLikes() {
        // a dynamic nobody has liked, answered without its "likeList"
        Map<String, Object> dynamic = new LinkedHashMap<>();
        dynamic.put("dynamicId", "55");
        dynamic.put("memberId", "30001");
        dynamic.put("memberName", "小林");
        dynamic.put("dynamicContent", "今天天气很好");
        dynamic.put("createDate", "2026-12-01 10:00");
        dynamic.put("commentNumber", "2");
        server.backend().seed("social/app/tMemberDynamic/getById", dynamic);
        CommentDetailsActivity screen = open();
        // The like count shows "0" when the reply has no likeList.
        assertEquals("0", ((TextView) screen.findViewById(R.id.comment_details_dzsl)).getText().toString());
    }

    @Test
    public void anEmptyCommentIsNotSent() {
        CommentDetailsActivity screen = open();
        ((EditText) screen.findViewById(R.id.comment_details_fbplet)).setText("   ");
        screen.findViewById(R.id.comment_details_plan).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入评论内容", CircleTestSupport.toast());
        // A null last post shows that no request reached the server.
        assertNull(server.backend().lastPosted(COMMENT));
    }

    @Test
    public void theLikeTheCommentAndTheBackAreTappedWhereTheyShow() {
        CommentDetailsActivity screen = open();
        // tapOn, from the login tests, taps the view where it is shown.
        tapOn(screen.findViewById(R.id.comment_details_dziv));
        CircleTestSupport.waitFor(() -> server.backend().lastPosted("social/app/tMemberDynamicLike/like") != null);
        assertEquals("55", String.valueOf(server.backend().lastPosted("social/app/tMemberDynamicLike/like").get("dynamicId")));
        TextView likes = screen.findViewById(R.id.comment_details_dzsl);
        // The like count text turns from 0 to 1 once the like is answered.
        CircleTestSupport.waitFor(() -> "1".contentEquals(likes.getText()));

        tapOn(screen.findViewById(R.id.comment_details_plll));
        // Tapping the comment icon shows the input panel and puts focus on the input.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.comment_details_plll2).getVisibility());
        assertTrue(screen.findViewById(R.id.comment_details_fbplet).hasFocus());

        // the tabs: the likes, then the comments again with their input
        tapOn(screen.findViewById(R.id.ll_zan_qy));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.re_zan).getVisibility());
        tapOn(screen.findViewById(R.id.ll_pl_qy));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.comment_details_rv).getVisibility());

        // The title view's left icon acts as back and finishes the screen.
        tapOn(screen.<TitleView>findViewById(R.id.title).findViewById(R.id.iv_left));
        assertTrue(screen.isFinishing());
    }
}
