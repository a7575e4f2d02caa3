package com.veltaza.library.ui.viewgroup;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * FrameLayout of list cards; its children are clipped to it.
 */
public class UICropFrameLayout extends FrameLayout {

    public UICropFrameLayout(Context context) {
        super(context);
    }

    public UICropFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
