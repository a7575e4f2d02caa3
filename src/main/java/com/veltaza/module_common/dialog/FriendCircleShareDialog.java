/*
 * Supplies a caller-given list of share entries to the bottom share dialog base and forwards item
 * child clicks to an optional listener.
 */
package com.veltaza.module_common.dialog;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veltaza.module_common.dialog.base.BaseBottomShareDialog;
import com.veltaza.module_common.ui.mvp.modle.ShareBean;

import java.util.List;

/**
 * 好友分享弹窗
 * 改分享参数可定义
 */
public class FriendCircleShareDialog extends BaseBottomShareDialog {

    private onShareClick listener;
    private List<ShareBean> list;

    public interface onShareClick {
        void onShareItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public FriendCircleShareDialog(List<ShareBean> list) {
        // The list is kept as given, and setItems returns this same reference.
        this.list = list;
    }


    @Override
    public List<ShareBean> setItems() {
        return list;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Without a listener the click is ignored.
        if (listener != null) listener.onShareItemClick(adapter, view, position);

    }


    public void setItemClickListener(onShareClick itemClickListener) {
        this.listener = itemClickListener;
    }
}
