/*
 * Binds PK audience seats, one circular portrait and numbered badge per entry. The constructor's
 * other flag picks one of two colour sets, so one adapter instance draws one side consistently.
 * The chosen set covers the empty-seat placeholder, the portrait border and the rank badge
 * background.
 */
package com.veltaza.module_live.activity.newlive.adpter;

import android.graphics.drawable.Drawable;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.library.common.bean.PkRewardEntity;
import com.veltaza.library.view.CircleImageViewCompat;
import com.veltaza.module_common.utils.ImageSpecUtil;
import com.veltaza.module_live.R;

import java.util.List;

/**
 * PK观众榜
 */
public class PkRankAdapter extends BaseQuickAdapter<PkRewardEntity, BaseViewHolder> {
    /**
     * True selects the red drawables, false the blue ones.
     */
    private boolean other;
    private int dp28;
    private int dp2;

    public PkRankAdapter(List<PkRewardEntity> data, boolean other) {
        super(R.layout.view_item_pk_ranking_audience, data);
        this.other = other;
        dp28 = SizeUtils.dp2px(28f);
        dp2 = SizeUtils.dp2px(2f);
    }

    @Override
    protected void convert(BaseViewHolder holder, PkRewardEntity item) {
        int position = holder.getAdapterPosition();
        CircleImageViewCompat ivPortrait = holder.getView(R.id.iv_item_audience_portrait);
        // A null memberId marks an unoccupied seat: the seat marker is shown and a plain coloured
        // circle stands in for the avatar. Otherwise the marker is hidden and a minimum-size
        // thumbnail of the avatar is loaded.
        if (item.getMemberId() == null) {
            holder.setGone(R.id.iv_seat,false);
            //头像占位
            Drawable drawable = holder.itemView.getContext().getResources().getDrawable(other ? R.drawable.bg_circle_red : R.drawable.bg_circle_blue);
            ivPortrait.setImageDrawable(drawable);
        } else {
            holder.setGone(R.id.iv_seat,true);
            ImageLoaderUtil.loadCircleImg(ivPortrait, ImageSpecUtil.getMinThumbNail(item.getMrAvatar()));
        }

        ivPortrait.setBorderColor(other ? 0xFFF60E50 : 0xFF2344F6);

        // Badge number is adapter position plus one, so position 0 reads "1".
        holder.setText(R.id.tv_rank, String.valueOf(position + 1));
        holder.setBackgroundResource(R.id.tv_rank, other ? R.drawable.bg_circle_red_deep : R.drawable.bg_circle_blue_deep);
    }
}
