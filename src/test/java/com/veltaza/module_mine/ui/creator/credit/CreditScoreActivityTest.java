/*
 * A Robolectric test seeds one page of two violations and opens the credit score screen as a
 * signed-in member. It checks that both rows appear and that the first, with appealStatus "0",
 * shows 申诉. Tapping that label adds a dialog fragment under the page fragment in the container.
 * The test types a reason into the dialog's first EditText, taps its 确定 text and waits for the
 * appeal post, which must carry the first violation's complaintsId. findEdit and findText search
 * the dialog's view tree depth-first, finding its views by type and text.
 */
package com.veltaza.module_mine.ui.creator.credit;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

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

/** The credit score page lists the server's violations as rows; a row's 申诉, tapped, sends the appeal. */
@RunWith(RobolectricTestRunner.class)
public class CreditScoreActivityTest {
    @Rule
    public final StubServerRule server = new StubServerRule();

    @Before
    public void setUp() throws InterruptedException {
        LoginFlow.start(server.backend());
        Session.INSTANCE.clearData();
        LoginFlow.signIn(server.backend(), "13800000064");
    }

    private static Map<String, Object> violation(String id, String title, String status) {
        Map<String, Object> v = new HashMap<>();
        v.put("complaintsId", id);
        // vodId is built from the id, so violation("1", ...) gets v1.
        v.put("vodId", "v" + id);
        v.put("title", title);
        v.put("appealStatus", status);
        return v;
    }

    @Test
    public void theViolationsAreRowsAndAnAppealIsSent() throws Exception {
        Map<String, Object> page = new HashMap<>();
        page.put("pageNum", 1);
        page.put("pages", 1);
        // The statuses differ, "0" and "2", but only the first row's label is checked.
        page.put("rows", Arrays.asList(violation("1", "作品一", "0"), violation("2", "作品二", "2")));
        server.backend().seed("live/app/originalVodViolation/getOriginalVodViolationRecordList", page);
        CreditScoreActivity screen = LoginFlow.open(CreditScoreActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CreditScoreActivity.class));
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        LoginFlow.idleUntil(() -> list.getChildCount() == 2);
        assertEquals(2, list.getChildCount());
        TextView appeal = list.getChildAt(0).findViewById(R.id.tvViolationComplaintStatus);
        assertEquals("作品一", ((TextView) list.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("申诉", appeal.getText().toString());

        LoginFlow.tapOn(appeal);
        // The dialog belongs to the page fragment in R.id.container, not to the activity, so it is
        // found through that page's child fragment manager.
        Fragment page0 = screen.getSupportFragmentManager().findFragmentById(R.id.container);
        LoginFlow.idleUntil(() -> !page0.getChildFragmentManager().getFragments().isEmpty());
        Dialog dialog = ((DialogFragment) page0.getChildFragmentManager().getFragments().get(0)).getDialog();
        // Waiting for the decor view to have a width means the dialog has been laid out, so its
        // views exist and can take the tap.
        LoginFlow.idleUntil(() -> dialog.getWindow().getDecorView().getWidth() > 0);
        ((EditText) findEdit(dialog.getWindow().getDecorView())).setText("这是原创");
        LoginFlow.tapOn(findText(dialog.getWindow().getDecorView(), "确定"));
        String appealPath = "live/app/originalVodViolation/addOriginalVodAppeal";
        LoginFlow.idleUntil(() -> server.backend().lastPosted(appealPath) != null);
        // String.valueOf lets the check pass whether the posted body holds the id as a string or
        // as a number.
        assertEquals("1", String.valueOf(server.backend().lastPosted(appealPath).get("complaintsId")));
    }

    /**
     * Returns the first EditText in depth-first order, checking a view before its children, or
     * null when there is none.
     */
    private static android.view.View findEdit(android.view.View v) {
        if (v instanceof EditText) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.view.View e = findEdit(((android.view.ViewGroup) v).getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }

    private static android.view.View findText(android.view.View v, String text) {
        // contentEquals compares against any CharSequence, so styled text matches as well as a
        // plain String.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.view.View e = findText(((android.view.ViewGroup) v).getChildAt(i), text);
                if (e != null) return e;
            }
        }
        return null;
    }
}
