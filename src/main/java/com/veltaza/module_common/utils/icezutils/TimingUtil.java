package com.veltaza.module_common.utils.icezutils;

import android.os.Handler;
import android.os.Looper;

/**
 * One shared repeating timer on the main thread: after the delay, then once every period, the
 * callback runs until stopComplexTimer. Starting again replaces the running one.
 */
public class TimingUtil {
    private static final TimingUtil INSTANCE = new TimingUtil();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable tick;

    public static TimingUtil getInstanceFor() {
        return INSTANCE;
    }

    public synchronized void startComplexTimer(long delay, long period, OnComplexOperationDispose dispose) {
        stopComplexTimer();
        final Runnable[] self = new Runnable[1];
        self[0] = () -> {
            synchronized (TimingUtil.this) {
                if (tick != self[0]) {
                    return;
                }
                handler.postDelayed(self[0], period);
            }
            dispose.complexOperationDispose();
        };
        tick = self[0];
        handler.postDelayed(tick, delay);
    }

    public synchronized void stopComplexTimer() {
        if (tick != null) {
            handler.removeCallbacks(tick);
            tick = null;
        }
    }

    public interface OnComplexOperationDispose {
        void complexOperationDispose();
    }
}
