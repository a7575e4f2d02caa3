package com.veltaza.module_common.widget;

import android.content.Context;

/**
 * Tab line of the red-packet screens: the app's line in its red (#FA5946) unless colours are set.
 */
public class HXRedLinePagerIndicator extends HXLinePagerIndicator {

    public HXRedLinePagerIndicator(Context context) {
        super(context);
        setColors(0xFFFA5946);
    }
}
