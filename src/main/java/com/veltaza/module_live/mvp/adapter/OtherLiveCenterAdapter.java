/*
 * Binds another user's live rooms to cards showing image, title, view count, a live-or-playback
 * tag and, for paid rooms, a pay badge and an expiry label. The status string drives the tag: "1"
 * means live, "2" means playback, and anything else hides it. The anchor type decides whether the
 * pay views appear at all.
 */
package com.veltaza.module_live.mvp.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veltaza.library.common.AppResHelper;
import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.module_common.ui.mvp.modle.LiveVideoEntity;
import com.veltaza.module_common.utils.refresh.IRefreshAdapter;
import com.veltaza.module_live.R;

import java.util.List;

public class OtherLiveCenterAdapter extends BaseQuickAdapter<LiveVideoEntity, BaseViewHolder> implements IRefreshAdapter<LiveVideoEntity> {

    public OtherLiveCenterAdapter(List<LiveVideoEntity> data) {
        super(R.layout.item_other_live_center, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveVideoEntity item) {
        ImageLoaderUtil.loadImg((ImageView) helper.getView(R.id.iv_image), item.getImage(), R.mipmap.icon_image_error);
        if (!TextUtils.isEmpty(item.getStatus()) && "1".equals(item.getStatus())) {
            helper.setGone(R.id.ll_live_tag, false);
            ImageLoaderUtil.loadImg((ImageView) helper.getView(R.id.iv_review), R.mipmap.ic_live);
            helper.setText(R.id.tv_review, "直播中");
        } else if (!TextUtils.isEmpty(item.getStatus()) && "2".equals(item.getStatus())) {
            helper.setGone(R.id.ll_live_tag, false);
            ImageLoaderUtil.loadImg((ImageView) helper.getView(R.id.iv_review), R.mipmap.ic_playback);
            helper.setText(R.id.tv_review, "回放");
        } else {
            helper.setGone(R.id.ll_live_tag, true);
        }
        // Only anchor type 3 shows the pay badge and the expiry label; every other type hides
        // both. Within type 3, the expiry label is hidden while the room is live, that is, when
        // the status is "1".
        if (item.getAnchorType() == 3) {
            helper.setGone(R.id.tvPayType, false);
            helper.setGone(R.id.tvTimeEnd, "1".equals(item.getStatus()));
            // The expiry text is set even when the label is hidden. For example, 0 days gives
            // "24小时内过期", 2 gives "2天后过期", and a negative count uses the pay_video_expire string.
            if (item.getExpireDay() == 0)
                helper.setText(R.id.tvTimeEnd, "24小时内过期");
            else if (item.getExpireDay() > 0)
                helper.setText(R.id.tvTimeEnd, item.getExpireDay() + "天后过期");
            else
                helper.setText(R.id.tvTimeEnd, AppResHelper.getStr(R.string.pay_video_expire));
            // A pay-room icon value of 0 shows "付费" on the pay background. Any other value shows
            // "已付费" on the info background. Setting both text and background in each branch keeps
            // a recycled card from mixing the two states.
            if (item.getPayRoomIcon() == 0) {
                helper.setText(R.id.tvPayType, "付费");
                helper.setBackgroundResource(R.id.tvPayType, R.drawable.bg_live_pay);
            } else {
                helper.setText(R.id.tvPayType, "已付费");
                helper.setBackgroundResource(R.id.tvPayType, R.drawable.shape_live_info_bg);
            }
        } else {
            helper.setGone(R.id.tvPayType, true);
            helper.setGone(R.id.tvTimeEnd, true);
        }
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_see_num, item.getLookNum());

    }
}
