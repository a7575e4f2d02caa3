/*
 * Turns a team notification message into one line of text, using the notification code and the
 * accounts found in its attachment JSON. Each account passes through name, which looks up the
 * user's display name and falls back to the account string itself.
 */
package com.torrelia.history_messsage.utils

import com.alibaba.fastjson.JSON
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.uinfo.UserService
import com.veltaza.library.common.Session

/**
 * 群通知消息转为提示文字。通知附件为 {"id": 通知类型, "data": {"operator": 账号, "targets": [账号...], "name": 新群名}}，
 * 类型：0 邀请入群，1 移出群，2 退群，3 修改群资料，4 解散群，5 通过入群申请，6 转让群主，7 设为管理员，
 * 8 取消管理员，9 接受邀请，10 禁言。当前账号显示为“你”。
 */
object TeamNotificationHelper {

    @JvmStatic
    fun getTeamNotificationText(message: IMMessage, tid: String): String {
        // If the attachment is absent or cannot be parsed, the message content is returned, or a
        // fixed fallback text when the content is null too.
        val attach = message.attachStr?.let { runCatching { JSON.parseObject(it) }.getOrNull() }
            ?: return message.content ?: "群通知"
        val data = attach.getJSONObject("data")
        // When data has no operator, the sender of the message is named instead.
        val operator = name(data?.getString("operator") ?: message.fromAccount, tid)
        // Targets are joined with "、", so accounts a and b with no stored names read "a、b"; a
        // missing list gives an empty string.
        val targets = data?.getJSONArray("targets")?.map { name(it.toString(), tid) }?.joinToString("、") ?: ""
        return when (attach.getIntValue("id")) {
            0 -> "${operator}邀请${targets}加入群聊"
            1 -> "${targets}已被${operator}移出群聊"
            2 -> "${operator}退出了群聊"
            3 -> data?.getString("name")?.let { "${operator}将群名称修改为“$it”" } ?: "${operator}修改了群资料"
            4 -> "${operator}解散了群聊"
            5 -> "${operator}通过了${targets}的入群申请"
            6 -> "${operator}将群主转让给${targets}"
            7 -> "${targets}被设为管理员"
            8 -> "${targets}被取消管理员"
            9 -> "${targets}接受了${operator}的入群邀请"
            10 -> "${targets}被${operator}禁言"
            else -> message.content ?: "群通知"
        }
    }

    private fun name(account: String?, tid: String): String {
        if (account == null) return ""
        if (account == Session.loginResult.accid) return "你"
        return NIMClient.getService(UserService::class.java).getUserInfo(account)?.name ?: account
    }
}
