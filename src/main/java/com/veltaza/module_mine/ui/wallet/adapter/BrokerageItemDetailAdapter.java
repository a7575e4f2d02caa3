/*
 * Binds brokerage detail rows into one of two layouts, chosen by each item's type. A title row
 * shows the item's peasNum followed by the unit label "秒豆". An info row shows one payer's avatar,
 * "来自 " plus their nickname, the pay date and the pay amount with the same unit label.
 */
package com.veltaza.module_mine.ui.wallet.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.module_mine.R;
import com.veltaza.module_mine.ui.wallet.model.BrokerageItemDetailBean;

public class BrokerageItemDetailAdapter extends BaseMultiItemQuickAdapter<BrokerageItemDetailBean, BaseViewHolder> {

    /**
     * These values must match what each BrokerageItemDetailBean returns from getItemType, because
     * that value alone chooses the layout and the branch in convert.
     */
    public static final int TYPE_TITLE = 1;
    public static final int TYPE_INFO = 0;

    public BrokerageItemDetailAdapter() {
        addItemType(TYPE_TITLE, R.layout.item_brokerage_detail_title);
        addItemType(TYPE_INFO, R.layout.item_brokerage_detail_info);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BrokerageItemDetailBean item) {
        if (item.getItemType() == TYPE_TITLE) {
            baseViewHolder.setText(R.id.tv_reward_amount, item.getPeasNum() + "秒豆");
        } else if (item.getItemType() == TYPE_INFO) {
            // The avatar URL is loaded into the info row's image view, with icon_image_error
            // passed as the third argument.
            ImageLoaderUtil.loadImg((ImageView) baseViewHolder.getView(R.id.iv_avatar), item.getMrAvatar(), R.mipmap.icon_image_error);
            baseViewHolder.setText(R.id.tv_src, "来自 " + item.getNickName());
            baseViewHolder.setText(R.id.tv_time, item.getPayDate());
            baseViewHolder.setText(R.id.tv_amount, item.getPayMoney() + "秒豆");
        }
    }
}
