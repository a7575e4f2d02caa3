package com.veltaza.module_live.subview.view;

import android.content.Context;
import android.util.AttributeSet;

/** The round avatar of the live banners: the library's round image view. */
public class CircleImageView extends com.veltaza.library.ui.imageview.CircleImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
