/*
 * Builds a title bar by inflating a layout into this RelativeLayout, then filling its left image,
 * title text and right text-with-drawable from XML attributes. Taps on the left image and right
 * text go through this view's onClick to a single ClickListener, which can be set at any time and
 * is checked for null on each tap.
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
import com.veltaza.library.util.DrawableUtils;

/**
 * 左侧为ImageView，右侧为可带图片的TextView
 * top_title 标题文本
 * title_textcolor 标题文本颜色
 * left_src 左侧ImageView图片
 * right_src 右侧TextView右边的图片
 * right_text 右侧文本
 */
public class ImageTopView extends RelativeLayout implements View.OnClickListener {
    private ImageView ivLeft;
    private TextView ivRight;
    private TextView tvTitle;
    private ClickListener listener;

    public ImageTopView(Context context) {
        super(context);
        initUI(context, null);
    }

    public ImageTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initUI(context, attrs);
    }

    public ImageTopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initUI(context, attrs);
    }

    public ImageTopView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initUI(context, attrs);
    }

    /**
     * Shared by all constructors. Inflation must come first because the lookups need its children.
     * With null attrs (the one-argument constructor) it returns early, so no click listener is
     * attached and callbacks never fire.
     */
    private void initUI(Context context, AttributeSet attrs) {
        LayoutInflater.from(getContext()).inflate(R.layout.view_top_view_img, this);
        ivLeft = findViewById(R.id.iv_left);
        tvTitle = findViewById(R.id.tv_title);
        ivRight = findViewById(R.id.iv_right);
        if (attrs == null) return;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.top_view);
        String title = ta.getString(R.styleable.top_view_top_title);
        // The title color falls back to a fixed ARGB int and is applied only together with a
        // non-empty title.
        int colorTitle = ta.getColor(R.styleable.top_view_title_textcolor, -13421773);
        // This defaults to the back icon, so the image is set and made clickable unless the
        // resolved id is 0.
        int leftImgRes = ta.getResourceId(R.styleable.top_view_left_src, R.drawable.ic_common_back);
        int rightImgRes = ta.getResourceId(R.styleable.top_view_right_src, 0);
        String rightText = ta.getString(R.styleable.top_view_right_text);
        // Recycle only after every attribute has been read.
        ta.recycle();

        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
            tvTitle.setTextColor(colorTitle);
        }
        if (leftImgRes != 0) {
            ivLeft.setImageResource(leftImgRes);
            ivLeft.setOnClickListener(this);
        }
        if (rightImgRes != 0) {
            // The drawable goes in the end slot at its intrinsic size, so the text and the image
            // can both show.
            ivRight.setCompoundDrawablesWithIntrinsicBounds(null, null, DrawableUtils.getDrawable(rightImgRes), null);
        }
        if (!TextUtils.isEmpty(rightText)) {
            ivRight.setText(rightText);
        }
        // Unlike the left image, this view gets a listener even when it has no text or image.
        ivRight.setOnClickListener(this);
    }


    public void setTvTitle(String title){
        tvTitle.setText(title);
    }
    public void setTvRight(String RightText){
        ivRight.setText(RightText);
    }


    public void setListener(ClickListener clickListener) {
        listener = clickListener;
    }

    public interface ClickListener {
        void onClickLeft();

        void onClickRight();
    }


    @Override
    public void onClick(View v) {
        // Children are matched by identity, and taps are dropped while no listener is set.
        if (v == ivLeft && listener != null) listener.onClickLeft();
        if (v == ivRight && listener != null) listener.onClickRight();
    }
}
