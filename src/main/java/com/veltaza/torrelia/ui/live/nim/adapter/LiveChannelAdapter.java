/*
 * Lists live channel categories by name and marks the row at the adapter's selected position as
 * selected, so its layout can style that state.
 */
package com.veltaza.torrelia.ui.live.nim.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veltaza.torrelia.R;
import com.veltaza.module_common.ui.adapter.SingleSelectAdapter;
import com.veltaza.module_live.model.LiveClassifyBean;

import java.util.List;

public class LiveChannelAdapter extends SingleSelectAdapter<LiveClassifyBean> {

    public LiveChannelAdapter(List<LiveClassifyBean> data) {
        super(R.layout.item_vod_type, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, LiveClassifyBean liveClassifyBean) {
        int position = baseViewHolder.getAdapterPosition();
        baseViewHolder.setText(R.id.tv_vod_type, liveClassifyBean.getTypeName());
        // Every other row is explicitly set unselected, so a recycled view loses an earlier
        // highlight.
        baseViewHolder.getView(R.id.tv_vod_type).setSelected(position == getSelectPosition());
    }

}
