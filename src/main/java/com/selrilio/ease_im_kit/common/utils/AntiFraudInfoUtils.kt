/*
 * Scans received one-to-one text messages for fraud-related keywords and, on a match, adds a local
 * warning tip to that conversation. The warning text and keyword list come from `antiFraudInfo`,
 * which is read once from `SPUtils` and falls back to built-in defaults. `isFraudMessage` first
 * checks a per-conversation date string. It then runs the keyword scan on a CPU background task
 * and passes any match to `SaveAndCreateMessageUtils.createTipsMessage` with the warning text.
 */
package com.selrilio.ease_im_kit.common.utils

import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ThreadUtils
import com.google.gson.Gson
import com.selrilio.ease_im_kit.common.bean.AntiFraudInfo
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object AntiFraudInfoUtils {
    /**
     * Preference key read by `antiFraudInfo`; the stored value must be JSON that Gson can map to
     * `AntiFraudInfo`.
     */
    const val ANTIFRAUDINFO = "AntiFraudInfo"

    /**
     * Default keywords, used only when the stored JSON cannot be read or parsed.
     */
    private val antiFraudKeyword: List<String> = listOf(
        "转账",
        "转钱",
        "给钱",
        "打款",
        "回款",
        "汇款",
        "支付",
        "银行卡",
        "卡号",
        "借钱",
        "中奖",
        "奖金",
        "兑现",
        "资金",
        "投资",
        "打钱",
        "付款",
        "付费",
        "现金",
        "套现",
        "刷单",
        "代练",
        "转让",
        "卖号"
    )
    
    /**
     * Kotlin `lazy` computes this once, so changes to the stored preference after first access are
     * not seen.
     */
    val antiFraudInfo: AntiFraudInfo by lazy {
        // Any exception or a null parse result falls through to the default warning and keyword
        // list.
        runCatching {
            val antiInfoJson = SPUtils.getInstance().getString(ANTIFRAUDINFO, "")
            Gson().fromJson(antiInfoJson, AntiFraudInfo::class.java)
        }.getOrNull() ?: AntiFraudInfo(
            "在聊天过程中，涉及合同汇款、转账、资金、中奖、回款等信息，请以视频或电话核实对方身份，以避免被骗导致钱财损失。",
            antiFraudKeyword
        )
    }
    
    
    fun isFraudMessage(message: EMMessage) {
        // Date string with day granularity, so a stored value matching it means the same calendar
        // day.
        val currentDate = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date())
        // Key is "antiFraud" plus the conversation id, giving each conversation its own stored
        // date.
        val currentSaveAntifraudDate = SPUtils.getInstance()
            .getString("antiFraud" + message.conversationId(), "")
        // The scan runs only when no date is stored or the stored date differs from today; a match
        // with today ends the call.
        if (currentSaveAntifraudDate.isEmpty() || currentSaveAntifraudDate != currentDate) {
            // Group chats, outgoing messages and non-text messages are skipped.
            if (message.chatType == EMMessage.ChatType.Chat && message.type == EMMessage.Type.TXT && message.direct() == EMMessage.Direct.RECEIVE) {
                // The TXT check above is what makes this cast hold.
                val content = message.body as EMTextMessageBody
                ThreadUtils.executeByCpu(object : ThreadUtils.SimpleTask<Boolean>() {
                    override fun doInBackground(): Boolean {
                        // Plain case-sensitive substring search that returns at the first keyword
                        // found anywhere in the text.
                        for (i in antiFraudInfo.antiFraudKeyword) {
                            if (content.message.contains(i)) {
                                return true
                            }
                        }
                        return false
                    }

                    override fun onSuccess(isSendMessage: Boolean) {
                        if (isSendMessage) {
                            // The tip goes into the same conversation and chat type as the message
                            // that triggered it.
                            SaveAndCreateMessageUtils.createTipsMessage(
                                message.conversationId(),
                                message.chatType,
                                antiFraudInfo.antiFraudToast
                            )
                        }
                    }

                })
            }
        }
    }
}
