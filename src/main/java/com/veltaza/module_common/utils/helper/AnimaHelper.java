/*
 * Plays a 250 ms pop on a like icon by scaling X and Y together from half size. A like overshoots
 * to 1.2 and settles at 1; an unlike grows straight to 1.
 */
package com.veltaza.module_common.utils.helper;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;

public class AnimaHelper {
    public static void startLikeAnim(ImageView ivLike, boolean isLike) {
        ObjectAnimator oa1;
        ObjectAnimator oa2;
        if (isLike) {
            oa1 = ObjectAnimator.ofFloat(ivLike, "scaleX", 0.5f, 1.2f, 1f).setDuration(250);
            oa2 = ObjectAnimator.ofFloat(ivLike, "scaleY", 0.5f, 1.2f, 1f).setDuration(250);
        } else {
            oa1 = ObjectAnimator.ofFloat(ivLike, "scaleX", 0.5f, 1f).setDuration(250);
            oa2 = ObjectAnimator.ofFloat(ivLike, "scaleY", 0.5f, 1f).setDuration(250);
        }
        AnimatorSet set = new AnimatorSet();
        set.playTogether(oa1, oa2);
        // Set on the AnimatorSet, the interpolator applies to both child animators, so the two
        // axes stay in step.
        set.setInterpolator(new AccelerateDecelerateInterpolator());
        set.start();
    }
}
