package com.veltaza.library.ui.viewgroup;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * FrameLayout of the red packet open dialog; its children are clipped to it.
 */
public class UIRatioCropFrameLayout extends FrameLayout {

    public UIRatioCropFrameLayout(Context context) {
        super(context);
    }

    public UIRatioCropFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
