/*
 * Shows a full-width, centered dialog whose layout holds an image that runs a frame animation
 * while the dialog is open. The anim field links the lifecycle callbacks: onViewCreated creates
 * and starts the animation, and onDestroy stops it. In between, onStart sizes the window from the
 * screen width times widthPercent and drops the window background.
 */
package com.veltaza.library.dialog;

import android.app.Dialog;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;

import com.veltaza.library.R;
import com.veltaza.module_common.dialog.base.CommonPercentDialog;

public class BearDialog extends CommonPercentDialog {

    /**
     * Kept as a field so onDestroy can stop the same animation that onViewCreated started.
     */
    private AnimationDrawable anim;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_bear;
    }

    @Override
    public void bindView(View view) {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ImageView iv_load = view.findViewById(R.id.iv_load);
        // The cast assumes the drawable resource is an animation list, and the drawable is fetched
        // with a null theme.
        anim = (AnimationDrawable) ResourcesCompat.getDrawable(getContext().getResources(),
                R.drawable.anim_torrelia_refresh_loading, null);
        iv_load.setImageDrawable(anim);
        anim.start();


    }


    /**
     * Supplies the style mode first and the theme resource second.
     */
    @Override
    protected int[] getStyle() {
        return new int[]{
                STYLE_NORMAL,
                R.style.AddressPickerStyle
        };
    }

    @Override
    protected float widthPercent() {
        return 1f;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Without a dialog there is no window to size, so the rest of the setup is skipped.
        if (dialog == null) {
            return;
        }
        //点击非dialog区域，dialog不消失
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        // With widthPercent returning 1f, a 1080-pixel-wide screen gives a 1080-pixel window; the
        // int cast drops any fraction.
        int windowWidth = (int) (getContext().getResources().getDisplayMetrics().widthPixels * widthPercent());
        window.setLayout(windowWidth, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(null);
        window.setGravity(Gravity.CENTER);//这里一句代码决定显示顶部还是底部
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // anim stays null if onViewCreated never ran, and the check keeps stop from being called
        // on null.
        if (anim != null)
            anim.stop();
    }
}
