/*
 * Adds no drawing or layout of its own to LinearLayout; each of its three constructors passes its
 * arguments straight to the matching superclass constructor.
 */
package com.veltaza.library.ui.viewgroup;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * LinearLayout whose background shape is set in the layout's drawable.
 */
public class UIShapeLinearLayout extends LinearLayout {

    public UIShapeLinearLayout(Context context) {
        super(context);
    }

    public UIShapeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Lets a theme attribute supply default styles.
     */
    public UIShapeLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
