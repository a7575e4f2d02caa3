/*
 * Adds nothing to RelativeLayout: both constructors pass the context, and any layout attributes,
 * unchanged to the superclass.
 */
package com.veltaza.library.ui.viewgroup;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * RelativeLayout of the red packet dialogs.
 */
public class UIRatioRelativeLayout extends RelativeLayout {

    public UIRatioRelativeLayout(Context context) {
        super(context);
    }

    /**
     * Inflation from layout XML calls this form.
     */
    public UIRatioRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
