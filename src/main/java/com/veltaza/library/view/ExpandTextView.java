package com.veltaza.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Text block of a dynamic that can be expanded (layout_expand_text).
 */
public class ExpandTextView extends LinearLayout {

    public ExpandTextView(Context context) {
        super(context);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
