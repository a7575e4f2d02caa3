// Stand-in for MentionEditText (io.github.luckyandyzhang:mentionedittext, not served): an EditText
// that colours every part of its text that matches the mention pattern.
package io.github.luckyandyzhang.mentionedittext;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MentionEditText extends AppCompatEditText {
    private int mentionTextColor = Color.RED;
    private Pattern pattern = Pattern.compile("@[\\S]+");

    public MentionEditText(Context context) {
        super(context);
    }

    public MentionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MentionEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMentionTextColor(int color) {
        mentionTextColor = color;
        colourMentions();
    }

    public void setPattern(String regex) {
        pattern = Pattern.compile(regex);
        colourMentions();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        colourMentions();
    }

    /**
     * This stub only colours matches; the library also deletes a whole mention at once on
     * backspace and keeps the cursor out of mentions, which nothing here does.
     */
    private void colourMentions() {
        Editable text = getText();
        // The super constructor sets the text before this class's fields are set.
        if (text == null || pattern == null) {
            return;
        }
        for (MentionSpan span : text.getSpans(0, text.length(), MentionSpan.class)) {
            text.removeSpan(span);
        }
        Matcher matcher = pattern.matcher(text);
        while (matcher.find()) {
            text.setSpan(new MentionSpan(mentionTextColor), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    private static class MentionSpan extends ForegroundColorSpan {
        MentionSpan(int color) {
            super(color);
        }
    }
}
