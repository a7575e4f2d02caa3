/*
 * Opens DatePicker and FenHongDatePicker on an activity, confirms through the latest dialog's
 * tv_select view and checks what the listener receives. Ranges are given as start and end strings
 * such as "2026-06-30 12:00". The confirm helper also asserts that the dialog has closed.
 */
package com.veltaza.module_common.view.selector.date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.veltaza.module_common.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The date dialogs of the profile, bill and dividend screens: what confirm hands back, kept
 * within the allowed range, and the dividend picker's whole-month choice.
 */
@RunWith(RobolectricTestRunner.class)
public class DatePickerTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_select).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void birthday_returnsTheShownDateKeptWithinTheRange() {
        List<String> results = new ArrayList<>();
        DatePicker picker = new DatePicker(activity, results::add, "1900-01-01 00:00", "2026-06-30 12:00");
        // showSpecificOnlyTime(false) hides the hour column, which the GONE check on hour_pv
        // confirms.
        picker.showSpecificOnlyTime(false);
        picker.setIsLoop(false);
        // 2030-01-01 lies after the 2026-06-30 12:00 end, so the shown date is kept at the end,
        // and confirm hands that string back unchanged.
        picker.show("2030-01-01 08:00");

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, dialog.findViewById(R.id.hour_pv).getVisibility());
        confirm();
        assertEquals("a time after the end opens at the end", "2026-06-30 12:00", results.get(0));
    }

    @Test
    public void rangeThatCannotBeRead_showsNothing() {
        // A start string that cannot be read keeps show from opening the dialog, so isShowing
        // stays false.
        DatePicker picker = new DatePicker(activity, time -> { }, "not a time", "2026-06-30 12:00");
        picker.show("2026-01-01 00:00");
        assertFalse(picker.isShowing());
    }

    @Test
    public void dividendPicker_reportsWholeMonthAsDash_orTheDay() {
        List<String[]> results = new ArrayList<>();
        FenHongDatePicker picker = new FenHongDatePicker(activity,
                (year, month, day) -> results.add(new String[]{year, month, day}),
                "2020-01-01 00:00", "2026-06-30 12:00");

        // Day -1 picks the whole month, which is reported as "-" for the day; day 7 comes back
        // zero-padded as "07", and month 3 as "03".
        picker.show(2025, 3, -1);
        assertTrue(picker.isShowing());
        confirm();
        picker.show(2025, 3, 7);
        confirm();

        // Results follow the order of the two confirms, with the whole month first.
        assertEquals("2025|03|-", String.join("|", results.get(0)));
        assertEquals("2025|03|07", String.join("|", results.get(1)));
    }
}
