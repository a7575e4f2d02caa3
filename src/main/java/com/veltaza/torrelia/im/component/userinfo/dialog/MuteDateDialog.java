/*
 * Bottom sheet offering three mute durations; tapping one passes its day count to the Callback.
 * Any tap, including cancel, closes the sheet. The row views and click handlers are wired in
 * bindView.
 */
package com.veltaza.torrelia.im.component.userinfo.dialog;

import android.view.View;
import android.view.Window;

import com.veltaza.torrelia.im.R;
import com.veltaza.module_common.dialog.base.BottomSheetDialog;

public class MuteDateDialog extends BottomSheetDialog {
    private View mTvOne, mTvSeven, mTvForever, mTvCancel;
    /**
     * Day counts passed to Callback.onMute, on the scale given in Callback's own comment.
     */
    public static int MUTE_ONE_DAY = 1, MUTE_SEVEN_DAY = 7, MUTE_FOREVER = 0;
    private Callback callback;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_mute_date;
    }

    /**
     * Cancel matches none of the ids, so it only dismisses. For example, tv_seven calls onMute(7)
     * first and then dismisses.
     */
    private void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_one) {
            onMute(MUTE_ONE_DAY);
        } else if (id == R.id.tv_seven) {
            onMute(MUTE_SEVEN_DAY);
        } else if (id == R.id.tv_forever) {
            onMute(MUTE_FOREVER);
        }
        dismiss();
    }

    /**
     * With no callback set, the choice is dropped silently.
     */
    private void onMute(int day) {
        if (callback != null) {
            callback.onMute(day);
        }
    }

    @Override
    public void bindView(View parent) {
        mTvOne = parent.findViewById(R.id.tv_one);
        mTvSeven = parent.findViewById(R.id.tv_seven);
        mTvForever = parent.findViewById(R.id.tv_forever);
        mTvCancel = parent.findViewById(R.id.tv_cancel);
        // All four views share onClick, which tells them apart by id.
        mTvOne.setOnClickListener(view -> onClick(view));
        mTvSeven.setOnClickListener(view -> onClick(view));
        mTvForever.setOnClickListener(view -> onClick(view));
        mTvCancel.setOnClickListener(view -> onClick(view));
    }

    @Override
    protected void onWindowControll(Window window) {
        super.onWindowControll(window);
        // 去除窗口背景
        window.setBackgroundDrawable(null);
    }

    public interface Callback {
        /**
         * 禁言
         *
         * @param day 0 永久；1 ：1天；7：7天
         */
        void onMute(int day);
    }
}
