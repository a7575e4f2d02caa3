package com.veltaza.module_live.activity.newlive.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * Shows how long the current co-host link has lasted (mm:ss, or h:mm:ss past an hour), counted
 * from the time DurationUtil was given when the link began; ticks once a second while attached.
 */
public class DurationStatisticTimer extends AppCompatTextView {

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            setText(format(DurationUtil.getDuration()));
            postDelayed(this, 1000);
        }
    };

    public DurationStatisticTimer(Context context) {
        super(context);
    }

    public DurationStatisticTimer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DurationStatisticTimer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        removeCallbacks(tick);
        tick.run();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }

    static String format(long millis) {
        long seconds = millis / 1000;
        long h = seconds / 3600;
        long m = seconds % 3600 / 60;
        long s = seconds % 60;
        return h > 0 ? String.format(Locale.US, "%d:%02d:%02d", h, m, s)
                : String.format(Locale.US, "%02d:%02d", m, s);
    }

    /** When the link began; 0 while there is none. */
    public static final class DurationUtil {
        private static long beginTimeStamp;

        private DurationUtil() {
        }

        public static void setBeginTimeStamp(long timeStamp) {
            beginTimeStamp = timeStamp;
        }

        public static void reset() {
            beginTimeStamp = 0;
        }

        public static long getDuration() {
            return beginTimeStamp == 0 ? 0 : Math.max(0, System.currentTimeMillis() - beginTimeStamp);
        }
    }
}
