package com.veltaza.module_circle.component.comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.therouter.TheRouter;
import com.veltaza.module_circle.CircleTestSupport;
import com.veltaza.module_circle.R;
import com.veltaza.stubserver.StubServerRule;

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

/** I4: a dynamic read with its comments, and a comment added to it. */
@RunWith(RobolectricTestRunner.class)
public class CommentDetailsActivityTest {
    private static final String COMMENT = "social/app/tMemberDynamicComment/comment";

    @Rule
    public final StubServerRule server = new StubServerRule();

    @Before
    public void setUp() {
        CircleTestSupport.start("20001");
        Map<String, Object> dynamic = new LinkedHashMap<>();
        dynamic.put("dynamicId", "55");
        dynamic.put("memberId", "30001");
        dynamic.put("memberName", "小林");
        dynamic.put("dynamicContent", "今天天气很好");
        dynamic.put("createDate", "2026-12-01 10:00");
        dynamic.put("commentNumber", "1");
        dynamic.put("likeList", Collections.emptyList());
        server.backend().seed("social/app/tMemberDynamic/getById", dynamic);
        Map<String, Object> comment = new LinkedHashMap<>();
        comment.put("commentId", 1);
        comment.put("memberId", "30002");
        comment.put("memberName", "阿强");
        comment.put("memberStatus", "1");
        comment.put("commentContent", "同感");
        comment.put("createDate", "2026-12-01 11:00");
        Map<String, Object> comments = new LinkedHashMap<>();
        comments.put("total", 1);
        comments.put("list", List.of(comment));
        server.backend().seed("social/app/tMemberDynamicComment/queryByDynamic", comments);
    }

    /** Opens the screen the way a chat card or a notice does, through the router. */
    private static CommentDetailsActivity open() {
        TheRouter.build("/module_mine/CommentDetailsActivity").withString("dynamicId", "55").navigation();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        CommentDetailsActivity screen = Robolectric.buildActivity(CommentDetailsActivity.class, started).setup().get();
        TextView comments = screen.findViewById(R.id.comment_details_plsltv);
        CircleTestSupport.waitFor(() -> "评论(1)".contentEquals(comments.getText()));
        return screen;
    }

    @Test
    public void showsTheDynamicAndItsCommentsAndPostsANewComment() {
        CommentDetailsActivity screen = open();
        assertEquals("今天天气很好", ((TextView) screen.findViewById(R.id.comment_details_content)).getText().toString());
        assertEquals("小林", ((TextView) screen.findViewById(R.id.comment_details_name)).getText().toString());
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.comment_details_rv)).getAdapter().getItemCount());

        ((EditText) screen.findViewById(R.id.comment_details_fbplet)).setText("说得好");
        screen.findViewById(R.id.comment_details_plan).performClick();
        CircleTestSupport.waitFor(() -> server.backend().lastPosted(COMMENT) != null);
        Map<String, Object> posted = server.backend().lastPosted(COMMENT);
        assertEquals("55", String.valueOf(posted.get("dynamicId")));
        assertEquals("说得好", posted.get("content"));
        assertEquals("20001", String.valueOf(posted.get("memberId")));
        assertEquals("30001", String.valueOf(posted.get("byMemberId")));
        CircleTestSupport.waitFor(() -> "发布成功".equals(CircleTestSupport.toast()));
    }

    @Test
    public void anEmptyCommentIsNotSent() {
        CommentDetailsActivity screen = open();
        ((EditText) screen.findViewById(R.id.comment_details_fbplet)).setText("   ");
        screen.findViewById(R.id.comment_details_plan).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入评论内容", CircleTestSupport.toast());
        assertNull(server.backend().lastPosted(COMMENT));
    }
}
