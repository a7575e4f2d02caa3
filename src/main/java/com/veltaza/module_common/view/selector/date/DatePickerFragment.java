/*
 * Shows year, month and day wheels for a date between begin and end and reports the shown date as
 * text. init must run before the view is created, since onCreateView's first refresh reads begin,
 * end and selected. Each wheel turn goes through set, which changes one field while keeping the
 * day inside its month, then refresh pulls the date into the range, narrows the month and day
 * wheels to what stays in range, selects the values and calls the listener. The listener therefore
 * hears the date both when the view first appears and after every turn.
 */
package com.veltaza.module_common.view.selector.date;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.veltaza.module_common.R;
import com.veltaza.module_common.view.selector.view.DayWheelView;
import com.veltaza.module_common.view.selector.view.MonthWheelView;
import com.veltaza.module_common.view.selector.view.YearWheelView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Page with year, month and day wheels (layout_date_picker_view) limited to begin..end
 * ("yyyy-MM-dd"). It reports the shown date ("yyyy-MM-dd") when it opens and after every turn.
 */
public class DatePickerFragment extends Fragment {
    /**
     * Parsing and the reported text share this pattern; Locale.CHINA keeps the digits ASCII.
     */
    private static final String FORMAT = "yyyy-MM-dd";

    public interface OnDateSelectedListener {
        void onDateSelected(String time);
    }

    private OnDateSelectedListener listener;
    /**
     * Each starts at the current moment, which a failed parse leaves in place.
     */
    private final Calendar begin = Calendar.getInstance();
    private final Calendar end = Calendar.getInstance();
    private final Calendar selected = Calendar.getInstance();
    private YearWheelView wvYear;
    private MonthWheelView wvMonth;
    private DayWheelView wvDay;

    public static DatePickerFragment getInstance() {
        return new DatePickerFragment();
    }

    /** Sets the listener, the range begin..end and the date shown first. */
    public void init(OnDateSelectedListener listener, String beginTime, String endTime, String selectedTime) {
        this.listener = listener;
        parse(beginTime, begin);
        parse(endTime, end);
        parse(selectedTime, selected);
        // An end before begin collapses the range to the single date begin.
        if (end.before(begin)) end.setTimeInMillis(begin.getTimeInMillis());
    }

    /**
     * An unparseable or null time is ignored, leaving into as it was.
     */
    private static void parse(String time, Calendar into) {
        try {
            into.setTime(new SimpleDateFormat(FORMAT, Locale.CHINA).parse(time));
        } catch (ParseException | NullPointerException ignored) {
            // The current date stays.
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_date_picker_view, container, false);
        wvYear = view.findViewById(R.id.wv_year);
        wvMonth = view.findViewById(R.id.wv_month);
        wvDay = view.findViewById(R.id.wv_day);
        // Each wheel hands its item value; month items run 1-12, so one is subtracted for
        // Calendar.MONTH.
        wvYear.setOnItemSelectedListener((w, data, position) -> set(Calendar.YEAR, data));
        wvMonth.setOnItemSelectedListener((w, data, position) -> set(Calendar.MONTH, data - 1));
        wvDay.setOnItemSelectedListener((w, data, position) -> set(Calendar.DAY_OF_MONTH, data));
        refresh();
        return view;
    }

    /**
     * For a year or month change the day drops to 1 first so the change cannot roll into the next
     * month, then comes back capped at the new month's length: 2023-03-31 with April chosen
     * becomes 2023-04-30. A day change is set directly.
     */
    private void set(int field, int value) {
        int day = selected.get(Calendar.DAY_OF_MONTH);
        if (field != Calendar.DAY_OF_MONTH) selected.set(Calendar.DAY_OF_MONTH, 1);
        selected.set(field, value);
        if (field != Calendar.DAY_OF_MONTH) {
            selected.set(Calendar.DAY_OF_MONTH, Math.min(day, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        refresh();
    }

    private void refresh() {
        // The date is clamped before the flags below are worked out, so they describe a date
        // inside the range.
        if (selected.before(begin)) selected.setTimeInMillis(begin.getTimeInMillis());
        if (selected.after(end)) selected.setTimeInMillis(end.getTimeInMillis());
        int y = selected.get(Calendar.YEAR);
        int m = selected.get(Calendar.MONTH) + 1;
        boolean beginYear = y == begin.get(Calendar.YEAR);
        boolean endYear = y == end.get(Calendar.YEAR);
        // beginMonth and endMonth need the year to match too, so March of another year does not
        // borrow begin's day limit.
        boolean beginMonth = beginYear && m == begin.get(Calendar.MONTH) + 1;
        boolean endMonth = endYear && m == end.get(Calendar.MONTH) + 1;
        wvYear.setRange(begin.get(Calendar.YEAR), end.get(Calendar.YEAR));
        wvYear.setSelectedValue(y);
        // Months are limited only in begin's and end's years: with begin 2023-03-15 and end
        // 2024-08-10, 2023 offers 3..12 and 2024 offers 1..8.
        wvMonth.setRange(beginYear ? begin.get(Calendar.MONTH) + 1 : 1, endYear ? end.get(Calendar.MONTH) + 1 : 12);
        wvMonth.setSelectedValue(m);
        // Days start at begin's day only in begin's month; with selected 2023-03-20 the wheel
        // offers 15..31, in April 1..30.
        wvDay.setRange(beginMonth ? begin.get(Calendar.DAY_OF_MONTH) : 1,
                endMonth ? end.get(Calendar.DAY_OF_MONTH) : selected.getActualMaximum(Calendar.DAY_OF_MONTH));
        wvDay.setSelectedValue(selected.get(Calendar.DAY_OF_MONTH));
        // Called on each refresh, the first one from onCreateView included.
        if (listener != null) {
            listener.onDateSelected(new SimpleDateFormat(FORMAT, Locale.CHINA).format(selected.getTime()));
        }
    }
}
