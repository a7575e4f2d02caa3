/*
 * Extends ViewPager so that a drag past the first or last page, or any drag on a single-page
 * adapter, moves the whole view by half the finger's travel instead of paging. The first
 * qualifying move saves the original bounds in mRect and clears handleDefault, after which moves
 * are consumed here. Release or cancel lays the view back at those bounds with a 300 ms slide. On
 * release, a registered BounceCallback is told when the offset exceeded the slop.
 */
package com.veltaza.library.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.TranslateAnimation;

import androidx.viewpager.widget.ViewPager;

/**
 * 该ViewPager 到达第一页和最后一页时有回弹的动画
 *
 */
public class BounceViewPager extends ViewPager {


    /**
     * Page shown when the gesture began, captured on ACTION_DOWN so every move of that gesture
     * tests the same page.
     */
    private	int currentPosition = 0;

    /**
     *上一次触摸的X坐标，用于计算滑动方向和距离
     */
    private float preX = 0;
    /**
     *是否向左
     */
    private boolean leftBounce = true;
    /**
     *是否向右
     */
    private boolean rightBounce = false;

    /**
     * Minimum per-event horizontal movement, in pixels, that starts a bounce; once started,
     * smaller moves still follow the finger.
     */
    private static final float SCROLL_WIDTH = 10;

    /**
     *是否交给ViewPager默认处理触摸事件
     */
    private boolean handleDefault = true;



    /**
     * 记录回弹前ViewPager的布局位置
     */
    private final Rect mRect = new Rect();


    /**
     * The view moves half as far as the finger: a 30 px move shifts it by (int)(0.5 * 30) = 15 px.
     */
    private static final float RATIO = 0.5f;



    private static final int DEFAULT_BOUNCE_SLOP = 160;

    private int bounceSlop = DEFAULT_BOUNCE_SLOP;

    private BounceCallback bounceCallback;



    public void setBounceCallback(BounceCallback bounceCallback) {
        this.bounceCallback = bounceCallback;
    }

    public BounceViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        if(ev.getAction() == MotionEvent.ACTION_DOWN) {

            preX = ev.getX();


            currentPosition = getCurrentItem();
        }

        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev){
        switch(ev.getAction()){
        case MotionEvent.ACTION_MOVE:
            // With a single page both directions may bounce; once started, each move shifts the
            // view unless it would land exactly on the saved left edge.
            if(getAdapter().getCount() == 1) {

                float nowX = ev.getX();
                float scrollX = nowX-preX;
                preX = nowX;
                if (scrollX>SCROLL_WIDTH && leftBounce) {
                    whetherConditionIsRight(scrollX);


                }else if (scrollX < -SCROLL_WIDTH && rightBounce) {

                    whetherConditionIsRight(scrollX);



                }else if(!handleDefault && getLeft() + (int)(RATIO * scrollX) != mRect.left){


                    layout(getLeft() + (int)(RATIO * scrollX), getTop(), getRight() + (int)(RATIO * scrollX), getBottom());
                }
            }else {

                // Middle pages never bounce and leave paging to ViewPager.
                if(currentPosition != 0 && currentPosition != getAdapter().getCount()-1) {

                    handleDefault = true;

                }else {
                    float nowX = ev.getX();
                    float scrollX = nowX-preX;
                    preX = nowX;

                    if(currentPosition == 0) {

                        // On the first page only a rightward drag starts a bounce; later moves
                        // apply only while the left edge stays at or right of its saved position,
                        // so the view cannot pass where it began.
                        if (scrollX>SCROLL_WIDTH && leftBounce) {
                            whetherConditionIsRight(scrollX);
                        }else if(!handleDefault && getLeft() + (int)(RATIO * scrollX) >= mRect.left){

                            layout(getLeft() + (int)(RATIO * scrollX), getTop(), getRight() + (int)(RATIO * scrollX), getBottom());
                        }

                    }else {

                        // Mirror rule for the last page: a leftward drag starts it, and the right
                        // edge may not pass its saved position.
                        if (scrollX < -SCROLL_WIDTH && rightBounce) {
                            whetherConditionIsRight(scrollX);
                        }else if(!handleDefault && getRight() + (int)(RATIO * scrollX) <= mRect.right ){

                            layout(getLeft() + (int)(RATIO * scrollX), getTop(), getRight() + (int)(RATIO * scrollX), getBottom());
                        }
                    }
                }
            }

            // Consuming the move keeps ViewPager from scrolling pages while the view is displaced.
            if(!handleDefault){
                return true;
            }
            break;

        case MotionEvent.ACTION_UP:
            onTouchActionUp();
            break;

        case MotionEvent.ACTION_CANCEL:
            if(!mRect.isEmpty()) {
                recoveryPosition();
            }
            break;
        }

        return super.onTouchEvent(ev);
    }

    /**
     * 判断是否满足滑动的条件
     * @param scrollX
     */
    private void whetherConditionIsRight(float scrollX) {
        // Bounds are saved only on the first call of a gesture, so later calls keep the true
        // original position.
        if(mRect.isEmpty())
            mRect.set(getLeft(), getTop(), getRight(), getBottom());
        handleDefault = false;
        layout(getLeft() + (int)(RATIO * scrollX), getTop(), getRight() + (int)(RATIO * scrollX), getBottom());
    }

    private void onTouchActionUp() {
        if(!mRect.isEmpty()) {

            if (bounceCallback != null) {
                // With the default slop of 160, a release after the left edge moved 200 px right
                // fires onBounceLeft; 150 px does not.
                if (getLeft() - mRect.left > bounceSlop && leftBounce) {
                    bounceCallback.onBounceLeft();
                }
                // 右侧回弹按相对原始右边界的偏移距离判断
                if (mRect.right - getRight() > bounceSlop && rightBounce) {
                    bounceCallback.onBounceRight();
                }
            }


            recoveryPosition();
        }
    }

    /**
     * 设置弹跳的方向
     * @param leftBounce 是否向左可以滑动
     * @param rightBounce 是否向右可以滑动
     */
    public void setBounceDirection(boolean leftBounce,boolean rightBounce) {
        this.leftBounce  = leftBounce;
        this.rightBounce = rightBounce;
    }

    private void recoveryPosition() {

        // The view is laid out back at once while the animation runs from the current offset to
        // zero, so it is drawn sliding home; the emptied mRect then marks no bounce in progress.
        TranslateAnimation ta = new TranslateAnimation(getLeft() - mRect.left,0,0,0);
        ta.setDuration(300);
        startAnimation(ta);

        layout(mRect.left, mRect.top, mRect.right, mRect.bottom);

        mRect.setEmpty();

        handleDefault = true;
    }

    /**
     * 字面意思，当滑动距离超过这个距离时，才会回调
     * {@link BounceCallback#onBounceLeft()},{@link BounceCallback#onBounceRight()}
     * @param slop
     */
    public void setBounceSlop(int slop) {
        this.bounceSlop = slop;
    }

    /**
     * 回弹距离超过阈值时的回调
     */
    public interface BounceCallback{
        void onBounceLeft();
        void onBounceRight();
    }

}
