package com.veltaza.module_shop.utils;

import android.os.CountDownTimer;

/**
 * A count-down in whole seconds: the listener gets the seconds left at the start, on every tick
 * and 0 (onStop) when the time is up or the timer is cancelled.
 */
public class ActivityWrapperCountDownTimer {

    public interface TimerListener {
        void onStart(long startTime);

        void onTick(long tid);

        void onStop();
    }

    private final long seconds;
    private final TimerListener listener;
    private CountDownTimer timer;

    public ActivityWrapperCountDownTimer(long seconds, TimerListener listener) {
        this.seconds = seconds;
        this.listener = listener;
    }

    public void start() {
        cancel();
        listener.onStart(seconds);
        timer = new CountDownTimer(seconds * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                listener.onTick((millisUntilFinished + 999L) / 1000L);
            }

            @Override
            public void onFinish() {
                timer = null;
                listener.onStop();
            }
        };
        timer.start();
    }

    public void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
            listener.onStop();
        }
    }
}
