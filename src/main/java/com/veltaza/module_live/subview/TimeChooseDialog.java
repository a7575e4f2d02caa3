/*
 * Shows a screen-wide dialog anchored to the bottom with a one-column picker of
 * VipLiveTimeListBean entries, and reports the entry the user confirms. It inflates the same
 * layout as ShopClassifyDialog and overwrites the layout's title text so the list reads
 * differently. setList fills the picker and show opens the dialog. A shared click listener closes
 * the dialog on either button. Only a finish click made while the dialog is showing hands the
 * picker's first-column selection to the registered OnSelectedListener.
 */
package com.veltaza.module_live.subview;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.veltaza.library.ui.dialog.UIDialog;
import com.veltaza.library.util.ScreenUtils;
import com.veltaza.module_common.ui.mvp.modle.AnchorStartLiveConfig;
import com.veltaza.module_common.view.selector.picker.OptionsPickerView;
import com.veltaza.module_live.R;

import java.util.List;

public class TimeChooseDialog {
    private TextView tv_title;
    private TextView tv_cancel;
    private TextView tv_finished;
    private OptionsPickerView<AnchorStartLiveConfig.VipLiveTimeListBean> pickerView;
    private UIDialog dialog;
    private View dialogView;
    private OnSelectedListener mListener;
    private LayoutInflater inflater;

    public void setList(List<AnchorStartLiveConfig.VipLiveTimeListBean> list) {
        pickerView.setData(list);
    }

    public TimeChooseDialog(Context context) {
        inflater = LayoutInflater.from(context);
        dialogView = (View) inflater.inflate(R.layout.dialog_shop_classify_list, null, false);
        dialog = new UIDialog.Builder(context)
                .setContentView(dialogView)
                .setWidth(ScreenUtils.getScreenWidth())
                .setGravity(Gravity.BOTTOM)
                .setWindowAnimations(R.style.common_animation_style)
                .build();
        // The title view comes from the shared layout, so it is looked up here and given a fixed
        // title string instead of the layout's own text.
        tv_title = dialogView.findViewById(R.id.tv_title);
        tv_title.setText("开播时长");
        tv_cancel = dialogView.findViewById(R.id.tv_cancel);
        tv_finished = dialogView.findViewById(R.id.tv_finished);
        pickerView = dialogView.findViewById(R.id.picker_view);
        tv_cancel.setOnClickListener(new OnViewClickListener());
        tv_finished.setOnClickListener(new OnViewClickListener());
        pickerView.setTextSize(17, true);
        pickerView.setDividerHeight(ScreenUtils.dip2px(42));
    }

    public void setOnReasonSelectedListener(OnSelectedListener listener) {
        this.mListener = listener;
    }

    public void show() {
        // Guards against showing an already visible dialog a second time.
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
                // A finish click counts only while the dialog is showing. The dialog closes first,
                // then the selection is read and delivered if a listener is set.
                if (null != dialog && dialog.isShowing()) {
                    dialog.cancel();
                    if (mListener != null) {
                        // Casts the picker's first-column selection back to the element type given
                        // to setList.
                        AnchorStartLiveConfig.VipLiveTimeListBean timeBean = (AnchorStartLiveConfig.VipLiveTimeListBean) pickerView.getOpt1SelectedData();
                        mListener.onSelected(timeBean);
                    }
                }
            }
        }
    }

    public interface OnSelectedListener {
        void onSelected(AnchorStartLiveConfig.VipLiveTimeListBean timeBean);
    }
}
