package com.veltaza.module_common.widget.wheel;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Wheel of texts of the bottom option sheet (layout_bottom_wheel_option).
 */
public class WheelView extends com.veltaza.module_common.view.selector.view.WheelView<String> {

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setShowDivider(true);
    }
}
