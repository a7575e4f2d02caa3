package com.veltaza.module_common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.widget.FrameLayout;

/**
 * Frame layout for screens drawn under the status bar: it pads its top by the status bar inset so
 * the content starts below it.
 */
public class FitSystemFrameLayout extends FrameLayout {

    public FitSystemFrameLayout(Context context) {
        super(context);
    }

    public FitSystemFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        setPadding(getPaddingLeft(), insets.getSystemWindowInsetTop(), getPaddingRight(), getPaddingBottom());
        return insets;
    }
}
