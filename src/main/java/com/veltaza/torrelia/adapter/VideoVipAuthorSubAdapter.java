/*
 * Binds each video entry into one item layout. `convert` first picks visibility by list position:
 * a leading spacer on the first item, and a "more" cell that replaces the content on the fifth
 * item when `videoSize` exceeds 5. It then loads a cropped thumbnail and the title. Paid-view
 * fields are filled only while the `videoVip` flag is set. `convert` is the only reader of that
 * flag, so a call to `setVideoVip` reaches a row only when that row is bound again.
 */
package com.veltaza.torrelia.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.torrelia.R;
import com.veltaza.module_common.ui.mvp.modle.VideoListBean;
import com.veltaza.module_common.utils.ImageSpecUtil;
import com.veltaza.module_common.utils.refresh.IRefreshAdapter;

import java.text.DecimalFormat;
import java.util.List;

public class VideoVipAuthorSubAdapter extends BaseQuickAdapter<VideoListBean.ListBean, BaseViewHolder> implements IRefreshAdapter<VideoListBean.ListBean> {

    private boolean videoVip;
    /**
     * Total count given at construction. It is compared against 5 rather than the adapter's
     * current list size.
     */
    private int videoSize;

    public VideoVipAuthorSubAdapter(List<VideoListBean.ListBean> list, int videoSize) {
        super(R.layout.item_video_vip_author_sub, list);
        this.videoSize = videoSize;
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoListBean.ListBean item) {
        if (item == null) {
            return;
        }
        // Leading spacer only for the first item
        if (getItemPosition(item) == 0) {
            holder.setGone(R.id.view1, false);
        } else {
            holder.setGone(R.id.view1, true);
        }
        // For example, with `videoSize` 8, the item at position 4 shows `tvMore` and hides its
        // content. With `videoSize` 5 it stays a normal item.
        if (4 == getItemPosition(item) && videoSize > 5) {
            //判断是不是最后一个
            holder.setGone(R.id.tvMore, false);
            holder.setGone(R.id.ll_content, true);
        } else {
            holder.setGone(R.id.tvMore, true);
            holder.setGone(R.id.ll_content, false);
        }

        ImageLoaderUtil.loadImgCenterCrop((ImageView) holder.getView(R.id.iv_img),
                ImageSpecUtil.getThumbNailWithSpec(item.getVodImg(), 340, 520), R.mipmap.icon_image_error);
        holder.setText(R.id.tv_title, orEmpty(item.getTitle()));
        if (videoVip) {
            holder.setGone(R.id.tv_look_num, false);
            holder.setGone(R.id.iv_tag_pay, false);
            holder.setGone(R.id.layout_pay, false);
            // This icon comes from `isLikes` and is then overridden by `payVodViewStatus` below. A
            // status outside 0–2 keeps the `isLikes` choice.
            holder.setImageResource(R.id.iv_tag_pay, item.isLikes() == 1 ? R.mipmap.icon_video_fufei : R.mipmap.icon_video_shikan);
            holder.setText(R.id.tv_look_num, setNum(item.getLookNum()));
            holder.setText(R.id.tv_pay_num, String.valueOf(item.getPeasDoorsill()));
            holder.setText(R.id.tv_num, setNum(item.getPayVodNum()));
            holder.setText(R.id.tv_vod_duration, item.getVodDuration());

            if (item.getPayVodViewStatus() == 2) {//已经支付
                holder.setGone(R.id.iv_tag_pay, true);
            } else if (item.getPayVodViewStatus() == 1) {//付费
                holder.setImageResource(R.id.iv_tag_pay, R.mipmap.icon_video_fufei);
            } else if (item.getPayVodViewStatus() == 0) {//试看(收费的Vod才有)
                holder.setImageResource(R.id.iv_tag_pay, R.mipmap.icon_video_shikan);
            }
        }

        if (item != null) {
            // `setVisible(false)` keeps the icon's space in the layout, unlike `setGone`.
            if (item.isAlbum() == 1) {//存在于专辑中
                holder.setVisible(R.id.iv_abulm_icon, true);
            } else {
                holder.setVisible(R.id.iv_abulm_icon, false);
            }
        } else {
            holder.setVisible(R.id.iv_abulm_icon, false);
        }
    }

    /**
     * Converts the duration into minutes:seconds. "01:05:30" becomes "65:30", and "00:05:30"
     * becomes "05:30". Two-part input is returned unchanged, and any other part count gives "". A
     * non-numeric hour or minute makes `Integer.valueOf` throw.
     */
    private String getTime(String vodDuration) {
        if (TextUtils.isEmpty(vodDuration)) {
            return "";
        }
        String[] time = vodDuration.split(":");
        if (time.length == 2) {
            return vodDuration;
        } else if (time.length == 3) {
            String hour = time[0];
            if (hour.equals("00")) {
                return time[1] + ":" + time[2];
            } else {
                int minutes = Integer.valueOf(hour) * 60;
                minutes += Integer.valueOf(time[1]);
                return minutes + ":" + time[2];
            }
        } else {
            return "";
        }
    }

    /**
     * Only values strictly above 10000 are scaled. 10000 prints as "10000", while 12345 becomes
     * 1.2345 and formats as "1.2w", keeping at least one integer digit and one decimal.
     */
    private String setNum(long num) {
        if (num > 10000) {
            DecimalFormat df = new DecimalFormat("#####0.0");
            String format = df.format((float) num / 10000);
            return format + "w";
        } else {
            return String.valueOf(num);
        }
    }


    private String orEmpty(String s) {
        if (s == null) {
            return "";
        }
        return s;
    }


    /**
     * Affects only rows bound after this call.
     */
    public void setVideoVip(boolean videoVip) {
        this.videoVip = videoVip;

    }
}
