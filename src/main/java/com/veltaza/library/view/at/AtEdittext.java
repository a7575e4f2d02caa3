package com.veltaza.library.view.at;

import android.content.Context;
import android.text.Editable;
import android.text.Spanned;
import android.text.SpannableString;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatEditText;

import org.json.JSONArray;

/**
 * Chat input in which @mentions are typed. A picked member becomes one StringImageSpan "@name"
 * carrying its Person; getServiceId lists the mentioned ids for the message.
 */
public class AtEdittext extends AppCompatEditText {

    public AtEdittext(Context context) {
        super(context);
    }

    public AtEdittext(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Puts the mention of (id, name) at the cursor; an "@" typed just before the cursor is taken
     * into the mention.
     */
    public void handleResult(String id, String name) {
        Editable text = getText();
        if (text == null) {
            return;
        }
        int start = Math.max(getSelectionStart(), 0);
        if (start > 0 && text.charAt(start - 1) == '@') {
            start--;
        }
        int end = Math.max(getSelectionEnd(), start);
        String shown = "@" + name;
        SpannableString span = new SpannableString(shown);
        span.setSpan(new StringImageSpan(getContext(), new Person(id, name, start, start + shown.length()), getCurrentTextColor()),
                0, shown.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.replace(start, end, span);
        text.insert(start + shown.length(), " ");
        setSelection(Math.min(start + shown.length() + 1, text.length()));
    }

    /** Drops mentions whose text was partly deleted, so a broken mention is plain text again. */
    public void resetSpan(Editable text) {
        if (text == null) {
            return;
        }
        for (StringImageSpan span : text.getSpans(0, text.length(), StringImageSpan.class)) {
            int s = text.getSpanStart(span);
            int e = text.getSpanEnd(span);
            if (!text.subSequence(s, e).toString().equals("@" + span.getPerson().getName())) {
                text.removeSpan(span);
            }
        }
    }

    /** The ids of the mentions in the text as a JSON array, or "" when there is none. */
    public String getServiceId() {
        Editable text = getText();
        if (text == null) {
            return "";
        }
        StringImageSpan[] spans = text.getSpans(0, text.length(), StringImageSpan.class);
        if (spans.length == 0) {
            return "";
        }
        JSONArray ids = new JSONArray();
        for (StringImageSpan span : spans) {
            ids.put(span.getPerson().getId());
        }
        return ids.toString();
    }
}
