/*
 * Turns one message plus its sender's profile into a row model, with one subclass per kind of
 * body. Each subclass casts the body to its own type. The base class formats the date and time
 * once, parses the sender's ext JSON, and maps the identity code to a badge drawable. Being
 * sealed, a when over these items can be exhaustive.
 */
package com.veltaza.torrelia.im.component.combine

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spannable
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.blankj.utilcode.util.GsonUtils
import com.selrilio.ease_im_kit.common.bean.EaseUserExt
import com.selrilio.ease_im_kit.common.repositories.formatFileSize
import com.selrilio.ease_im_kit.common.utils.EaseSmileUtils
import com.hyphenate.chat.EMImageMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMNormalFileMessageBody
import com.hyphenate.chat.EMUserInfo
import com.hyphenate.chat.EMVideoMessageBody
import com.veltaza.torrelia.im.R
import com.veltaza.torrelia.im.utils.MessageUtils
import com.veltaza.torrelia.im.utils.getHourMinuteSecond
import com.veltaza.torrelia.im.utils.getYearMonthDay

/**
 * Subclasses pass their showTime argument through as showDate, which defaults to true.
 */
sealed class CombineMsgItem(
    val msg: EMMessage,
    val info: EMUserInfo?,
    val showDate: Boolean = true,
) {
    class Img(msg: EMMessage, info: EMUserInfo?, showTime: Boolean = true) : CombineMsgItem(msg, info, showTime) {
        /**
         * The safe cast yields a null body instead of throwing when the message holds another body
         * type.
         */
        val body = msg.body as? EMImageMessageBody
    }

    class Video(msg: EMMessage, info: EMUserInfo?, showTime: Boolean = true) : CombineMsgItem(msg, info, showTime) {
        val body = msg.body as? EMVideoMessageBody
    }

    class File(msg: EMMessage, info: EMUserInfo?, showTime: Boolean = true) : CombineMsgItem(msg, info, showTime) {
        val body = msg.body as? EMNormalFileMessageBody
        /**
         * This is null when there is no file body.
         */
        val fileSizeString = body?.run { fileSize.formatFileSize() }
        fun typeDrawable(ctx: Context): Drawable? = AppCompatResources.getDrawable(
            ctx,
            MessageUtils.bgSuffixToDrawable(body?.displayName()?.substringAfterLast('.').orEmpty())
        )
    }

    class Default(context: Context, msg: EMMessage, info: EMUserInfo?, showTime: Boolean = true) :
        CombineMsgItem(msg, info, showTime) {
        /**
         * The text is built eagerly here, so the context is used only during construction.
         */
        val content: Spannable = EaseSmileUtils.getSmiledText(
            context, MessageUtils.getContentByMessage(msg.type, msg.body)
        )
    }

    val msgDate = msg.msgTime.getYearMonthDay()
    val msgTime = msg.msgTime.getHourMinuteSecond()
    /**
     * A parse exception becomes null, as does a missing info or ext.
     */
    val ext = info?.ext?.runCatching { GsonUtils.fromJson(this, EaseUserExt::class.java) }?.getOrNull()
    fun errorImg(ctx: Context) = ContextCompat.getDrawable(ctx, R.mipmap.icon_app_logo)
    /**
     * Identity 1 or 2 gives a badge drawable. Any other value, or a missing ext, gives null.
     */
    fun userIdentity(ctx: Context) = ext?.identity?.let {
        when (it) {
            1 -> {
                R.mipmap.ic_renzheng_1
            }
            2 -> {
                R.mipmap.ic_renzheng_2
            }
            else -> null
        }
    }?.let {
        ResourcesCompat.getDrawable(ctx.resources, it, null)
    }
}
