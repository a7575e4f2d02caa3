/*
 * Lists POI search results as a title line plus a detail line. A tap reports the PoiItem itself
 * rather than its position.
 */
package com.veltaza.module_circle.component.site;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.veltaza.library.base.BaseRecyclerAdapter;
import com.veltaza.library.base.RecyclerViewHolder;
import com.veltaza.module_circle.R;

public class SelectSiteAddrAdapter extends BaseRecyclerAdapter<PoiItem>{

    Context mContext;
    public SelectSiteAddrAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void bindViewWithHolder(int position, RecyclerViewHolder holder, PoiItem mItem) {
        TextView tvAddrName = holder.itemView.findViewById(R.id.tv_addr_name);
        TextView tvAddrInfo = holder.itemView.findViewById(R.id.tv_addr_info);
        tvAddrName.setText(mItem.getTitle());
        // The three parts are joined with no separator, so city "A", district "B" and snippet "C"
        // show as "ABC". Any null part is written as the text null.
        tvAddrInfo.setText(mItem.getCityName()+mItem.getAdName()+mItem.getSnippet());
        // The listener is replaced on every bind, so a recycled row always reports the item it
        // currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (anInterface != null) {
                    anInterface.onItemClick(mItem);
                }
            }
        });
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.select_site_search;
    }

    SelectSiteAddrAdapterInterface anInterface;

    public void setSelectSiteAddrAdapterInterface(SelectSiteAddrAdapterInterface anInterface) {
        this.anInterface = anInterface;
    }

    public interface SelectSiteAddrAdapterInterface {
        void onItemClick(PoiItem poiItem);
    }
}
