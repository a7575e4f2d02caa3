/*
 * Plays a random Lottie like animation in the container each time newAnim is called. An idle
 * animation view already in the container is reused, and a new one is added only when all of them
 * are playing. The six assets are split between the pool and the queue. An asset that has just
 * played waits in the queue until three newer ones have followed it.
 */
package com.veltaza.module_live.activity.live.like

import android.view.ViewGroup
import androidx.core.view.children
import com.airbnb.lottie.LottieAnimationView
import kotlin.random.Random

/**
 * 在容器中随机播放点赞动画
 */
class LiveLikeAnimModel(private val animContainer: ViewGroup) {
    data class AnimRes(val anim: String, val imgs: String)
    private val animResPool = mutableListOf<AnimRes>(
        AnimRes(
            "like_anims_lottie/yellow_face/anim.json",
            "like_anims_lottie/yellow_face/images"
        ),
        AnimRes("like_anims_lottie/heart2/anim.json", "like_anims_lottie/heart2/images"),
        AnimRes("like_anims_lottie/like/anim.json", "like_anims_lottie/like/images"),
        AnimRes("like_anims_lottie/star/anim.json", "like_anims_lottie/star/images"),
        AnimRes("like_anims_lottie/thunder/anim.json", "like_anims_lottie/thunder/images"),
        AnimRes(
            "like_anims_lottie/water_melon/anim.json",
            "like_anims_lottie/water_melon/images"
        ),
    )
    private val queue = ArrayDeque<AnimRes>()
    private val TAG = "LiveLikeAnimModel"

    /**
     * 获取一个当前没有在播放动画的 LottieAnimationView，没有则新建一个加入容器
     */
    private fun obtainMyLottiView(): LottieAnimationView {
        // Views are never removed, so the container keeps as many views as were ever playing at
        // the same time.
        return animContainer.children.firstOrNull { it is LottieAnimationView && !it.isAnimating }
            ?.let { (it as LottieAnimationView) }
            ?: LottieAnimationView(animContainer.context).apply {
                repeatCount = 0
                animContainer.addView(this, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            }
    }

    /**
     * 从随机动画中找到一个可用的动画
     * 原理是，最近使用过的3个动画暂时移出候选池，保证连续播放时不会出现重复动画
     */
    private fun obtainAnimRes(): AnimRes {
        // Example: starting from six assets, the first three calls leave the pool at 5, 4 and 3.
        // From the fourth call on, one asset returns on each call. Every pick is then made from
        // three assets and never repeats any of the last three played.
        val randomIndex = Random.nextInt(0, animResPool.size)
        val animRes = animResPool[randomIndex]
        animResPool.removeAt(randomIndex)
        queue.add(animRes)
        if (queue.size > 3) {
            val awaitReuseRes = queue.removeFirst()
            animResPool.add(awaitReuseRes)
        }
        return animRes
    }

    fun newAnim() {
        val lottie = obtainMyLottiView()
        val res = obtainAnimRes()
        lottie.setAnimation(res.anim)
        lottie.setImageAssetsFolder(res.imgs)
        lottie.playAnimation()
    }
}
