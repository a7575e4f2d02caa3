/*
 * An AppCompat button with no code of its own. All three constructors pass straight through, so
 * any shape comes from the background the layout assigns.
 */
package com.veltaza.library.ui.button;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatButton;

/**
 * Button whose background shape is set in the layout's drawable.
 */
public class UIShapeButton extends AppCompatButton {

    public UIShapeButton(Context context) {
        super(context);
    }

    public UIShapeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * defStyleAttr names a theme attribute whose style supplies the attributes the XML leaves out.
     */
    public UIShapeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
