/*
 * Shows soon-expiring VIP playback records as rows with a cover, expiry text, title and look
 * count, plus a grid of price options once setPay has supplied a price list. setPay builds one
 * PlaybackMiaodouAdapter and redraws the list, and convert attaches that same adapter to each
 * row's GridView. Tapping a price passes the row's record and the chosen price to the listener set
 * through setOnPayItemClickListener. Paging comes from LoadMoreModule.
 */
package com.veltaza.module_live.adapter;

import android.widget.GridView;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veltaza.library.util.GlideUtils;
import com.veltaza.module_live.R;
import com.veltaza.module_live.model.SoonExpiredVipRecordBean;
import com.veltaza.module_live.model.VipRoomRecordPriceBean;

import java.util.ArrayList;
import java.util.List;

public class PlaybackPayAdapter extends BaseQuickAdapter<SoonExpiredVipRecordBean, BaseViewHolder>
        implements LoadMoreModule {
    /**
     * Null until setPay runs; while it is null, rows bind without attaching a price grid.
     */
    PlaybackMiaodouAdapter playbackMiaodouAdapter;

    public PlaybackPayAdapter( ) {
        super(R.layout.item_playback, new ArrayList<>());
    }

    /**
     * Each call replaces the shared price adapter, and notifyDataSetChanged rebinds the rows so
     * their grids pick up the new one.
     */
    public void setPay(List<VipRoomRecordPriceBean> vipRoomRecordPriceBeans) {
        playbackMiaodouAdapter = new PlaybackMiaodouAdapter(vipRoomRecordPriceBeans, getContext());
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, SoonExpiredVipRecordBean bean) {
        GlideUtils.loadImage(bean.getImage(), (ImageView) holder.getView(R.id.iv_logo));
        // An empty validDays hides the expiry label; a non-empty one must parse as a number, or
        // parseDouble throws NumberFormatException.
        if (!bean.getValidDays().isEmpty()) {
            holder.setGone(R.id.tv_timeout, false);
            String validDays = bean.getValidDays();

            // Zero or negative days, such as "0" or "-1", show the within-24-hours text; otherwise
            // the raw string gets the days suffix, so "3" shows as "3天后过期".
            if (Double.parseDouble(validDays) <= 0) {
                holder.setText(R.id.tv_timeout, "24小时之内过期");
            } else {
                holder.setText(R.id.tv_timeout, bean.getValidDays() + "天后过期");

            }
        } else {
            holder.setGone(R.id.tv_timeout, true);
        }
        holder.setText(R.id.tv_title, bean.getTitle());
        holder.setText(R.id.tv_te_count, bean.getLookNum());
        if (playbackMiaodouAdapter != null) {
            GridView gridView = (GridView) holder.findView(R.id.gv_pay_money);
            gridView.setAdapter(playbackMiaodouAdapter);
            // The lambda captures this row's bean, while position indexes the shared price
            // adapter. The listener is read at click time, so one set after binding still receives
            // taps.
            gridView.setOnItemClickListener((parent, view, position, id) -> {
                if (onPayItemClickListener != null) {
                    onPayItemClickListener.onPayItemClick(bean, playbackMiaodouAdapter.getItem(position));
                }
            });
        }
    }


    private OnPayItemClickListener onPayItemClickListener;

    public void setOnPayItemClickListener(OnPayItemClickListener onPayItemClickListener) {
        this.onPayItemClickListener = onPayItemClickListener;
    }

    public interface OnPayItemClickListener {
        void onPayItemClick(SoonExpiredVipRecordBean bean, VipRoomRecordPriceBean priceBean);
    }
}
