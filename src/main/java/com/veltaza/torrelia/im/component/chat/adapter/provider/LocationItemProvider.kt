/*
 * Renders and handles a chat row for a location message body. setView shows the building name,
 * colours the text and bubble by message direction, and loads a static map image built from the
 * body's coordinates. A tap opens a location screen with the coordinates, address and building
 * name. A long press opens ItemMenuDialog with options chosen from the message's status, direction
 * and age.
 */
package com.veltaza.torrelia.im.component.chat.adapter.provider

import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hyphenate.chat.EMLocationMessageBody
import com.hyphenate.chat.EMMessage
import com.veltaza.torrelia.im.R
import com.veltaza.torrelia.im.component.chat.adapter.MessageBaseProvider
import com.veltaza.torrelia.im.component.chat.bean.EMMessageBean
import com.veltaza.torrelia.im.component.chat.dialog.ItemMenuDialog
import com.therouter.TheRouter

class LocationItemProvider : MessageBaseProvider() {
    override val itemViewType: Int get() = 4

    override val contentId: Int get() = R.layout.item_msg_location

    override fun setView(helper: BaseViewHolder, item: EMMessageBean) {
        // Any body other than EMLocationMessageBody makes this cast throw.
        val body = item.emMessage.body as EMLocationMessageBody
        helper.setText(R.id.txt_content, body.buildingName)
        // Outgoing messages get white text on the right-hand bubble; all others get dark text on
        // the left-hand bubble.
        if (item.emMessage.direct() == EMMessage.Direct.SEND) {
            helper.setTextColorRes(R.id.txt_content, R.color.white)
            helper.setBackgroundResource(R.id.ll_location, R.drawable.nim_message_item_right_selector)
        }else{
            helper.setTextColorRes(R.id.txt_content, R.color.color_333333)
            helper.setBackgroundResource(R.id.ll_location, R.drawable.nim_message_item_left_selector)
        }
        val imageView = helper.getView<ImageView>(R.id.mapview)
        // The map URL puts longitude before latitude, both for the centre and for the marker;
        // swapping them would place the point elsewhere.
        Glide.with(context)
            .load(
                "https://restapi.amap.com/v3/staticmap?location=${body.longitude},${body.latitude}&zoom=14&size=524*192&key=YOUR_AMAP_KEY&markers=-1,https://static.example/logo/map_spot.png,0:${body.longitude},${body.latitude}"
            )
            .into(imageView)

    }

    override fun onItemClick(item: EMMessageBean, view: View) {
        val body = item.emMessage.body as EMLocationMessageBody
        // The receiving screen must read these same key names: latitude and longitude as doubles,
        // address and buildingName as strings.
        TheRouter.build("/module_im/LocationShowActivity")
            .withDouble("latitude", body.latitude)
            .withDouble("longitude", body.longitude)
            .withString("address", body.address)
            .withString("buildingName", body.buildingName).navigation()
    }

    override fun onItemLongClick(item: EMMessageBean, view: View): Boolean {
        val builder = ItemMenuDialog.Builder(context, item,view)
        builder.isShowDelete()
        if(item.emMessage.status() == EMMessage.Status.SUCCESS) {
            builder.isShowTransmit()
            builder.isShowMultipleChoice()
            // This is the same two-minute window, 120000 ms from msgTime to now, and it applies
            // only to outgoing messages.
            if(item.emMessage.direct() ==  EMMessage.Direct.SEND && TimeUtils.getNowMills()-item.emMessage.msgTime < 1000*60*2){
                builder.isShowRevocation()
            }
        }
        builder.create().show()
        return true
    }
}
