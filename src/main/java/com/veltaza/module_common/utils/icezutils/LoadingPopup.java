package com.veltaza.module_common.utils.icezutils;

import android.content.Context;

import com.lxj.xpopup.core.CenterPopupView;
import com.veltaza.module_common.R;

/**
 * Modal loading indicator shown by DialogUtil.setLoadingDialog and closed by DialogUtil.dismiss().
 */
public class LoadingPopup extends CenterPopupView {

    public LoadingPopup(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.loading;
    }
}
