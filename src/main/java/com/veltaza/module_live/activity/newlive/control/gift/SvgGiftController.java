/*
 * Plays a queued gift from an SVGA file on an SvgPlayView. The file is decoded asynchronously with
 * the shared parser under the gift id. A successful decode is shown and played. The finish
 * callback clears the entity, hides the view and lets the base class start the next queued gift,
 * and a decode error does the same.
 */
package com.veltaza.module_live.activity.newlive.control.gift;

import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.veltaza.library.util.ContextUtils;
import com.veltaza.module_common.ui.mvp.modle.GiftEntity;
import com.veltaza.module_common.widget.SvgPlayView;

import java.io.File;
import java.io.FileInputStream;
import java.util.List;

public class SvgGiftController extends AbstractGiftController<SvgPlayView> {

    static {
        // The shared parser is given a context once, when the class is loaded, before any decode
        // runs.
        SVGAParser.Companion.shareParser().init(ContextUtils.getContext());
    }
    private SvgGiftController(SvgPlayView animationView) {
        super(animationView);
    }

    public static SvgGiftController create(SvgPlayView animationView) {
        return new SvgGiftController(animationView);
    }
    @Override
    protected void onShouldPlayAnim(GiftEntity giftEntity) throws Exception {
        SVGAParser parser = SVGAParser.Companion.shareParser();

        // The true argument asks the parser to close the file stream once it has been read.
        parser.decodeFromInputStream(new FileInputStream(new File(giftEntity.getEffectsFilePath())), giftEntity.getGiftId(), new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NonNull SVGAVideoEntity svgaVideoEntity) {
                SvgPlayView animationView = getAnimationView();
                // Nothing is shown if the controller was released while decoding ran.
                if (animationView == null) return;
                animationView.setVisibility(View.VISIBLE);
                animationView.play(svgaVideoEntity, new SvgPlayView.SVGACallbackAdapter() {
                    @Override
                    public void onFinished() {
                        LogUtils.e("svg play finish");
                        svgaVideoEntity.clear();
                        animationView.setVisibility(View.GONE);
                        // Hands control back to the base class only after the view is hidden, so
                        // the next gift starts from a hidden view.
                        handleAnimRemain();
                    }

                    @Override
                    public void onRepeat() {
                        // A repeat only hides the view; advancing is left to onFinished.
                        animationView.setVisibility(View.GONE);
                    }
                });
            }

            @Override
            public void onError() {
                LogUtils.e("svg play error");
                // A file that cannot be decoded ends this gift, and the queue moves on.
                handleAnimRemain();
            }
        }, true,new SVGAParser.PlayCallback(){

            @Override
            public void onPlay(@NonNull List<? extends File> list) {

            }
        }, "");
    }

    @Override
    protected void onRelease() {
        // Stops the current SVGA before the base release clears the queue and drops the view.
        SvgPlayView animationView = getAnimationView();
        if (animationView != null) {
            animationView.stopAnimation();
        }
    }

}
