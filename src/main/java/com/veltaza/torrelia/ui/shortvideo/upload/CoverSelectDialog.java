/*
 * Bottom-sheet menu for choosing a cover source. bindView routes the clicks of five views to
 * onViewClicked, which switches on the view id. The three pick rows forward to the Callback given
 * at construction, and every row, close and cancel included, dismisses the sheet.
 */
package com.veltaza.torrelia.ui.shortvideo.upload;

import android.os.Bundle;
import android.view.View;

import com.veltaza.torrelia.R;
import com.veltaza.module_common.dialog.base.BottomSheetDialog;

public class CoverSelectDialog extends BottomSheetDialog {

    /**
     * May be null; each pick branch checks it, so with no callback the rows only close the sheet.
     */
    private final Callback callback;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_cover_select;
    }

    public CoverSelectDialog(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void bindView(View v) {
            v.findViewById(R.id.iv_close).setOnClickListener(this::onViewClicked);
            v.findViewById(R.id.tv_pick_video).setOnClickListener(this::onViewClicked);
            v.findViewById(R.id.tv_pick_garally).setOnClickListener(this::onViewClicked);
            v.findViewById(R.id.tv_pick_take).setOnClickListener(this::onViewClicked);
            v.findViewById(R.id.tv_cancel).setOnClickListener(this::onViewClicked);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_pick_video:
                if (null != callback)
                    callback.onPickVideo();
                dismiss();
                break;
            case R.id.tv_pick_garally:
                if (null != callback)
                    callback.onPickGarally();
                dismiss();
                break;
            case R.id.tv_pick_take:
                if (null != callback)
                    callback.onPickTakePhoto();
                dismiss();
                break;
            // iv_close and tv_cancel land here and dismiss without calling back.
            default:
                dismiss();
                break;
        }
    }

    /**
     * One method is called per pick, and it runs before the dialog dismisses.
     */
    public interface Callback {
        void onPickVideo();

        void onPickGarally();

        void onPickTakePhoto();

    }
}
