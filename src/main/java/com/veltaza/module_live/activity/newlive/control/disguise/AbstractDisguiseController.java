/*
 * Queues disguise effects and plays them one at a time on a single view, leaving the actual
 * rendering to a subclass. play appends an entry and, when nothing is running, starts the head of
 * the queue at once. Subclasses must call handleAnimRemain whenever an animation ends or fails.
 * That call either schedules the next entry 200 ms later or, once the queue is empty, stops and
 * hides the view. Only the attachment from the latest play call is kept, and it is passed to every
 * animation that starts.
 */
package com.veltaza.module_live.activity.newlive.control.disguise;

import android.text.TextUtils;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.veltaza.library.base.config.ServicePool;
import com.veltaza.library.common.bean.attachment.DisguiseEffectAttachment;
import com.veltaza.module_common.ui.mvp.modle.GiftEntity;
import com.veltaza.module_common.widget.SvgPlayView;
import com.tencent.qgame.animplayer.AnimView;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractDisguiseController<V extends View> {
    /**
     * Set from the moment an entry is taken until handleAnimRemain finds the queue empty; while it
     * is true, play only enqueues.
     */
    private boolean isAniming = false;
    private V animationView;
    private List<GiftEntity> disguiseList = new ArrayList<>();
    /**
     * Overwritten on every play call, so an entry that waited in the queue is rendered with the
     * attachment of the most recent call rather than the one it arrived with.
     */
    private DisguiseEffectAttachment disguiseEffectAttachment;


    protected AbstractDisguiseController(V animationView) {
        this.animationView = animationView;
    }

    public void play(GiftEntity disguiseEntity, DisguiseEffectAttachment attachment) {
      if(disguiseEntity == null || TextUtils.isEmpty(disguiseEntity.getId()) || attachment == null) return;
      this.disguiseEffectAttachment = attachment;
        if (disguiseList == null) {
            disguiseList = new ArrayList<>();
        }
        disguiseList.add(disguiseEntity);
        if (!isAniming) {
            isAniming = true;
            // Taking the head keeps first-in, first-out order between requests.
            GiftEntity current = disguiseList.remove(0);
            startAnim(current);
        }
    }

    private void startAnim(GiftEntity disguiseEntity) {
        if (animationView == null) return;
        // An entry whose file has not finished downloading is skipped, and handleAnimRemain moves
        // on to the next one.
        if (!disguiseEntity.isDownloadFinish()) {
            handleAnimRemain();
            return;
        }
        try {
            onShouldPlayAnim(disguiseEntity,disguiseEffectAttachment);
        } catch (Exception e) {
            e.printStackTrace();
            handleAnimRemain();
        }
    }

    protected V getAnimationView() {
        return animationView;
    }

    protected abstract void onShouldPlayAnim(GiftEntity disguiseEntity, DisguiseEffectAttachment attachment) throws Exception;

    /**
     * With an empty queue, this clears the busy flag, stops whichever player type the view is and
     * hides it. Otherwise it dequeues the next entry and starts it 200 ms later through the
     * ServicePool handler, and isAniming stays true across the gap.
     */
    protected void handleAnimRemain() {
        if (disguiseList.isEmpty()) {
            isAniming = false;
            if (animationView instanceof LottieAnimationView) {
                ((LottieAnimationView) animationView).cancelAnimation();
            } else if (animationView instanceof SvgPlayView) {
                ((SvgPlayView) animationView).stopAnimation();
            } else if (animationView instanceof AnimView) {
                ((AnimView) animationView).stopPlay();
            }

            if (animationView != null) {
                animationView.setVisibility(View.GONE);
            }
        } else {
            GiftEntity disguiseEntity = disguiseList.remove(0);
            ServicePool.getHandle().postDelayed(new Runnable() {
                @Override
                public void run() {
                    startAnim(disguiseEntity);
                }
            },200);
        }
    }

    /**
     * onRelease runs first, while getAnimationView still returns the view, so the subclass can
     * stop it. Afterwards any delayed startAnim returns early because the view is null.
     */
    public void release() {
        onRelease();
        disguiseList.clear();
        animationView = null;
    }

    protected abstract void onRelease();
}
