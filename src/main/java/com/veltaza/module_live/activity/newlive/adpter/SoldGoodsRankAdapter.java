/*
 * Binds sold-goods ranking rows from the list passed to the constructor: a goods image with
 * rounded corners and an error placeholder, the goods name, and the sold count followed by a unit
 * suffix. The row's adapter position adds a top tag image to the first three rows only.
 */
package com.veltaza.module_live.activity.newlive.adpter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.library.util.StringUtil;
import com.veltaza.module_common.utils.refresh.IRefreshAdapter;
import com.veltaza.module_live.R;
import com.veltaza.module_live.model.SoldGoodsRankBean;

import java.util.List;

public class SoldGoodsRankAdapter extends BaseQuickAdapter<SoldGoodsRankBean.ListBean, BaseViewHolder> implements IRefreshAdapter<SoldGoodsRankBean.ListBean> {

    public SoldGoodsRankAdapter(List<SoldGoodsRankBean.ListBean> list) {
        super(R.layout.item_sold_good, list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SoldGoodsRankBean.ListBean bean) {
        ImageLoaderUtil.loadRoundImg(baseViewHolder.getView(R.id.riv_good_img), bean.getGoodsImageUrl(), R.mipmap.icon_image_error, 8);
        baseViewHolder.setText(R.id.tv_sold_good_name, StringUtil.orEmpty(bean.getGoodsName()));
        baseViewHolder.setText(R.id.tv_sold_good_num, bean.getGoodsNum() + " 件");
        int pos = baseViewHolder.getAdapterPosition();
        ImageView ivTag = baseViewHolder.getView(R.id.iv_tag);
        // Each branch sets the tag's visibility, so a recycled holder that showed a tag hides it
        // again when it binds position 3 or later. Example: position 1 shows icon_shop_top_2, and
        // position 5 hides the tag.
        if (pos == 0) {
            baseViewHolder.setGone(R.id.iv_tag,false);
            ImageLoaderUtil.loadImg(ivTag, R.drawable.icon_shop_top_1);
        } else if (pos == 1) {
            baseViewHolder.setGone(R.id.iv_tag,false);
            ImageLoaderUtil.loadImg(ivTag, R.drawable.icon_shop_top_2);
        } else if (pos == 2) {
            baseViewHolder.setGone(R.id.iv_tag,false);
            ImageLoaderUtil.loadImg(ivTag, R.drawable.icon_shop_top_3);
        } else {
            baseViewHolder.setGone(R.id.iv_tag,true);
        }
    }

}
