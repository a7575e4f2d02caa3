/*
 * Shows a plain text message as a chat bubble with tappable web links and a long-press menu.
 * setView runs the text through getSmiledText, finds web addresses with the WEB_URL pattern, and
 * wraps each one in a MYURLSpan whose target has been given a scheme by makeUrl. Bubble text
 * color, background and link color follow the message direction. The bubble view gets its own
 * click and long-click listeners that forward to onItemClick and onItemLongClick, and a long press
 * first stops any voice playback.
 */
package com.veltaza.torrelia.im.component.chat.adapter.provider

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.View
import android.widget.TextView
import androidx.core.util.PatternsCompat
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selrilio.ease_im_kit.common.utils.EaseSmileUtils
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.veltaza.torrelia.im.R
import com.veltaza.torrelia.im.component.chat.adapter.MessageBaseProvider
import com.veltaza.torrelia.im.component.chat.bean.EMMessageBean
import com.veltaza.torrelia.im.component.chat.dialog.ItemMenuDialog
import com.veltaza.torrelia.im.component.chat.view.span.MYURLSpan
import java.util.regex.Matcher

class TextItemProvider : MessageBaseProvider() {
    override val itemViewType get() = 1
    override val contentId get() = R.layout.item_msg_text

    override fun setView(helper: BaseViewHolder, item: EMMessageBean) {
        val body = item.emMessage.body as EMTextMessageBody
        val text = body.message
        val convertSpan = EaseSmileUtils.getSmiledText(context, text)
        // The matcher runs over the converted text, so its offsets line up with stringSpannable,
        // which is built from that same text.
        val matcher: Matcher = PatternsCompat.WEB_URL.matcher(convertSpan)
        RegexUtils.isURL(convertSpan)
        val schemes = arrayOf("http://", "https://", "rtsp://", "ftp://")
        val stringSpannable = SpannableString(convertSpan)
        while (matcher.find()) {
            val start = matcher.start()
            val end = matcher.end()
            LogUtils.e(start, end, matcher.group(0))
            // A match is kept when Linkify's global URL filter is unset or accepts it; a null
            // filter accepts every match.
            if (Linkify.sUrlMatchFilter == null || Linkify.sUrlMatchFilter.acceptMatch(convertSpan, start, end)) {
                val spec = matcher.group(0)?.let {
                    // No transform filter is passed, so makeUrl only normalises the scheme.
                    makeUrl(it, schemes, matcher, null)
                }
                stringSpannable.setSpan(MYURLSpan(spec), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        helper.setText(R.id.txt_content, stringSpannable)

        if (item.emMessage.direct() == EMMessage.Direct.SEND) {
            helper.setTextColorRes(R.id.txt_content, R.color.white)
            helper.setBackgroundResource(R.id.txt_content, R.drawable.nim_message_item_right_selector)
            helper.getView<TextView>(R.id.txt_content).setLinkTextColor(Color.WHITE);
        } else {
            helper.setTextColorRes(R.id.txt_content, R.color.color_333333)
            helper.setBackgroundResource(R.id.txt_content, R.drawable.nim_message_item_left_selector)
            helper.getView<TextView>(R.id.txt_content).setLinkTextColor(Color.parseColor("#4B8CF5"));
        }
        val contentView = helper.getView<TextView>(R.id.txt_content)
        // Padding is set after the background, because setting a background can replace the view's
        // padding with the drawable's.
        contentView.setPadding(SizeUtils.dp2px(15f), SizeUtils.dp2px(8f), SizeUtils.dp2px(15f), SizeUtils.dp2px(8f))
        // Without LinkMovementMethod the URL spans would be drawn but would not respond to taps.
        contentView.movementMethod = LinkMovementMethod.getInstance()
        contentView.setOnLongClickListener { view ->
            if (voicePlayer.isPlaying) {
                voicePlayer.stop()
            }
            // 既未发送成功也未发送失败的消息 不弹出长按框
            if (item.emMessage.status() == EMMessage.Status.SUCCESS || item.emMessage.status() == EMMessage.Status.FAIL) {
                // The tag records on the view that a long press was handled.
                contentView.setTag(R.id.long_click, true)
                onItemLongClick(item, view)
            } else {
                true
            }
        }
        contentView.setOnClickListener { view -> onItemClick(item, view) }
    }

    private fun makeUrl(url: String, prefixes: Array<String>, matcher: Matcher, filter: Linkify.TransformFilter?): String {
        var url = url
        if (filter != null) {
            url = filter.transformUrl(matcher, url)
        }
        var hasPrefix = false
        for (i in prefixes.indices) {
            if (url!!.regionMatches(0, prefixes[i], 0, prefixes[i].length, true)) {
                hasPrefix = true
                // Fix capitalization if necessary
                if (!url!!.regionMatches(0, prefixes[i], 0, prefixes[i].length, false)) {
                    url = (prefixes[i] + url!!.substring(prefixes[i].length))
                }
                break
            }
        }
        // The size check keeps an empty prefix array from failing on prefixes[0].
        if (!hasPrefix && prefixes.size > 0) {
            url = prefixes[0] + url
        }
        return url
    }

    override fun onItemClick(item: EMMessageBean, view: View) {
        LogUtils.e(item.emMessage.userName)
    }

    override fun onItemLongClick(item: EMMessageBean, view: View): Boolean {
        val builder = ItemMenuDialog.Builder(context, item, view)
        // Delete and copy are offered in every state that reaches this menu.
        builder.isShowDelete()
        builder.isShowCopy()
        //只有发送成功的消息才能转发和多选
        if (item.emMessage.status() == EMMessage.Status.SUCCESS) {
            builder.isShowTransmit()
            builder.isShowMultipleChoice()
            //只有自己发送的消息才能撤回
            if (item.emMessage.direct() == EMMessage.Direct.SEND) {
                // The limit is 120000 ms: a text sent 60 s ago (60000) can be recalled, while one
                // sent 3 min ago (180000) cannot.
                if ((TimeUtils.getNowMills() - item.emMessage.msgTime) < 2 * 60 * 1000) {
                    builder.isShowRevocation()
                }
            }
        }
        builder.create().show()
        return true
    }
}
