/*
 * A ViewPager subclass with no code of its own. Both constructors pass through unchanged, so
 * paging works exactly as in ViewPager.
 */
package com.veltaza.library.ui.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import androidx.viewpager.widget.ViewPager;

/**
 * Pager of year pages of the calendar.
 */
public class YearViewPager extends ViewPager {

    public YearViewPager(Context context) {
        super(context);
    }

    /**
     * The inflater calls this constructor when the pager is declared in XML.
     */
    public YearViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
