/*
 * Shows live sessions in the item_live_center_social layout through BaseQuickAdapter, whose
 * convert runs once per item. Each row gets the cover, the title, and the start time and duration
 * after their labels. It also shows the reward and view counts, each passed to
 * StringUtil.orEmptyHolder with "0" as the second argument.
 */
package com.veltaza.module_live.mvp.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.library.util.StringUtil;
import com.veltaza.module_common.ui.mvp.modle.LiveVideoEntity;
import com.veltaza.module_common.utils.refresh.IRefreshAdapter;
import com.veltaza.module_live.R;

import java.util.List;

/**
 * 我的-发起直播-社交直播
 */
public class MineLiveCenterAdapter extends BaseQuickAdapter<LiveVideoEntity, BaseViewHolder> implements IRefreshAdapter<LiveVideoEntity> {

    public MineLiveCenterAdapter(List<LiveVideoEntity> data) {
        super(R.layout.item_live_center_social, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveVideoEntity item) {
        ImageLoaderUtil.loadImg((ImageView) helper.getView(R.id.iv_cover), item.getImage(), R.mipmap.icon_image_error);
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_live_time, "直播时间：" + item.getStartDate());
        helper.setText(R.id.tv_live_duration, "直播时长：" + item.getLiveHours());
        // The counts go straight into orEmptyHolder here, while the earnings adapter wraps its
        // numeric fields in String.valueOf first.
        helper.setText(R.id.tv_total_miaodou, StringUtil.orEmptyHolder(item.getRewardPeasNum(), "0"));
        helper.setText(R.id.tv_view_num, StringUtil.orEmptyHolder(item.getLookNum(), "0"));
    }
}
