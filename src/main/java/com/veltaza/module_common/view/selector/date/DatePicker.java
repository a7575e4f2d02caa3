/*
 * Shows a bottom dialog of five wheels (year, month, day, hour, minute) for a moment between begin
 * and end, and hands the chosen moment back as text. The constructor parses the bounds and wires
 * each wheel to onWheelSelected; show then clamps the start value and opens the dialog. Each turn
 * changes one field of selected, pulls it back into begin..end and calls refreshWheels, which
 * rebuilds every wheel's list so that only moments inside the range can be reached. setIsLoop,
 * setTitleText and the show-variants only change how the wheels look and can be called before
 * show.
 */
package com.veltaza.module_common.view.selector.date;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.veltaza.module_common.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Bottom dialog picking a moment between begin and end ("yyyy-MM-dd HH:mm"). The wheels offer
 * only what lies in that range; confirm hands the choice to the ResultHandler in the same format.
 * showSpecificOnlyTime(true) shows only hour and minute, (false) only the date;
 * showSpecificTimeNoDay(false) shows year and month, (true) adds hour and minute.
 */
public class DatePicker {
    /**
     * Used both to parse the bounds and start time and to format the result; Locale.CHINA fixes
     * ASCII digits whatever the device locale.
     */
    private static final String FORMAT = "yyyy-MM-dd HH:mm";
    /**
     * Calendar fields in wheel order, largest unit first; index i matches wheels[i], units[i] and
     * the id arrays in the constructor, and refreshWheels depends on this order.
     */
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE};

    public interface ResultHandler {
        void handle(String time);
    }

    private final ResultHandler handler;
    private final Calendar begin = Calendar.getInstance();
    private final Calendar end = Calendar.getInstance();
    private final Calendar selected = Calendar.getInstance();
    /**
     * False when either bound fails to parse or begin is after end; show then returns at once, so
     * the dialog never opens.
     */
    private final boolean valid;
    private final Dialog dialog;
    private final DatePickerLayoutView[] wheels = new DatePickerLayoutView[5];
    private final TextView[] units = new TextView[5];
    /**
     * Wrap-around asked for; refreshWheels still turns it off on any wheel with a single item.
     */
    private boolean loop = true;

    public DatePicker(Context context, ResultHandler handler, String beginTime, String endTime) {
        this.handler = handler;
        // && stops at the first failure, so a bad beginTime leaves end unparsed; that cannot
        // matter because valid is then false.
        valid = parse(beginTime, begin) && parse(endTime, end) && !begin.after(end);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.common_date_picker);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        int[] wheelIds = {R.id.year_pv, R.id.month_pv, R.id.day_pv, R.id.hour_pv, R.id.minute_pv};
        int[] unitIds = {R.id.year_text, R.id.month_text, R.id.day_text, R.id.hour_text, R.id.minute_text};
        for (int i = 0; i < 5; i++) {
            final int index = i;
            wheels[i] = dialog.findViewById(wheelIds[i]);
            units[i] = dialog.findViewById(unitIds[i]);
            // Wheel texts are plain numbers (months 1-based), so parseInt yields the value;
            // onWheelSelected converts the month.
            wheels[i].setOnSelectListener(text -> onWheelSelected(index, Integer.parseInt(text)));
        }
        dialog.findViewById(R.id.tv_cancle).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.tv_select).setOnClickListener(v -> {
            handler.handle(new SimpleDateFormat(FORMAT, Locale.CHINA).format(selected.getTime()));
            dialog.dismiss();
        });
    }

    /**
     * Returns false for an unparseable or null time, leaving into at its previous value.
     */
    private static boolean parse(String time, Calendar into) {
        try {
            into.setTime(new SimpleDateFormat(FORMAT, Locale.CHINA).parse(time));
            into.set(Calendar.SECOND, 0);
            into.set(Calendar.MILLISECOND, 0);
            return true;
        } catch (ParseException | NullPointerException e) {
            return false;
        }
    }

    public void setIsLoop(boolean loop) {
        this.loop = loop;
        for (DatePickerLayoutView wheel : wheels) wheel.setIsLoop(loop);
    }

    public void setTitleText(String title) {
        ((TextView) dialog.findViewById(R.id.tv_title)).setText(title);
    }

    public void showSpecificOnlyTime(boolean onlyTime) {
        // true hides year, month and day and shows hour and minute; false shows the reverse.
        setShown(!onlyTime, !onlyTime, !onlyTime, onlyTime, onlyTime);
    }

    public void showSpecificTimeNoDay(boolean showTime) {
        // The day wheel is hidden in both cases.
        setShown(true, true, false, showTime, showTime);
    }

    /**
     * Expects one flag per FIELDS index, five in all.
     */
    private void setShown(boolean... shown) {
        for (int i = 0; i < 5; i++) {
            int visibility = shown[i] ? View.VISIBLE : View.GONE;
            wheels[i].setVisibility(visibility);
            units[i].setVisibility(visibility);
        }
    }

    /** Opens the dialog on this time ("yyyy-MM-dd HH:mm"), kept within begin and end. */
    public void show(String time) {
        // An unparseable time or one before begin opens on begin, one after end on end; with range
        // 2023-01-01 00:00..2023-06-30 23:59, time 2024-02-01 10:00 opens on 2023-06-30 23:59.
        if (!valid) return;
        if (!parse(time, selected) || selected.before(begin)) selected.setTimeInMillis(begin.getTimeInMillis());
        if (selected.after(end)) selected.setTimeInMillis(end.getTimeInMillis());
        refreshWheels();
        dialog.show();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    private void onWheelSelected(int index, int value) {
        int field = FIELDS[index];
        // The month wheel shows 1-12 while Calendar.MONTH runs 0-11.
        if (field == Calendar.MONTH) value -= 1;
        if (field == Calendar.YEAR || field == Calendar.MONTH) {
            // Keep the day inside the new month.
            int day = selected.get(Calendar.DAY_OF_MONTH);
            // Dropping to day 1 first stops the change overflowing into the next month: 2024-01-31
            // with February picked becomes day 1, February, then min(31, 29), giving 2024-02-29
            // instead of early March.
            selected.set(Calendar.DAY_OF_MONTH, 1);
            selected.set(field, value);
            selected.set(Calendar.DAY_OF_MONTH, Math.min(day, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else {
            selected.set(field, value);
        }
        // A turn can still leave the range: selected 2024-03, begin 2023-06, picking 2023 gives
        // 2023-03, which snaps to begin.
        if (selected.before(begin)) selected.setTimeInMillis(begin.getTimeInMillis());
        if (selected.after(end)) selected.setTimeInMillis(end.getTimeInMillis());
        refreshWheels();
    }

    /** Gives each wheel the values in range for the fields above it, and its selection. */
    private void refreshWheels() {
        // atBegin stays true only while every wheel above shows begin's value; only then is this
        // wheel's low end limited by begin. atEnd does the same for end.
        boolean atBegin = true;
        boolean atEnd = true;
        for (int i = 0; i < 5; i++) {
            int field = FIELDS[i];
            // Bounds of selected's own month and day, such as 1..28 days in February or 0..23
            // hours.
            int min = selected.getActualMinimum(field);
            int max = selected.getActualMaximum(field);
            if (field == Calendar.YEAR) {
                min = begin.get(field);
                max = end.get(field);
            }
            // Trace: begin 2024-03-15 08:30, selected 2024-03-15 09:00 gives months from March,
            // days from 15, hours from 08, but minutes from 00, since 09 differs from begin's
            // hour.
            if (atBegin) min = Math.max(min, begin.get(field));
            if (atEnd) max = Math.min(max, end.get(field));
            int value = selected.get(field);
            atBegin = atBegin && value == begin.get(field);
            atEnd = atEnd && value == end.get(field);
            int offset = field == Calendar.MONTH ? 1 : 0;
            List<String> items = new ArrayList<>();
            for (int v = min; v <= max; v++) {
                // Years appear as is, other fields as two digits, months shifted to 1-12.
                items.add(field == Calendar.YEAR ? String.valueOf(v) : String.format(Locale.CHINA, "%02d", v + offset));
            }
            wheels[i].setData(items);
            // A list of one item never wraps, even when loop is set.
            wheels[i].setIsLoop(loop && items.size() > 1);
            // The wheel index is the value minus the list's first value: hours 08..23 with hour 10
            // select index 2.
            wheels[i].setSelected(value - min);
        }
    }
}
