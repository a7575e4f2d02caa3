/*
 * Renders each saved payment account as a card with a rounded background image, a bank name, a
 * description, a formatted account number, a default-account marker and a bank logo. The isAliPay
 * flag decides both how the number is shown and whether the ellipsis label is visible.
 */
package com.veltaza.module_mine.ui.wallet.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.library.util.StringUtil;
import com.veltaza.module_common.ui.mvp.modle.CardInfoEntity;
import com.veltaza.module_mine.R;
import com.veltaza.module_mine.utils.ScreenUtils;

/**
 * 我的银行卡的adapter
 */
public class MineBankCardAdapter extends BaseQuickAdapter<CardInfoEntity, BaseViewHolder> {

    public MineBankCardAdapter() {
        super(R.layout.item_wallet_bankcard);
    }

    @Override
    protected void convert(BaseViewHolder holder, CardInfoEntity item) {
        // Converts the 12dp corner radius to pixels for the current screen density on each bind,
        // so the rounded corners keep the same visual size on every device.
        int radius = ScreenUtils.dp2px(getContext(), 12f);
        ImageView iv_bg = holder.getView(R.id.iv_bg);
        ImageLoaderUtil.loadRoundImg(iv_bg, item.getBankBackground(), 0, radius);

        holder.setText(R.id.tv_bank_name, StringUtil.orEmpty(item.getBankName()));
        holder.setText(R.id.tv_bank_type, item.getDesc());

        // When isAliPay is 0, the ellipsis label is shown and the number goes through
        // getLastSubString with 4. Any other value hides the label and formats the full value with
        // StringUtil.account.
        if (item.getIsAliPay() == 0) {
            holder.setGone(R.id.tv_label_ellips, false);
            holder.setText(R.id.tv_bank_num, StringUtil.getLastSubString(4, item.getCardBank()));
        } else {
            holder.setGone(R.id.tv_label_ellips, true);
            holder.setText(R.id.tv_bank_num, StringUtil.account(item.getCardBank()));
        }
        //1:默认支付账号
        holder.setGone(R.id.iv_label_default, item.getIsDefault() == 1 ? false : true);

        ImageView iv_bank_logo = holder.getView(R.id.iv_bank_logo);
        // The logo is loaded with Glide directly rather than through ImageLoaderUtil, so it gets
        // no rounding and no error image.
        Glide.with(getContext())
                .load(item.getBankLogo())
                .into(iv_bank_logo);
    }
}
