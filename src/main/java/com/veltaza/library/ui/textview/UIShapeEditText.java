package com.veltaza.library.ui.textview;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * Edit text whose background shape is set in the layout's drawable.
 */
public class UIShapeEditText extends AppCompatEditText {

    public UIShapeEditText(Context context) {
        super(context);
    }

    public UIShapeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
