/*
 * An AppCompat seek bar with no code of its own. Its three constructors pass through, so dragging
 * and progress work as in the base class.
 */
package com.veltaza.library.ui.player;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * Seek bar of the video player controls.
 */
public class VideoSeekBar extends AppCompatSeekBar {

    public VideoSeekBar(Context context) {
        super(context);
    }

    /**
     * The inflater calls this constructor, so the XML attributes, such as max and progress, reach
     * the base class.
     */
    public VideoSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
