package com.veltaza.module_common.view.subview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Panel under the message input that takes the soft keyboard's height (setPanelHeight), so the
 * emoji and friend lists fill the keyboard's place when it closes.
 */
public class PanelLinearLayout extends LinearLayout {
    private int panelHeight;

    public PanelLinearLayout(Context context) {
        super(context);
    }

    public PanelLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPanelHeight(int height) {
        if (height <= 0 || height == panelHeight) return;
        panelHeight = height;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (panelHeight > 0) {
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(panelHeight, View.MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
