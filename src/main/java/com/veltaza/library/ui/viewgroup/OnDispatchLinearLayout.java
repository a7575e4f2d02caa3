/*
 * A LinearLayoutCompat that passes each touch event reaching it to an optional observer, then
 * dispatches it as usual.
 */
package com.veltaza.library.ui.viewgroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * Reports every touch event to a listener before normal dispatching.
 */
public class OnDispatchLinearLayout extends LinearLayoutCompat {
    private OnDispatchTouchEvent onDispatchTouchEvent;

    public OnDispatchLinearLayout(Context context) {
        super(context);
    }

    public OnDispatchLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OnDispatchLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnDispatchTouchEvent(OnDispatchTouchEvent onDispatchTouchEvent) {
        this.onDispatchTouchEvent = onDispatchTouchEvent;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The observer runs before super, so it sees every event whichever child handles it. The
        // return value comes only from super.
        if (onDispatchTouchEvent != null) onDispatchTouchEvent.onDispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }


    public interface OnDispatchTouchEvent {
        void onDispatchTouchEvent(MotionEvent ev);
    }
}
