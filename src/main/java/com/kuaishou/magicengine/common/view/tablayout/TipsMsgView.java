package com.kuaishou.magicengine.common.view.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Small badge on a tab showing a short message or a count.
 */
public class TipsMsgView extends AppCompatTextView {

    public TipsMsgView(Context context) {
        this(context, null);
    }

    public TipsMsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }
}
