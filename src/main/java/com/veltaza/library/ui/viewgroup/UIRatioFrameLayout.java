/*
 * Adds nothing to FrameLayout: both constructors hand the context, and any layout attributes,
 * straight to the superclass.
 */
package com.veltaza.library.ui.viewgroup;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * FrameLayout of the red packet result dialog.
 */
public class UIRatioFrameLayout extends FrameLayout {

    public UIRatioFrameLayout(Context context) {
        super(context);
    }

    /**
     * Inflation from layout XML calls this form.
     */
    public UIRatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
