/*
 * Binds PK contribution rows from RankBean items; the constructor passes only the layout, so data
 * is supplied later. The row's layout position drives every rank-related view. The first row shows
 * the crown view, a highlight colour for its rank number and its amount in one text view. Every
 * other row hides the crown, uses a grey rank colour and shows the amount in a second text view.
 * The activity is kept only to read colour resources.
 */
package com.veltaza.module_live.activity.newlive.adpter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veltaza.library.util.GlideUtils;
import com.veltaza.library.view.RoundImageView;
import com.veltaza.module_live.R;
import com.veltaza.module_live.model.RankBean;
import com.veltaza.module_live.util.NumUtils;

public class PKContributionAdapter extends BaseQuickAdapter<RankBean, BaseViewHolder> {

    private FragmentActivity activity;

    public PKContributionAdapter(FragmentActivity activity) {
        super(R.layout.item_contribute_pk);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RankBean item) {
        ImageView rl_head = baseViewHolder.getView(R.id.iv_head_hg);
        TextView tv_miaodou = (TextView) baseViewHolder.getView(R.id.tv_miaodou);
        RoundImageView iv_head = (RoundImageView) baseViewHolder.getView(R.id.iv_head);
        TextView tv_rank_num = (TextView) baseViewHolder.getView(R.id.tv_rank_num);
        TextView tv_name = baseViewHolder.getView(R.id.tv_name);
        TextView tv_miaodou_num = baseViewHolder.getView(R.id.tv_miaodou_num);
        ImageView iv_sex = baseViewHolder.getView(R.id.iv_sex);

        // Rank text is layout position plus one, so row 0 reads "1".
        tv_rank_num.setText("" + (baseViewHolder.getLayoutPosition() + 1));
        if (baseViewHolder.getLayoutPosition() == 0) {
            // Each branch sets visibility on both amount views, so a recycled holder cannot show
            // two amounts or none.
            rl_head.setVisibility(View.VISIBLE);
            tv_rank_num.setTextColor(activity.getResources().getColor(R.color.color_FFD300));
            tv_miaodou.setVisibility(View.VISIBLE);
            tv_miaodou_num.setVisibility(View.GONE);
            tv_miaodou.setText(NumUtils.numberFilter(item.getPeas()) + "秒豆");
        } else {
            rl_head.setVisibility(View.GONE);
            tv_rank_num.setTextColor(activity.getResources().getColor(R.color.color_bbbbbb));
            tv_miaodou.setVisibility(View.GONE);
            tv_miaodou_num.setVisibility(View.VISIBLE);
            tv_miaodou_num.setText(NumUtils.numberFilter(item.getPeas()) + "秒豆");
        }
        // Sex 1 maps to the male icon, any other value to the female one.
        iv_sex.setImageResource(item.getMrSex() == 1 ? R.mipmap.male : R.mipmap.female);
        tv_name.setText(item.getNickName());
        GlideUtils.loadCircleImage(item.getMrAvatar(), iv_head);
    }
}
