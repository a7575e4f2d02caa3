/*
 * Share sheet that supplies no entries of its own, because setItems returns a new empty list each
 * call. Item clicks are forwarded unchanged to an optional onShareClick listener.
 */
package com.veltaza.module_common.dialog;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veltaza.module_common.dialog.base.BaseBottomShareDialog;
import com.veltaza.module_common.ui.mvp.modle.ShareBean;

import java.util.ArrayList;
import java.util.List;

public class NewYearRedPackShareDialog extends BaseBottomShareDialog {

    /**
     * Type constants are only declared here. Nothing in this class reads them.
     */
    public static final int TYPE_SELF = 0;
    public static final int TYPE_DYNAMIC = 1;
    public static final int TYPE_FRIEND_CIRCLE = 2;

    @Override
    public List<ShareBean> setItems() {
        List<ShareBean> list = new ArrayList<>();
        return list;
    }


    private onShareClick listener;

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Without a listener, the click is ignored. The sheet is never dismissed here either way.
        if (listener != null)listener.onShareItemClick(adapter, view, position);
    }

    public void setItemClickListener(onShareClick listener) {
        this.listener = listener;
    }

    public interface onShareClick {
        void onShareItemClick(BaseQuickAdapter adapter, View view, int position);
    }

}
