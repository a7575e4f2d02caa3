/*
 * A ViewPager subclass with no code of its own. Both constructors only pass through, so paging is
 * the plain ViewPager's.
 */
package com.veltaza.library.ui.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import androidx.viewpager.widget.ViewPager;

/**
 * Pager of week rows of the calendar.
 */
public class WeekViewPager extends ViewPager {

    public WeekViewPager(Context context) {
        super(context);
    }

    /**
     * The inflater calls this constructor when the pager is declared in XML.
     */
    public WeekViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
