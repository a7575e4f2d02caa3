/*
 * A Robolectric test seeds two course categories and one page holding one course, then opens the
 * creator course screen as a signed-in member. It waits for two tabs and for one course row, and
 * checks their texts. It then taps the row's title and reads the vodId extra of the activity the
 * tap starts.
 */
package com.veltaza.module_mine.ui.creator.course;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.veltaza.library.common.Session;
import com.veltaza.module_login.view.LoginFlow;
import com.veltaza.module_mine.R;
import com.veltaza.stubserver.StubServerRule;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The course page shows the server's categories as tabs and the first one's courses as rows; a course tapped plays. */
@RunWith(RobolectricTestRunner.class)
public class CreatorCourseActivityTest {
    @Rule
    public final StubServerRule server = new StubServerRule();

    @Before
    public void setUp() throws InterruptedException {
        LoginFlow.start(server.backend());
        Session.INSTANCE.clearData();
        LoginFlow.signIn(server.backend(), "13800000065");
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new HashMap<>();
        // Reads kv as alternating keys and values: map("a", 1, "b", 2) gives {a=1, b=2}. An odd
        // count throws ArrayIndexOutOfBoundsException at the last key, and a non-String key fails
        // the cast.
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    @Test
    public void theCategoriesAreTabsAndACourseTappedPlays() throws Exception {
        server.backend().seed("live/app/originalClassVod/getCategorys",
                Arrays.asList(map("categoryName", "剪辑", "id", "c1", "isShow", 1), map("categoryName", "拍摄", "id", "c2", "isShow", 1)));
        server.backend().seed("live/app/originalClassVod/searchClassVod",
                map("pageNum", 1, "pages", 1, "rows", Arrays.asList(map("vodId", "k1", "title", "剪辑入门", "nickName", "老师"))));
        CreatorCourseActivity screen = LoginFlow.open(CreatorCourseActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CreatorCourseActivity.class));
        TabLayout tabs = screen.findViewById(R.id.tabLayout);
        LoginFlow.idleUntil(() -> tabs.getTabCount() == 2);
        assertEquals("拍摄", tabs.getTabAt(1).getText().toString());
        RecyclerView[] courses = new RecyclerView[1];
        // The list is looked up inside the poll because it appears only after the categories
        // arrive. The array slot keeps the found view for the lines after.
        LoginFlow.idleUntil(() -> (courses[0] = screen.findViewById(R.id.recycler_view)) != null && courses[0].getChildCount() == 1);
        TextView title = courses[0].getChildAt(0).findViewById(R.id.tvTitle);
        assertEquals("剪辑入门", title.getText().toString());

        LoginFlow.tapOn(title);
        // k1 is the seeded vodId, so the extra shows that the tapped row chose the course.
        assertEquals("k1", LoginFlow.nextStarted().getStringExtra("vodId"));
    }
}
