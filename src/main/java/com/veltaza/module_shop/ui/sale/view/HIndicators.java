/*
 * Draws a rounded track and a rounded bar that follow a RecyclerView's horizontal scroll.
 * bindRecyclerView listens for scrolls and layout changes. update turns the list's range, extent
 * and offset into a width ratio and a 0..1 progress. onDraw maps both onto the view's width.
 */
package com.veltaza.module_shop.ui.sale.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal scroll indicator under a sideways list: a track, and a bar whose width is the visible
 * share of the list and whose position follows the list's scroll offset.
 */
public class HIndicators extends View {
    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float ratio = 1f;
    private float progress;

    public HIndicators(Context context) {
        this(context, null);
    }

    public HIndicators(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        bgPaint.setColor(Color.parseColor("#E5E5E5"));
        barPaint.setColor(Color.parseColor("#FF003B"));
    }

    public void setIndicatorColor(int color) {
        barPaint.setColor(color);
        invalidate();
    }

    public void setBgColor(int color) {
        bgPaint.setColor(color);
        invalidate();
    }

    public void bindRecyclerView(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                update(rv);
            }
        });
        // Layout changes refresh the bar too, so it is sized before any scroll happens.
        recyclerView.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> update(recyclerView));
    }

    private void update(RecyclerView rv) {
        int range = rv.computeHorizontalScrollRange();
        int extent = rv.computeHorizontalScrollExtent();
        int offset = rv.computeHorizontalScrollOffset();
        // Example: range 1000, extent 250 and offset 375 give ratio 0.25 and progress 375/750 =
        // 0.5.
        ratio = range > 0 ? Math.min(1f, (float) extent / range) : 1f;
        // When the content fits, with range not above extent, progress stays 0 and the ratio caps
        // at 1, so the bar fills the track.
        progress = range - extent > 0 ? (float) offset / (range - extent) : 0f;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        // Half the height as the corner radius gives pill-shaped ends.
        float r = h / 2f;
        rect.set(0, 0, w, h);
        canvas.drawRoundRect(rect, r, r, bgPaint);
        float barW = w * ratio;
        // At width 200 with the example above, the bar is 50 wide and starts at 150 * 0.5 = 75.
        float left = (w - barW) * progress;
        rect.set(left, 0, left + barW, h);
        canvas.drawRoundRect(rect, r, r, barPaint);
    }
}
