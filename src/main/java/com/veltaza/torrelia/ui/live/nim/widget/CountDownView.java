/*
 * Counts down by reposting one runnable on a main-thread Handler. startCountDown resets the count
 * and runs the first tick at once. Each tick shows the count and schedules the next one a second
 * later. The tick after 1 hides the view and calls the callback, and detaching from the window
 * drops any pending tick.
 */
package com.veltaza.torrelia.ui.live.nim.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The 3-2-1 countdown shown over the anchor's preview as the broadcast starts: one number a
 * second, then it hides itself and tells the callback.
 */
public class CountDownView extends AppCompatTextView {
    private static final int START = 3;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int count;
    private Callback callback;

    public interface Callback {
        void onFinish();
    }

    public CountDownView(Context context) {
        this(context, null);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // With START at 3, the view shows 3, 2 and 1 at 0s, 1s and 2s; the run at 3s finds
            // count at 0 and finishes.
            if (count > 0) {
                setText(String.valueOf(count));
                count--;
                handler.postDelayed(this, 1000);
            } else {
                setVisibility(View.GONE);
                if (callback != null) {
                    callback.onFinish();
                }
            }
        }
    };

    public void startCountDown(Callback callback) {
        this.callback = callback;
        // A restart removes any pending tick first, so two countdown chains never run at once.
        handler.removeCallbacks(tick);
        count = START;
        setVisibility(View.VISIBLE);
        tick.run();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Without this, a pending tick could still fire after the view has left the window and
        // call the callback.
        handler.removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
