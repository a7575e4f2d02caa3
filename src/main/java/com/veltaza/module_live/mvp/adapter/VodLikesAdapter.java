/*
 * Binds each like record to a row with avatar, nickname, sex icon and date, with images loaded
 * through ImageLoaderUtil. The list is passed to BaseQuickAdapter as given.
 */
package com.veltaza.module_live.mvp.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.module_common.ui.mvp.modle.VodLikesBean;
import com.veltaza.module_common.utils.refresh.IRefreshAdapter;
import com.veltaza.module_live.R;

import java.util.List;

public class VodLikesAdapter extends BaseQuickAdapter<VodLikesBean.Like, BaseViewHolder> implements IRefreshAdapter<VodLikesBean.Like> {
    public VodLikesAdapter(List<VodLikesBean.Like> list) {
        super(R.layout.item_vod_likes, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, VodLikesBean.Like item) {
        ImageLoaderUtil.loadImg((ImageView) helper.getView(R.id.iv_avatar), item.getMrAvatar(), R.mipmap.icon_image_error);
        helper.setText(R.id.tv_nick, item.getNickName());
        // Sex 1 shows the male mipmap, and every other value shows the female one. This overload
        // takes a drawable resource id instead of a URL.
        ImageLoaderUtil.loadImg((ImageView) helper.getView(R.id.iv_sex), item.getMrSex() ==1?R.mipmap.male:R.mipmap.female);
        helper.setText(R.id.tv_date, item.getCreateDate());
    }
}
