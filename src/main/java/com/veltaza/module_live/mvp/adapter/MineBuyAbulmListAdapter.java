/*
 * Binds purchased-album rows into the single item_mine_buy_abulm layout through BaseQuickAdapter,
 * which inflates the layout and calls convert once per item with a holder. convert loads the
 * cover, then writes the title, the labelled author, price and video count, and the intro text. It
 * also toggles one view according to lookType.
 */
package com.veltaza.module_live.mvp.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.module_common.ui.mvp.modle.MineBuyAbulmEntity;
import com.veltaza.module_common.utils.refresh.IRefreshAdapter;
import com.veltaza.module_live.R;

import java.util.List;

public class MineBuyAbulmListAdapter extends BaseQuickAdapter<MineBuyAbulmEntity, BaseViewHolder> implements IRefreshAdapter<MineBuyAbulmEntity> {

    public MineBuyAbulmListAdapter(List<MineBuyAbulmEntity> data) {
        super(R.layout.item_mine_buy_abulm, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, MineBuyAbulmEntity item) {
        ImageLoaderUtil.loadImg((ImageView) helper.getView(R.id.iv_img), item.getAlbumCover(), R.mipmap.icon_image_error);
        helper.setText(R.id.tv_abulm_title, item.getAlbumName());
        helper.setText(R.id.tv_abulm_author, "作者：" + item.getNickName());
        helper.setText(R.id.tv_abulm_price, "专辑价格：" + item.getPayAmount());
        helper.setText(R.id.tv_abulm_videosize, "视频数量：" + item.getTotalViewCount() + "个");
        helper.setText(R.id.tv_abulm_albumIntro, item.getAlbumIntro());
        // Only lookType 1 shows lv_create_album, and any other value, such as 0 or 2, hides it.
        // Both cases are set explicitly so a recycled row never keeps the previous row's state.
        if (item.getLookType() == 1) {
            helper.setVisible(R.id.lv_create_album, true);
        } else {
            helper.setVisible(R.id.lv_create_album, false);
        }

    }


}
