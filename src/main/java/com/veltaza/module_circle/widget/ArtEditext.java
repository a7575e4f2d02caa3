/*
 * Text field that passes each selection change on to one optional listener. The constructors only
 * forward to EditText. onSelectionChanged lets EditText handle the change first and then reports
 * the new start and end. Setting a listener replaces the previous one, and setting null stops
 * reporting.
 */
package com.veltaza.module_circle.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.annotation.RequiresApi;

public class ArtEditext extends EditText {
    OnSelectionChangeListener onSelectionChangeListener;

    public ArtEditext(Context context) {
        super(context);
    }

    public ArtEditext(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ArtEditext(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * This four-argument constructor can only be used from API 21, which the annotation enforces
     * for callers.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ArtEditext(Context context, AttributeSet attrs, int defStyleAttr
            , int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setOnSelectionChangeListener(OnSelectionChangeListener onSelectionChangeListener) {
        this.onSelectionChangeListener = onSelectionChangeListener;
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // With no listener set, the change is handled by EditText alone and nothing is reported.
        if(onSelectionChangeListener != null) {
            onSelectionChangeListener.onSelectionIndexChange(selStart, selEnd);
        }
    }

    public interface OnSelectionChangeListener {
        public void onSelectionIndexChange(int selStart, int selEnd);
    }
}
