/*
 * Adds an elastic edge drag to a ViewPager: on the first or last page, or when there is only one
 * page, a horizontal drag past the edge shifts the whole pager by half the finger movement instead
 * of paging, and release slides it back. onInterceptTouchEvent records the down position and
 * current item and lets mostly vertical drags pass to children. onTouchEvent does the shifting,
 * saving the untouched bounds in mRect on the first shift. On release the offset is compared with
 * bounceSlop to fire BounceCallback, then recoveryPosition restores the bounds and resets the
 * state.
 */
package com.veltaza.library.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.animation.TranslateAnimation;

import androidx.viewpager.widget.ViewPager;

public class VercalNotScrollBounceViewPager extends ViewPager {
    /**
     * Page index captured at ACTION_DOWN; onTouchEvent decides edge behaviour from it, not from
     * the live current item.
     */
    private int currentPosition = 0;
    /**
     * Pager bounds before the first elastic shift; empty means not displaced, which
     * onTouchActionUp and ACTION_CANCEL use to skip recovery.
     */
    private final Rect mRect = new Rect();
    /**
     * False while the pager is displaced; onTouchEvent then consumes MOVE events so ViewPager's
     * own paging does not run.
     */
    private boolean handleDefault = true;
    /**
     * X of the previous event; movement is measured per event, so SCROLL_WIDTH is a per-event
     * threshold, not a total drag distance.
     */
    private float preX = 0;
    /**
     * With RATIO 0.5, a 30 px finger move between two events shifts the pager 15 px.
     */
    private static final float RATIO = 0.5f;
    private static final float SCROLL_WIDTH = 10.0f;
    private BounceCallback bounceCallback;
    /**
     * By default only the left edge bounces, that is dragging right on the first page;
     * setBounceDirection changes both flags.
     */
    private boolean leftBounce = true;
    private boolean rightBounce = false;
    /**
     * Compared at release with the drag offset in pixels: with 160, onBounceLeft fires once the
     * left edge is more than 160 right of where it started and onBounceRight once the right edge
     * is more than 160 left of where it started.
     */
    private static final int DEFAULT_BOUNCE_SLOP = 160;
    private int bounceSlop = DEFAULT_BOUNCE_SLOP;

    //取X Y 的坐标值完成判断
    private float mDownPosX;
    private float mDownPosY;

    public VercalNotScrollBounceViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBounceCallback(BounceCallback bounceCallback) {
        this.bounceCallback = bounceCallback;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        final float x = ev.getX();
        final float y = ev.getY();
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            preX = ev.getX();
            currentPosition = getCurrentItem();
            mDownPosX = x;
            mDownPosY = y;
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            final float deltaX = Math.abs(x - mDownPosX);
            final float deltaY = Math.abs(y - mDownPosY);
            // Deltas are measured from the down point, so a move from (100,100) to (110,140) gives
            // deltaY 40 over deltaX 10 and is not intercepted.
            if (deltaY > deltaX) {
                Log.d("cwwtag","竖向不拦截");
                return false;//竖向滑动不拦截，交给子视图处理
            }
        }
        return super.onInterceptTouchEvent(ev);
    }


    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;

            case MotionEvent.ACTION_MOVE:

                //情况1：如果当前显示栏目数就只从一个 做特俗处理
                if (getAdapter().getCount() == 1) {
                    float nowX = ev.getX();
                    float moveX = nowX - preX;
                    preX = nowX;

                    // A move over SCROLL_WIDTH towards an enabled bounce side starts or continues
                    // the shift; smaller moves only follow the finger once displaced, and skip a
                    // step that would land the left edge exactly on its original position.
                    if (moveX > SCROLL_WIDTH && leftBounce) {
                        whetherConditionIsRight(moveX);
                    } else if (moveX < -SCROLL_WIDTH && rightBounce) {
                        whetherConditionIsRight(moveX);
                    } else {
                        if (!handleDefault && (getLeft() + (int) (moveX * RATIO)) != mRect.left) {
                            layout(getLeft() + (int) (moveX * RATIO), getTop(), getRight()
                                    + (int) (moveX * RATIO), getBottom());
                        }
                    }
                } else {//情况2:不是一个栏目
                    // Only the first and last pages bounce; on middle pages handleDefault is reset
                    // so normal paging runs.
                    if (currentPosition == 0 || currentPosition == getAdapter().getCount() - 1) {
                        float nowX = ev.getX();
                        float moveX = nowX - preX;
                        preX = nowX;
                        if (currentPosition == 0) {
                            if (moveX > SCROLL_WIDTH && leftBounce) {
                                whetherConditionIsRight(moveX);
                            } else if (!handleDefault
                                    && (getLeft() + (int) (moveX * RATIO)) >= mRect.left) {
                                // Once displaced on the first page, moves follow the finger only
                                // while the left edge stays at or right of its original position,
                                // so the pager is never pushed past its start.
                                layout(getLeft() + (int) (moveX * RATIO), getTop(), getRight()
                                        + (int) (moveX * RATIO), getBottom());
                            }

                        } else if (moveX < -SCROLL_WIDTH && rightBounce) {
                            whetherConditionIsRight(moveX);
                        } else if (!handleDefault && (getRight() + (int) (moveX * RATIO)) <= mRect.right) {
                            layout(getLeft() + (int) (moveX * RATIO), getTop(), getRight()
                                    + (int) (moveX * RATIO), getBottom());
                        }
                    } else {
                        handleDefault = true;
                    }
                }
                // Consuming the event keeps ViewPager from scrolling pages while the pager is
                // displaced.
                if (!handleDefault) {
                    return true;
                }
                break;

            case MotionEvent.ACTION_UP:
                // Fires callbacks and restores the position before ViewPager handles the up event.
                onTouchActionUp();
                break;

            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture restores the position without firing BounceCallback.
                if (!mRect.isEmpty()) {
                    recoveryPosition();
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * 判斷當前的裝填是否為可拖動狀態已經偏移距離
     */
    private void whetherConditionIsRight(float moveX) {
        // Bounds are saved only on the first shift of a gesture, so later calls keep measuring
        // from the original position.
        if (mRect.isEmpty()) {
            mRect.set(getLeft(), getTop(), getRight(), getBottom());
        }
        handleDefault = false;
        layout(
                getLeft() + (int) (moveX * RATIO),
                getTop(),
                getRight() + (int) (moveX * RATIO),
                getBottom()
        );
    }

    /**
     * 松手動作
     */
    private void onTouchActionUp() {
        if (mRect.isEmpty()) {
            return;
        }
        if (bounceCallback != null) {
            // The two checks are independent, and without a callback the pager still slides back;
            // e.g. a left edge moved from 0 to 200 with bounceSlop 160 fires onBounceLeft.
            if (getLeft() - mRect.left > bounceSlop && leftBounce) {
                bounceCallback.onBounceLeft();
            }
            if (getRight() < mRect.right - bounceSlop && rightBounce) {
                bounceCallback.onBounceRight();
            }
        }
        recoveryPosition();
    }

    public void setBounceDirection(boolean left, boolean right) {
        this.leftBounce = left;
        this.rightBounce = right;
    }

    /**
     * 通过动画复原初始位置
     */
    private void recoveryPosition() {
        // The animation runs from the current offset, e.g. 120 px, to 0 while layout moves the
        // view back at once, so the pager appears to slide back over 300 ms from where the finger
        // left it.
        TranslateAnimation tran = new TranslateAnimation(getLeft() - mRect.left, 0, 0, 0);
        tran.setDuration(300);
        startAnimation(tran);
        layout(mRect.left, mRect.top, mRect.right, mRect.bottom);
        mRect.setEmpty();
        handleDefault = true;
    }

    public interface BounceCallback {
        public void onBounceLeft();

        public void onBounceRight();
    }

    /**
     * Replaces DEFAULT_BOUNCE_SLOP; the value is read only at release, so a change takes effect on
     * the next ACTION_UP.
     */
    public void setBounceSlop(int bounceSlop) {
        this.bounceSlop = bounceSlop;
    }
}
