/*
 * Single-select sheet drawn from core_dialog_single_select_2; all of its behavior comes from
 * AbstractSingleSelectDialog.
 */
package com.veltaza.module_common.dialog.base.single;

import com.veltaza.module_common.R;

import java.util.ArrayList;
import java.util.List;

public class SingleSelectDialogStyle2 extends AbstractSingleSelectDialog {

    /**
     * Gives the framework a public no-arg constructor for recreation; the restored copy has no
     * items and no callback, and onCreate removes it.
     */
    public SingleSelectDialogStyle2() {
        this(new ArrayList<>(), null);
    }

    public SingleSelectDialogStyle2(List<SingleItem> list, Callback callback) {
        super(list, callback);
    }

    public static SingleSelectDialogStyle2 get(List<SingleItem> list, Callback callback) {
        SingleSelectDialogStyle2 dialog = new SingleSelectDialogStyle2(list, callback);
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.core_dialog_single_select_2;
    }
}
