/*
 * Shows a floating group call invite with the inviter's name and avatar and a count of the other
 * members. Accept hands the bean to EaseCallKit. Cancel closes the window, then posts a refuse for
 * the group chat and ignores the reply.
 */
package com.hyphenate.easecallkit.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.hyphenate.easecallkit.EaseCallKit
import com.hyphenate.easecallkit.net.EaseConstantsApi
import com.hyphenate.easecallkit.net.model.GroupChatInfoBean
import com.hyphenate.easecallkit.net.model.GroupChatMemberVoDTO
import com.selrilio.ease_call_kit.databinding.FloatingTeamWindowCallBinding
import com.veltaza.library.net.HttpHelper
import com.veltaza.library.net.callback.CallbackAdapter

/**
 * The floating invite to a group voice chat, shown over any screen: accept opens the group call
 * screen and joins, cancel refuses the invite on the server.
 */
class EaseTeamCallFloatingView(
    context: Context,
    private val bean: GroupChatInfoBean,
    private val me: GroupChatMemberVoDTO
) : FrameLayout(context) {

    val binding: FloatingTeamWindowCallBinding =
        FloatingTeamWindowCallBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // With no member matching invOperator, the name is empty, no avatar loads, and no member
        // is excluded as the inviter.
        val inviter = bean.groupChatMemberVo.firstOrNull { it.memberId == bean.invOperator }
        binding.tvName.text = inviter?.nickName ?: ""
        binding.tvInfo.text = "邀请你加入群语音聊天"
        if (!inviter?.avatar.isNullOrEmpty()) {
            Glide.with(context).load(inviter?.avatar).into(binding.ivAvatar)
        }
        // Counts members other than the user and the inviter; for example, five members that
        // include both show "3", while zero hides the line.
        val others = bean.groupChatMemberVo.count { it.memberId != me.memberId && it.memberId != inviter?.memberId }
        binding.tvExtraPeople.text = "还有${others}人参与聊天"
        binding.layoutExtraPeople.visibility = if (others > 0) View.VISIBLE else View.GONE
        binding.ivAccept.setOnClickListener { EaseCallKit.getInstance().acceptGroupChatInvite(bean) }
        binding.ivCancel.setOnClickListener { refuse() }
    }

    private fun refuse() {
        // The window closes before the request, so it goes away whether or not the refuse
        // succeeds.
        EaseCallKit.getInstance().clearFloatingWindow()
        val params: MutableMap<String, String> = HashMap()
        params["groupChatId"] = bean.groupChatId ?: ""
        HttpHelper.post(EaseConstantsApi.GROUP_CHAT_REFUSE_INVITE, params, null, object : CallbackAdapter<Any>() {
            override fun onSuccess(t: Any?) {}
        })
    }
}
