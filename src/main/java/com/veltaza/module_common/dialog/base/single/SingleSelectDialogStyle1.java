/*
 * Single-select sheet drawn from core_dialog_single_select_1; all of its behavior comes from
 * AbstractSingleSelectDialog.
 */
package com.veltaza.module_common.dialog.base.single;

import com.veltaza.module_common.R;

import java.util.ArrayList;
import java.util.List;

public class SingleSelectDialogStyle1 extends AbstractSingleSelectDialog {

    /**
     * No-arg form with an empty list and a null callback, for when the fragment framework
     * recreates the dialog; onCreate then removes it.
     */
    public SingleSelectDialogStyle1() {
        this(new ArrayList<>(), null);
    }

    public SingleSelectDialogStyle1(List<SingleItem> list, Callback callback) {
        super(list, callback);
    }

    public static SingleSelectDialogStyle1 get(List<SingleItem> list, Callback callback) {
        SingleSelectDialogStyle1 dialog = new SingleSelectDialogStyle1(list, callback);
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.core_dialog_single_select_1;
    }
}
