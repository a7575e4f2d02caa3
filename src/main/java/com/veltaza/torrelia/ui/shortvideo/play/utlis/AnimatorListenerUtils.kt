/*
 * Registers one Animator.AnimatorListener on a LottieAnimationView and forwards its four callbacks
 * to lambdas supplied by the caller. Each lambda defaults to a no-op, so the caller passes only
 * the events it needs.
 */
package com.veltaza.torrelia.ui.shortvideo.play.utlis

import android.animation.Animator
import com.airbnb.lottie.LottieAnimationView

object AnimatorListenerUtils {
    fun LottieAnimationView.addAnimatorListeners(onAnimationStart: (animation: Animator) -> Unit = {},
                                                 onAnimationEnd: (animation: Animator) -> Unit = {},
                                                 onAnimationCancel: (animation: Animator) -> Unit = {},
                                                 onAnimationRepeat: (animation: Animator) -> Unit = {}
    ): Animator.AnimatorListener = object : Animator.AnimatorListener {
        // Inside each override, the bare name calls the outer lambda parameter, because Kotlin
        // ranks locals above members. The call therefore forwards to the lambda and does not
        // recurse.
        override fun onAnimationStart(animation: Animator) = onAnimationStart(animation)
        override fun onAnimationEnd(animation: Animator) = onAnimationEnd(animation)
        override fun onAnimationCancel(animation: Animator) = onAnimationCancel(animation)
        override fun onAnimationRepeat(animation: Animator) = onAnimationRepeat(animation)
    }.also { addAnimatorListener(it) }
}
