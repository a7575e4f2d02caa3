/*
 * A FrameLayout with no code of its own. Its three constructors pass through, so touch handling is
 * plain FrameLayout behaviour.
 */
package com.veltaza.library.ui.viewgroup;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * FrameLayout used as the touch target of album cells.
 */
public class TouchFrameLayout extends FrameLayout {

    public TouchFrameLayout(Context context) {
        super(context);
    }

    /**
     * The inflater calls this constructor, so the layout's attributes reach the base FrameLayout.
     */
    public TouchFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
