/*
 * Binds each EMMessage in the adapter's list to one row. The row shows a date line, a time, the
 * sender's avatar, nickname and badges, and the message text. The date line appears only on the
 * first row or after a gap of more than a day. The sender profile is fetched on every bind. A tag
 * on the avatar view records which message the row currently holds, so a callback for a row that
 * has since been rebound is ignored. All view updates from the callbacks run on the UI thread.
 */
package com.veltaza.torrelia.im.component.combine

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.selrilio.ease_im_kit.EaseImHelper
import com.selrilio.ease_im_kit.common.bean.EaseUserExt
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.hyphenate.chat.EMUserInfo
import com.veltaza.torrelia.aliyun_player.common.utils.ThreadUtils
import com.veltaza.torrelia.im.R
import com.veltaza.torrelia.im.utils.MessageUtils
import com.veltaza.torrelia.im.utils.getHourMinuteSecond
import com.veltaza.torrelia.im.utils.getYearMonthDay
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CombineAdapter @Inject constructor() :
    BaseQuickAdapter<EMMessage, BaseViewHolder>(R.layout.item_base_combine) {
    override fun convert(helper: BaseViewHolder, item: EMMessage) {
        val data = data


        // The date line is visible on row 0. On later rows it is visible only when the gap from
        // the previous item exceeds 86,400,000 ms. For example, a 24.5 h gap shows it, but a 23 h
        // gap hides it, even if the calendar day changed.
        if (helper.bindingAdapterPosition > 0) {
            val temp = data[helper.bindingAdapterPosition - 1]
            val t = item.msgTime - temp.msgTime
            if (t > 1000 * 60 * 60 * 24) {
                helper.setGone(R.id.txt_time, false)
            } else {
                helper.setGone(R.id.txt_time, true)
            }
        } else {
            helper.setGone(R.id.txt_time, false)
        }

        helper.setText(R.id.txt_time, item.msgTime.getYearMonthDay())
        helper.setText(R.id.txt_time_minute, item.msgTime.getHourMinuteSecond())

        val head = helper.getView<ImageView>(R.id.img_left_head)
        // The tag is compared by identity in both callbacks. A recycled row now bound to another
        // message drops the late result.
        head.setTag(R.id.img_left_head, item)
        // A lookup is issued on every bind, including rebinds during scrolling.
        EaseImHelper.userInfoManager.fetchUserInfoByUserId(arrayOf(item.from),
            object : EMValueCallBack<Map<String, EMUserInfo>> {
                override fun onSuccess(value: Map<String, EMUserInfo>) {
                    ThreadUtils.runOnUiThread {
                        // Skip the result if the row now shows another message.
                        if (head.getTag(R.id.img_left_head) !== item) return@runOnUiThread
                        // If the sender is missing from the map, the row keeps whatever avatar,
                        // nickname and badges it showed before.
                        val emUserInfo = value[item.from] ?: return@runOnUiThread
                        Glide.with(context).load(emUserInfo.avatarUrl).placeholder(R.mipmap.icon_image_error)
                            .error(R.mipmap.icon_app_logo).into(head)
                        helper.setText(R.id.txt_nickname, emUserInfo.nickname)
                        emUserInfo.ext.let {
                            // A null parse result falls back to a default EaseUserExt.
                            val ext =
                                Gson().fromJson(it, EaseUserExt::class.java) ?: EaseUserExt()

                            // The official badge is hidden only for 0 and shown for any other
                            // value.
                            if (ext.isOfficialAnchor == 0) { // 非官方用户
                                helper.setGone(R.id.iv_guanfang, true)
                            } else {
                                helper.setGone(R.id.iv_guanfang, false)
                            }

                            // Identity 1 and 2 each get their own badge image. Any other value
                            // hides the badge.
                            when (ext.identity) {
                                1 -> {
                                    helper.setImageResource(R.id.iv_user_identity, R.mipmap.ic_renzheng_1)
                                    helper.setGone(R.id.iv_user_identity, false)
                                }
                                2 -> {
                                    helper.setImageResource(R.id.iv_user_identity, R.mipmap.ic_renzheng_2)
                                    helper.setGone(R.id.iv_user_identity, false)
                                }
                                else -> {
                                    helper.setGone(R.id.iv_user_identity, true)
                                }
                            }
                        }
                    }
                }

                override fun onError(error: Int, errorMsg: String?) {
                    ThreadUtils.runOnUiThread {
                        if (head.getTag(R.id.img_left_head) !== item) return@runOnUiThread
                        // Clearing Glide first stops a pending avatar load from later overwriting
                        // the fallback logo.
                        Glide.with(context).clear(head)
                        head.setImageResource(R.mipmap.icon_app_logo)
                        // The raw sender id stands in for the nickname.
                        helper.setText(R.id.txt_nickname, item.from)
                        helper.setGone(R.id.iv_guanfang, true)
                        helper.setGone(R.id.iv_user_identity, true)
                    }
                }

            })


        // Text bodies show their raw message. Every other type gets a summary string from
        // MessageUtils.
        if (item.body is EMTextMessageBody) {
            helper.setText(R.id.txt_content, (item.body as EMTextMessageBody).message)
        } else {
            helper.setText(R.id.txt_content, MessageUtils.getContentByMessage(item.type, item.body))
        }

    }
}
