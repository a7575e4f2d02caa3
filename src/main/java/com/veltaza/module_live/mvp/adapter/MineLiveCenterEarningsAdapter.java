/*
 * Binds the same LiveVideoEntity type into item_live_center_earnings, with the same cover, title,
 * time and duration lines as the social-live adapter. Its three figures come from payment fields
 * instead: the pay amount, total income and pay count.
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
 * 我的-发起直播（直播收益）
 */
public class MineLiveCenterEarningsAdapter extends BaseQuickAdapter<LiveVideoEntity, BaseViewHolder> implements IRefreshAdapter<LiveVideoEntity> {

    public MineLiveCenterEarningsAdapter(List<LiveVideoEntity> data) {
        super(R.layout.item_live_center_earnings, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveVideoEntity item){
        ImageLoaderUtil.loadImg((ImageView) helper.getView(R.id.iv_cover), item.getImage(), R.mipmap.icon_image_error);
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_live_time,"直播时间："+ item.getStartDate());
        helper.setText(R.id.tv_live_duration, "直播时长："+ item.getLiveHours());
        // String.valueOf turns each field into text before orEmptyHolder receives it. The
        // tv_total_miaodou and tv_view_num ids are reused here for getPayAmount and getPayNum, not
        // for the reward and look counts.
        helper.setText(R.id.tv_total_miaodou, StringUtil.orEmptyHolder(String.valueOf(item.getPayAmount()), "0"));
        helper.setText(R.id.tv_total_earnings, StringUtil.orEmptyHolder(String.valueOf(item.getTotalIncome()), "0"));
        helper.setText(R.id.tv_view_num, StringUtil.orEmptyHolder(String.valueOf(item.getPayNum()), "0"));
    }
}
