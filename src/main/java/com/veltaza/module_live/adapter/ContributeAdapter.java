/*
 * Binds each contribution-ranking row: gender icon, reward amount, nickname, avatar, rank badge or
 * number, and the follow button. The rank shown comes from the row's adapter position, not from a
 * field of the bean, so the list must already be sorted by rank. Every branch sets both the shown
 * and the hidden state, because recycled holders carry over the previous row's views.
 */
package com.veltaza.module_live.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.library.common.Session;
import com.veltaza.library.util.StringUtil;
import com.veltaza.module_common.utils.ImageSpecUtil;
import com.veltaza.module_common.utils.refresh.IRefreshAdapter;
import com.veltaza.module_live.R;
import com.veltaza.module_live.model.RankBean;

import java.util.List;

/**
 * 贡献榜
 *
 */

public class ContributeAdapter extends BaseQuickAdapter<RankBean, BaseViewHolder> implements IRefreshAdapter<RankBean> {

    public ContributeAdapter(List<RankBean> list) {
        super(R.layout.item_contribute_new,list);
    }

    @Override
    protected void convert(BaseViewHolder holder, RankBean item) {

        // A sex value of -1 hides the icon. A value of 1 picks the male icon, and any other value
        // picks the female one.
        if (item.getMrSex() == -1) {
            holder.setGone(R.id.iv_sex,true);
        } else {
            holder.setGone(R.id.iv_sex,false);
            ImageLoaderUtil.loadImg((ImageView) holder.getView(R.id.iv_sex), item.getMrSex() == 1 ? R.mipmap.male : R.mipmap.female);
        }
        holder.setText(R.id.tv_reward_num,"打赏" + StringUtil.meteringNumber(item.getPeas()));
        holder.setText(R.id.tv_nick_name, item.getNickName());
        ImageLoaderUtil.loadCircleImg((ImageView) holder.getView(R.id.iv_avatar), ImageSpecUtil.getThumbNail(item.getMrAvatar()));

        // The first three positions show a medal image and hide the text rank. All later rows do
        // the reverse.
        if (holder.getAdapterPosition() < 3) {
            holder.setGone(R.id.iv_rank,false);
            holder.setGone(R.id.tv_rank,true);
        } else {
            holder.setGone(R.id.iv_rank,true);
            holder.setGone(R.id.tv_rank,false);
        }
        if (holder.getAdapterPosition() == 0) {
            holder.setImageResource(R.id.iv_rank, R.drawable.icon_live_rank_1);
        } else if (holder.getAdapterPosition() == 1) {
            holder.setImageResource(R.id.iv_rank, R.drawable.icon_live_rank_2);
        } else if (holder.getAdapterPosition() == 2) {
            holder.setImageResource(R.id.iv_rank, R.drawable.icon_live_rank_3);
        } else {
            // The displayed rank is one-based, so adapter position 3 shows "4".
            holder.setText(R.id.tv_rank,String.valueOf(holder.getAdapterPosition() + 1));
        }
        // Any isFollow value other than 1 counts as not followed. Both branches first make
        // layout_follow visible again, so a recycled row that was hidden by the own-member check
        // below reappears.
        if (item.getIsFollow() != 1) {
            holder.setBackgroundResource(R.id.layout_follow,R.drawable.shape_live_follow);

            holder.setGone(R.id.layout_follow,false);
            holder.setGone(R.id.iv_follow,false);
            holder.setText(R.id.tv_follow,"关注");
        } else {
            holder.setBackgroundResource(R.id.layout_follow,R.drawable.shape_live_unfollow);

            holder.setGone(R.id.layout_follow,false);
            holder.setGone(R.id.iv_follow,true);
            holder.setText(R.id.tv_follow,"已关注");
        }
        // This runs last so that it overrides the visibility set above. The viewer's own row never
        // shows a follow button, and the numeric memberId is matched against the session's id as a
        // string.
        if (String.valueOf(item.getMemberId()).equals(Session.INSTANCE.getLoginResult().memberId)) {
            holder.setGone(R.id.layout_follow,true);
        }
    }
}
