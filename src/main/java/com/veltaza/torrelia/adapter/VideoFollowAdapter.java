/*
 * Binds video list entries into item_video_follow rows, in a mode fixed at construction. Every row
 * gets a cover, title, avatar, nickname and likes count. In VIP mode the pay views are shown and
 * filled, the like icon becomes a paid icon, and the count switches to the paid-video count.
 * Otherwise only the like icon is set, from isLikes. Because videoVip is final, all rows of one
 * instance share a mode, and the non-VIP branch never has to undo VIP visibility.
 */
package com.veltaza.torrelia.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.torrelia.R;
import com.veltaza.module_common.ui.mvp.modle.VideoListBean;
import com.veltaza.module_common.utils.ImageSpecUtil;
import com.veltaza.module_common.utils.refresh.IRefreshAdapter;

import java.util.List;

public class VideoFollowAdapter extends BaseQuickAdapter<VideoListBean.ListBean, BaseViewHolder> implements IRefreshAdapter<VideoListBean.ListBean> {

    /**
     * Set once in the constructor, so switching modes needs a new adapter.
     */
    private final boolean videoVip;

    public VideoFollowAdapter(List<VideoListBean.ListBean> data, boolean videoVip) {
        super(R.layout.item_video_follow, data);
        this.videoVip = videoVip;
    }

    @Override
    protected void convert(BaseViewHolder holder,VideoListBean.ListBean item) {
        // The cover is requested at a 340 by 520 spec and center-cropped.
        ImageLoaderUtil.loadImgCenterCrop((ImageView) holder.getView(R.id.iv_img), ImageSpecUtil.getThumbNailWithSpec(item.getVodCoverImg(),340,520));
        holder.setText(R.id.tv_title, orEmpty(item.getTitle()));
        ImageLoaderUtil.loadImgCenterCrop((ImageView) holder.getView(R.id.iv_avatar), ImageSpecUtil.getMinThumbNail(item.getMrAvatar()));
        holder.setText(R.id.tv_content, orEmpty(item.getNickName()));
        holder.setText(R.id.tv_num, String.valueOf(item.getLikesNum()));
        if (videoVip) {
            // These views are re-shown on every VIP bind because the status check below may have
            // hidden iv_tag_pay on a recycled view.
            holder.setGone(R.id.tv_look_num, false);
            holder.setGone(R.id.iv_tag_pay,false);
            holder.setGone(R.id.layout_pay,false);
            holder.setGone(R.id.tv_vod_duration,false);
            holder.setImageResource(R.id.iv_live, R.mipmap.ic_vip_fufei);
            // The default comes from isLikes. It is replaced below when payVodViewStatus is 1 or
            // 0; status 2 hides the tag, and other values keep this icon.
            holder.setImageResource(R.id.iv_tag_pay, item.isLikes() == 1 ? R.mipmap.icon_video_fufei : R.mipmap.icon_video_shikan);
            holder.setText(R.id.tv_look_num, String.valueOf(item.getLookNum())); //播放
            holder.setText(R.id.tv_pay_num, String.valueOf(item.getPeasDoorsill()));
            // Replaces the likes count set above with the paid-video count.
            holder.setText(R.id.tv_num, String.valueOf(item.getPayVodNum()));
            holder.setText(R.id.tv_vod_duration,item.getVodDuration());
            if (item.getPayVodViewStatus() == 2) {
                holder.setGone(R.id.iv_tag_pay, true);
            } else if (item.getPayVodViewStatus() == 1) {
                holder.setImageResource(R.id.iv_tag_pay, R.mipmap.icon_video_fufei);
            } else if (item.getPayVodViewStatus() == 0) {
                holder.setImageResource(R.id.iv_tag_pay, R.mipmap.icon_video_shikan);
            }
        } else {
            // Non-VIP rows leave the pay views as the layout defines them.
            holder.setImageResource(R.id.iv_live, item.isLikes() == 1 ? R.drawable.icon_like_video : R.drawable.icon_unlike_video);
        }

        if (item != null) {
            // isAlbum() == 1 shows the album badge. Otherwise the badge is invisible but still
            // keeps its space.
            if (item.isAlbum() == 1) {
                holder.setVisible(R.id.iv_abulm_icon,true);
            } else {
                holder.setVisible(R.id.iv_abulm_icon,false);
            }
        } else {
            holder.setVisible(R.id.iv_abulm_icon,false);
        }
    }

    /**
     * Maps null to "" so setText is never handed null.
     */
    private String orEmpty(String tx) {
        if (tx == null) return "";
        return tx;
    }
}
