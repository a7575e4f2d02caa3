/*
 * Drives the feed's comment dialog end to end under Robolectric: a session is started as member
 * 20001, the dialog is shown on a plain host activity, and its views are reached through the
 * latest shown Dialog. The emoji icon opens the hidden panel, and an emoji is clicked into the
 * input after the text already there. The send button must then pass exactly that text to the
 * listener and dismiss the dialog.
 */
package com.veltaza.module_circle.component.dynamic.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.veltaza.module_circle.CircleTestSupport;
import com.veltaza.module_circle.R;
import com.veltaza.stubserver.StubServerRule;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The comment box the feed opens: the emoji panel puts an emoji at the cursor, send hands the text on and closes. */
@RunWith(RobolectricTestRunner.class)
public class FindHomeEditCommentDialogTest {
    @Rule
    public final StubServerRule server = new StubServerRule();

    @Test
    public void anEmojiFromThePanelIsTypedAndSendHandsTheTextOn() {
        CircleTestSupport.start("20001");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> sent = new ArrayList<>();
        FindHomeEditCommentDialog box = new FindHomeEditCommentDialog(host);
        box.setOnCommentDialogListener((content, users) -> sent.add(content));
        box.show("1", 0, null, "");
        // show posts work to the main looper, and idling runs it so that getLatestDialog returns
        // this dialog.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText input = dialog.findViewById(R.id.edit_input);
        assertEquals("评论", input.getHint().toString());

        View panel = dialog.findViewById(R.id.childPanel);
        assertFalse(panel.isShown());
        dialog.findViewById(R.id.iv_emoji).performClick();
        assertTrue(panel.isShown());

        input.setText("好看");
        // The cursor goes to 2, the end of the two-character text, so the emoji lands after 好看 and
        // the startsWith check can hold.
        input.setSelection(2);
        RecyclerView emojis = dialog.findViewById(R.id.rv_emoji);
        // Without a measure and layout the list has no size and binds no rows, so
        // findViewHolderForAdapterPosition(0) would return null.
        emojis.measure(0, 0);
        emojis.layout(0, 0, 1080, 600);
        emojis.findViewHolderForAdapterPosition(0).itemView.performClick();
        String typed = input.getText().toString();
        assertTrue(typed, typed.startsWith("好看") && typed.length() > 2);

        dialog.findViewById(R.id.tv_send).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The listener must have run exactly once with the final text; a second call or a
        // different text fails the list comparison.
        assertEquals(List.of(typed), sent);
        assertFalse(dialog.isShowing());
    }
}
