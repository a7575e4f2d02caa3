/*
 * Shows one red packet record per row in a RecyclerView list. onCreateViewHolder inflates the row
 * layout, and the ViewHolder finds its five child views once. After that, onBindViewHolder only
 * copies each item's recipient avatar, recipient name, creation time, amount with tag and
 * best-flag badge into those cached views.
 */
package com.veltaza.torrelia.im.component.redPacket.recoed.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veltaza.library.base.recyadapter.ItemViewBinder;
import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.torrelia.im.R;
import com.veltaza.module_common.ui.mvp.modle.RedPacketInfo;

public class RedPacketRecordProvider extends ItemViewBinder<RedPacketInfo, RedPacketRecordProvider.ViewHolder> {
    private Context mContext;

    public RedPacketRecordProvider(Context context){
        mContext=context;
    }


    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the layout's own params are resolved against it.
        View root= inflater.inflate(R.layout.vh_redcord_red_packet, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, RedPacketInfo item, int itemCount) {
        ImageLoaderUtil.loadCircleImg(holder.ivRecordRedPacket,item.getToMemberAvatar());
        holder.tvDate.setText(item.getCreateTime());
        // Both branches set visibility because a recycled holder keeps the previous item's badge
        // state. GONE rather than INVISIBLE means a row that is not best reserves no space for the
        // badge.
        if (item.isBest())
            holder.tvIsBest.setVisibility(View.VISIBLE);
        else
            holder.tvIsBest.setVisibility(View.GONE);
        holder.tvMemberName.setText(item.getToMemberName());
        // The amount is formatted with %d, so it must be an integral type, and the tag name
        // follows with no separator. For example, amount 25 and tag name "T" show "25T".
        holder.tvSnatchMoney.setText(new StringBuilder().append(String.format("%d",item.getAmount())).append(item.getTagName()));

    }

    /**
     * Caches the child views once per inflated row so binding does no view lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder{
        ImageView ivRecordRedPacket;
        TextView tvMemberName;
        TextView tvDate;
        TextView tvSnatchMoney;
        TextView tvIsBest;

        protected ViewHolder(View itemView) {
            super(itemView);
            ivRecordRedPacket=itemView.findViewById(R.id.iv_record_red_packet);
            tvMemberName=itemView.findViewById(R.id.tv_member_name);
            tvDate=itemView.findViewById(R.id.tv_date);
            tvSnatchMoney=itemView.findViewById(R.id.tv_snatch_money);
            tvIsBest=itemView.findViewById(R.id.tv_is_best);


        }
    }
}
