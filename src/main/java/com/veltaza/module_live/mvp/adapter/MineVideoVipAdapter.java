/*
 * Binds video entries to cards with cover, title, author avatar, nickname, a count and an album
 * icon. The videoVip flag given at construction switches every card into its paid variant.
 */
package com.veltaza.module_live.mvp.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.module_common.ui.mvp.modle.LiveVideoEntity;
import com.veltaza.module_common.utils.refresh.IRefreshAdapter;
import com.veltaza.module_live.R;

import java.util.List;

public class MineVideoVipAdapter extends BaseQuickAdapter<LiveVideoEntity, BaseViewHolder>
        implements IRefreshAdapter<LiveVideoEntity> {
    /**
     * When true, each card shows the look count, swaps in the paid-count icon and overwrites
     * tv_num with the pay count instead of the like count. When false, those views are left as the
     * layout defines them.
     */
    private boolean videoVip;

    public MineVideoVipAdapter(List<LiveVideoEntity> data, boolean videoVip) {
        super(R.layout.item_mine_video_vip, data);
        this.videoVip = videoVip;
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveVideoEntity item) {
        ImageLoaderUtil.loadImg((ImageView) helper.getView(R.id.iv_img), item.getVodCoverImg());
        helper.setText(R.id.tv_title, orEmpty(item.getTitle()));
        ImageLoaderUtil.loadImg((ImageView) helper.getView(R.id.iv_avatar), item.getMrAvatar());
        helper.setText(R.id.tv_content, orEmpty(item.getNickName()));
        helper.setText(R.id.tv_num, String.valueOf(item.getLikesNum()));
        if (videoVip) {
            helper.setGone(R.id.tv_look_num,false);
            helper.setImageResource(R.id.iv_live,R.mipmap.icon_video_paynum);
            helper.setText(R.id.tv_look_num, String.valueOf(item.getLookNum()));
            helper.setText(R.id.tv_num, String.valueOf(item.getPayVodNum()));
        }
        // The album icon is visible only when isAlbum() equals 1. Otherwise it is made invisible
        // but keeps its space.
        if (item.isAlbum()==1){
            helper.setVisible(R.id.iv_abulm_icon,true);
        } else {
            helper.setVisible(R.id.iv_abulm_icon,false);
        }
    }

    /**
     * Turns null into an empty string and returns any other value unchanged.
     */
    private String orEmpty(String tx) {
        if (tx == null)
            return "";
        return tx;
    }

}
