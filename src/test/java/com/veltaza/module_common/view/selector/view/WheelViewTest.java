/*
 * Robolectric tests drive a five-item WheelView with simulated touch drags and direct position
 * calls, then check the selected position, the selected data and what the selection listener
 * recorded. The wheel helper builds a measured and laid-out wheel whose listener appends to a list
 * the caller passes in. The drag helper sends one down-move-up gesture and then advances the main
 * looper, so the assertions see the wheel after it has settled.
 */
package com.veltaza.module_common.view.selector.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The wheel the option and date pickers rest on: a drag settles on the nearest item and reports
 * it; a plain wheel stops at its ends, a cyclic one wraps around.
 */
@RunWith(RobolectricTestRunner.class)
public class WheelViewTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Builds a wheel over the items a to e, 300 px wide, with an unspecified height so the wheel
     * sizes itself. The measure and layout calls must come before drag, because drag reads
     * getHeight and getItemHeight. Each listener call adds [data, position] to reports.
     */
    private WheelView<String> wheel(boolean cyclic, List<Object[]> reports) {
        WheelView<String> wheel = new WheelView<>(context);
        wheel.setData(Arrays.asList("a", "b", "c", "d", "e"));
        wheel.setCyclic(cyclic);
        wheel.setOnItemSelectedListener((w, data, position) -> reports.add(new Object[]{data, position}));
        wheel.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        wheel.layout(0, 0, wheel.getMeasuredWidth(), wheel.getMeasuredHeight());
        return wheel;
    }

    /** Drags the wheel up by this many items (down when negative) and lets it settle. */
    private static void drag(WheelView<?> wheel, float items) {
        long t = SystemClock.uptimeMillis();
        float y = wheel.getHeight() / 2f;
        // With an item height of 40 px, items 2.3 puts the finger 92 px above the centre, and
        // items -3 puts it 120 px below.
        float to = y - items * wheel.getItemHeight();
        wheel.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 150, y, 0));
        wheel.onTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 150, to, 0));
        wheel.onTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 150, to, 0));
        // Gives the wheel 500 ms of looper time to animate to its resting item; the assertions
        // depend on the settle finishing within this window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void drag_settlesOnNearestItemAndReportsIt() {
        List<Object[]> reports = new ArrayList<>();
        WheelView<String> wheel = wheel(false, reports);

        // From position 0, a drag of 2.3 items lands between c and d and settles on c at position
        // 2. A single report is expected for the whole gesture.
        drag(wheel, 2.3f);

        assertEquals(2, wheel.getSelectedItemPosition());
        assertEquals(1, reports.size());
        assertEquals("c", reports.get(0)[0]);
        assertEquals(2, reports.get(0)[1]);
    }

    @Test
    public void plainWheel_stopsAtItsEnds_cyclicWheelWraps() {
        List<Object[]> reports = new ArrayList<>();
        WheelView<String> plain = wheel(false, reports);
        // From the first item, dragging three items down has nothing to reach on a plain wheel, so
        // it stays on a.
        drag(plain, -3);
        assertEquals("a", plain.getSelectedItemData());

        // Shares the reports list with the plain wheel, and this test does not assert on it.
        WheelView<String> cyclic = wheel(true, reports);
        // On a cyclic wheel, one item down from a wraps to the last item, e at position 4.
        drag(cyclic, -1);
        assertEquals("e", cyclic.getSelectedItemData());
        assertEquals(4, cyclic.getSelectedItemPosition());
    }

    @Test
    public void entities_showTheirWheelText_andSetPositionIsNotReported() {
        List<Object[]> reports = new ArrayList<>();
        WheelView<IWheelEntity> wheel = new WheelView<>(context);
        // Written as a lambda, so IWheelEntity has a single abstract method, and it supplies the
        // text that textOf returns.
        IWheelEntity entity = () -> "十分钟";
        wheel.setData(Arrays.asList(() -> "五分钟", entity));
        wheel.setOnItemSelectedListener((w, data, position) -> reports.add(new Object[]{data}));
        wheel.setSelectedItemPosition(1);
        // There are only two items, so 7 is out of range and the position stays 1. Neither call
        // reaches the listener.
        wheel.setSelectedItemPosition(7);

        assertEquals("十分钟", wheel.textOf(wheel.getSelectedItemData()));
        assertEquals("an out-of-range position is ignored", 1, wheel.getSelectedItemPosition());
        assertEquals(0, reports.size());
    }
}
