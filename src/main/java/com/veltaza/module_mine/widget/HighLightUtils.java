/*
 * Shows overlays that dim the screen, highlight a target view and place a tip layout next to it.
 * Each show method builds its own HighLight with auto-removal off, so only the click handlers it
 * sets up close the overlay. The highlight is added inside the layout callback, where the target's
 * bounds are passed in as rectF. Each method writes false to a preference key straight after
 * registering that callback, before the overlay appears. Taps in the head and area guides report
 * through the single OnClickedListener given to setOnIvClickedListener.
 */
package com.veltaza.module_mine.widget;

import android.app.Activity;
import android.content.Intent;
import android.graphics.RectF;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.veltaza.module_common.event.CMDEvent;
import com.veltaza.module_common.utils.SharedPreferencesUtil;
import com.veltaza.module_mine.R;
import com.veltaza.module_mine.ui.account.EditDataActivity;
import com.veltaza.module_mine.utils.ScreenUtils;

import org.greenrobot.eventbus.EventBus;

import zhy.com.highlight.HighLight;
import zhy.com.highlight.interfaces.HighLightInterface;
import zhy.com.highlight.shape.RectLightShape;

public class HighLightUtils {
    private OnClickedListener onClickedListener;

    public void showHeadView(Activity mActivy, View targetView) {
        HighLight highLight = new HighLight(mActivy);
        // With auto-removal off, the overlay stays until one of the remove calls in the handlers
        // below runs.
        highLight.autoRemove(false);
        highLight.setOnLayoutCallback(new HighLightInterface.OnLayoutCallback() {
            @Override
            public void onLayouted() {
                highLight.addHighLight(targetView.getId(), R.layout.home_new_version_guide_tip, new HighLight.OnPosCallback() {
                    @Override
                    public void getPos(float rightMargin, float bottomMargin, RectF rectF, HighLight.MarginInfo marginInfo) {
                        // The tip starts just below the highlighted rectangle: a target at top 200
                        // px with height 80 px gives a top margin of 280 px. The left margin is a
                        // fixed 50 dp converted to pixels.
                        marginInfo.topMargin = rectF.top + rectF.height();//表示顶部的Margin
                        marginInfo.leftMargin = ScreenUtils.dp2px(mActivy, 50);
                    }
                }, new RectLightShape());
                highLight.show();//显示
                if (highLight == null || highLight.getHightLightView() == null) {
                    return;
                }
                ImageView imgTip = (ImageView) highLight.getHightLightView().findViewById(R.id.img_tip);
                imgTip.setScaleType(ImageView.ScaleType.FIT_XY);
                imgTip.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the tip image opens EditDataActivity with isMine set to true and
                        // removes the overlay. After 20 ms it posts a sticky showActivity command
                        // and then notifies the listener.
                        Intent intent = new Intent(mActivy, EditDataActivity.class);
                        intent.putExtra("isMine", true);
                        mActivy.startActivity(intent);
                        highLight.remove();
                        // new Handler() binds to the looper of the current thread, which is the
                        // one running this click callback.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // A sticky post is kept by EventBus, so a subscriber that
                                // registers after the delay still receives the command.
                                EventBus.getDefault().postSticky(new CMDEvent("showActivity"));
                                if (onClickedListener != null)
                                    onClickedListener.onIvClicked();
                            }
                        }, 20);

                    }
                });
                if (imgTip != null) {
                    imgTip.setImageResource(R.mipmap.guide);
                }
                // A tap on the overlay outside the image removes it and notifies the listener at
                // once, then posts the same sticky command 20 ms later. The image tap does these
                // in the other order, notifying only after the delay.
                highLight.setClickCallback(new HighLightInterface.OnClickCallback() {
                    @Override
                    public void onClick() {
                        highLight.remove();
                        if (onClickedListener != null) {
                            onClickedListener.onIvClicked();
                        }
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                EventBus.getDefault().postSticky(new CMDEvent("showActivity"));
                            }
                        }, 20);

                    }
                });

            }
        });
        // This runs before the layout callback fires, so the flag is written even if the overlay
        // is never tapped.
        SharedPreferencesUtil.getInstance().put("KEY_HOME_SHOW_GUILDE", false);
    }

    public void showAreaView(Activity mActivity, View targetView) {
        HighLight highLight = new HighLight(mActivity);
        highLight.autoRemove(false);
        highLight.setOnLayoutCallback(new HighLightInterface.OnLayoutCallback() {
            @Override
            public void onLayouted() {
                highLight.addHighLight(targetView.getId(), R.layout.home_new_version_guide_tip2, new HighLight.OnPosCallback() {
                    @Override
                    public void getPos(float rightMargin, float bottomMargin, RectF rectF, HighLight.MarginInfo marginInfo) {
                        // Here the tip sits one target height above the target: a target at top
                        // 600 px and 80 px tall gives a top margin of 520 px.
                        marginInfo.topMargin = rectF.top - rectF.height(); // 表示顶部的Margin
                        marginInfo.leftMargin = ScreenUtils.dp2px(mActivity, 50);
                    }
                }, new RectLightShape());
                highLight.show();//显示
                ImageView imgTip = (ImageView) highLight.getHightLightView().findViewById(R.id.img_tip);

                // Unlike the head guide, this tap calls the listener without a null check, before
                // removal, and posts no event. The listener must therefore be set before the user
                // can tap.
                imgTip.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onClickedListener.onIvClicked();
                        highLight.remove();

                    }
                });
                if (imgTip != null) {
                    imgTip.setImageResource(R.mipmap.guild_area);
                }
                // A tap elsewhere on this overlay only removes it and does not notify the
                // listener.
                highLight.setClickCallback(new HighLightInterface.OnClickCallback() {
                    @Override
                    public void onClick() {
                        highLight.remove();
                    }
                });

            }
        });
        SharedPreferencesUtil.getInstance().put("KEY_SHOW_GUILDE", false);
    }

    public void showAlbumView(Activity mActivity, View targetView) {
        HighLight highLight = new HighLight(mActivity);
        highLight.autoRemove(false);
        highLight.setOnLayoutCallback(() -> {
            // The tip's top lines up with the target's top, and its left margin is half the
            // target's width. For example, a 300 px wide target gives a 150 px left margin.
            highLight.addHighLight(targetView.getId(), R.layout.home_new_version_guide_tip5, (float rightMargin, float bottomMargin, RectF rectF, HighLight.MarginInfo marginInfo) -> {
                marginInfo.topMargin = rectF.top;
                marginInfo.leftMargin = targetView.getWidth() / 2;
            }, new RectLightShape(0f, 0f, 15F, 20F, 20F));
            highLight.show();
            // No overlay click callback is registered for this guide, so the tvOk button is the
            // only removal path this method sets up.
            View tvOk = highLight.getHightLightView().findViewById(R.id.tvOk);
            tvOk.setOnClickListener(v -> {
                highLight.remove();
            });
        });
        SharedPreferencesUtil.getInstance().put("KEY_SHOW_MINE_ALBUM", false);
    }

    /**
     * Replaces any earlier listener; one listener serves every overlay this instance shows.
     */
    public void setOnIvClickedListener(OnClickedListener onIvLeftClickedListener) {
        this.onClickedListener = onIvLeftClickedListener;
    }

    /**
     * Called after the delay on the head guide's image tap, at once on the head guide's overlay
     * tap, and on the area guide's image tap.
     */
    public interface OnClickedListener {
        void onIvClicked();
    }
}
