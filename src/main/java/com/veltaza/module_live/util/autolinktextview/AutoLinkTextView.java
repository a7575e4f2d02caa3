package com.veltaza.module_live.util.autolinktextview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A text view that turns the "#topic" and "@member" parts of its text into links: a part is a
 * link when one of the added modes knows its text (AutoLinkMode.contain gives its id); a tap on
 * it reports the mode and the item to the listener. handleFolding shows a long text folded to
 * two lines until it is tapped.
 */
public class AutoLinkTextView extends AppCompatTextView {

    private static final Pattern HASHTAG = Pattern.compile("#[^#@\\s]+");
    private static final Pattern MENTION = Pattern.compile("@[^#@\\s]+");
    private static final int FOLDED_LINES = 2;

    private final List<AutoLinkMode> modes = new ArrayList<>();
    private final List<AutoLinkMode> boldModes = new ArrayList<>();
    private AutoLinkOnClickListener listener;
    private int hashtagModeColor = Color.BLUE;
    private int mentionModeColor = Color.BLUE;
    private boolean folded;

    public AutoLinkTextView(Context context) {
        super(context);
    }

    public AutoLinkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoLinkTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addAutoLinkMode(AutoLinkMode... autoLinkModes) {
        modes.clear();
        modes.addAll(Arrays.asList(autoLinkModes));
    }

    public void setBoldAutoLinkModes(AutoLinkMode... autoLinkModes) {
        boldModes.clear();
        boldModes.addAll(Arrays.asList(autoLinkModes));
    }

    public void setAutoLinkOnClickListener(AutoLinkOnClickListener listener) {
        this.listener = listener;
    }

    public void setHashtagModeColor(int color) {
        hashtagModeColor = color;
    }

    public void setMentionModeColor(int color) {
        mentionModeColor = color;
    }

    /** The linked parts of the current text, in the order they stand. */
    public List<AutoLinkItem> findItems(CharSequence text) {
        List<AutoLinkItem> items = new ArrayList<>();
        for (AutoLinkMode mode : modes) {
            Pattern pattern = mode.getName() == AutoLinkModeName.MODE_MENTION ? MENTION : HASHTAG;
            Matcher m = pattern.matcher(text);
            while (m.find()) {
                String matched = m.group();
                String id = mode.contain(matched);
                if (id == null && mode.getName() == AutoLinkModeName.MODE_HASHTAG) {
                    id = mode.contain(matched.substring(1));
                }
                if (!TextUtils.isEmpty(id)) {
                    items.add(new AutoLinkItem(m.start(), m.end(), matched, id, mode));
                }
            }
        }
        return items;
    }

    /** Makes the recognised parts of the current text clickable links. */
    public void handleTag() {
        CharSequence text = getText();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        SpannableString spannable = new SpannableString(text.toString());
        for (final AutoLinkItem item : findItems(text)) {
            final int color = item.getAutoLinkMode().getName() == AutoLinkModeName.MODE_MENTION
                    ? mentionModeColor : hashtagModeColor;
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (listener != null) {
                        listener.onAutoLinkTextClick(item.getAutoLinkMode(), item);
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(color);
                    ds.setUnderlineText(false);
                }
            }, item.getStartPoint(), item.getEndPoint(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (boldModes.contains(item.getAutoLinkMode())) {
                spannable.setSpan(new StyleSpan(Typeface.BOLD), item.getStartPoint(), item.getEndPoint(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        setText(spannable);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    /** Shows the text folded to two lines; a tap on the view unfolds or folds it again. */
    public void handleFolding() {
        setFolded(true);
        setOnClickListener(v -> setFolded(!folded));
    }

    private void setFolded(boolean fold) {
        folded = fold;
        setMaxLines(fold ? FOLDED_LINES : Integer.MAX_VALUE);
        setEllipsize(fold ? TextUtils.TruncateAt.END : null);
    }

    public boolean isFolded() {
        return folded;
    }
}
