/*
 * Shows a one-time guide that highlights a given view and places a tips layout near it. The
 * HighLight overlay is built right away, but the highlight is only added and shown in the layout
 * callback, once positions are known, and it is removed only through the tips layout's OK button.
 */
package com.veltaza.module_live.util;

import android.app.Activity;
import android.graphics.RectF;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.veltaza.module_common.utils.SharedPreferencesUtil;
import com.veltaza.module_live.R;

import zhy.com.highlight.HighLight;
import zhy.com.highlight.shape.RectLightShape;

public class AlbumLightUtils {

    private OnClickedListener onClickedListener;

    //photo album

    public  void showAlbumView(Activity mActivity, View targetView){
        HighLight highLight = new HighLight(mActivity);
        // With auto-removal off, tapping the overlay does not close it; only the tvOk click below
        // removes it.
        highLight.autoRemove(false);//不自动移除
        highLight.setOnLayoutCallback(() -> {
            highLight.addHighLight(targetView.getId(), R.layout.guide_tips_add_album,
                    new HighLight.OnPosCallback() {

                        @Override
                        public void getPos(float rightMargin, float bottomMargin, RectF rect, HighLight.MarginInfo marginInfo) {
                            // Example: a highlighted rect with top 400 and height 100, and 70 dp
                            // at 3x density (210 px), gives a top margin of 510.
                            marginInfo.topMargin = rect.top - rect.height() + DensityUtil.dp2px(mActivity,70);
                            Log.e("TAG" , "getPos: "+(rect.top - rect.height()));
                        }

                    },
                    new RectLightShape(0, 0, 15, 24, 24));
            highLight.show();
            TextView tvOk = (TextView) highLight.getHightLightView().findViewById(R.id.tvOk);
            tvOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    highLight.remove();
                }
            });
        });
        // The flag is written as soon as this method runs, before the layout callback shows the
        // guide, so it is cleared even if the guide never appears.
        SharedPreferencesUtil.getInstance().put("KEY_SHOW_ALBUM",false);
    }


    public void setOnIvClickedListener(OnClickedListener onIvLeftClickedListener) {
        this.onClickedListener = onIvLeftClickedListener;
    }

    public interface OnClickedListener {
        void onIvClicked();
    }
}
