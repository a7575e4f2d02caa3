/*
 * Builds a bottom-sheet picker in code: a button bar over a single wheel, after which onCreateView
 * hands the finished root to bindView. Subclasses override bindView to put text into the protected
 * views, and an override that skips super.bindView leaves the buttons and the wheel without
 * listeners. Each handler reads the listener and the wheel's current text when the event fires, so
 * the listener can be set at any point before the first tap. The value passed on is the displayed
 * text at the current position, or null when the wheel has no texts.
 */
package com.veltaza.torrelia.aliyun_player.common.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Bottom wheel picker: a bar with a left button, a title and a right button over one wheel of
 * values. Subclasses fill the wheel and the bar in bindView; the listener hears the two buttons
 * and each change of the wheel.
 */
public class AlivcWheelDialogFragment extends DialogFragment {

    public interface OnWheelDialogListener {
        void onClickLeft(DialogFragment dialog, String value);

        void onClickRight(DialogFragment dialog, String value);

        void onValueChanged(DialogFragment dialog, String value, int index);
    }

    /** The wheel: a number picker that shows one text per position. */
    public static class WheelView extends NumberPicker {
        public WheelView(Context context) {
            super(context);
        }

        public void refreshByNewDisplayedValues(String[] values) {
            // Clearing the old texts first lets the range change without the picker reading an old
            // array of a different length.
            setDisplayedValues(null);
            setMinValue(0);
            // The range is 0 to length-1, e.g. three texts give 0..2; an empty array leaves one
            // position with no texts.
            setMaxValue(Math.max(0, values.length - 1));
            setDisplayedValues(values.length == 0 ? null : values);
            // The wheel stops at both ends rather than cycling from last to first.
            setWrapSelectorWheel(false);
        }

        public String getContentByCurrValue() {
            String[] values = getDisplayedValues();
            // Returns null when there are no texts or the value lies past the end of the array.
            return values == null || getValue() >= values.length ? null : values[getValue()];
        }
    }

    /**
     * These views are protected so subclasses can set their text and state in bindView.
     */
    protected TextView mTvLeft;
    protected TextView mTvTitle;
    protected TextView mTvRight;
    protected WheelView mWheelView;
    private OnWheelDialogListener listener;

    public void setWheelDialogListener(OnWheelDialogListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        mTvLeft = new TextView(context);
        mTvTitle = new TextView(context);
        mTvTitle.setGravity(Gravity.CENTER);
        mTvRight = new TextView(context);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        mTvLeft.setPadding(pad, pad, pad, pad);
        mTvRight.setPadding(pad, pad, pad, pad);
        bar.addView(mTvLeft);
        // Zero width with weight 1 lets the title take all the space between the buttons and
        // centre its text there.
        bar.addView(mTvTitle, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(mTvRight);
        mWheelView = new WheelView(context);
        root.addView(bar);
        root.addView(mWheelView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Runs only after every view exists, so overrides can use all four fields.
        bindView(root);
        return root;
    }

    /** Wires the buttons and the wheel to the listener. */
    public void bindView(View view) {
        mTvLeft.setOnClickListener(v -> {
            // The listener receives the text under the wheel at the moment of the tap, which may
            // be null.
            if (listener != null) listener.onClickLeft(this, mWheelView.getContentByCurrValue());
        });
        mTvRight.setOnClickListener(v -> {
            if (listener != null) listener.onClickRight(this, mWheelView.getContentByCurrValue());
        });
        mWheelView.setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (listener != null) {
                // After refreshByNewDisplayedValues sets the minimum to 0, newVal is the index
                // into the displayed texts.
                listener.onValueChanged(this, mWheelView.getContentByCurrValue(), newVal);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            // A transparent window background leaves only the white root visible.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getDialog().getWindow().setGravity(Gravity.BOTTOM);
            getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    public void show(FragmentManager fragmentManager) {
        // The tag is the simple name of the runtime class, so each subclass gets its own tag.
        show(fragmentManager, getClass().getSimpleName());
    }
}
