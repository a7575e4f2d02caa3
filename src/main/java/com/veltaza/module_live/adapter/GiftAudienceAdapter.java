/*
 * Binds the gift-giver audience list: each row shows an avatar, and the first three positions also
 * show a rank badge chosen from the adapter position.
 */
package com.veltaza.module_live.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veltaza.library.util.GlideUtils;
import com.veltaza.module_common.utils.ImageSpecUtil;
import com.veltaza.module_live.R;
import com.veltaza.module_live.model.RankBean;

import java.util.List;

/**
 * 送礼物观众
 */

public class GiftAudienceAdapter extends BaseQuickAdapter<RankBean,BaseViewHolder> {

    public GiftAudienceAdapter(List<RankBean> list) {
        super(R.layout.item_gift_audience,list);
    }

    @Override
    protected void convert(BaseViewHolder helper, RankBean item) {
        ImageView iv_ranking = helper.getView(R.id.iv_ranking);
        // Only positions 0 to 2 show the badge, so the list order decides who gets one.
        if(helper.getAdapterPosition() < 3){
            iv_ranking.setVisibility(View.VISIBLE);
        } else {
            iv_ranking.setVisibility(View.GONE);
        }
        // There is no else branch. Rows from position 3 onward keep whatever image they held
        // before, but that view is already GONE.
        if(helper.getAdapterPosition() == 0){
            iv_ranking.setImageResource(R.drawable.icon_lv_1);
        } else if(helper.getAdapterPosition() == 1){
            iv_ranking.setImageResource(R.drawable.icon_lv_2);
        } else if(helper.getAdapterPosition() == 2){
            iv_ranking.setImageResource(R.drawable.icon_lv_3);
        }

        // Loads the smallest thumbnail of the avatar, with the error image as fallback.
        GlideUtils.loadImage(ImageSpecUtil.getMinThumbNail(item.getMrAvatar()),(ImageView) helper.getView(R.id.iv_avatar),R.mipmap.icon_image_error);

    }
}
