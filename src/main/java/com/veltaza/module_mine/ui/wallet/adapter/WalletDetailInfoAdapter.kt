/*
 * Binds wallet statement rows for a RecyclerView using two layouts, chosen by each bean's
 * itemType: a title row with a month label and a totals line, and a detail row. Detail rows load
 * an icon with Glide, colour the state text, and take their label and amount from either the bill
 * fields or the commission fields, depending on whether billId is set.
 */
package com.veltaza.module_mine.ui.wallet.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veltaza.library.util.StringUtil
import com.veltaza.module_mine.R
import com.veltaza.module_mine.ui.wallet.model.WalletDetailInfoBean

class WalletDetailInfoAdapter : BaseMultiItemQuickAdapter<WalletDetailInfoBean, BaseViewHolder>(null) {

    companion object {
        const val TYPE_TITLE = 1
        const val TYPE_INFO = 0
    }

    /**
     * Every itemType the beans carry must be registered here: 1 maps to the title layout and 0
     * maps to the detail layout.
     */
    init {
        addItemType(TYPE_TITLE, R.layout.item_wallet_detail_info_title)
        addItemType(TYPE_INFO, R.layout.item_wallet_detail_info)
    }

    override fun convert(holder: BaseViewHolder, item: WalletDetailInfoBean) {
        // Any type other than TYPE_TITLE is bound as a detail row, not only TYPE_INFO.
        when (item.itemType) {
            TYPE_TITLE -> {
                holder.setText(R.id.tv__title_time, item.time)
                holder.setText(R.id.tv_info, item.info)
            }
            else -> {
                LogUtils.e(item.icon)
                Glide.with(context).load(item.icon)
                    .placeholder(R.mipmap.icon_image_error).into(holder.getView<ImageView>(R.id.iv_type))

                // The colour is set only when desc is non-empty, so with an empty desc the state
                // view keeps whatever colour it already had.
                if (StringUtil.isNotNullOrEmpty(item.desc)) {
                    if (item.desc == "审核成功") {
                        holder.setTextColor(R.id.tv_state, context.resources.getColor(R.color.green_30C04F))
                    } else {
                        holder.setTextColor(R.id.tv_state, context.resources.getColor(R.color.color_FA5946))
                    }
                }

                holder.setText(R.id.tv_state, item.desc)
                holder.setText(R.id.tv_time, item.createDate)
                // A non-zero billId marks a pay bill row: billType 1 gives a "+" prefix, and any
                // other value, including 0, gives "-".
                if (item.billId != 0L) {
                    holder.setText(R.id.tv_label, item.billChannel)
                    holder.setText(
                        R.id.tv_amount,
                        if (item.billType == 1)
                            "+" + StringUtil.formatNumberWithDot(item.billMoney, 2)
                        else "-" + StringUtil.formatNumberWithDot(item.billMoney, 2)
                    )
                } else {
                    // Commission rows fall back to explain when commissionExplain is empty, and
                    // commissionType 1 shows "+" while any other value shows "-".
                    holder.setText(R.id.tv_label, if (TextUtils.isEmpty(item.commissionExplain)) item.explain else item.commissionExplain)
                    holder.setText(
                        R.id.tv_amount,
                        if (item.commissionType == 1)
                            "+" + StringUtil.formatNumberWithDot(item.commissionNum, 2)
                        else "-" + StringUtil.formatNumberWithDot(item.commissionNum, 2)
                    )
                }
            }
        }
    }
}
