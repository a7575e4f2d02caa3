/*
 * An edit text whose input filter removes every UTF-16 surrogate char and every char of type
 * OTHER_SYMBOL from typed or pasted text. Because both halves of a surrogate pair are dropped,
 * characters outside the basic plane vanish whole.
 */
package com.veltaza.library.ui.edittext;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.Arrays;

/**
 * Edit text that drops emoji (and other symbols outside the basic plane) as they are typed or
 * pasted.
 */
public class UIEmojiFilterEditText extends AppCompatEditText {

    private static final InputFilter EMOJI_FILTER = (source, start, end, dest, dstart, dend) -> {
        // This stays null until the first char is dropped. It then takes a copy of the chars kept
        // so far and collects the rest. For "a😀b", the emoji's two surrogates start it at "a", and
        // appending "b" gives "ab".
        StringBuilder kept = null;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            boolean emoji = Character.isSurrogate(c) || Character.getType(c) == Character.OTHER_SYMBOL;
            if (emoji) {
                if (kept == null) kept = new StringBuilder(source.subSequence(start, i));
            } else if (kept != null) {
                kept.append(c);
            }
        }
        // Returning null tells the framework to accept the source unchanged, so text with nothing
        // to drop is never copied.
        return kept;
    };

    public UIEmojiFilterEditText(Context context) {
        super(context);
        setFilters(new InputFilter[]{EMOJI_FILTER});
    }

    public UIEmojiFilterEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        InputFilter[] filters = getFilters();
        // The filter is appended rather than replacing the array, which keeps filters built from
        // XML attributes, such as a maximum length.
        InputFilter[] combined = Arrays.copyOf(filters, filters.length + 1);
        combined[filters.length] = EMOJI_FILTER;
        setFilters(combined);
    }
}
