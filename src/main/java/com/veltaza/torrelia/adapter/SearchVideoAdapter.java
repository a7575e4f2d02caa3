/*
 * Binds video list entries into item_video_follow rows in one of two modes, chosen by the videoVip
 * flag that setVideoVip sets. Every row gets a cover, avatar, nickname and likes count. VIP mode
 * then shows and fills the paid-video views (title, play count, price, duration and pay tag) and
 * swaps the count. The other mode hides those views and shows the like icon and the original
 * marker instead. Rows are recycled, so each branch sets the visibility of every view it touches,
 * and a row first bound in one mode keeps nothing from the other.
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

public class SearchVideoAdapter extends BaseQuickAdapter<VideoListBean.ListBean, BaseViewHolder> implements IRefreshAdapter<VideoListBean.ListBean> {

    /**
     * This flag is read on every bind, so a change through setVideoVip only reaches rows as they
     * are rebound. Callers need to refresh the list after changing it.
     */
    private boolean videoVip;

    public SearchVideoAdapter(List<VideoListBean.ListBean> data) {
        super(R.layout.item_video_follow, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoListBean.ListBean item) {
        // The cover is requested at a 340 by 520 spec and center-cropped, while the avatar uses
        // the smaller thumbnail spec.
        ImageLoaderUtil.loadImgCenterCrop((ImageView) holder.getView(R.id.iv_img), ImageSpecUtil.getThumbNailWithSpec(item.getVodCoverImg(), 340, 520));
        ImageLoaderUtil.loadImgCenterCrop((ImageView) holder.getView(R.id.iv_avatar), ImageSpecUtil.getMinThumbNail(item.getMrAvatar()));
        holder.setText(R.id.tv_content, orEmpty(item.getNickName()));
        holder.setText(R.id.tv_num, String.valueOf(item.getLikesNum()));
        if (videoVip) {
            holder.setGone(R.id.tv_look_num, false);
            holder.setGone(R.id.iv_tag_pay,false);
            holder.setGone(R.id.layout_pay,false);
            holder.setGone(R.id.tv_vod_duration,false);
            holder.setGone(R.id.tv_title, false);
            holder.setVisible(R.id.ivOriginalLogo, false);
            holder.setText(R.id.tv_title, orEmpty(item.getTitle()));
            holder.setImageResource(R.id.iv_live, R.mipmap.icon_video_paynum);
            // The default pay tag comes from isLikes. The payVodViewStatus chain below overrides
            // it for 0, 1 and 2, and any other status keeps this icon.
            holder.setImageResource(R.id.iv_tag_pay, item.isLikes() == 1 ? R.mipmap.icon_video_fufei : R.mipmap.icon_video_shikan);
            holder.setText(R.id.tv_look_num, String.valueOf(item.getLookNum())); //播放
            holder.setText(R.id.tv_pay_num, String.valueOf(item.getPeasDoorsill()));
            // This overwrites the likes count set above, so in VIP mode tv_num shows the
            // paid-video count.
            holder.setText(R.id.tv_num, String.valueOf(item.getPayVodNum()));
            holder.setText(R.id.tv_vod_duration,item.getVodDuration());
            if (item.getPayVodViewStatus() == 2) {
                // Status 2 hides the tag. The next bind of this view shows it again through
                // setGone(..., false) at the top of this branch.
                holder.setGone(R.id.iv_tag_pay, true);
            } else if (item.getPayVodViewStatus() == 1) {
                holder.setImageResource(R.id.iv_tag_pay, R.mipmap.icon_video_fufei);
            } else if (item.getPayVodViewStatus() == 0) {
                holder.setImageResource(R.id.iv_tag_pay, R.mipmap.icon_video_shikan);
            }
        } else {
            // setGone(id, true) removes these views from layout, unlike setVisible(false), which
            // keeps their space.
            holder.setGone(R.id.layout_pay,true);
            holder.setGone(R.id.tv_look_num,true);
            holder.setGone(R.id.iv_tag_pay,true);
            holder.setGone(R.id.tv_vod_duration,true);
            holder.setGone(R.id.tv_title, true);
            holder.setImageResource(R.id.iv_live, item.isLikes() == 1 ? R.drawable.icon_like_video : R.drawable.icon_unlike_video);
            // Only isOriginal() == 1 shows the logo. The VIP branch makes it invisible but keeps
            // its space.
            holder.setVisible(R.id.ivOriginalLogo, item.isOriginal() == 1);
        }

        //是否是专辑视频
        if (item != null) {
            if (item.isAlbum() == 1) {
                holder.setVisible(R.id.iv_abulm_icon, true);
            } else {
                holder.setVisible(R.id.iv_abulm_icon, false);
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

    public void setVideoVip(boolean videoVip) {
        this.videoVip = videoVip;
    }
}
