/*
 * Base dialog that can tie its EventBusHelper registration to its own lifetime: it registers in
 * the constructor and unregisters right after super.dismiss, both only when isEventBusEnable
 * returns true. Subclasses opt in by overriding that method.
 */
package com.veltaza.module_common.dialog.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.veltaza.library.util.EventBusHelper;
import com.veltaza.module_common.R;

public class GDialog extends Dialog {
    protected Context mContext;

    public GDialog(Context context) {
        this(context, R.style.GDialog);
    }

    public GDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        registerEventBus(true);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        registerEventBus(false);
    }

    protected void registerEventBus(boolean register) {
        if (isEventBusEnable()) {
            if (register) EventBusHelper.register(this);
            else EventBusHelper.unregister(this);
        }
    }

    /**
     * Defaults to false, so a plain GDialog never touches EventBusHelper.
     */
    protected boolean isEventBusEnable() {
        return false;
    }

    public <T extends View> T getView(int resId) {
        return UIHelper.getView(this, resId);
    }
}
