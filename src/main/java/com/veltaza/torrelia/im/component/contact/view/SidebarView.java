/*
 * Draws a vertical column of short labels, by default taken from a string array resource, and
 * reports the label under the finger as the user touches or drags along it. The labels share the
 * content height equally and are centered horizontally. The index computed from the touch y
 * position drives both the highlight color in onDraw and the select callback. An optional TextView
 * is shown while touching and hidden on release. setSections replaces the labels at runtime and
 * ignores an empty list.
 */
package com.veltaza.torrelia.im.component.contact.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.veltaza.torrelia.im.R;

import java.util.List;

/**
 * 侧边栏视图
 */
public class SidebarView extends View {
    private Paint mPaint;
    private String[] mData;
    /**
     * -1 means no label is highlighted; only touch input changes this index.
     */
    private int mSelectIndex = -1;
    private OnSelectCallback onSelectCallback;

    private int mTextColor = Color.rgb(51, 51, 51);
    private int mTextSelectColor = Color.BLACK;
    /**
     * Extra pixels per gap between labels. It is used only when measuring; onDraw spreads the
     * labels evenly and ignores it.
     */
    private final int mTextPadding;

    private TextView toastView;

    private int mTextWidth;
    /**
     * Combined height of all labels at one line each, set by measureText before it is used in
     * onMeasure.
     */
    private int mTextHeight;

    public SidebarView(Context context) {
        this(context, null);
    }

    public SidebarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SidebarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float textSize = SizeUtils.dp2px(10f);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SidebarView);
        mTextColor = typedArray.getColor(R.styleable.SidebarView_ease_side_bar_text_color, mTextColor);
        mTextSelectColor = typedArray.getColor(R.styleable.SidebarView_ease_side_bar_text_color, mTextSelectColor);
        textSize = typedArray.getDimension(R.styleable.SidebarView_ease_side_bar_text_size, textSize);
        mTextPadding = typedArray.getDimensionPixelOffset(R.styleable.SidebarView_ease_side_bar_text_padding, 0);
        // Falls back to side_bar_array when the layout gives no label array.
        int id = typedArray.getResourceId(R.styleable.SidebarView_ease_side_bar_head_arrays, R.array.side_bar_array);
        // The attributes are all read above, before the TypedArray is recycled; it must not be
        // read after this call.
        typedArray.recycle();
        mData = context.getResources().getStringArray(id);
        mPaint = new Paint();
        mPaint.setTextSize(textSize);
        mPaint.setColor(mTextColor);
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);
    }

    public void setOnSelectCallback(OnSelectCallback onSelectCallback) {
        this.onSelectCallback = onSelectCallback;
    }

    public void setToastView(TextView toastView) {
        this.toastView = toastView;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthModel = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightModel = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        measureText();
        int width = mTextWidth + getPaddingStart() + getPaddingEnd();
        // Adds one padding per gap between labels, and none when there are no labels. For example,
        // 27 labels with a padding of 4 px add 26 × 4 = 104 px.
        int height = mTextHeight + getPaddingTop() + getPaddingBottom() + mTextPadding * (mData.length < 1 ? 0 : mData.length - 1);
        // An EXACTLY dimension keeps the parent's size, and an AT_MOST dimension takes the
        // computed size as is. Any other combination, including UNSPECIFIED, uses the computed
        // width and height.
        if (widthModel == MeasureSpec.EXACTLY && heightModel == MeasureSpec.EXACTLY) {
            setMeasuredDimension(widthSize, heightSize);
        } else if (widthModel == MeasureSpec.EXACTLY && heightModel == MeasureSpec.AT_MOST) {
            setMeasuredDimension(widthSize, height);
        } else if (widthModel == MeasureSpec.AT_MOST && heightModel == MeasureSpec.EXACTLY) {
            setMeasuredDimension(width, heightSize);
        } else {
            setMeasuredDimension(width, height);
        }
    }

    private void measureText() {
        mTextHeight = 0;

        Paint.FontMetrics fontMetrics = mPaint.getFontMetrics();
        // Line height (bottom minus top) times the label count. For example, a 14 px line with 27
        // labels gives 378.
        mTextHeight = (int) ((fontMetrics.bottom - fontMetrics.top) * mData.length);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);


        int self = getHeight() - getPaddingTop() - getPaddingBottom();
        // Each label gets an equal vertical slice. With one label or none, the slice is half the
        // content height. For example, 540 px of content with 27 labels gives 20 px per slice.
        int divider = mData.length <= 1 ? self / 2 : self / mData.length;
        for (int i = 0; i < mData.length; i++) {
            String data = mData[i];
            if (i == mSelectIndex) {
                mPaint.setColor(mTextSelectColor);
            } else {
                mPaint.setColor(mTextColor);
            }
            float dw = mPaint.measureText(data);
            // Centers the label in the space between the start and end padding.
            float x = (getWidth() - getPaddingStart() - getPaddingEnd() - dw) / 2 + getPaddingStart();
            // The middle of slice i becomes the text baseline, so glyphs sit slightly above the
            // midpoint. For example, with slice 20 and top padding 10, label 2 gets y = 60.
            float y = (divider * (i + 0.5f)) + getPaddingTop();
            canvas.drawText(data, x, y, mPaint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        float y = event.getY();
        int oldChoose = mSelectIndex;
        // Maps the touch to a label by its fraction of the content height. For example, with y 70,
        // top padding 10, content 540 and 27 labels: 60 / 540 × 27 = 3. Truncation turns a small
        // negative fraction into 0; the range check below rejects other out-of-range values.
        final int c = (int) ((y - getPaddingTop()) / (getHeight() - getPaddingTop() - getPaddingBottom()) * mData.length);
        // Release only hides the toast and redraws; the selected index is kept.
        if (action == MotionEvent.ACTION_UP) {
            if (toastView != null) {
                toastView.setVisibility(GONE);
            }
            invalidate();
        } else {
            if (toastView != null) {
                toastView.setVisibility(VISIBLE);
            }
            // Fires only when the index changes and lies within range, so dragging inside one
            // label does not repeat the callback.
            if (oldChoose != c && c >= 0 && c < mData.length) {
                mSelectIndex = c;
                if (onSelectCallback != null) {
                    onSelectCallback.onCallback(mData[c]);
                }
                invalidate();
            }
        }

        // Consumes every event so the view keeps receiving the whole gesture.
        return true;
    }

    public void setSections(List<String> list) {
        // An empty list is ignored, so the previous labels stay and mData never becomes empty
        // through this method.
        if (list.size() == 0) {
            return;
        }
        mData = list.toArray(new String[list.size()]);
        // Only redraws, so the new labels are spread over the current height without a new measure
        // pass.
        invalidate();
    }

    public interface OnSelectCallback {

        void onCallback(String click);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Redraws because slice heights and touch mapping derive from the current height.
        invalidate();
    }
}
