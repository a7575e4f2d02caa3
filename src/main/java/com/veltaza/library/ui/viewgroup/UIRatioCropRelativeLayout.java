package com.veltaza.library.ui.viewgroup;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * RelativeLayout of cards; its children are clipped to it.
 */
public class UIRatioCropRelativeLayout extends RelativeLayout {

    public UIRatioCropRelativeLayout(Context context) {
        super(context);
    }

    public UIRatioCropRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
