/*
 * Shows a loading dialog whose image plays a frame animation: onViewCreated starts the animation
 * and onDestroy stops it. onStart sizes the window to the screen width times widthPercent at full
 * height, removes the background, centres it and ignores outside touches. show adds the fragment
 * through a transaction that tolerates state loss and runs it at once, instead of using the stock
 * DialogFragment show.
 */
package com.veltaza.module_common.dialog;

import android.app.Dialog;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.veltaza.library.util.DrawableUtils;
import com.veltaza.module_common.R;
import com.veltaza.module_common.dialog.base.CommonPercentDialog;
import com.veltaza.module_common.utils.helper.DialogFragmentHelper;

/**
 * 加载中的弹窗
 */
public class BearDialog extends CommonPercentDialog {
    private AnimationDrawable anim;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_bear;
    }

    @Override
    public void bindView(View bindSource) {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        ImageView load = view.findViewById(R.id.iv_load);
        // The cast requires this resource to be an animation list; the instance is kept in the
        // field so onDestroy can stop it.
        anim = (AnimationDrawable) DrawableUtils.getDrawable(R.drawable.anim_torrelia_refresh_loading);
        load.setImageDrawable(anim);
        anim.start();
    }

    @Override
    protected int[] getStyle() {
        return new int[]{0, R.style.AddressPickerStyle};
    }

    @Override
    protected float widthPercent() {
        return 1f;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        // With widthPercent 1f, a 1080 px wide screen gives 1080.
        int witdth = (int) (getContext().getResources().getDisplayMetrics().widthPixels * widthPercent());
        //根据设置修改宽度
        window.setLayout(witdth, ViewGroup.LayoutParams.MATCH_PARENT);
        // A null background leaves only the layout's own drawing visible around the animation.
        window.setBackgroundDrawable(null);
        window.setGravity(Gravity.CENTER);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // The helper runs first because the fragment is added by hand below rather than through
        // DialogFragment.show.
        DialogFragmentHelper.invokeDialogFragmentShowField(this);
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
        // Executes the add immediately, so the fragment is attached before show returns instead of
        // on a later pass.
        manager.executePendingTransactions();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (anim != null) anim.stop();
    }

}
