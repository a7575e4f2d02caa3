/*
 * Binds each live-record entry to a card showing its image, title and view count, plus a status
 * tag and an expiry label. The entity's status string picks the tag. "1" shows the live icon with
 * "直播中" and "2" the playback icon with "回放". Any other value, including null or empty, hides the
 * tag. The expiry label depends on the entry's valid-day count.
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

public class MineLiveCenterRecordAdapter extends BaseQuickAdapter<LiveVideoEntity, BaseViewHolder> implements IRefreshAdapter<LiveVideoEntity> {

    public MineLiveCenterRecordAdapter(List<LiveVideoEntity> data) {
        super(R.layout.item_live_center_record, data);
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
        // The label is shown only for a non-negative day count on an entry whose status is not
        // "1". For example, 0 gives "24小时内过期" and 5 gives "5天后过期". A negative count, or a live
        // entry, hides the label.
        if (item.getValidDays() >= 0 && !"1".equals(item.getStatus())) {
            helper.setGone(R.id.tv_expire_date, false);
            if (item.getValidDays() == 0) {
                helper.setText(R.id.tv_expire_date, "24小时内过期");
            } else if (item.getValidDays() > 0) {
                helper.setText(R.id.tv_expire_date, item.getValidDays() + "天后过期");
            } else {
                helper.setText(R.id.tv_expire_date, AppResHelper.getStr(R.string.pay_video_expire));
            }
        } else {
            helper.setGone(R.id.tv_expire_date, true);
        }
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_see_num, item.getLookNum());

    }
}
