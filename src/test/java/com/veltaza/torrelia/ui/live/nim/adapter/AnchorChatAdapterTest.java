/*
 * Binds three chat messages in turn into one view holder of the anchor chat adapter, the way a
 * list rebinds a reused row, and checks the text body after each bind. The middle message carries
 * a nameplate image address, so binding it starts an image load, and the holder is rebound to the
 * third message before that load ends. The main looper is then polled so the late load can finish.
 * The final assertion checks that the load's result did not overwrite the third message's text.
 */
package com.veltaza.torrelia.ui.live.nim.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veltaza.torrelia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A chat row the list reuses for another message shows that message only. */
@RunWith(RobolectricTestRunner.class)
public class AnchorChatAdapterTest {

    /**
     * Builds the map the adapter reads from. Nameplate text is set only when an image address is
     * given, so a null address gives a message with neither.
     */
    private static Map<String, Object> message(String nick, String text, String nameplateImg) {
        Map<String, Object> m = new HashMap<>();
        m.put("nick", nick);
        m.put("text", text);
        m.put("nameplate", nameplateImg == null ? null : "铁粉");
        m.put("nameplate_img", nameplateImg);
        return m;
    }

    @Test
    public void aRowReusedWhileItsNameplateLoadsShowsOnlyItsNewMessage() throws InterruptedException {
        Activity room = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(room);
        room.setContentView(parent);
        List<Map<String, Object>> items = new ArrayList<>();
        items.add(message("观众一", "早上好", null));
        items.add(message("观众二", "晚上好", "http://127.0.0.1:1/nameplate.png")); // a load that fails late
        items.add(message("观众三", "你好", null));
        AnchorChatAdapter adapter = new AnchorChatAdapter(items);
        // One holder is created once and bound to each position in turn, as a recycled row is.
        BaseViewHolder row = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0));
        TextView content = row.getView(R.id.nim_message_item_text_body);

        adapter.onBindViewHolder(row, 0);
        // The expected text is the nick followed by the message text with no separator, for a
        // message without a nameplate.
        assertEquals("观众一早上好", content.getText().toString());
        adapter.onBindViewHolder(row, 1);
        assertEquals("", content.getText().toString()); // not the earlier message while the nameplate loads
        adapter.onBindViewHolder(row, 2);
        // Sixty rounds of draining the main looper, each followed by a 50 ms sleep, give the image
        // load about 3 s of real time to fail and post its result.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals("观众三你好", content.getText().toString());
    }
}
