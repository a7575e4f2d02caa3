/*
 * Plays a queued disguise effect from an SVGA file and fills its named slots with text or images
 * from the effect attachment. The file is decoded asynchronously with the shared parser. On
 * success, each EffectsBean becomes a dynamic text or image for its key, and the resulting
 * drawable is shown and played. When playback finishes, the view is hidden and the base class
 * moves to the next queued entry. A decoding error also hands control back to the queue.
 */
package com.veltaza.module_live.activity.newlive.control.disguise;

import android.graphics.Color;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.veltaza.library.common.bean.attachment.DisguiseEffectAttachment;
import com.veltaza.library.common.bean.attachment.EffectsBean;
import com.veltaza.library.util.ContextUtils;
import com.veltaza.module_common.ui.mvp.modle.GiftEntity;
import com.veltaza.module_common.widget.SvgPlayView;

import java.io.File;
import java.io.FileInputStream;
import java.util.List;

public class SvgDisguiseController extends AbstractDisguiseController<SvgPlayView> {

    static {
        // The shared parser needs a context before any decode, so it is initialised once, when the
        // class is loaded.
        SVGAParser.Companion.shareParser().init(ContextUtils.getContext());
    }

    /**
     * Private, so instances come only from create.
     */
    private SvgDisguiseController(SvgPlayView animationView) {
        super(animationView);
    }

    public static SvgDisguiseController create(SvgPlayView animationView) {
        return new SvgDisguiseController(animationView);
    }

    @Override
    protected void onShouldPlayAnim(GiftEntity giftEntity, DisguiseEffectAttachment disguiseEffectAttachment) throws Exception {
        SVGAParser parser = SVGAParser.Companion.shareParser();

        // The entity id is the parser's cache key for the decoded entity. The true argument asks
        // the parser to close the file stream after reading it.
        parser.decodeFromInputStream(new FileInputStream(new File(giftEntity.getEffectsFilePath())), giftEntity.getId(), new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NonNull SVGAVideoEntity svgaVideoEntity) {
                SvgPlayView animationView = getAnimationView();
                // The controller may have been released while decoding ran; in that case the view
                // is null and nothing is shown.
                if (animationView == null) return;
                animationView.setVisibility(View.VISIBLE);
                SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                // 设置文本
                TextPaint mTextPaint = new TextPaint();
                mTextPaint.setColor(Color.WHITE);
                // TextPaint sizes are in pixels, so slot text is drawn white at 18 px whatever the
                // screen density.
                mTextPaint.setTextSize(18F);

                if(disguiseEffectAttachment!=null&&disguiseEffectAttachment.getEffects()!=null){

                    // The isImg value of each effect picks the slot type. 0 puts getTextOrImg into
                    // the slot named by getKey as text; any other value passes it as an image
                    // source for that key.
                    for (int i = 0;i<disguiseEffectAttachment.getEffects().size();i++){
                        //判断是图片还是文本 isImg == 0是文本，  1是图片
                      if(((EffectsBean) disguiseEffectAttachment.getEffects().get(i)).isImg() == 0){
                          //设置文本
                          String mString = ((EffectsBean) disguiseEffectAttachment.getEffects().get(i)).getTextOrImg();
                          // Lays out the whole string with outer width 0, single line spacing, no
                          // extra spacing and no font padding.
                          StaticLayout layout = new StaticLayout(mString, 0, mString.length(), mTextPaint, 0, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
                          dynamicEntity.setDynamicText(layout, ((EffectsBean) disguiseEffectAttachment.getEffects().get(i)).getKey());
                      }else {
                          //设置图片
                          dynamicEntity.setDynamicImage(((EffectsBean) disguiseEffectAttachment.getEffects().get(i)).getTextOrImg(),((EffectsBean) disguiseEffectAttachment.getEffects().get(i)).getKey());

                      }
                    }
                }
                // The drawable pairs the decoded frames with this play's slot values, so the
                // replacements apply only to this animation.
                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity, dynamicEntity);
                animationView.setImageDrawable(drawable);
                animationView.play(new SvgPlayView.SVGACallbackAdapter() {
                    @Override
                    public void onFinished() {
                        LogUtils.e("svg play finish");
                        // Clears the decoded entity once it is no longer drawn, then hides the
                        // view before the next entry is scheduled.
                        svgaVideoEntity.clear();
                        animationView.setVisibility(View.GONE);
                        handleAnimRemain();
                    }

                    @Override
                    public void onRepeat() {
                        // A repeat only hides the view; the queue advances in onFinished.
                        animationView.setVisibility(View.GONE);
                    }
                });
            }

            @Override
            public void onError() {
                LogUtils.e("svg play error");
                // A file that cannot be decoded ends this entry, so the queue keeps moving.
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
        SvgPlayView animationView = getAnimationView();
        if (animationView != null) {
            animationView.stopAnimation();
        }
    }
}
