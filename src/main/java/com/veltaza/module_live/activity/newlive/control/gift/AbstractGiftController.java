/*
 * Queues gift effects and plays them one after another on a single view, leaving rendering to a
 * subclass. A gift can arrive as an attachment, which is resolved by code on an IO thread and then
 * enqueued on the main thread. It can also arrive directly as an entity. Only entries whose
 * getIsEffects equals 1 are queued. When idle, a new request starts at once; subclasses report
 * each end or failure through handleAnimRemain, which starts the next entry after 200 ms or stops
 * and hides the view when the queue is empty.
 */
package com.veltaza.module_live.activity.newlive.control.gift;

import android.text.TextUtils;
import android.view.View;

import androidx.arch.core.executor.ArchTaskExecutor;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.LogUtils;
import com.veltaza.library.base.config.ServicePool;
import com.veltaza.library.common.bean.attachment.GiftAttachment;
import com.veltaza.module_common.ui.mvp.modle.GiftEntity;
import com.veltaza.module_common.utils.helper.gift.GiftEngine;
import com.veltaza.module_common.widget.SvgPlayView;
import com.tencent.qgame.animplayer.AnimView;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractGiftController<V extends View> {
    /**
     * True while an entry is playing or waiting in the 200 ms gap; while it is set, play only
     * appends.
     */
    private boolean isAniming = false;
    private V animationView;
    private List<GiftEntity> giftList = new ArrayList<>();


    protected AbstractGiftController(V animationView) {
        this.animationView = animationView;
    }

    /**
     * The lookup by code runs on the IO executor, so this returns before the gift is queued. A
     * code with no matching gift, or a gift whose getIsEffects is not 1, is dropped without
     * notice.
     */
    public void play(GiftAttachment attachment) {
        String giftCode = attachment.getGiftCode();
        ArchTaskExecutor.getIOThreadExecutor().execute(() -> {
            GiftEntity gift = GiftEngine.getInstance().findGiftByCode(giftCode);
            if (gift == null || gift.getIsEffects() != 1) return;
            // The queue update, busy check and first removal run on the main thread.
            ArchTaskExecutor.getMainThreadExecutor().execute(() -> {
                if (giftList == null) {
                    giftList = new ArrayList<>();
                }
                giftList.add(gift);
                LogUtils.e("gift 数量 " + giftList.size());
                if (!isAniming) {
                    isAniming = true;
                    GiftEntity current = giftList.remove(0);
                    startAnim(current);
                }
            });
        });
    }

    public void play(GiftEntity giftEntity) {
        // Rejects null entries, entries without a gift id and entries without effects. Unlike the
        // attachment variant, it queues on the calling thread.
        if(giftEntity == null || TextUtils.isEmpty(giftEntity.getGiftId())|| giftEntity.getIsEffects() != 1) return;
        if (giftList == null) {
            giftList = new ArrayList<>();
        }
        giftList.add(giftEntity);
        if (!isAniming) {
            isAniming = true;
            // Taking the head lets earlier requests play before later ones.
            GiftEntity current = giftList.remove(0);
            startAnim(current);
        }
    }

    private void startAnim(GiftEntity giftEntity) {
        if (animationView == null) return;
        // An entry whose effect file has not finished downloading is skipped in favour of the next
        // one.
        if (!giftEntity.isDownloadFinish()) {
            handleAnimRemain();
            return;
        }
        try {
            onShouldPlayAnim(giftEntity);
        } catch (Exception e) {
            // A throw from the subclass is treated as an end, so the busy flag is released or the
            // queue advances.
            e.printStackTrace();
            handleAnimRemain();
        }
    }

    protected V getAnimationView() {
        return animationView;
    }

    protected abstract void onShouldPlayAnim(GiftEntity giftEntity) throws Exception;

    /**
     * Subclasses call this after each animation ends or fails. With an empty queue it clears the
     * busy flag, stops the player matching the view's type and hides the view. Otherwise it
     * removes the next entry and starts it 200 ms later through the ServicePool handler.
     */
    protected void handleAnimRemain() {
        if (giftList.isEmpty()) {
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
            GiftEntity giftEntity = giftList.remove(0);
            ServicePool.getHandle().postDelayed(new Runnable() {
                @Override
                public void run() {
                    startAnim(giftEntity);
                }
            },200);
        }
    }

    /**
     * onRelease runs before the view is dropped, so the subclass can still stop it. Afterwards, a
     * pending delayed startAnim returns immediately.
     */
    public void release() {
        onRelease();
        giftList.clear();
        animationView = null;
    }

    protected abstract void onRelease();


}
