/*
 * Fallback row for messages of an unrecognized type. It uses view type 0 and a fixed layout, binds
 * no message data and only logs on click.
 */
package com.veltaza.torrelia.im.component.chat.adapter.provider

import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veltaza.torrelia.im.R
import com.veltaza.torrelia.im.component.chat.adapter.MessageBaseProvider
import com.veltaza.torrelia.im.component.chat.bean.EMMessageBean

// 未知类型消息
class UnknownItemProvider : MessageBaseProvider() {

    override val itemViewType: Int get() {
        return 0
    }

    override val contentId: Int get() {
        return R.layout.item_msg_unknown
    }

    override fun isOptional(): Boolean {
        return false
    }

    /**
     * Nothing is bound, so the row shows only the layout's static content.
     */
    override fun setView(helper: BaseViewHolder, item: EMMessageBean) {

    }

    override fun onItemClick(item: EMMessageBean, view: View) {
        LogUtils.e(item.emMessage.userName)
    }

    /**
     * Returning true consumes the long press without opening a menu.
     */
    override fun onItemLongClick(item: EMMessageBean, view: View): Boolean {
        return true
    }

}
