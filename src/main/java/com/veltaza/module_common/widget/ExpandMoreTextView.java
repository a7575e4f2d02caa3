/*
 * Folds long text to a few lines and lets a tap unfold it. The whole text is kept in fullText and
 * render() rebuilds what is shown from it, the fields and the fold state; every setter calls
 * render(). Outside text goes through setText, which stores it as the new fullText and folds the
 * view again, while the updating flag keeps render()'s own setText calls from doing the same.
 */
package com.veltaza.module_common.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text that folds to foldLine lines when longer; a tap unfolds it and shows foldText (in
 * foldColor) to fold it again. forbidFold shows the whole text always.
 */
public class ExpandMoreTextView extends AppCompatTextView {
    private int foldLine = 3;
    private String foldText = "收起";
    private int foldColor = Color.BLUE;
    private boolean forbidFold;
    private boolean expanded;
    /**
     * The text as given by the caller, without the fold label; render() always starts from it
     * rather than from getText().
     */
    private CharSequence fullText = "";
    /**
     * True only while render() runs, so the overridden setText shows the text without saving it or
     * rendering again.
     */
    private boolean updating;

    public ExpandMoreTextView(Context context) {
        this(context, null);
    }

    public ExpandMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            // Taps are ignored when folding is off, or when the view is folded and nothing is cut
            // off; before the first layout isFolded() is false, so such taps do nothing.
            if (forbidFold || (!expanded && !isFolded())) return;
            expanded = !expanded;
            render();
        });
        // TextView's constructor set the XML text by the early-return branch of setText, so it is
        // picked up here once the fields exist.
        fullText = getText();
        render();
    }

    /** Whether the folded text hides some of its end. */
    private boolean isFolded() {
        // Only the last visible line can carry the end ellipsis, so a count above zero there means
        // the text is cut.
        return getLayout() != null && getLineCount() > 0
                && getLayout().getEllipsisCount(getLineCount() - 1) > 0;
    }

    public void setFoldColor(int color) {
        foldColor = color;
        render();
    }

    public void setForbidFold(boolean forbidFold) {
        this.forbidFold = forbidFold;
        render();
    }

    public void setFoldLine(int foldLine) {
        this.foldLine = foldLine;
        render();
    }

    public void setFoldText(String foldText) {
        this.foldText = foldText;
        render();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (foldText == null) {
            // Called by TextView's constructor, before this class's fields are set.
            super.setText(text, type);
            return;
        }
        if (!updating) {
            fullText = text == null ? "" : text;
            // New text always starts folded.
            expanded = false;
        }
        super.setText(text, type);
        if (!updating) render();
    }

    private void render() {
        if (fullText == null) return;
        updating = true;
        if (forbidFold) {
            setMaxLines(Integer.MAX_VALUE);
            setEllipsize(null);
            setText(fullText);
        } else if (expanded) {
            setMaxLines(Integer.MAX_VALUE);
            setEllipsize(null);
            setText(withLabel(fullText, foldText));
        } else {
            setMaxLines(foldLine);
            setEllipsize(TextUtils.TruncateAt.END);
            setText(fullText);
        }
        updating = false;
    }

    private CharSequence withLabel(CharSequence text, String label) {
        // The label follows a space and only it gets the colour span: for text "abc" and label
        // "Fold", start is 4 and the span covers 4 to 8.
        SpannableStringBuilder sb = new SpannableStringBuilder(text).append(' ');
        int start = sb.length();
        sb.append(label);
        sb.setSpan(new ForegroundColorSpan(foldColor), start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sb;
    }
}
