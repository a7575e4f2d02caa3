/*
 * Builds a single-button message dialog at 80% of the screen width whose text setters can be
 * called before its views exist. Each setter queues a Runnable, and onViewCreated replays the
 * queue in order; the Runnables write to the fields bindView sets, so bindView must run first. A
 * confirm tap goes to the optional Callback and then dismisses unless clickDismiss[0] is false.
 */
package com.veltaza.module_common.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veltaza.module_common.R;
import com.veltaza.module_common.dialog.base.CommonPercentDialog;

import java.util.ArrayList;
import java.util.List;

public class ConfirmDialog extends CommonPercentDialog {
    private TextView tvMessage;
    private TextView tvConfirm;
    /**
     * 点击事件中 用于判断是否要消失dialog
     */
    protected boolean[] clickDismiss = new boolean[]{true};
    private Callback callback;
    /**
     * Never cleared, so every view re-creation replays all queued operations, including repeats
     * from calling a setter twice.
     */
    private List<Runnable> operatorRunnable = new ArrayList<>();
    private View mTvConfirm;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_confirm3;
    }

    @Override
    protected float widthPercent() {
        return 0.8f;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        for (Runnable cycleRunnable : operatorRunnable) {
            cycleRunnable.run();
        }
    }

    private void onViewClicked(View view) {
        if (callback != null)
            callback.onClick(view);
        // The callback runs first, so it can set clickDismiss[0] to false and keep the dialog open
        // for this tap.
        if (R.id.tv_confirm == view.getId() && clickDismiss[0])
            dismiss();
    }

    /**
     * 点击控件事件后 dialog是否马上dismiss
     * <p>
     * 默认true
     */
    public void setClickDismiss(boolean[] clickDismiss) {
        // Stores the caller's own array, so later changes to its element 0 affect the next click.
        this.clickDismiss = clickDismiss;
    }

    public ConfirmDialog setMessage(String message) {
        operatorRunnable.add(new Runnable() {
            @Override
            public void run() {
                tvMessage.setText(message);
            }
        });
        return this;
    }

    public ConfirmDialog setConfirmText(String message) {
        operatorRunnable.add(new Runnable() {
            @Override
            public void run() {
                tvConfirm.setText(message);
            }
        });
        return this;
    }


    /**
     * 绑定dialog的生命周期,当执行到{@link ConfirmDialog#onViewCreated(View, Bundle)}的时候重新设置ViewData
     */
    public void addLifeCycleOperator(Runnable runnable) {
        if (runnable != null)
            operatorRunnable.add(runnable);
    }

    /**
     * 获取Dialog的TextView消息
     *
     * @return {@link TextView}
     */
    public TextView getTvMessage() {
        // Null until bindView has run.
        return tvMessage;
    }


    public TextView getTvConfirm() {
        return tvConfirm;
    }

    public void setClickListener(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void bindView(View bindSource) {
        tvMessage = bindSource.findViewById(R.id.tv_content);
        tvConfirm = bindSource.findViewById(R.id.tv_confirm);
        // Same view as tvConfirm, looked up a second time; only this reference gets the click
        // listener.
        mTvConfirm = bindSource.findViewById(R.id.tv_confirm);
        mTvConfirm.setOnClickListener(view -> onViewClicked(view));
    }

    public interface Callback {
        void onClick(View view);
    }
}
