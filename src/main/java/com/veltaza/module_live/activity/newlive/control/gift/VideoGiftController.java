/*
 * Plays a queued gift as a video effect on an AnimView. For each gift the view is shown and set
 * up, a listener is installed, and the effects file is started. When the video completes, the
 * listener hops to the UI thread, hides the view and asks the base class for the next gift.
 */
package com.veltaza.module_live.activity.newlive.control.gift;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.veltaza.module_common.ui.mvp.modle.GiftEntity;
import com.tencent.qgame.animplayer.AnimConfig;
import com.tencent.qgame.animplayer.AnimView;
import com.tencent.qgame.animplayer.inter.IAnimListener;
import com.tencent.qgame.animplayer.util.ScaleType;

import java.io.File;

public class VideoGiftController extends AbstractGiftController<AnimView> {

    /**
     * Built only through create.
     */
    private VideoGiftController(AnimView animationView) {
        super(animationView);
    }

    public static VideoGiftController create(AnimView animationView) {
        return new VideoGiftController(animationView);
    }

    @Override
    protected void onShouldPlayAnim(GiftEntity giftEntity) throws Exception {
        // Nothing starts once the controller has been released.
        if (getAnimationView() == null) return;
        getAnimationView().setVisibility(View.VISIBLE);
        getAnimationView().enableVersion1(true);
        // CENTER_CROP keeps the video's aspect ratio, fills the view and crops whatever falls
        // outside it.
        getAnimationView().setScaleType(ScaleType.CENTER_CROP);
        // The listener is set anew for each gift, so its callbacks are tied to the current play.
        getAnimationView().setAnimListener(new IAnimListener() {
            @Override
            public boolean onVideoConfigReady(@NonNull AnimConfig config) {
                // Returning true accepts the parsed config and lets playback go ahead.
                return true;
            }

            @Override
            public void onVideoStart() {
                LogUtils.e("getAnimationView--", "onVideoStart");
            }

            @Override
            public void onVideoRender(int frameIndex, @Nullable AnimConfig config) {

            }

            @Override
            public void onVideoComplete() {
                LogUtils.e("getAnimationView--", "onVideoComplete");
                // The completion callback may arrive off the UI thread, so hiding the view and
                // advancing the queue are moved onto it.
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // If the controller is released before this runs, the view is null and the
                        // queue is not advanced.
                        if (getAnimationView() != null) {
                            getAnimationView().setVisibility(View.GONE);
                            handleAnimRemain();
                        }
                    }
                });
            }

            @Override
            public void onVideoDestroy() {
                LogUtils.e("getAnimationView--", "onVideoDestroy");
            }

            @Override
            public void onFailed(int errorType, @Nullable String errorMsg) {
                LogUtils.e("getAnimationView--", "onFailed errorType=" + errorType + " errorMsg=" + errorMsg);
            }
        });
        File file = new File(giftEntity.getEffectsFilePath());
        getAnimationView().startPlay(file);
    }

    @Override
    protected void onRelease() {
        if (getAnimationView() != null) {
            // Stops the video before the base release clears the queue and drops the view.
            getAnimationView().stopPlay();
        }
    }
}
