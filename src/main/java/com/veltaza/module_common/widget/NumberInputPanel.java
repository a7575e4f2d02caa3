/*
 * Number pad that types into an EditText bound by bindEditText; until then every key does nothing.
 * Digit and point keys replace the field's selection, back removes the selection or the character
 * before the caret, and the confirm key starts disabled.
 */
package com.veltaza.module_common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.veltaza.module_common.R;

/**
 * On-screen number pad (layout_number_input_panel) for an amount field: digits and the point are
 * typed into the bound edit text (its own filters apply), back deletes one character, and the
 * confirm key runs the listener while enabled (updateRechargeColor).
 */
public class NumberInputPanel extends RelativeLayout {
    private static final int ENABLED_COLOR = 0xFFFA5946;
    private static final int DISABLED_COLOR = 0xFFCCCCCC;
    private static final int[] DIGIT_IDS = {R.id.tv_0, R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4,
            R.id.tv_5, R.id.tv_6, R.id.tv_7, R.id.tv_8, R.id.tv_9};

    private EditText editText;
    private OnRechargeListener listener;
    private TextView tvRecharge;

    public interface OnRechargeListener {
        void onRecharge();
    }

    public NumberInputPanel(Context context) {
        this(context, null);
    }

    public NumberInputPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_number_input_panel, this, true);
        // Index i matches the order of DIGIT_IDS, so the key tv_0 types "0" and tv_9 types "9".
        for (int i = 0; i < DIGIT_IDS.length; i++) {
            String digit = String.valueOf(i);
            // Each lambda captures its own digit string, not the loop counter.
            findViewById(DIGIT_IDS[i]).setOnClickListener(v -> type(digit));
        }
        findViewById(R.id.tv_point).setOnClickListener(v -> type("."));
        findViewById(R.id.layout_back).setOnClickListener(v -> deleteOne());
        tvRecharge = findViewById(R.id.tv_recharge);
        tvRecharge.setOnClickListener(v -> {
            // Runs the listener only while the key is enabled and a listener is bound.
            if (listener != null && v.isEnabled()) listener.onRecharge();
        });
        updateRechargeColor(false);
    }

    public void bindEditText(EditText editText, OnRechargeListener listener) {
        this.editText = editText;
        this.listener = listener;
    }

    /** Enables the confirm key and colours it as such, or greys it out. */
    public void updateRechargeColor(boolean enabled) {
        tvRecharge.setEnabled(enabled);
        tvRecharge.setBackgroundColor(enabled ? ENABLED_COLOR : DISABLED_COLOR);
    }

    private void type(String s) {
        if (editText == null) return;
        // A field with no selection reports -1; clamping to 0 makes typing insert at the start.
        int start = Math.max(editText.getSelectionStart(), 0);
        int end = Math.max(editText.getSelectionEnd(), 0);
        // min and max handle a selection made backwards, where start is past end.
        editText.getText().replace(Math.min(start, end), Math.max(start, end), s);
    }

    private void deleteOne() {
        if (editText == null) return;
        int start = editText.getSelectionStart();
        int end = editText.getSelectionEnd();
        // No selection, nothing to delete; with the caret at 0 neither branch runs.
        if (start < 0) return;
        if (start != end) {
            editText.getText().delete(Math.min(start, end), Math.max(start, end));
        } else if (start > 0) {
            editText.getText().delete(start - 1, start);
        }
    }
}
