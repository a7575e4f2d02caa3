/*
 * Builds a title bar by inflating a layout and filling its left image, title and right text from
 * XML attributes. Taps on the left image and right text go to one ClickListener. setTitle and
 * setRightText return this, so calls can be chained.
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
 * 支持左侧为ImageView，右侧为TextView
 * top_title 标题文本
 * right_text 右侧文本
 * right_textcolor 右侧文本颜色
 * title_textcolor 标题文本颜色
 * left_src 左侧ImageView图片
 */
public class TextTopView extends RelativeLayout implements View.OnClickListener {
    private ImageView ivLeft;
    private TextView tvTitle;
    private TextView tvRight;
    private ClickListener listener;

    public TextTopView(Context context) {
        super(context);
        initUI(context, null);
    }

    public TextTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initUI(context, attrs);
    }

    public TextTopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initUI(context, attrs);
    }

    public TextTopView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initUI(context, attrs);
    }

    /**
     * Inflation must precede the lookups. With null attrs the method returns before any listener
     * is attached, so no callback ever fires.
     */
    private void initUI(Context context, AttributeSet attrs) {
        LayoutInflater.from(getContext()).inflate(R.layout.view_top_view, this);
        ivLeft = findViewById(R.id.iv_left);
        tvTitle = findViewById(R.id.tv_title);
        tvRight = findViewById(R.id.tv_right);
        if (attrs == null) return;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.top_view);
        String title = ta.getString(R.styleable.top_view_top_title);
        int colorTitle = ta.getColor(R.styleable.top_view_title_textcolor, -13421773);
        String rightText = ta.getString(R.styleable.top_view_right_text);
        // Both colors fall back to the same fixed ARGB int. Each is applied only when its text is
        // non-empty.
        int rightTextColor = ta.getColor(R.styleable.top_view_right_textcolor, -13421773);
        // This defaults to the back icon, so the left image is normally set and clickable unless
        // the resolved id is 0.
        int leftImgRes = ta.getResourceId(R.styleable.top_view_left_src, R.drawable.ic_common_back);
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
        // The right view becomes clickable only here, when right_text is non-empty. Text set later
        // through setRightText leaves it without a listener, so onClickRight is not called for it.
        if (!TextUtils.isEmpty(rightText)) {
            tvRight.setText(rightText);
            tvRight.setTextColor(rightTextColor);
            tvRight.setOnClickListener(this);
        }
    }

    public void setListener(ClickListener clickListener) {
        listener = clickListener;
    }

    /**
     * This sets only the text. The title color from initUI is kept or the layout's own color
     * stays.
     */
    public TextTopView setTitle(CharSequence charSequence) {
        tvTitle.setText(charSequence);
        return this;
    }

    public TextTopView setRightText(CharSequence charSequence) {
        tvRight.setText(charSequence);
        return this;
    }

    public interface ClickListener {
        void onClickLeft();

        void onClickRight();
    }


    @Override
    public void onClick(View v) {
        // Taps are matched by identity against the two children and dropped while the listener is
        // null.
        if (v == ivLeft) if (listener != null) listener.onClickLeft();
        if (v == tvRight) if (listener != null) listener.onClickRight();
    }
}
