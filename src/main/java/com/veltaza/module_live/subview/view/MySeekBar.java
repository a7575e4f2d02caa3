/*
 * Seek bar whose touch handling can be switched off with setTouch(false). When it is off,
 * onTouchEvent returns false, so the bar does not react to the gesture and the event is left
 * unconsumed for the views below it. Progress set from code is unaffected.
 */
package com.veltaza.module_live.subview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

public class MySeekBar extends AppCompatSeekBar {
    private boolean touch = true;

    public MySeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MySeekBar(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public void setTouch(boolean touch) {
        this.touch = touch;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(touch){
            return super.onTouchEvent(event);
        }
        return false;
    }
}
