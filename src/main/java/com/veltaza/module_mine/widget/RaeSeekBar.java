package com.veltaza.module_mine.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/** The graded slider of the font-size screen; the screen listens to it as a plain SeekBar. */
public class RaeSeekBar extends SeekBar {
    public RaeSeekBar(Context context) {
        super(context);
    }

    public RaeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
