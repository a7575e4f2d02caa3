/*
 * Shows a screen-wide dialog anchored to the bottom with a one-column picker of ShopInfoBean
 * entries, and reports the entry the user confirms. The constructor inflates the layout, builds
 * the dialog and wires both buttons. setList fills the picker and show opens the dialog. Only a
 * finish click made while the dialog is showing passes the picker's selection to the registered
 * OnSelectedListener.
 */
package com.veltaza.module_live.subview;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.veltaza.library.ui.dialog.UIDialog;
import com.veltaza.library.util.ScreenUtils;
import com.veltaza.module_common.ui.mvp.modle.ShopInfoBean;
import com.veltaza.module_common.view.selector.picker.OptionsPickerView;
import com.veltaza.module_live.R;

import java.util.List;

public class ShopClassifyDialog {
    private TextView tv_cancel;
    private TextView tv_finished;
    private OptionsPickerView<ShopInfoBean> pickerView;
    private UIDialog dialog;
    private View dialogView;
    private OnSelectedListener mListener;
    private LayoutInflater inflater;

    /**
     * Passes the list straight to the picker. The constructor has already looked up pickerView, so
     * this can be called any time after construction, before or after show.
     */
    public void setList(List<ShopInfoBean> list) {
        pickerView.setData(list);
    }

    public ShopClassifyDialog(Context context) {
        inflater = LayoutInflater.from(context);
        dialogView = (View) inflater.inflate(R.layout.dialog_shop_classify_list, null, false);
        dialog = new UIDialog.Builder(context)
                .setContentView(dialogView)
                .setWidth(ScreenUtils.getScreenWidth())
                .setGravity(Gravity.BOTTOM)
                .setWindowAnimations(R.style.common_animation_style)
                .build();
        tv_cancel = dialogView.findViewById(R.id.tv_cancel);
        tv_finished = dialogView.findViewById(R.id.tv_finished);
        pickerView = dialogView.findViewById(R.id.picker_view);
        // Both buttons share one listener class, which tells them apart by view id in onClick.
        tv_cancel.setOnClickListener(new OnViewClickListener());
        tv_finished.setOnClickListener(new OnViewClickListener());
        pickerView.setTextSize(17, true);
        pickerView.setDividerHeight(ScreenUtils.dip2px(42));
    }

    public void setOnReasonSelectedListener(OnSelectedListener listener) {
        this.mListener = listener;
    }

    /**
     * The isShowing check stops a second call from showing the dialog again while it is already
     * open.
     */
    public void show() {
        if (null != dialog && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public void cancel() {
        if (null != dialog) {
            dialog.cancel();
        }
    }

    private class OnViewClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.tv_cancel) {
                if (null != dialog && dialog.isShowing()) {
                    dialog.cancel();
                }
            } else if (v.getId() == R.id.tv_finished) {
                // The dialog is closed before the listener is called. With no listener set, the
                // click only closes the dialog.
                if (null != dialog && dialog.isShowing()) {
                    dialog.cancel();
                    if (mListener != null) {
                        // Reads the selected item of the picker's first column and casts it back
                        // to the bean type that setList filled the picker with.
                        ShopInfoBean shopInfoBean = (ShopInfoBean) pickerView.getOpt1SelectedData();
                        mListener.onSelected(shopInfoBean);
                    }
                }
            }
        }
    }

    public interface OnSelectedListener {
        void onSelected(ShopInfoBean shopInfoBean);
    }
}
