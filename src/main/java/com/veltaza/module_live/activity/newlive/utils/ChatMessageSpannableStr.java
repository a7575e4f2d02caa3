package com.veltaza.module_live.activity.newlive.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;

import androidx.core.content.ContextCompat;

/**
 * A chat line made of coloured text pieces and inline images, built with its Builder.
 */
public class ChatMessageSpannableStr {

    private final SpannableStringBuilder messageInfo;

    private ChatMessageSpannableStr(SpannableStringBuilder messageInfo) {
        this.messageInfo = messageInfo;
    }

    public CharSequence getMessageInfo() {
        return messageInfo;
    }

    public static class Builder {
        private final SpannableStringBuilder ssb = new SpannableStringBuilder();

        /** Appends text as it is (keeping the spans it carries); null appends nothing. */
        public Builder append(CharSequence text) {
            if (text != null) {
                ssb.append(text);
            }
            return this;
        }

        /** Appends text in a colour; null appends nothing. */
        public Builder append(CharSequence text, int color) {
            if (text == null || text.length() == 0) {
                return this;
            }
            int start = ssb.length();
            ssb.append(text);
            ssb.setSpan(new ForegroundColorSpan(color), start, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        /** Appends an image drawn at width x height; null appends nothing. */
        public Builder append(Drawable drawable, int width, int height) {
            if (drawable == null) {
                return this;
            }
            drawable.setBounds(0, 0, width, height);
            int start = ssb.length();
            ssb.append(" ");
            ssb.setSpan(new ImageSpan(drawable), start, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        /** Appends a drawable resource as an image drawn at width x height. */
        public Builder append(Context context, int resId, int width, int height) {
            return append(ContextCompat.getDrawable(context, resId), width, height);
        }

        public SpannableStringBuilder getSpannableStringBuilder() {
            return ssb;
        }

        public ChatMessageSpannableStr build() {
            return new ChatMessageSpannableStr(ssb);
        }
    }
}
