/*
 * Lists cities one per row, showing each full name in the tv view with no trimming and no click
 * handling of its own.
 */
package com.veltaza.torrelia.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veltaza.torrelia.R;
import com.veltaza.module_common.ui.mvp.modle.CityLocationEntity;

import java.util.List;

public class CityListAdapter extends BaseQuickAdapter<CityLocationEntity.City, BaseViewHolder> {
    public CityListAdapter(List<CityLocationEntity.City> list) {
        // Uses the same plain row layout as the city rows of MultiCityAdapter.
        super(R.layout.item_multi_city_noraml, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, CityLocationEntity.City item) {
        holder.setText(R.id.tv, item.getName());
    }
}
