/*
 * Dims this view to half opacity after a touch ends and restores full opacity when it is touched,
 * but only while auto-fade is enabled. dispatchTouchEvent drives the cycle: ACTION_DOWN cancels
 * both animators and returns alpha to 1.0, while ACTION_UP or ACTION_CANCEL schedules a fade-out
 * that waits 2000 ms and then runs for 300 ms. The two animator fields are the shared state, and
 * detaching from the window cancels both.
 */
package com.kuaishou.magicengine.common.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 交互时，自动取消透明度
 */
public class AutoFadeView extends View {

    private static final String TAG = "AutoFadeView";
    private static final float FULL_ALPHA = 1.0f;
    private static final float TRANSPARENT_ALPHA = 0.5f;

    private ObjectAnimator mFadeOutAnim;
    private ObjectAnimator mFadeInAnim;
    /**
     * Off by default. cancelAlphaAnimation also checks this flag, so clearing it does not stop
     * animators that are already running.
     */
    private boolean mIsAutoFade = false;

    public AutoFadeView(Context context) {
        this(context, null);
    }

    public AutoFadeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoFadeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setAutoFadeEnable(boolean isAutoFade) {
        mIsAutoFade = isAutoFade;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (!mIsAutoFade) {
            return super.dispatchTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                cancelAlphaAnimation();
                // Only the exact faded value 0.5 gets an animated fade-in. Any other partial
                // alpha, such as 0.8 left by a cancelled animator, snaps straight to 1.0.
                if (getAlpha() == TRANSPARENT_ALPHA) {
                    startFadeInAnimation();
                } else {
                    if (getAlpha() != FULL_ALPHA) {
                        setAlpha(1.0f);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                tryStartAlphaAnimation();
                break;
            default:
                break;

        }
        // The event is always passed on to normal View dispatch; fading never consumes it.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Start fade out animation after ACTION_UP event.
     */
    public void tryStartAlphaAnimation() {
        if (!mIsAutoFade) {
            return;
        }
        if (getAlpha() == FULL_ALPHA) {
            startFadeOutAnimationDelayed();
        } else {
            // The fade-in ends after 300 ms, well before the fade-out's 2000 ms start delay runs
            // out, so the two animations do not overlap.
            startFadeInAnimation();
            startFadeOutAnimationDelayed();
        }
    }

    private void startFadeOutAnimationDelayed() {
        if (!mIsAutoFade) {
            return;
        }
        // Cancelling first means a new touch restarts the full 2000 ms wait rather than stacking a
        // second fade-out.
        if (mFadeOutAnim != null && mFadeOutAnim.isStarted()) {
            mFadeOutAnim.cancel();
        }

        mFadeOutAnim = ObjectAnimator.ofFloat(this, "alpha", FULL_ALPHA, TRANSPARENT_ALPHA);
        mFadeOutAnim.setDuration(300);
        mFadeOutAnim.setStartDelay(2000);
        mFadeOutAnim.start();
    }

    private void startFadeInAnimation() {
        if (!mIsAutoFade) {
            return;
        }
        if (mFadeInAnim != null && mFadeInAnim.isStarted()) {
            mFadeInAnim.cancel();
        }

        mFadeInAnim = ObjectAnimator.ofFloat(this, "alpha", TRANSPARENT_ALPHA, FULL_ALPHA);
        mFadeInAnim.setDuration(300);
        mFadeInAnim.start();
    }

    public void cancelAlphaAnimation() {
        if (!mIsAutoFade) {
            return;
        }
        if (mFadeInAnim != null && mFadeInAnim.isStarted()) {
            mFadeInAnim.cancel();
        }
        mFadeInAnim = null;

        if (mFadeOutAnim != null && mFadeOutAnim.isStarted()) {
            mFadeOutAnim.cancel();
        }
        mFadeOutAnim = null;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelAlphaAnimation();
    }
}
