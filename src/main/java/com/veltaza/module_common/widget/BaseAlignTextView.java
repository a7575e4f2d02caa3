/*
 * Builds one styled text from several TextItems, each with its own size in dp, color and optional
 * bold, so pieces of different sizes share one TextView. setBottomAlignText joins the item texts,
 * records where each one starts, then spans each range with its styles.
 */
package com.veltaza.module_common.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 底部对齐的布局
 */
public class BaseAlignTextView extends AppCompatTextView {
    public BaseAlignTextView(Context context) {
        this(context, null);
    }

    public BaseAlignTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseAlignTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * 设置底部对其的文字, 可以用于处理天数, x才, 这些文字的排版
     */
    public void setBottomAlignText(TextItem... items) {

        // Each item's index is the text length before its text is appended. Example: items "12"
        // and "days" get indices 0 and 2, so their spans cover 0 to 2 and 2 to 6.
        StringBuilder builder = new StringBuilder();
        for (TextItem item : items) {
            item.index = builder.length();
            builder.append(item.text);
        }
        SpannableStringBuilder spanString = new SpannableStringBuilder(builder.toString());

        for (TextItem item : items) {
            // The true flag makes the size count in dip rather than pixels.
            AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(item.dp, true);

            spanString.setSpan(
                    absoluteSizeSpan,
                    item.index,
                    item.index + item.text.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            );


            ForegroundColorSpan colorSpan = new ForegroundColorSpan(item.color);
            spanString.setSpan(colorSpan, item.index,
                    item.index + item.text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            if (item.isBold) {
                StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                spanString.setSpan(styleSpan, item.index,
                        item.index + item.text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }

        }
        setText(spanString);
    }


    /**
     * One styled piece of text; setBottomAlignText fills in index, so an item reused in another
     * call has it overwritten.
     */
    public static final class TextItem {
        private int dp;
        private CharSequence text = "";
        private int color;
        private boolean isBold;
        private int index;

        public TextItem(int dp, CharSequence text, int color) {
            this.dp = dp;
            this.text = text;
            this.color = color;
        }

        public boolean isBold() {
            return isBold;
        }

        public void setBold(boolean bold) {
            isBold = bold;
        }

        /**
         * Makes a one-space item of the given size with color 0, which is fully transparent, so it
         * acts as a sized blank.
         */
        public static TextItem holder(int dp) {
            return new TextItem(dp, " ", 0);
        }
    }

}
