/*
 * Shows year, month and day wheels for the dividend lists and keeps the choice as year, month and
 * day ints. refresh clamps year, then month, then day into begin..end and rebuilds all three lists
 * so only values in range are offered. Each wheel turn stores its parsed text and calls refresh
 * again, so a new year can narrow the month and day lists. The day list always begins with
 * WHOLE_MONTH, which day -1 stands for and which no clamping changes. Unparseable bounds keep the
 * current time.
 */
package com.veltaza.module_common.view.selector.date;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import com.veltaza.module_common.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Bottom dialog for the dividend lists: a year, a month and either a day or "-" for the whole
 * month, between begin and end ("yyyy-MM-dd HH:mm"). Confirm hands year, month (two digits) and
 * day (two digits, or "-") to the ResultHandler.
 */
public class FenHongDatePicker {
    /** Day entry that stands for the whole month. */
    public static final String WHOLE_MONTH = "-";
    /**
     * Only the date part of the parsed bounds limits the wheels.
     */
    private static final String FORMAT = "yyyy-MM-dd HH:mm";

    public interface ResultHandler {
        void handle(String year, String month, String day);
    }

    private final Calendar begin = Calendar.getInstance();
    private final Calendar end = Calendar.getInstance();
    private final Dialog dialog;
    private final DatePickerLayoutView yearView;
    private final DatePickerLayoutView monthView;
    private final DatePickerLayoutView dayView;
    /**
     * Month is kept 1-based, as shown on the wheel.
     */
    private int year;
    private int month;
    /** Day of month, or -1 for the whole month. */
    private int day;

    public FenHongDatePicker(Context context, ResultHandler handler, String beginTime, String endTime) {
        // A null or unparseable bound leaves that Calendar at the current time.
        parse(beginTime, begin);
        parse(endTime, end);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.fenhong_date_picker);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        yearView = dialog.findViewById(R.id.year_pv);
        monthView = dialog.findViewById(R.id.month_pv);
        dayView = dialog.findViewById(R.id.day_pv);
        // None of the three wheels wraps.
        for (DatePickerLayoutView v : new DatePickerLayoutView[]{yearView, monthView, dayView}) v.setIsLoop(false);
        yearView.setOnSelectListener(text -> {
            year = Integer.parseInt(text);
            refresh();
        });
        monthView.setOnSelectListener(text -> {
            month = Integer.parseInt(text);
            refresh();
        });
        dayView.setOnSelectListener(text -> {
            // The whole-month entry becomes -1; any other text is a day number.
            day = WHOLE_MONTH.equals(text) ? -1 : Integer.parseInt(text);
            refresh();
        });
        dialog.findViewById(R.id.tv_cancle).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.tv_select).setOnClickListener(v -> {
            // Month and day are padded to two digits, for example 3 becomes "03".
            handler.handle(String.valueOf(year), two(month), day < 0 ? WHOLE_MONTH : two(day));
            dialog.dismiss();
        });
    }

    private static void parse(String time, Calendar into) {
        try {
            into.setTime(new SimpleDateFormat(FORMAT, Locale.CHINA).parse(time));
        } catch (ParseException | NullPointerException ignored) {
            // The current time stays.
        }
    }

    private static String two(int v) {
        return String.format(Locale.CHINA, "%02d", v);
    }

    /** Opens on this year and month (1-12), and day, or -1 for the whole month. */
    public void show(int year, int month, int day) {
        // The values are not checked here; refresh clamps them, so year 2030 with an end in 2025
        // opens on 2025.
        this.year = year;
        this.month = month;
        this.day = day;
        refresh();
        dialog.show();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    private void refresh() {
        int by = begin.get(Calendar.YEAR), bm = begin.get(Calendar.MONTH) + 1, bd = begin.get(Calendar.DAY_OF_MONTH);
        int ey = end.get(Calendar.YEAR), em = end.get(Calendar.MONTH) + 1, ed = end.get(Calendar.DAY_OF_MONTH);
        // Year first, since the month and day limits depend on it.
        year = Math.max(by, Math.min(year, ey));
        int minMonth = year == by ? bm : 1;
        int maxMonth = year == ey ? em : 12;
        month = Math.max(minMonth, Math.min(month, maxMonth));
        // c serves only to get the month's length; clear removes the current time so set gives the
        // first of that month.
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        // Begin's day limits only begin's own month and end's day only end's month; elsewhere days
        // run 1 to the month's length.
        int minDay = year == by && month == bm ? bd : 1;
        int maxDay = year == ey && month == em ? ed : c.getActualMaximum(Calendar.DAY_OF_MONTH);
        // -1 (whole month) skips clamping and stays -1.
        if (day >= 0) day = Math.max(minDay, Math.min(day, maxDay));

        List<String> years = new ArrayList<>();
        for (int y = by; y <= ey; y++) years.add(String.valueOf(y));
        List<String> months = new ArrayList<>();
        for (int m = minMonth; m <= maxMonth; m++) months.add(two(m));
        List<String> days = new ArrayList<>();
        // WHOLE_MONTH always takes index 0, ahead of the day numbers.
        days.add(WHOLE_MONTH);
        for (int d = minDay; d <= maxDay; d++) days.add(two(d));
        yearView.setData(years);
        yearView.setSelected(year - by);
        monthView.setData(months);
        monthView.setSelected(month - minMonth);
        dayView.setData(days);
        // Days sit one index later because of the whole-month entry: minDay 15 and day 17 give
        // index 3.
        dayView.setSelected(day < 0 ? 0 : day - minDay + 1);
    }
}
