/*
 * Shows users linked to a video in one of two layouts chosen by type. Type 0 gives a reward
 * ranking with amount, sex badge and rank. Any other value gives a payer list in which every row
 * shows the same value. The layout is fixed in the constructor, so changing type afterwards is not
 * possible.
 */
package com.veltaza.module_live.mvp.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.module_live.R;
import com.veltaza.module_live.model.RankBean;
import com.veltaza.module_live.util.DensityUtil;

import java.util.List;

public class VideoRewardRankAdapter extends BaseQuickAdapter<RankBean, BaseViewHolder> {

    private int type;
    /**
     * Amount shown on every row when type is not 0; stays 0 when the two-argument constructor is
     * used.
     */
    private long value;

    public VideoRewardRankAdapter(List<RankBean> data, int type) {
        super(type == 0 ? R.layout.item_video_reward_rank : R.layout.item_video_pay_user, data);
        this.type = type;
    }

    public VideoRewardRankAdapter(List<RankBean> data, int type, long value) {
        super(type == 0 ? R.layout.item_video_reward_rank : R.layout.item_video_pay_user, data);
        this.type = type;
        this.value = value;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RankBean bean) {
        baseViewHolder.setText(R.id.tv_nick_name, bean.getNickName());
        ImageLoaderUtil.loadRoundImg((ImageView) baseViewHolder.getView(R.id.iv_avatar), bean.getMrAvatar(),
                DensityUtil.dp2px(baseViewHolder.itemView.getContext(), 68));
        if (type == 0) {
            baseViewHolder.setText(R.id.tv_reward_num, bean.getPeas()+ "秒豆");
            // Sex 1 picks the man icon and background; any other value picks the woman ones.
            baseViewHolder.setImageResource(R.id.iv_sex, bean.getMrSex() == 1 ? R.drawable.icon_man_video : R.drawable.icon_women_video);
            baseViewHolder.setBackgroundResource(R.id.layout_sex, bean.getMrSex() == 1 ? R.drawable.bg_sex_man_bg : R.drawable.bg_sex_woman_bg);

            // The first three positions show a medal image and hide the numeric rank, and later
            // rows do the reverse. Both views are set each time, so recycled holders stay correct.
            if (baseViewHolder.getAdapterPosition() < 3) {
                baseViewHolder.setGone(R.id.iv_rank, false);
                baseViewHolder.setGone(R.id.tv_rank, true);
            } else {
                baseViewHolder.setGone(R.id.iv_rank, true);
                baseViewHolder.setGone(R.id.tv_rank, false);
            }

            if (baseViewHolder.getAdapterPosition() == 0) {
                baseViewHolder.setImageResource(R.id.iv_rank, R.drawable.icon_live_rank_1);
            } else if (baseViewHolder.getAdapterPosition() == 1) {
                baseViewHolder.setImageResource(R.id.iv_rank, R.drawable.icon_live_rank_2);
            } else if (baseViewHolder.getAdapterPosition() == 2) {
                baseViewHolder.setImageResource(R.id.iv_rank, R.drawable.icon_live_rank_3);
            } else {
                // Rank text is one-based, so the row at position 3 shows "4".
                baseViewHolder.setText(R.id.tv_rank, String.valueOf(baseViewHolder.getAdapterPosition() + 1));
            }
        } else {
            baseViewHolder.setText(R.id.tv_reward_num, value + "秒豆");
        }
    }
}
