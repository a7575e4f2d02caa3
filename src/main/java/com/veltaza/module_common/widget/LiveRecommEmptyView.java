package com.veltaza.module_common.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veltaza.module_common.R;

/**
 * Empty state of the live lists (layout_empty_live_recomm): image, title, subtitle, an optional
 * background colour; the search variant ("top") sits at the top instead of the centre.
 */
public class LiveRecommEmptyView extends LinearLayout {

    public LiveRecommEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_empty_live_recomm, this, true);
    }

    public LiveRecommEmptyView(Context context, int drawable, String text, String subText) {
        this(context, drawable, text, subText, false);
    }

    public LiveRecommEmptyView(Context context, int drawable, int bgColor, String text, String subText) {
        this(context, drawable, text, subText, false);
        setBackgroundColor(bgColor);
    }

    public LiveRecommEmptyView(Context context, int drawable, String text, String subText, boolean top) {
        super(context);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.layout_empty_live_recomm, this, true);
        ((ImageView) findViewById(R.id.iv)).setImageResource(drawable);
        TextView tv = findViewById(R.id.tv);
        TextView tvSub = findViewById(R.id.tv_sub);
        tv.setText(text);
        tv.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        tvSub.setText(subText);
        tvSub.setVisibility(TextUtils.isEmpty(subText) ? View.GONE : View.VISIBLE);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        View content = getChildAt(0);
        if (content instanceof LinearLayout) {
            ((LinearLayout) content).setGravity(top ? android.view.Gravity.CENTER_HORIZONTAL | android.view.Gravity.TOP
                    : android.view.Gravity.CENTER);
        }
    }
}
