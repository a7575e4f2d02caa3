/*
 * A text view that first measures normally and then recomputes its width from the bold-italic
 * width of its text plus 10dp. A wrap_content width is capped at that target, an exact width is
 * kept, and an unspecified width becomes the target. The height is whatever the standard measure
 * produced.
 */
package com.veltaza.module_common.view;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.SizeUtils;

public class DinoldTextView extends AppCompatTextView {
    public DinoldTextView(Context context) {
        super(context);
    }

    public DinoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DinoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int wMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int wSize = View.MeasureSpec.getSize(widthMeasureSpec);
        int hMode = View.MeasureSpec.getMode(heightMeasureSpec);
        int hSize = View.MeasureSpec.getSize(heightMeasureSpec);

        // The incoming height spec size is replaced with the height the superclass just measured.
        hSize = getMeasuredHeight();
        TextPaint newPaint = new TextPaint();
        String textStr = getText().toString();
        float textSize = getTextSize();
        newPaint.setTextSize(textSize);
        float textWidth = getLineLength(textStr, getTextSize());

        int newWidthMeasureSpec = 0;

        switch (wMode) {
            case View.MeasureSpec.AT_MOST: {//wrap
                // With text 80px wide and 10dp equal to 30px, the target is 110; a 300px limit
                // shrinks to 110, while a 100px limit stays 100.
                int targetWidith = (int) (textWidth + SizeUtils.dp2px(10));
                if (wSize > targetWidith) {
                    wSize = targetWidith;
                }
                newWidthMeasureSpec = View.MeasureSpec.makeMeasureSpec(wSize, wMode);
                break;
            }
            case View.MeasureSpec.EXACTLY: {//match_parent
                newWidthMeasureSpec = View.MeasureSpec.makeMeasureSpec(wSize, wMode);
                break;
            }
            case View.MeasureSpec.UNSPECIFIED: {
                int targetWidith1 = (int) (textWidth + SizeUtils.dp2px(10));
                newWidthMeasureSpec = View.MeasureSpec.makeMeasureSpec(targetWidith1, wMode);
                break;
            }
            default:
                break;
        }

        int newHeightMeasureSpec = 0;

        newHeightMeasureSpec = View.MeasureSpec.makeMeasureSpec(hSize, hMode);
        setMeasuredDimension(newWidthMeasureSpec, newHeightMeasureSpec);
    }


    /**
     * Measures with the default typeface in bold italic rather than the view's own paint, so the
     * result can differ from the drawn text width; the fraction is truncated to an int.
     */
    public int getLineLength(String str, float textSize) {

        Paint pFont = new Paint();
        pFont.setTypeface(Typeface.create("default", Typeface.BOLD_ITALIC));
        pFont.setTextSize(textSize);

        int result = (int) pFont.measureText(str);

        return result;
    }
}
