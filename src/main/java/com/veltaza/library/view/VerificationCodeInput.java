/*
 * Builds six single-digit EditTexts of equal width in the constructor and wires each one: a text
 * watcher moves focus forward and checks for a full code, and a key listener moves back on delete.
 * The code is read by joining the boxes' text.
 */
package com.veltaza.library.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Row of one-digit boxes for an SMS code. Typing moves to the next box; when all are filled the
 * code goes to the Listener, which is the hosting screen when it implements it.
 */
public class VerificationCodeInput extends LinearLayout {

    public interface Listener {
        void onComplete(String content);
    }

    private static final int BOX_COUNT = 6;
    private Listener listener;

    public VerificationCodeInput(Context context) {
        this(context, null);
    }

    public VerificationCodeInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // The only way a listener is set; without it a full code is still detected but reported to
        // no one.
        if (context instanceof Listener) {
            listener = (Listener) context;
        }
        for (int i = 0; i < BOX_COUNT; i++) {
            EditText box = new EditText(context);
            box.setGravity(Gravity.CENTER);
            box.setInputType(InputType.TYPE_CLASS_NUMBER);
            // One character per box, so a box's text length is 0 or 1.
            box.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            final int index = i;
            box.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s.length() == 1) {
                        // The last box keeps focus; checkComplete runs after every filled box but
                        // reports only when all six hold a digit.
                        if (index < BOX_COUNT - 1) getChildAt(index + 1).requestFocus();
                        checkComplete();
                    }
                }
            });
            box.setOnKeyListener((v, keyCode, event) -> {
                // Delete on an empty box, on key down only so one press acts once, clears the
                // previous box and focuses it; the first box has no previous.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                        && ((EditText) v).getText().length() == 0 && index > 0) {
                    EditText prev = (EditText) getChildAt(index - 1);
                    prev.setText("");
                    prev.requestFocus();
                    // Consuming the event keeps the box from handling the key itself.
                    return true;
                }
                return false;
            });
            addView(box, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    private String code() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < getChildCount(); i++) {
            sb.append(((EditText) getChildAt(i)).getText());
        }
        return sb.toString();
    }

    private void checkComplete() {
        String code = code();
        if (code.length() == BOX_COUNT && listener != null) {
            listener.onComplete(code);
        }
    }

    /** Fills the boxes from the start of the text (an empty text clears them). */
    public void setText(String text) {
        for (int i = 0; i < getChildCount(); i++) {
            ((EditText) getChildAt(i)).setText(text != null && i < text.length() ? String.valueOf(text.charAt(i)) : "");
        }
        // Focus goes to the first box past the text, or to the last when the text has six or more
        // characters: "123" focuses the fourth box.
        getChildAt(Math.min(text == null ? 0 : text.length(), BOX_COUNT - 1)).requestFocus();
    }

    /** Clears every box and puts the cursor in the first. */
    public void delete() {
        setText("");
    }
}
