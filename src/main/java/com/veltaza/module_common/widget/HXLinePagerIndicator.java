/*
 * Draws the tab line as a gradient that slides between tabs. The page callbacks record the current
 * page and scroll fraction, onPositionDataProvide records each tab's bounds, and onDraw blends the
 * current and next tab's edges by that fraction. With fewer than two gradient colours, drawing is
 * left to the parent class.
 */
package com.veltaza.module_common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab line of the app's tab bars; setGradientColor paints it with a left-to-right gradient
 * instead of the plain colours.
 */
public class HXLinePagerIndicator extends LinePagerIndicator {
    private final Paint gradientPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF lineRect = new RectF();
    private int[] gradientColors;
    /**
     * Tab bounds in tab order, indexed by page position.
     */
    private List<Rect> positions = new ArrayList<>();
    private int position;
    private float offset;

    public HXLinePagerIndicator(Context context) {
        super(context);
    }

    public void setGradientColor(int[] colors) {
        gradientColors = colors;
        invalidate();
    }

    @Override
    public void onPositionDataProvide(List<Rect> dataList) {
        positions = dataList;
        super.onPositionDataProvide(dataList);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.offset = positionOffset;
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        this.position = position;
        this.offset = 0;
        super.onPageSelected(position);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (gradientColors == null || gradientColors.length < 2) {
            super.onDraw(canvas);
            return;
        }
        // Draws nothing until tab bounds exist, or when the page index has no tab.
        if (positions.isEmpty() || position >= positions.size()) return;
        Rect cur = positions.get(position);
        // On the last tab the next tab is itself, so the line stays put.
        Rect next = positions.get(Math.min(position + 1, positions.size() - 1));
        // Edges move linearly: current left 0 and right 100, next left 100 and right 240, offset
        // 0.5 gives l 50 and r 170.
        float l = left(cur) + (left(next) - left(cur)) * offset;
        float r = right(cur) + (right(next) - right(cur)) * offset;
        lineRect.set(l, getHeight() - getLineHeight(), r, getHeight());
        // The shader spans just the line, so the colours stretch over its width and the ends hold
        // the first and last colour.
        gradientPaint.setShader(new LinearGradient(l, 0, r, 0, gradientColors, null, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(lineRect, getRoundRadius(), getRoundRadius(), gradientPaint);
    }

    private float left(Rect r) {
        // In MODE_EXACTLY the line has a fixed width centred in the tab: a tab from 0 to 100 with
        // line width 40 gives 30 to 70; otherwise it takes the tab's full width.
        return getMode() == MODE_EXACTLY ? r.left + (r.width() - getLineWidth()) / 2f : r.left;
    }

    private float right(Rect r) {
        return getMode() == MODE_EXACTLY ? r.left + (r.width() + getLineWidth()) / 2f : r.right;
    }
}
