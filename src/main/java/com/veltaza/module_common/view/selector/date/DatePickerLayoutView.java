package com.veltaza.module_common.view.selector.date;

import android.content.Context;
import android.util.AttributeSet;

import com.veltaza.module_common.view.selector.view.WheelView;

/**
 * Wheel of texts for the date dialogs (years, months, ...): reports the text it settles on.
 * It wraps around unless setIsLoop(false).
 */
public class DatePickerLayoutView extends WheelView<String> {
    private onSelectListener selectListener;

    public interface onSelectListener {
        void onSelect(String text);
    }

    public DatePickerLayoutView(Context context) {
        this(context, null);
    }

    public DatePickerLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCyclic(true);
        setShowDivider(true);
        setOnItemSelectedListener((wheelView, data, position) -> {
            if (selectListener != null) selectListener.onSelect(data);
        });
    }

    public void setOnSelectListener(onSelectListener listener) {
        selectListener = listener;
    }

    public void setIsLoop(boolean loop) {
        setCyclic(loop);
    }

    /** Moves to the item at this index. */
    public void setSelected(int index) {
        setSelectedItemPosition(index);
    }
}
