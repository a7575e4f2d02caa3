/*
 * Gives a view a "pop" by scaling both axes from 1.6 back to 1 over 400 ms with an overshoot. Each
 * call first stops the previous run, so rapid calls restart the effect instead of stacking.
 */
package com.veltaza.module_live.util;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.OvershootInterpolator;

/**
 * 数字动态使用的变大变小的动画
 */

public class NumAnim {
    private Animator lastAnimator = null;
    public void start(final View view) {
        if (lastAnimator!=null) {
            // Listeners are removed before end so they do not fire; end snaps the old run to its
            // final scale of 1.
            lastAnimator.removeAllListeners();
            lastAnimator.end();
            lastAnimator.cancel();
        }
        //属性动画，先把view放大1.6倍，在复原
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(view, "scaleX", 1.6f, 1f);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(view, "scaleY", 1.6f, 1f);
        //同时进行
        AnimatorSet animatorSet = new AnimatorSet();
        lastAnimator = animatorSet;
        animatorSet.setDuration(400);
        animatorSet.setInterpolator(new OvershootInterpolator());
        animatorSet.playTogether(animatorX, animatorY);
        animatorSet.start();
    }

}
