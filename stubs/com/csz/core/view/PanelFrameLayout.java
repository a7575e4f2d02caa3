/* Stand-in for the keyboard panel library (com.csz.core), which is not served: the panel shown in the keyboard's place (emoji and the like); hidden until its PanelLinearLayout opens it. */
package com.csz.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class PanelFrameLayout extends FrameLayout {
    public PanelFrameLayout(Context context) {
        this(context, null);
    }

    public PanelFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(View.GONE);
    }
}
