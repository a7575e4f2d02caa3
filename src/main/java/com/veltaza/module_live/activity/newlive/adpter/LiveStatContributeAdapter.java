/*
 * Renders one row of a member contribution ranking: amount with a unit suffix, nickname with a
 * trailing sex icon, and a rounded avatar sized from 68dp. The row's adapter position decides its
 * rank marker. Rows 0 to 2 show a medal image and hide the number. Later rows hide the image and
 * show position plus one as text.
 */
package com.veltaza.module_live.activity.newlive.adpter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.module_common.utils.refresh.IRefreshAdapter;
import com.veltaza.module_live.R;
import com.veltaza.module_live.model.SocialLiveMemberRankingBean;
import com.veltaza.module_live.util.DensityUtil;

import java.util.List;

public class LiveStatContributeAdapter extends BaseQuickAdapter<SocialLiveMemberRankingBean.ListBean, BaseViewHolder> implements IRefreshAdapter<SocialLiveMemberRankingBean.ListBean> {

    public LiveStatContributeAdapter(List<SocialLiveMemberRankingBean.ListBean> list) {
        super(R.layout.item_live_stat_contribute, list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SocialLiveMemberRankingBean.ListBean bean) {
        baseViewHolder.setText(R.id.tv_reward_num, bean.getPeas() + "秒豆");
        TextView tv = baseViewHolder.getView(R.id.tv_nick_name);
        baseViewHolder.setText(R.id.tv_nick_name, bean.getNickName());
        // A sex value of 1 picks the male icon; every other value, including 0, picks the female
        // one.
        Drawable drawable = ContextCompat.getDrawable(baseViewHolder.itemView.getContext(), bean.getMrSex() == 1 ? R.mipmap.male : R.mipmap.female);
        if (drawable != null) {
            // setCompoundDrawables draws with the bounds already on the drawable, so without this
            // 10dp square the icon would not appear. The null check covers ContextCompat returning
            // no drawable.
            drawable.setBounds(0, 0, DensityUtil.dp2px(baseViewHolder.itemView.getContext(), 10), DensityUtil.dp2px(baseViewHolder.itemView.getContext(), 10));
            tv.setCompoundDrawables(null, null, drawable, null);
        }
        ImageLoaderUtil.loadRoundImg(baseViewHolder.getView(R.id.iv_avatar), bean.getMrAvatar(), DensityUtil.dp2px(baseViewHolder.itemView.getContext(), 68));
        // Both branches set both views, so a recycled holder never keeps the previous row's marker
        // visibility.
        if (baseViewHolder.getAdapterPosition() < 3) {
            baseViewHolder.setGone(R.id.iv_rank, false);
            baseViewHolder.setGone(R.id.tv_rank, true);
        } else {
            baseViewHolder.setGone(R.id.iv_rank, true);
            baseViewHolder.setGone(R.id.tv_rank, false);
        }
        // Positions 0, 1 and 2 map in order to the first, second and third medal images.
        if (baseViewHolder.getAdapterPosition() == 0) {
            baseViewHolder.setImageResource(R.id.iv_rank, R.drawable.icon_live_rank_1);
        } else if (baseViewHolder.getAdapterPosition() == 1) {
            baseViewHolder.setImageResource(R.id.iv_rank, R.drawable.icon_live_rank_2);
        } else if (baseViewHolder.getAdapterPosition() == 2) {
            baseViewHolder.setImageResource(R.id.iv_rank, R.drawable.icon_live_rank_3);
        } else {
            // Example: adapter position 4 prints "5".
            baseViewHolder.setText(R.id.tv_rank, String.valueOf(baseViewHolder.getAdapterPosition() + 1));
        }
    }

}
