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
 * Empty-list placeholder from layout_empty_view: an image, a title and a subtitle. An empty text
 * hides its line.
 */
public class EmptyView extends LinearLayout {
    private ImageView iv;
    private TextView tv;
    private TextView tvSub;

    public EmptyView(Context context) {
        super(context);
        init(context);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public EmptyView(Context context, int drawable, String text, String subText) {
        super(context);
        init(context);
        setDrawableAndText(drawable, text, subText);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.layout_empty_view, this, true);
        iv = findViewById(R.id.iv);
        tv = findViewById(R.id.tv);
        tvSub = findViewById(R.id.tv_sub);
    }

    public void setDrawableAndText(int drawable, String text, String subText) {
        iv.setImageResource(drawable);
        tv.setText(text);
        tv.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        tvSub.setText(subText);
        tvSub.setVisibility(TextUtils.isEmpty(subText) ? View.GONE : View.VISIBLE);
    }
}
