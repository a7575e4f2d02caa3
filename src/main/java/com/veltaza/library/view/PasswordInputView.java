/*
 * An EditText limited to six digits that draws its own look: onDraw outlines six equal boxes
 * across the width and puts a dot in the first boxes, one for each typed character, using the two
 * paints set up in the constructor.
 */
package com.veltaza.library.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Six-box pay password field: each typed digit shows as a dot in its box.
 */
public class PasswordInputView extends AppCompatEditText {
    private static final int LENGTH = 6;
    private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dot = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PasswordInputView(Context context) {
        this(context, null);
    }

    public PasswordInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The length filter stops input at six characters, so the dots never outnumber the boxes.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        setCursorVisible(false);
        setBackground(null);
        border.setStyle(Paint.Style.STROKE);
        border.setColor(0xFFCCCCCC);
        border.setStrokeWidth(getResources().getDisplayMetrics().density);
        dot.setColor(0xFF333333);
    }

    public String getPasswordString() {
        return getText() == null ? "" : getText().toString();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The digits are never drawn as text because super.onDraw is not called; on a 600 by 100
        // view each box is 100 wide.
        float box = getWidth() / (float) LENGTH;
        for (int i = 0; i < LENGTH; i++) {
            canvas.drawRect(i * box, 0, (i + 1) * box, getHeight(), border);
        }
        int typed = getPasswordString().length();
        for (int i = 0; i < typed; i++) {
            // Each dot sits at its box's centre with radius one eighth of the smaller side, 12.5
            // in that example.
            canvas.drawCircle(i * box + box / 2, getHeight() / 2f, Math.min(box, getHeight()) / 8, dot);
        }
    }
}
