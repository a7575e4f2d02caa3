/*
 * Turns off the pager's own touch handling entirely, with no switch to turn it back on.
 */
package com.veltaza.library.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * Pager of the follow tab: pages change only through setCurrentItem, never by swiping.
 */
public class NoScrollFollowViewPager extends ViewPager {

    public NoScrollFollowViewPager(Context context) {
        super(context);
    }

    public NoScrollFollowViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // False leaves every touch to the child page, so the pager never takes over a horizontal
        // drag.
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Touches that reach the pager itself are ignored as well.
        return false;
    }
}
