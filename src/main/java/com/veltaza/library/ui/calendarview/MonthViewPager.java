/*
 * A ViewPager subclass that adds nothing. Its two constructors only pass through, so paging and
 * touch handling are the base class's.
 */
package com.veltaza.library.ui.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import androidx.viewpager.widget.ViewPager;

/**
 * Pager of month pages of the calendar.
 */
public class MonthViewPager extends ViewPager {

    public MonthViewPager(Context context) {
        super(context);
    }

    /**
     * The inflater calls this constructor when the pager is declared in a layout.
     */
    public MonthViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
