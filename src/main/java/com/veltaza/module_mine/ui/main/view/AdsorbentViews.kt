/*
 * Makes a FrameLayout holding an inflated layout draggable inside its parent, and after a real
 * drag snaps it with a bounce to the parent's left or right edge. ACTION_DOWN records the start
 * point and measures the parent. ACTION_MOVE turns raw finger deltas into a clamped x and y, and
 * ACTION_UP uses the last accepted finger X to pick the edge. The isDrug flag is set once movement
 * from the down point reaches the slop, and it decides whether the gesture is a drag or goes to
 * the normal click handling.
 */
package com.veltaza.module_mine.ui.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.animation.BounceInterpolator
import android.widget.FrameLayout

import com.veltaza.module_mine.R

import kotlin.math.sqrt

/**
 * 可拖动附着view
 *
 */
class AdsorbentViews @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {  /** 上一次触摸的X坐标  */
    /**
     * Last raw position accepted by ACTION_MOVE; each move applies only the delta since this
     * point, and ACTION_UP reads the X to choose the snap edge.
     */
    private var mLastRawX = 0f

    /** 上一次触摸的Y坐标  */
    private var mLastRawY = 0f

    /** 按下时的X坐标  */
    private var mDownRawX = 0f

    /** 按下时的Y坐标  */
    private var mDownRawY = 0f

    /** 父控件的顶部（y轴坐标）  */
    private var mRootTopY = 0

    /** 父控件的Height  */
    private var mRootMeasuredHeight = 0

    /** 父控件的Width  */
    private var mRootMeasuredWidth = 0

    /**
     * 是否有拖动
     */
    private var isDrug = false
    /***
     * 是否拖动
     */
    private var customIsDrag=true
    /***
     * 是否附着
     */
    private var customIsAttach=true

    init {
        // Clickable, so the inherited onTouchEvent handles taps and click listeners when no drag
        // happened.
        isClickable = true
        initView(context)
    }

    fun initView(context: Context) {
        // Inflates with attachToRoot true, so the layout's views become children of this
        // FrameLayout.
        LayoutInflater.from(context).inflate(R.layout.svga_auto, this, true)
    }

    /**
     * 触摸事件的处理
     * 始终消费事件，保证后续事件继续分发到本view
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        super.dispatchTouchEvent(event)
        return true
    }

    /**
     * Touch拖动的简单实现 -仅供参考
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if(null!=event && customIsDrag){
            val mRawX: Float = event.rawX
            val mRawY: Float = event.rawY
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    isDrug=false
                    mLastRawX = mRawX
                    mLastRawY = mRawY
                    mDownRawX = mRawX
                    mDownRawY = mRawY

                    //初始化父view的宽高，顶部距离
                    if (parent is ViewGroup) { //理论上获取一次就行了，不需要重复获取，
                        // The parent's window Y gives the top of the allowed touch band;
                        // horizontally the band starts at 0 and spans the parent's width.
                        val location = IntArray(2)
                        (parent as ViewGroup).getLocationInWindow(location)
                        mRootMeasuredHeight = (parent as ViewGroup).measuredHeight
                        mRootMeasuredWidth = (parent as ViewGroup).measuredWidth
                        mRootTopY = location[1]
                    }
                }


                // A move whose raw point lies outside the parent band is ignored and mLastRaw is
                // not updated, so when the finger comes back the whole gap is applied at once and
                // then clamped. For example, a parent top of 200 and height of 1000 accept rawY
                // from 200 to 1200.
                MotionEvent.ACTION_MOVE -> {
                    //父View限制了子view滑动的区域
                    if (mRawX >= 0 && mRawX <= mRootMeasuredWidth && mRawY >= mRootTopY
                                && mRawY <= mRootTopY + mRootMeasuredHeight
                    ) {
                        //移动的距离
                        val differenceValueX = mRawX - mLastRawX
                        val differenceValueY = mRawY - mLastRawY
                        if(!isDrug){
                            val downDx = mRawX - mDownRawX
                            val downDy = mRawY - mDownRawY
                            val distance=sqrt((downDx*downDx+downDy*downDy).toDouble())
                            // The distance is measured from the down point, not from the previous
                            // event. A move of (1, 1) is about 1.41 px and is not a drag; a move
                            // of (3, 4) is 5 px and is. Once set, isDrug stays true until the next
                            // ACTION_DOWN.
                            isDrug= distance >= DEFAULT_SLIDE_SLOP
                        }
                        // x and y are the parent-relative left and top including translation,
                        // clamped to 0 through parent size minus view size. A 1080-wide parent and
                        // a 200-wide view keep x within 0 to 880.
                        var translationX = x + differenceValueX
                        var translationY = y + differenceValueY
                        val maxWidth = mRootMeasuredWidth - width.toFloat()
                        val maxHeight = mRootMeasuredHeight - height.toFloat()
                        //临界值处理
                        if (translationX < 0) {
                            translationX = 0f
                        } else if (translationX > maxWidth) {
                            translationX = maxWidth
                        }
                        if (translationY < 0) {
                            translationY = 0f
                        } else if (translationY > maxHeight) {
                            translationY = maxHeight
                        }
                        x = translationX
                        y = translationY
                        mLastRawX = mRawX
                        mLastRawY = mRawY
                    }
                }

                MotionEvent.ACTION_UP -> {
                    if (customIsAttach&&isDrug) {
                        // Integer half of the parent width, so 1080 gives 540. A last X of 540 or
                        // less snaps to x 0, and anything more snaps to 1080 minus the view width.
                        // Taps and moves under the slop skip the snap.
                        val isleft = mLastRawX <= mRootMeasuredWidth / 2
                        if (isleft) {
                            animate().setInterpolator(BounceInterpolator())
                                .setDuration(500).x(0f)
                                .start()
                        } else { //右侧靠齐
                            animate().setInterpolator(BounceInterpolator())
                                .setDuration(500)
                                .x(mRootMeasuredWidth.toFloat() - width).start()
                        }
                    }
                }
            }
        }
        // A tap falls through to the inherited handler so clicks still fire, while a drag is
        // consumed with true. With dragging off, isDrug stays false, so every event goes to the
        // inherited handler.
        return if (!isDrug)super.onTouchEvent(event) else isDrug
    }

    companion object {
        /**
         * Pixels of straight-line distance from the down point before a move counts as a drag.
         */
        private const val DEFAULT_SLIDE_SLOP=2f
    }
}
