/*
 * Attaches a MessageControl to an OverScrollVerticalRecyclerView inside a Robolectric activity and
 * feeds it chat messages as maps. One test sends two messages, lays the list out at 1080×1920 and
 * reads the AnchorChatAdapter's data to check count and order. The other sends a null before a
 * real message and checks that only the real one is listed. The main looper is drained after
 * sending so posted list updates apply before the checks.
 */
package com.veltaza.torrelia.ui.live.nim.liveroom.control;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import cn.forward.overscroll.view.OverScrollVerticalRecyclerView;

import com.veltaza.torrelia.ui.live.nim.adapter.AnchorChatAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/** Messages said in a live room are listed in the anchor's chat list, in order. */
@RunWith(RobolectricTestRunner.class)
public class MessageControlTest {

    private OverScrollVerticalRecyclerView list;
    private MessageControl control;

    @Before
    public void setUp() {
        Activity room = Robolectric.buildActivity(Activity.class).setup().get();
        list = new OverScrollVerticalRecyclerView(room);
        room.setContentView(list);
        // The tests later read the adapter back from list.getAdapter() and cast it to
        // AnchorChatAdapter, so create must have attached one.
        control = MessageControl.create(list);
    }

    /**
     * Only nick and text are set, with no nameplate keys.
     */
    private static Map<String, Object> message(String nick, String text) {
        Map<String, Object> m = new HashMap<>();
        m.put("nick", nick);
        m.put("text", text);
        return m;
    }

    @Test
    public void messagesAreListedInOrder() {
        control.handleIncomeMessage(message("观众一", "hello"));
        // The looper is drained between the two sends as well as after them, so the first
        // message's posted work runs before the second message arrives.
        shadowOf(Looper.getMainLooper()).idle();
        control.handleIncomeMessage(message("观众二", "hi there"));
        // The list is measured and laid out at an exact 1080×1920 before the final drain, so work
        // that waits on layout also runs.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();

        AnchorChatAdapter adapter = (AnchorChatAdapter) list.getAdapter();
        // Both messages are listed, with the first one sent at index 0. They are read back through
        // their text key.
        assertEquals(2, adapter.getItemCount());
        assertEquals("hello", adapter.getData().get(0).get("text"));
        assertEquals("hi there", adapter.getData().get(1).get("text"));
    }

    @Test
    public void aNullMessageIsDropped() {
        // The null send must neither throw nor add a row, so only one item follows the real
        // message.
        control.handleIncomeMessage(null);
        control.handleIncomeMessage(message("观众一", "hello"));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, list.getAdapter().getItemCount());
    }
}
