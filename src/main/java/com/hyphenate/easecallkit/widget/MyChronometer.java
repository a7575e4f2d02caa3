package com.hyphenate.easecallkit.widget;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.Chronometer;

/**
 * The call duration shown on the call screen and the floating window.
 */
public class MyChronometer extends Chronometer {

    public MyChronometer(Context context) {
        super(context);
    }

    public MyChronometer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyChronometer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows and counts from the given number of seconds already passed.
     */
    public void startFrom(long seconds) {
        setBase(SystemClock.elapsedRealtime() - seconds * 1000);
        start();
    }

    /**
     * Milliseconds counted since the base.
     */
    public long getCostTime() {
        return SystemClock.elapsedRealtime() - getBase();
    }
}
