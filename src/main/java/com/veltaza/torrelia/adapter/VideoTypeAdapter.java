/*
 * A single-select list of video categories. convert marks a row's text view as selected when its
 * position equals the selection held by the base adapter, and setSelect(item) finds that position
 * by type name.
 */
package com.veltaza.torrelia.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veltaza.torrelia.R;
import com.veltaza.module_common.ui.adapter.SingleSelectAdapter;
import com.veltaza.module_live.model.VideoClassifyBean;

import java.util.List;

public class VideoTypeAdapter extends SingleSelectAdapter<VideoClassifyBean> {

    public VideoTypeAdapter(List<VideoClassifyBean> data) {
        super(R.layout.item_video_type, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, VideoClassifyBean item) {
        int position = baseViewHolder.getAdapterPosition();
        baseViewHolder.setText(R.id.tv, item.getTypeName());
        baseViewHolder.getView(R.id.tv).setSelected(position == getSelectPosition());
    }

    public void setSelect(VideoClassifyBean item) {
        List<VideoClassifyBean> data = getData();
        // A null item resets the selection to the first row.
        if (item == null) {
            setSelect(0);
            return;
        }
        if (data != null) {
            int pos = 0;
            for (VideoClassifyBean bean : data) {
                // The first match by type name wins. With no match, or with null data, the current
                // selection stays unchanged. A list bean with a null type name throws
                // NullPointerException here.
                if (bean.getTypeName().equals(item.getTypeName())) {
                    setSelect(pos);
                    return;
                }
                pos++;
            }
        }
    }
}
