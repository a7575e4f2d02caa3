/*
 * Builds a title bar with a left image and a title by inflating the same layout TextTopView uses
 * and filling both from XML attributes. Taps on the left image go to a ClickListener, and that
 * image is the only view with a callback.
 */
package com.veltaza.library.ui.viewgroup;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.veltaza.library.R;

/**
 * 支持左侧为ImageView
 * top_title 标题文本
 * left_src 左侧ImageView图片
 */
public class TopView extends RelativeLayout implements View.OnClickListener {
    private ImageView ivLeft;
    private TextView tvTitle;
    private ClickListener listener;

    public TopView(Context context) {
        super(context);
        initUI(context, null);
    }

    public TopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initUI(context, attrs);
    }

    public TopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initUI(context, attrs);
    }

    public TopView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initUI(context, attrs);
    }

    /**
     * With null attrs this returns right after the lookups, so the image never gets a listener. No
     * title color attribute is read here, so the title keeps the layout's own color.
     */
    private void initUI(Context context, AttributeSet attrs) {
        LayoutInflater.from(getContext()).inflate(R.layout.view_top_view, this);
        ivLeft = findViewById(R.id.iv_left);
        tvTitle = findViewById(R.id.tv_title);
        if (attrs == null) return;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.top_view);
        String title = ta.getString(R.styleable.top_view_top_title);
        // This defaults to the back icon. The image is set and made clickable only when the
        // resolved id is non-zero.
        int leftImgRes = ta.getResourceId(R.styleable.top_view_left_src, R.drawable.ic_common_back);
        ta.recycle();
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        if (leftImgRes != 0) {
            ivLeft.setImageResource(leftImgRes);
            ivLeft.setOnClickListener(this);
        }
    }


    /**
     * The listener can be replaced or cleared at any time, because onClick reads it on each tap.
     */
    public void setListener(ClickListener clickListener) {
        listener = clickListener;
    }

    public interface ClickListener {
        void onClickLeft();
    }


    @Override
    public void onClick(View v) {
        // Any other view, or a missing listener, means the tap is ignored.
        if (v == ivLeft) if (listener != null) listener.onClickLeft();
    }
}
