/*
 * Extends NestedScrollView to forward scroll offset changes and touch events to one optional
 * listener. onScrollChanged passes the new and old offsets after the parent has handled the
 * change. onTouchEvent notifies the listener before the parent processes the event, and it leaves
 * the parent's decision on whether the event is consumed unchanged.
 */
package com.veltaza.module_shop.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

public class UINestedScrollView extends NestedScrollView {

    private OnScrollViewListener onScrollViewListener;

    public UINestedScrollView(Context context) {
        super(context);
    }

    public UINestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public UINestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);
        // Without a listener the view behaves as a plain NestedScrollView.
        if (onScrollViewListener != null) {
            onScrollViewListener.onScrollChanged(this, x, y, oldX, oldY);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (onScrollViewListener != null) {
            // Fires for each touch event this view receives, ahead of the scroll handling, and
            // carries no event details.
            onScrollViewListener.onTouchEvent();
        }
        return super.onTouchEvent(ev);
    }

    public void setOnScrollViewListener(OnScrollViewListener onScrollViewListener) {
        // Replaces any earlier listener. Passing null stops both callbacks.
        this.onScrollViewListener = onScrollViewListener;
    }

    public interface OnScrollViewListener {
        /**
         * 滚动
         * @param scrollView scrollView
         * @param x x轴
         * @param y y轴
         * @param oldX 旧X
         * @param oldY 旧Y
         */
        void onScrollChanged(UINestedScrollView scrollView, int x, int y, int oldX, int oldY);

        //触摸事件
        void onTouchEvent();

    }

}
