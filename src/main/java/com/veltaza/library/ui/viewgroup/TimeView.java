package com.veltaza.library.ui.viewgroup;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

/**
 * Countdown from now to an end time, ticking each second: the callback gets the times and the
 * remaining days, hours, minutes and seconds (two digits each), and the view shows mm:ss. At the
 * end the time listener gets type 2 and the ticking stops.
 */
public class TimeView extends LinearLayout {

    public interface OnTimeListener {
        void onTimeChange(int type);
    }

    public interface OnTimeViewCallback {
        void callback(long startTime, long curentTime, long endTime, String day, String hours, String minute, String second);
    }

    /** The end time has come. */
    public static final int TYPE_END = 2;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TextView text;
    private long startTime;
    private long endTime;
    private long nowTime;
    private long startedAt;
    private OnTimeListener listener;
    private OnTimeViewCallback callback;
    private final Runnable tick = this::tick;

    public TimeView(Context context) {
        this(context, null);
    }

    public TimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        text = new TextView(context);
        addView(text);
    }

    /** Times in ms; now is the server's current time, which the countdown runs on from. */
    public void setTime(long startTime, long endTime, long nowTime) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.nowTime = nowTime;
    }

    public void setOnTimeListener(OnTimeListener listener) {
        this.listener = listener;
    }

    public void setOnTimeCallback(OnTimeViewCallback callback) {
        this.callback = callback;
    }

    public void start() {
        stopTime();
        startedAt = System.currentTimeMillis();
        tick();
    }

    public void stopTime() {
        handler.removeCallbacks(tick);
    }

    private static String two(long v) {
        return String.format(Locale.ROOT, "%02d", v);
    }

    private void tick() {
        long current = nowTime + (System.currentTimeMillis() - startedAt);
        long left = Math.max(0, endTime - current) / 1000;
        String day = two(left / 86400), hours = two(left % 86400 / 3600), minute = two(left % 3600 / 60), second = two(left % 60);
        text.setText(minute + ":" + second);
        if (callback != null) callback.callback(startTime, current, endTime, day, hours, minute, second);
        if (current >= endTime) {
            if (listener != null) listener.onTimeChange(TYPE_END);
            return;
        }
        handler.postDelayed(tick, 1000);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopTime();
    }
}
