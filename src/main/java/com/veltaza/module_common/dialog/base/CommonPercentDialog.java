/*
 * Base DialogFragment that inflates the layout from getLayoutId, hands the root view to bindView
 * and sizes the window when it starts. onCreate passes the arguments to initArgs and applies the
 * style pair from getStyle. In onStart the window is either sized to a share of the screen width
 * with a rounded white background, or, when a subclass returns true from
 * controllWindowAttrbuteSelf, handed whole to onWindowControll. It also implements the autosize
 * library's CancelAdapt marker.
 */
package com.veltaza.module_common.dialog.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.SizeUtils;
import com.veltaza.module_common.R;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * 可以设置宽度的dialog
 */
@Deprecated
public abstract class CommonPercentDialog extends DialogFragment implements CancelAdapt {

    public boolean isLandscape;

    public void setLandscape(boolean landscape) {
        isLandscape = landscape;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // getArguments is null when no arguments were set, so an override of initArgs must accept
        // a null bundle.
        initArgs(getArguments());
        setStyle(getStyle()[0], getStyle()[1]);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        bindView(view);

        return view;
    }

    /**
     * 初始化传递过来的参数
     *
     * @param arguments bundle
     */
    protected void initArgs(Bundle arguments) {

    }

    protected int[] getStyle() {
        return new int[]{STYLE_NORMAL, R.style.Dialog_FullScreen};
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Called before the null checks, so an override may receive a null dialog.
        onStartHandleDialog(dialog);
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }

        if (!controllWindowAttrbuteSelf()) {
            // Example: on a 1080px-wide screen with the default 0.6, the width is 648px.
            int width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * widthPercent());
            // Landscape ignores widthPercent and uses a fixed 300dp.
            if (isLandscape) {
                width = SizeUtils.dp2px(300);
            }
            // Defaults to WRAP_CONTENT; an override can return pixels or a LayoutParams constant.
            int height = supplyheight();
            window.setLayout(width, height);
            window.setBackgroundDrawableResource(R.drawable.bg_round_corner_white);
        } else {
            // 完全控制Window
            onWindowControll(window);
        }
    }

    protected void onStartHandleDialog(Dialog dialog) {

    }

    protected float widthPercent() {
        return 0.6f;
    }

    protected int supplyheight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    public abstract int getLayoutId();

    public abstract void bindView(View root);

    /**
     * Returning true skips both setLayout and the rounded background, so onWindowControll must
     * size and style the window itself.
     */
    protected boolean controllWindowAttrbuteSelf() {
        return false;
    }

    protected void onWindowControll(Window window) {

    }
}
