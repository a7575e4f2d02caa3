/*
 * A horizontal row of five star text views built in the constructor. setLevel recolours the stars
 * so the first level of them take the first colour and the rest take the second.
 */
package com.veltaza.library.ui.viewgroup;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A shop's level as five stars, the first level of them lit.
 */
public class EvaluationLevelView extends LinearLayout {
    /**
     * This count sets both how many stars are created and how many setLevel recolours.
     */
    private static final int MAX = 5;

    public EvaluationLevelView(Context context) {
        this(context, null);
    }

    public EvaluationLevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        for (int i = 0; i < MAX; i++) {
            TextView star = new TextView(context);
            star.setText("★");
            addView(star);
        }
        // Calling setLevel(0) starts the row with no star lit.
        setLevel(0);
    }

    /**
     * setLevel relies on the stars being children 0 to 4, as the constructor adds them. Level 3
     * lights stars 0 to 2, any level of 0 or less lights none, and any level of 5 or more lights
     * all five.
     */
    public void setLevel(int level) {
        for (int i = 0; i < MAX; i++) {
            ((TextView) getChildAt(i)).setTextColor(i < level ? Color.parseColor("#FFB400") : Color.parseColor("#DDDDDD"));
        }
    }
}
