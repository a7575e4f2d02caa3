/*
 * Shows live stream categories by name and highlights the chosen one; setSelect picks a category
 * by name and redraws the list.
 */
package com.veltaza.torrelia.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veltaza.torrelia.R;
import com.veltaza.module_live.model.LiveClassifyBean;

import java.util.List;

/**
 * 直播分类列表适配器
 */
public class LiveTypeAdapter extends BaseQuickAdapter<LiveClassifyBean, BaseViewHolder> {

    public LiveTypeAdapter(List<LiveClassifyBean> list) {
        super(R.layout.item_live_type, list);

    }
    @Override
    protected void convert(BaseViewHolder holder,LiveClassifyBean item) {
        holder.setText(R.id.tv, item.getTypeName());
        // Setting false as well as true matters because holders are recycled, so each row's
        // selected state always follows its own item's flag.
        holder.getView(R.id.tv).setSelected(item.isSelect());
    }

    /**
     * Matches by type name rather than by identity, so every item that shares the name ends up
     * selected; the full refresh then redraws each row.
     */
    public void setSelect(LiveClassifyBean bean) {
        List<LiveClassifyBean> beans = getData();
        for (LiveClassifyBean classifyBean : beans) {
            classifyBean.setSelect(false);
            if (classifyBean.getTypeName().equals(bean.getTypeName())) {
                classifyBean.setSelect(true);
            }
        }
        notifyDataSetChanged();
    }
}
