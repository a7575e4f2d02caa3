/*
 * A ViewPager that can turn paging off, can drop the page-change animation, and takes over mostly
 * horizontal drags from its children. One flag gates all touch work: with paging off, both
 * interception and touch handling return false without calling the base class. Interception
 * combines the base decision with a gesture detector whose scroll test uses the platform touch
 * slop.
 */
package com.kuaishou.magicengine.common.view.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.viewpager.widget.ViewPager;

public class RViewPager extends ViewPager {
  private boolean isPagingEnabled = true;
  private boolean disableTransformAnim = false;
  private boolean needHorizantalIntercept = true;
  /**
   * Platform touch slop in pixels, read once in the constructor; a horizontal scroll step must
   * exceed it before the detector asks to intercept.
   */
  private int touchTop;


  public RViewPager(Context context) {
    this(context, null);
  }

  public RViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
    ViewConfiguration vc = ViewConfiguration.get(context);
    touchTop = vc.getScaledTouchSlop();
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (isPagingEnabled) {
      // An exception from the base touch handling is printed and swallowed, so the event falls
      // through to return false.
      try {
        return super.onTouchEvent(event);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    return false;
  }

  // Intercepts mainly horizontal scrolls that exceed the touch slop
  GestureDetector gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
      // Example: distanceX 20, distanceY 5, slop 16 gives true; distanceX 10 with distanceY 2
      // fails the slop test although it dominates.
      if (Math.abs(distanceX) > Math.abs(distanceY) && Math.abs(distanceX) > touchTop && needHorizantalIntercept) {
        return true;
      } else {
        return false;
      }
    }
  });


  @Override
  public boolean onInterceptTouchEvent(MotionEvent event) {
    if (isPagingEnabled) {
      boolean isRet = false;
      try {
        isRet = super.onInterceptTouchEvent(event);
      } catch (IllegalArgumentException e) {
        e.printStackTrace();
      }
      // Because || short-circuits, the detector only sees events for which the base call returned
      // false.
      return isRet || gestureDetector.onTouchEvent(event);
    }
    return false;
  }

  public void setPagingEnabled(boolean canScroll) {
    this.isPagingEnabled = canScroll;
  }

  public boolean pagingEnable() {
    return isPagingEnabled;
  }

  @Override
  public void setCurrentItem(int item) {
    // Animates unless setNoPageTransform was called, and nothing here sets that switch back.
    super.setCurrentItem(item, !disableTransformAnim);
  }

  public void setNoPageTransform() {
    this.disableTransformAnim = true;
  }

  public void setNeedHorizantalIntercept(boolean isInterception) {
    this.needHorizantalIntercept = isInterception;
  }
}
