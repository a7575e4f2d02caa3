/*
 * Shows a grid of cities in which each cell's width in columns comes from the city's own span, and
 * sends taps to a MultiCityAdapter.OnGridItemClickListener. A city with span 2 counts as the local
 * entry: tapping it asks for location, while tapping any other cell reports that city as chosen.
 */
package com.veltaza.torrelia.adapter;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.GridSpanSizeLookup;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veltaza.torrelia.R;
import com.veltaza.module_common.ui.mvp.modle.CityLocationEntity;

import java.util.List;

public class CityGridAdapter extends BaseQuickAdapter<CityLocationEntity.City, BaseViewHolder> implements OnItemClickListener {
    private MultiCityAdapter.OnGridItemClickListener onGridItemClickListener;

    public void setOnGridItemClickListener(MultiCityAdapter.OnGridItemClickListener onGridItemClickListener) {
        this.onGridItemClickListener = onGridItemClickListener;
    }

    public CityGridAdapter(List<CityLocationEntity.City> list) {
        super(R.layout.item_city_grid, list);
        // The column count of each cell is taken straight from getSpan, so a city with span 2
        // fills two columns of the host grid.
        setGridSpanSizeLookup(new GridSpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int viewType, int position) {
                return getData().get(position).getSpan();
            }
        });
        setOnItemClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder holder, CityLocationEntity.City item) {
        // A trailing 市 is dropped for display, e.g. 北京市 shows as 北京; names without it are shown
        // unchanged.
        if(item.getName().lastIndexOf("市")==item.getName().length()-1){
            holder.setText(R.id.tv, item.getName().substring(0,item.getName().length()-1));
        }else{
            holder.setText(R.id.tv, item.getName());

        }
        // The check mark is visible only for cities whose isCheck flag is set.
        holder.setGone(R.id.iv, !item.isCheck());
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Taps are ignored until a listener has been set.
        if (this.onGridItemClickListener != null) {
            /* 点击的就是本地 */
            if (isLocalItem(getData().get(position))) {
                onGridItemClickListener.onRequestLocation();
            } else {
                onGridItemClickListener.onGridItemClick(getData().get(position));
            }
        }
    }

    public boolean isLocalItem(CityLocationEntity.City city) {
        return city.getSpan() == 2;
    }
}
