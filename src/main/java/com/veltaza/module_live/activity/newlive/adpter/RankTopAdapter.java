/*
 * Shows ranked avatars, each loaded with an error placeholder image, with a place badge chosen
 * from the holder's layout position. The constructor gives only the layout, so the list is
 * supplied after construction.
 */
package com.veltaza.module_live.activity.newlive.adpter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veltaza.library.util.GlideUtils;
import com.veltaza.library.view.RoundImageView;
import com.veltaza.module_live.R;
import com.veltaza.module_live.model.RankBean;

public class RankTopAdapter extends BaseQuickAdapter<RankBean, BaseViewHolder> {

    private Context mContext;

    public RankTopAdapter(Context context) {
        super(R.layout.item_rank_top);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RankBean liveRoomMemberRankingEntity) {
        // A null item leaves the row untouched and returns before any view lookup.
        if (liveRoomMemberRankingEntity == null)
            return;
        RoundImageView iv_fans_head = baseViewHolder.getView(R.id.iv_fans_head);
        ImageView iv_rank = baseViewHolder.getView(R.id.iv_rank);
        GlideUtils.loadImage(liveRoomMemberRankingEntity.getMrAvatar(), iv_fans_head, R.mipmap.icon_image_error);
        // Only layout positions 0, 1 and 2 set a badge: position 0 gets the first-place icon, 1
        // the second, 2 the third.
        switch (baseViewHolder.getLayoutPosition()) {
            case 0:
                iv_rank.setImageResource(R.mipmap.icon_top_one);
                break;
            case 1:
                iv_rank.setImageResource(R.mipmap.icon_top_two);
                break;
            case 2:
                iv_rank.setImageResource(R.mipmap.icon_top_three);
                break;
        }
    }
}
