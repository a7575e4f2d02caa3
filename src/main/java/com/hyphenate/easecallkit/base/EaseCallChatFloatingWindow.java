/*
 * Shows one view at a time as a draggable system overlay and removes it on request. Each show call
 * gets the WindowManager from the given context, builds layout params and attaches a drag
 * listener. It then adds the new view before removing the one shown earlier. The listener moves
 * whatever view the mShowView field holds, using the mFloatParams and mWindowManager fields.
 * setTopApp separately brings this app's task to the front.
 */
package com.hyphenate.easecallkit.base;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.selrilio.ease_call_kit.R;
import com.veltaza.library.util.ScreenUtils;

import java.util.List;

public class EaseCallChatFloatingWindow {

    private Context mContext;
    private WindowManager mWindowManager;
    /**
     * The drag listener changes x and y here in place and applies them with updateViewLayout.
     */
    private WindowManager.LayoutParams mFloatParams;
    private View mShowView;

    public EaseCallChatFloatingWindow(){

    }

    /**
     * Same as the three-argument overload, but the height comes from the floating_window_height
     * dimension, rounded to whole pixels.
     */
    public void showFloatingWindowView(Context context, View view){
        if(view != mShowView) {
            mContext = context;
            mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            int windowHeight = Math.round(mContext.getResources().getDimension(R.dimen.floating_window_height));
            mFloatParams = getParams(windowHeight);
            view.setOnTouchListener(new FloatViewMoveListener());
            // The old view is removed only while still attached, because removeView throws for a
            // view that is not attached.
            mWindowManager.addView(view, mFloatParams);
            if (mWindowManager != null) {
                if (mShowView != null && mShowView.isAttachedToWindow()) {
                    mWindowManager.removeView(mShowView);
                }
            }
            mShowView = view;
        }
    }

    public void showFloatingWindowView(Context context, View view, int windowHeight){
        // Passing the view already shown does nothing. dismiss() forgets the view it removes, so
        // that view can be shown again.
        if(view != mShowView) {
            mContext = context;
            mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            mFloatParams = getParams(windowHeight);
            view.setOnTouchListener(new FloatViewMoveListener());
            mWindowManager.addView(view, mFloatParams);
            if (mWindowManager != null) {
                if (mShowView != null && mShowView.isAttachedToWindow()) {
                    mWindowManager.removeView(mShowView);
                }
            }
            mShowView = view;
        }
    }

    /**
     * The overlay is as wide as the screen and windowHeight pixels tall, placed 8dp right of and
     * 48dp below the top-left corner.
     */
    private WindowManager.LayoutParams getParams(int windowHeight){
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }

        // Touches outside the window pass through to the app beneath, and key input stays there
        // too.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR
                | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
        layoutParams.format = PixelFormat.TRANSLUCENT;
        layoutParams.width = ScreenUtils.getScreenWidth();
        layoutParams.height = windowHeight;
        // With START|TOP gravity, x and y are offsets from the top-left corner, which the drag
        // code changes directly.
        layoutParams.gravity = Gravity.START | Gravity.TOP;
        layoutParams.x = ScreenUtils.dip2px(8f);
        layoutParams.y = ScreenUtils.dip2px(48f);
        return layoutParams;
    }

    private class FloatViewMoveListener implements View.OnTouchListener {
        private int mStartX;
        private int mStartY;
        private int mTouchStartX;
        private int mTouchStartY;
        private boolean isMove;


        /**
         * Returning false on ACTION_DOWN lets the view's own touch handling start. Once isMove is
         * true, later moves and the release are consumed, so a drag does not also count as a
         * click.
         */
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            int action = motionEvent.getAction();
            int x = (int) motionEvent.getX();
            int y = (int) motionEvent.getY();

            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    isMove = false;
                    mTouchStartX = (int) motionEvent.getRawX();
                    mTouchStartY = (int) motionEvent.getRawY();
                    mStartX = mTouchStartX;
                    mStartY = mTouchStartY;
                    break;
                case MotionEvent.ACTION_MOVE:
                    int mTouchCurrentX = (int) motionEvent.getRawX();
                    int mTouchCurrentY = (int) motionEvent.getRawY();
                    // Each move shifts the window by the change since the last event. For example,
                    // a down at (100,200) followed by a move to (103,204) moves it 3 right and 4
                    // down.
                    mFloatParams.x += mTouchCurrentX - mTouchStartX;
                    mFloatParams.y += mTouchCurrentY - mTouchStartY;
                    mWindowManager.updateViewLayout(mShowView, mFloatParams);
                    mTouchStartX = mTouchCurrentX;
                    mTouchStartY = mTouchCurrentY;

                    // Distance is measured from the down point: (103,204) gives 3,4 and stays a
                    // tap, while (106,204) gives 6 and reaches the 5-pixel threshold.
                    float moveX = mTouchCurrentX - mStartX;
                    float moveY = mTouchCurrentY - mStartY;
                    if (Math.abs(moveX) >= 5 || Math.abs(moveY) >= 5) {
                        // 处于移动状态
                        isMove = true;
                    }

                    break;
                default:
                    break;
            }
            return isMove;
        }
    }

    /**
     * If the view is already detached, it stays in mShowView, so a later show call with that same
     * view is ignored.
     */
    public void dismiss(){
        if(mWindowManager != null){
            if(mShowView != null && mShowView.isAttachedToWindow()){
                mWindowManager.removeView(mShowView);
                mShowView = null;
            }
        }
    }

    /**
     * Looks through up to 100 running tasks and brings forward the first whose top activity
     * belongs to this app's package. If none matches, nothing happens.
     */
    public void setTopApp(Context context){
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> taskList = null;
        if(activityManager != null) {
            taskList = activityManager.getRunningTasks(100);
        }
        if (taskList != null) {
            for(ActivityManager.RunningTaskInfo task:taskList){
                if(task.topActivity != null && task.topActivity.getPackageName().equals(context.getPackageName())){
                    activityManager.moveTaskToFront(task.id, 0);
                    return;
                }
            }
        }
    }
}
