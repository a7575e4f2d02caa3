/*
 * Plays a queued gift as a Lottie animation read from the gift's effects file. The composition is
 * parsed asynchronously and keyed by the gift id. On success it is stretched over the view, played
 * once, and on its end the base class is told to move on. A parse failure moves on straight away.
 */
package com.veltaza.module_live.activity.newlive.control.gift;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieTask;
import com.veltaza.module_common.ui.mvp.modle.GiftEntity;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class LottieGiftController extends AbstractGiftController<LottieAnimationView> {


    /**
     * Instances are built only through create.
     */
    private LottieGiftController(LottieAnimationView animationView) {
        super(animationView);
    }

    public static LottieGiftController create(LottieAnimationView animationView) {
        return new LottieGiftController(animationView);
    }

    @Override
    protected void onShouldPlayAnim(GiftEntity giftEntity) throws Exception {
        FileInputStream fis = new FileInputStream(new File(giftEntity.getEffectsFilePath()));
        // The gift id is the cache key, so a later play of the same gift can get the parsed
        // composition without reading the file.
        LottieTask<LottieComposition> lottieTask = LottieCompositionFactory.fromJsonInputStream(fis, giftEntity.getGiftId());
        lottieTask.addListener(new LottieListener<LottieComposition>() {
            @Override
            public void onResult(LottieComposition result) {
                // A cached composition is returned without reading the stream, so close it here.
                try {
                    fis.close();
                } catch (IOException ignored) {
                }
                if (result == null) return;
                onPlay(result);
            }
        });
        // A file that cannot be parsed ends this gift, so the queue moves on.
        lottieTask.addFailureListener(new LottieListener<Throwable>() {
            @Override
            public void onResult(Throwable result) {
                handleAnimRemain();
            }
        });
    }

    private void onPlay(LottieComposition composition) {
        LottieAnimationView animationView = getAnimationView();
        // A released controller has a null view, and the composition is then dropped.
        if (animationView == null) return;
        animationView.setComposition(composition);
        animationView.setVisibility(View.VISIBLE);
        // setSafeMode(true) makes Lottie catch exceptions thrown while drawing rather than crash
        // the view.
        animationView.setSafeMode(true);
        // FIT_XY stretches the animation to fill the view without keeping its aspect ratio.
        animationView.setScaleType(ImageView.ScaleType.FIT_XY);
        // A repeat count of 0 plays the composition once, so each gift ends once and advances the
        // queue once.
        animationView.setRepeatCount(0);
        animationView.playAnimation();
        animationView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation, boolean isReverse) {
                // one listener per play, so it must not fire again for later animations
                animationView.removeAnimatorListener(this);
                handleAnimRemain();
            }

            // Both end overloads are overridden, so the end is handled whichever form the animator
            // calls. Each one removes the listener first.
            @Override
            public void onAnimationEnd(Animator animation) {
                animationView.removeAnimatorListener(this);
                handleAnimRemain();
            }
        });
    }

    @Override
    protected void onRelease() {
        LottieAnimationView animationView = getAnimationView();
        if (animationView != null) {
            animationView.cancelAnimation();
        }
    }

}
