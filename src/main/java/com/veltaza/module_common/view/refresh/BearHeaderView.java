/*
 * Pull-to-refresh header for SmartRefreshLayout that shows a frame-by-frame loading animation.
 * init inflates the layout into this view and installs the animation drawable. onMoving scales the
 * image as the user drags. The animation starts when the state reaches ReleaseToRefresh and stops
 * on None or when the view leaves the window.
 */
package com.veltaza.module_common.view.refresh;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.veltaza.module_common.R;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

public class BearHeaderView extends SimpleComponent implements RefreshHeader {
    private ImageView load;

    public BearHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BearHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        // Inflating with this view as parent attaches the layout directly inside the header.
        LayoutInflater.from(getContext()).inflate(R.layout.header_bear,this);
        load = findViewById(R.id.iv_load);
        load.setImageDrawable(ContextCompat.getDrawable(getContext(),R.drawable.anim_torrelia_refresh_loading));
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        // Passes the library's return value through unchanged.
        return super.onFinish(refreshLayout, success);
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        super.onStateChanged(refreshLayout, oldState, newState);
        // States other than these two leave the animation as it is, so it keeps running through
        // refreshing until the layout returns to None.
        switch (newState){
            case None:
                stopAnim();
                break;
            case ReleaseToRefresh:
                startAnim();
                break;
        }
    }

    public void startAnim(){
        // The instanceof check makes this a no-op if the image holds any other drawable type.
        if(load.getDrawable() instanceof AnimationDrawable){
            AnimationDrawable animationDrawable = (AnimationDrawable) load.getDrawable();
            animationDrawable.start();
        }
    }

    private void stopAnim(){
        if(load.getDrawable() instanceof AnimationDrawable){
            AnimationDrawable animationDrawable = (AnimationDrawable) load.getDrawable();
            animationDrawable.stop();
        }
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        super.onMoving(isDragging, percent, offset, height, maxDragHeight);
        // Pull percent is clamped to the range 0.2 to 1, so 0.1 gives 0.2, 0.6 gives 0.6 and an
        // overdrag of 1.4 gives 1.
        load.setScaleX(Math.min(1, Math.max(0.2f,percent)));
        load.setScaleY(Math.min(1,Math.max(0.2f,percent)));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stopping here keeps the animation from running after the header is removed.
        stopAnim();
    }
}
