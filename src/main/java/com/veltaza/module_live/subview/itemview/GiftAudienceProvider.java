/*
 * Binds ranking entries into item_gift_audience rows, showing each avatar and a medal icon for the
 * top three positions. The medal comes from the holder's adapter position, not from the item. A
 * row click forwards the item through AdapterInterface when one is set.
 */
package com.veltaza.module_live.subview.itemview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.veltaza.library.base.recyadapter.ItemViewBinder;
import com.veltaza.library.util.GlideUtils;
import com.veltaza.module_live.R;
import com.veltaza.module_live.model.RankBean;

public class GiftAudienceProvider extends ItemViewBinder<RankBean, GiftAudienceProvider.ViewHolder> {
    private Context mContext;
    AdapterInterface anInterface;

    public GiftAudienceProvider(Context context) {
        mContext = context;
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_gift_audience, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, final RankBean item, int itemCount) {
        // Positions 0 to 2 show the medal and the rest hide it. For example, position 4 is set to
        // GONE and its image is left as it was, since nothing below touches it.
        if (holder.getAdapterPosition() < 3) {
            holder.iv_ranking.setVisibility(View.VISIBLE);
        } else {
            holder.iv_ranking.setVisibility(View.GONE);
        }

        // Picks the icon per position: 0 gets icon_lv_1, 1 gets icon_lv_2 and 2 gets icon_lv_3.
        // Positions of 3 or more fall through all branches.
        if (holder.getAdapterPosition() == 0) {
            holder.iv_ranking.setImageResource(R.drawable.icon_lv_1);
        } else if (holder.getAdapterPosition() == 1) {
            holder.iv_ranking.setImageResource(R.drawable.icon_lv_2);
        } else if (holder.getAdapterPosition() == 2) {
            holder.iv_ranking.setImageResource(R.drawable.icon_lv_3);
        }
        GlideUtils.loadImage(item.getMrAvatar(), holder.iv_avatar, R.mipmap.icon_image_error);

        //去观众页
        holder.itemView.setOnClickListener(v -> {
            // Null-checked, so clicks before setLiveInfoAdapterInterface are ignored.
            if (anInterface != null) {
                anInterface.onInto(item);
            }
        });
    }

    public void setLiveInfoAdapterInterface(AdapterInterface adapterInterface) {
        this.anInterface = adapterInterface;
    }

    public interface AdapterInterface {
        void onInto(RankBean item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_avatar, iv_ranking;

        protected ViewHolder(View itemView) {
            super(itemView);
            iv_avatar = (ImageView) itemView.findViewById(R.id.iv_avatar);
            iv_ranking = (ImageView) itemView.findViewById(R.id.iv_ranking);
        }
    }
}
