package com.veltaza.module_common.view.selector.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.veltaza.module_common.view.selector.view.WheelView;

import java.util.List;

/**
 * Picker of one option from a list, on a wheel (the first, "opt1", wheel); items show their
 * IWheelEntity text.
 */
public class OptionsPickerView<T> extends LinearLayout {
    private final WheelView<T> opt1;

    public OptionsPickerView(Context context) {
        this(context, null);
    }

    public OptionsPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        opt1 = new WheelView<>(context);
        opt1.setShowDivider(true);
        addView(opt1, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    public void setData(List<T> data) {
        opt1.setData(data);
        opt1.setSelectedItemPosition(0);
    }

    public void setTextSize(float size, boolean isSp) {
        opt1.setTextSize(size, isSp);
    }

    /** Distance between the two dividers, that is the height of one item, in pixels. */
    public void setDividerHeight(int height) {
        opt1.setItemHeight(height);
    }

    public T getOpt1SelectedData() {
        return opt1.getSelectedItemData();
    }
}
