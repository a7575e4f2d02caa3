/*
 * Queues items and plays each on one of up to two views: a slide in from the left, a two-second
 * stay, then a slide back out. showGiftAnimation adds to a FIFO queue, and checkAndStart picks a
 * free view, preferring the lower one. When a view's AnimatorSet ends, its listener marks that
 * view free again and starts the next queued item, so the queue drains one item per free view. The
 * queue and the upFree and downFree flags are shared by callers and the animator callbacks.
 * Subclasses fill the view through updateView just before each run.
 */
package com.veltaza.module_live.activity.live.gift;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import java.util.LinkedList;
import java.util.Queue;

/**
 * 动画控制器
 *
 */
public abstract class AbstractAnimController<T> {

    /**
     * Both values are milliseconds: 400 for each slide, and 2000 as the stay before the hide slide
     * begins.
     */
    public final int DISPLAY_ANIM_DURATION = 400;
    public final int STAY_ANIM_DURATION = 2000;
    /**
     * Is 2 when an upView is given and 1 otherwise, and decides whether checkAndStart ever uses
     * upView.
     */
    private final int animViewCount;
    private boolean upFree = true;
    private boolean downFree = true;
    /**
     * Pending items in arrival order; poll returns null once it is empty.
     */
    private Queue<T> cache = new LinkedList<>();
    private AnimatorSet upAnimatorSet;
    private AnimatorSet downAnimatorSet;
    private AnimatorSet tmpAnimSet;
    private View upView;
    private View downView;

    /**
     * 最多支持两个级别
     *
     * @param upView   第二个级别，动画展示在上方
     * @param downView 第一个级别，动画展示在下方
     */
    public AbstractAnimController(View downView, View upView) {
        // Only downView is required; a null upView gives a single-slot controller.
        if (downView == null) throw new NullPointerException("first parameter view:downView can not be null");
        this.upView = upView;
        this.downView = downView;
        this.upAnimatorSet = buildAnimationSet(upView);
        this.downAnimatorSet = buildAnimationSet(downView);
        this.animViewCount = upView != null ? 2 : 1;
    }

    public void showGiftAnimation(T data) {
        cache.add(data);
        checkAndStart();
    }

    /**
     * Example with two views: if downView is busy and upView is free, the item plays on upView; if
     * both are busy, it stays queued until an end callback calls this again.
     */
    private void checkAndStart() {
        if (animViewCount == 1) {
            if (!downFree) {
                return;
            }
            startAnimation(downView, downAnimatorSet);
        } else if (animViewCount == 2) {
            if (!upFree && !downFree) {
                return;
            }
            if (downFree) {
                startAnimation(downView, downAnimatorSet);
            } else {
                startAnimation(upView, upAnimatorSet);
            }
        }
    }

    /**
     * The view is marked busy before its set starts, so a later checkAndStart cannot reuse it.
     * Alpha and visibility are restored because reset() hides the views.
     */
    private void startAnimation(View view, AnimatorSet animatorSet) {
        T message = cache.poll();
        if (message == null) return;
        onAnimationStart(view);
        updateView(message, view);
        view.setAlpha(1f);
        view.setVisibility(View.VISIBLE);
        animatorSet.start();
    }

    private void onAnimationStart(View target) {
        if (target == upView) {
            upFree = false;
        } else if (target == downView) {
            downFree = false;
        }
    }

    /**
     * Freeing the slot and then calling checkAndStart chains queued items, one after another, on
     * the same view.
     */
    private void onAnimationCompleted(View target) {
        if (target == upView) {
            upFree = true;
        } else if (target == downView) {
            downFree = true;
        }
        checkAndStart();
    }

    /**
     * Plays the show animator and then the hide animator, about 400 + 2000 + 400 ms in all.
     * tmpAnimSet is overwritten on each call, so it holds only the last set built.
     */
    public AnimatorSet buildAnimationSet(final View target) {
        ObjectAnimator animation1 = buildShowAnimator(target);
        ObjectAnimator animation2 = buildHideAnimator(target);
        animation2.setStartDelay(STAY_ANIM_DURATION);
        tmpAnimSet = new AnimatorSet();
        tmpAnimSet.setTarget(target);
        tmpAnimSet.playSequentially(animation1, animation2);

        tmpAnimSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                onAnimationCompleted(target);
            }

            @Override
            public void onAnimationEnd(Animator animation, boolean isReverse) {
                onAnimationCompleted(target);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                resetAnimTargetView(target);
            }
        });
        return tmpAnimSet;
    }

    /**
     * Returns a view cancelled mid-slide to its resting x offset of 0.
     */
    private void resetAnimTargetView(View view) {
        view.setTranslationX(0f);
    }

    /**
     * 清空队列并取消正在运行的动画
     */
    public void stopAnimal() {
        // The queue is cleared before cancelling because a cancelled Animator also reports its
        // end, which runs onAnimationCompleted; with an empty queue, that finds nothing to start.
        cache.clear();
        if (upAnimatorSet != null) {
            upAnimatorSet.cancel();
        }
        if (downAnimatorSet != null) {
            downAnimatorSet.cancel();
        }
    }

    /**
     * Only hides both views; it leaves the queue and any running set untouched.
     */
    public void reset() {
        if (downView != null) {
            downView.setVisibility(View.GONE);
        }
        if (upView != null) {
            upView.setVisibility(View.GONE);
        }
    }

    //====================================动画创建区====================================

    private ObjectAnimator buildShowAnimator(View target) {
        // Slides from 1080 px left of the resting spot to 0; OvershootInterpolator carries it a
        // little past 0 before it settles.
        ObjectAnimator animatorShow = ObjectAnimator.ofFloat(target, "TranslationX", -1080, 0)
                .setDuration(DISPLAY_ANIM_DURATION);
        animatorShow.setInterpolator(new OvershootInterpolator());
        return animatorShow;
    }

    private ObjectAnimator buildHideAnimator(View target) {
        return ObjectAnimator.ofFloat(target, "TranslationX", 0f, -1080f)
                .setDuration(DISPLAY_ANIM_DURATION);
    }

    /**
     * 将数据设置到View上
     */
    protected abstract void updateView(final T data, View view);

}
