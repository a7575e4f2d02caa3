/*
 * Pager tab title that scales itself between mMinScale and full size as it becomes or stops being
 * the selected tab, on top of the inherited colour transition. It also turns bold on enter and
 * plain on leave, and can force a text size for each of the two states. The setters only store
 * values, which the next onEnter or onLeave call applies.
 */
package com.veltaza.library.view;

import android.content.Context;
import android.graphics.Typeface;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {
    /**
     * Lower scale bound: a tab shrinks to this on leave and grows from it to 1.0 on enter.
     */
    private float mMinScale = 0.75f;


    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {   // 进入
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // The scale rises linearly from mMinScale to 1. With 0.75 and enterPercent 0.5 this gives
        // 0.75 + 0.25 × 0.5 = 0.875.
        setScaleX(mMinScale + (1.0f - mMinScale) * enterPercent);
        setScaleY(mMinScale + (1.0f - mMinScale) * enterPercent);

        setTypeface(Typeface.DEFAULT_BOLD);

        // -1 means no size was set, so the current text size is kept.
        if (enterSize != -1) {

            setTextSize(enterSize);
        }
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {   // 离开
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        // Mirror of onEnter, going from 1 down to mMinScale. With 0.75 and leavePercent 0.5 the
        // scale is 1 + (-0.25) × 0.5 = 0.875.
        setScaleX(1.0f + (mMinScale - 1.0f) * leavePercent);
        setScaleY(1.0f + (mMinScale - 1.0f) * leavePercent);

        setTypeface(Typeface.DEFAULT);

        if (leaveSize != -1) {

            setTextSize(leaveSize);
        }
    }

    public float getMinScale() {
        return mMinScale;
    }

    public void setMinScale(float minScale) {
        mMinScale = minScale;
    }

    /**
     * Both stay -1 until their setter runs. setTextSize(float) reads the value as sp.
     */
    float leaveSize = -1;
    float enterSize = -1;

    public void setEnterTextSize(float size) {
        this.enterSize = size;
    }


    public void setLeaveTextSize(float size) {
        this.leaveSize = size;
    }


    public void setHorizontalPadding(float padding) {
        // The argument is in dp and is converted to pixels. Top and bottom padding are set to
        // zero.
        int horizontalPadding = UIUtil.dip2px(getContext(), padding);
        setPadding(horizontalPadding, 0, horizontalPadding, 0);
    }
}
