/*
 * Bottom-sheet dialog that lets the user choose between sending to people or to groups.
 * onViewCreated finds the three text views and routes their clicks to onClick, which passes a
 * person or team choice to the optional Callback and then dismisses; cancel only dismisses.
 */
package com.veltaza.torrelia.im.component.contact.common.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.veltaza.torrelia.im.R;
import com.veltaza.module_common.dialog.base.BottomSheetDialog;

/**
 * @类描述: 消息转发个人和群组的选择框
 */
public class EMMultiSendSelectDialog extends BottomSheetDialog
        implements View.OnClickListener {
    /**
     * Optional; when null, person and team taps still close the dialog without notifying anyone.
     */
    private Callback callback;

    private TextView tvPerson;
    private TextView tvTeam;
    private TextView tvCancel;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_multisend_select;
    }

    @Override
    public void bindView(View bindSource) {

    }

    @Override
    protected void onWindowControll(Window window) {
        super.onWindowControll(window);
        // Removes the window background so the window adds nothing of its own behind the layout.
        window.setBackgroundDrawable(null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        tvPerson = view.findViewById(R.id.tv_person);
        tvTeam = view.findViewById(R.id.tv_team);
        tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(this);
        tvTeam.setOnClickListener(this);
        tvPerson.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_person) {
            if (callback != null) {
                callback.onSelectPerson();
            }
            dismiss();
        } else if (v.getId() == R.id.tv_team) {
            if (callback != null) {
                callback.onSelectTeam();
            }
            dismiss();
        } else if (v.getId() == R.id.tv_cancel) {
            dismiss();
        }
    }

    /**
     * Replaces any earlier callback; only the latest one is notified.
     */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onSelectPerson();

        void onSelectTeam();
    }
}
