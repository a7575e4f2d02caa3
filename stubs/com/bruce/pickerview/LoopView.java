/* Stand-in for the LoopView picker, which is not served: a small replacement on Android's
   NumberPicker that shows the list and reports the selected index. */
package com.bruce.pickerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.List;

/**
 * Unlike the library's own drawn wheel, this is Android's NumberPicker, so looks and scrolling are
 * the platform's; the listener gets the new index.
 */
public class LoopView extends NumberPicker {
    private int initPosition;
    private LoopScrollListener listener;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setOnValueChangedListener((p, oldVal, newVal) -> {
            if (listener != null) listener.onItemSelect(newVal);
        });
    }

    public void setInitPosition(int position) {
        initPosition = position;
        if (getDisplayedValues() != null && position <= getMaxValue()) setValue(position);
    }

    public void setCanLoop(boolean canLoop) {
        setWrapSelectorWheel(canLoop);
    }

    public void setLoopListener(LoopScrollListener listener) {
        this.listener = listener;
    }

    /** Size in sp. */
    @Override
    public void setTextSize(float size) {
        super.setTextSize(size * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setDataList(List<String> list) {
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(0, list.size() - 1));
        setDisplayedValues(list.toArray(new String[0]));
        if (initPosition <= getMaxValue()) setValue(initPosition);
    }
}
