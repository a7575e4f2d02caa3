/*
 * Reacts to contact events from the IM SDK by calling EaseImHelper.initFriends on every event, so
 * the whole friend list is reloaded rather than changed one user at a time. An invitation also
 * posts a ContactInvitedEvent on the default EventBus. An accepted request inserts two tip
 * messages into that user's single chat.
 */
package com.selrilio.ease_im_kit

import com.blankj.utilcode.util.LogUtils
import com.selrilio.ease_im_kit.common.event.ContactInvitedEvent
import com.selrilio.ease_im_kit.common.utils.AntiFraudInfoUtils
import com.selrilio.ease_im_kit.common.utils.SaveAndCreateMessageUtils
import com.hyphenate.EMContactListener
import com.hyphenate.chat.EMMessage
import org.greenrobot.eventbus.EventBus

internal class EaseImContactListener : EMContactListener {
    override fun onContactAdded(username: String) {
        LogUtils.e("联系人已添加$username")
        EaseImHelper.initFriends()
    }
    // 好友被删除时的回调
    override fun onContactDeleted(username: String) {
        LogUtils.e("联系人被删除$username")
        EaseImHelper.initFriends()
    }

    // 收到好友邀请

    override fun onContactInvited(username: String, reason: String) {
        LogUtils.e("接收到好友请求$username $reason")
        EaseImHelper.initFriends()

        // The event carries no username or reason, so subscribers learn only that an invitation
        // arrived.
        EventBus.getDefault().post(ContactInvitedEvent())
    }

    // 好友请求被同意
    // 添加好友时，收到对方的同意后，调用的方法
    override fun onFriendRequestAccepted(username: String) {
        LogUtils.e("对方同意了好友请求$username")
        EaseImHelper.initFriends()
        SaveAndCreateMessageUtils.createTipsMessage(
            username,
            EMMessage.ChatType.Chat,
            "已添加为好友，现在我们可以开始聊天了"
        )
        // This second tip is created after the greeting and uses the shared anti-fraud text from
        // AntiFraudInfoUtils.
        SaveAndCreateMessageUtils.createTipsMessage(
            username,
            EMMessage.ChatType.Chat,
            AntiFraudInfoUtils.antiFraudInfo.antiFraudToast
        )

    }

    // 好友请求被拒绝
    // 好友拒绝了你的申请邀请
    override fun onFriendRequestDeclined(username: String) {
        LogUtils.e("对方拒绝了好友请求$username ")
        EaseImHelper.initFriends()

    }
}
