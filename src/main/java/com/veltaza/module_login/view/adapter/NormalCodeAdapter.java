/*
 * Binds each NormalListBean's name into the tv_normal text view of an item_normal_code row.
 */
package com.veltaza.module_login.view.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veltaza.module_login.R;
import com.veltaza.module_login.view.model.NormalListBean;

public class NormalCodeAdapter extends BaseQuickAdapter<NormalListBean, BaseViewHolder>{
    public NormalCodeAdapter() {
        super(R.layout.item_normal_code);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, NormalListBean normalListBean) {
        // Null or empty names skip setText, which leaves the row's text as it already is.
        if(!TextUtils.isEmpty(normalListBean.getName())) {
            baseViewHolder.setText(R.id.tv_normal,normalListBean.getName());
        }
    }
}
