/*
 * Binds new-year red packet covers into a list and loads each cover image. Every row switches
 * between two looks: not started, with the label shown and a tinted foreground over the image, and
 * started, with neither. The started flag is shared by all rows, and setStarted redraws the whole
 * list only when the flag flips.
 */
package com.veltaza.module_shop.ui.red_packet.newYear;

import android.os.Build;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.module_common.ui.mvp.modle.NyCoverBean;
import com.veltaza.module_shop.R;

import java.util.List;

public class NyCoverAdapter extends BaseQuickAdapter<NyCoverBean, BaseViewHolder> {
    private boolean started;

    public NyCoverAdapter(List<NyCoverBean> data) {
        super(R.layout.item_ny_cover, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NyCoverBean item) {
        ImageLoaderUtil.loadImg((ImageView) helper.getView(R.id.iv), item.getRedPacketImg());
        helper.setGone(R.id.tv, started);
        // View.setForeground exists only from API 23, so older devices show the image untinted in
        // both states.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (started) {
                helper.getView(R.id.iv).setForeground(null);
            } else {
                helper.getView(R.id.iv).setForeground(getContext().getResources().getDrawable(R.color.fg_cover));
            }
        }
    }

    public void setStarted(boolean started) {
        //有变化时再刷新
        if (this.started != started) {
            this.started = started;
            notifyDataSetChanged();
        }
    }
}
