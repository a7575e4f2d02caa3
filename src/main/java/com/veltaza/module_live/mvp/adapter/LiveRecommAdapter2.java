/*
 * Flat-list version of the live-room card: each RoomNewInfoBean is bound to the recommend card
 * layout with its cover, avatar, nickname, title and viewer count.
 */
package com.veltaza.module_live.mvp.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.library.util.StringUtil;
import com.veltaza.module_common.ui.mvp.modle.RoomNewInfoBean;
import com.veltaza.module_common.utils.refresh.IRefreshAdapter;
import com.veltaza.module_live.R;

public class LiveRecommAdapter2 extends BaseQuickAdapter<RoomNewInfoBean, BaseViewHolder> implements IRefreshAdapter<RoomNewInfoBean> {

    private  int  type;

    public LiveRecommAdapter2(int type) {
        // A single layout serves every row, so there are no item types or providers to map.
        super(R.layout.item_live_recommend);
        this.type=type;

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RoomNewInfoBean item) {
        ImageLoaderUtil.loadImg((ImageView) baseViewHolder.getView(R.id.iv_live), item.getImage(), R.mipmap.icon_image_error);
        ImageLoaderUtil.loadImg((ImageView) baseViewHolder.getView(R.id.iv_avatar), item.getMrAvatar(), R.mipmap.icon_image_error);
        baseViewHolder.setText(R.id.tv_nick, StringUtil.orEmpty(item.getNickName()));
        baseViewHolder.setText(R.id.tv_title, StringUtil.orEmpty(item.getTitle()));
        baseViewHolder.setText(R.id.tv_look_num, String.valueOf(item.getLookNum()));
        // Here the shop icon depends on anchorType alone: 1 shows it, and any other value hides
        // it, whatever type was passed to the constructor.
        baseViewHolder.setGone(R.id.iv_shop, item.getAnchorType()!=1);
    }

}
