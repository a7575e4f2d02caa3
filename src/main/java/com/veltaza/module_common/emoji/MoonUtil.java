package com.veltaza.module_common.emoji;

import android.content.Context;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;

/**
 * Emoticons in chat text. The emoji panel inserts Unicode emoticons (EmojiUtil's block,
 * U+1F600 to U+1F64F), which the text view draws itself; here they are set a size up so they
 * read like the panel's.
 */
public final class MoonUtil {
    private static final int FIRST = 0x1F600;
    private static final int LAST = 0x1F64F;
    private static final float EMOTICON_SCALE = 1.2f;

    private MoonUtil() {
    }

    /** Enlarges the emoticons among the count characters from start; a range past the end is cut. */
    public static void replaceEmoticons(Context context, Spannable text, int start, int count) {
        if (text == null || start < 0 || count <= 0 || start >= text.length()) {
            return;
        }
        int end = Math.min(text.length(), start + count);
        int i = start;
        while (i < end) {
            int cp = Character.codePointAt(text, i);
            int len = Character.charCount(cp);
            if (cp >= FIRST && cp <= LAST) {
                text.setSpan(new RelativeSizeSpan(EMOTICON_SCALE), i, i + len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            i += len;
        }
    }
}
