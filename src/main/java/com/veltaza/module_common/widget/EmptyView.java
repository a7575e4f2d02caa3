/*
 * Lays out an icon, a title and a subtitle in a centred vertical stack built in code, with 24dp
 * padding on every side. setDrawableAndText fills all three and sets each text to GONE when its
 * value is null or empty, so the icon stays centred alone if both texts are missing.
 */
package com.veltaza.module_common.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Empty-state view: an icon, a title and a grey subtitle, centred; an empty text is hidden.
 */
public class EmptyView extends LinearLayout {
    protected final ImageView icon;
    protected final TextView title;
    protected final TextView subtitle;

    public EmptyView(Context context) {
        this(context, (AttributeSet) null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        int pad = dp(24);
        setPadding(pad, pad, pad, pad);
        icon = new ImageView(context);
        // The icon is fixed at 120dp square.
        addView(icon, new LayoutParams(dp(120), dp(120)));
        title = text(15, Color.parseColor("#333333"));
        subtitle = text(13, Color.parseColor("#999999"));
        addView(title);
        addView(subtitle);
    }

    public EmptyView(Context context, int iconRes, String titleText, String subtitleText) {
        this(context);
        setDrawableAndText(iconRes, titleText, subtitleText);
    }

    private TextView text(float sp, int color) {
        TextView tv = new TextView(getContext());
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setTextColor(color);
        tv.setGravity(Gravity.CENTER);
        // 8dp of top padding separates each text from the view above it.
        tv.setPadding(0, dp(8), 0, 0);
        return tv;
    }

    protected int dp(int v) {
        // Rounds to the nearest pixel: 120dp at density 1.33 is 159.6, plus 0.5 gives 160px, where
        // truncation alone would give 159.
        return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setDrawableAndText(int iconRes, String titleText, String subtitleText) {
        icon.setImageResource(iconRes);
        title.setText(titleText);
        // GONE texts take no space, so the remaining ones stay centred together.
        title.setVisibility(TextUtils.isEmpty(titleText) ? View.GONE : View.VISIBLE);
        subtitle.setText(subtitleText);
        subtitle.setVisibility(TextUtils.isEmpty(subtitleText) ? View.GONE : View.VISIBLE);
    }
}
