/*
 * Bottom sheet offering single or multiple forwarding, plus cancel. onViewCreated wires the three
 * views to onClick, which hands single and multi taps to the ForwardClickListener and leaves the
 * dialog open, while cancel dismisses it.
 */
package com.veltaza.torrelia.im.component.contact.common.dialog;

import android.os.Bundle;
import android.view.View;

import com.veltaza.torrelia.im.R;
import com.veltaza.module_common.dialog.base.BottomSheetDialog;

public class ForwardDialog extends BottomSheetDialog implements View.OnClickListener {

    public interface ForwardClickListener {
        void onClickSingle();

        void onClickMulti();
    }

    /**
     * Must be set before the user can tap single or multi, since onClick calls it without a null
     * check.
     */
    private ForwardClickListener clickListener;

    public void setForwardClickListener(ForwardClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void bindView(View bindSource) { }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The single-forward id is spelled tv_forwad_single and must match the layout id exactly
        // as written.
        view.findViewById(R.id.tv_forwad_single).setOnClickListener(this);
        view.findViewById(R.id.tv_forward_multi).setOnClickListener(this);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_forward;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_forwad_single) {
            clickListener.onClickSingle();
        } else if (view.getId() == R.id.tv_forward_multi) {
            clickListener.onClickMulti();
        } else if (view.getId() == R.id.tv_cancel) {
            dismiss();
        }
    }
}
