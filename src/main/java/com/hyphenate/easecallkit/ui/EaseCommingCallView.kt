/*
 * Inflates the invite layout into itself and exposes the binding. The host wires the three buttons
 * through one OnActionListener and fills in the inviter and member avatars with setInviteInfo,
 * which can be called again to redraw.
 */
package com.hyphenate.easecallkit.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.hyphenate.easecallkit.net.model.GroupChatMemberVoDTO
import com.selrilio.ease_call_kit.databinding.ActivityCommingCallBinding
import com.blankj.utilcode.util.SizeUtils

/**
 * The incoming group voice chat invite on the group call screen: who invites, who else takes
 * part, and the pick-up, reject and shrink buttons.
 */
class EaseCommingCallView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val binding: ActivityCommingCallBinding =
        ActivityCommingCallBinding.inflate(LayoutInflater.from(context), this, true)

    interface OnActionListener {
        fun onPickupClick(v: View)
        fun onRejectClick(v: View)
        fun onFloatClick(v: View)
    }

    /**
     * Each call replaces the click listeners of all three buttons.
     */
    fun setOnActionListener(listener: OnActionListener) {
        binding.btnPickup.setOnClickListener { listener.onPickupClick(it) }
        binding.btnReject.setOnClickListener { listener.onRejectClick(it) }
        binding.btnFloat.setOnClickListener { listener.onFloatClick(it) }
    }

    /**
     * Shows the inviter and the other members (avatars of up to 8, and their count).
     */
    fun setInviteInfo(inviterName: String?, inviterAvatar: String?, others: List<GroupChatMemberVoDTO>) {
        // A null name shows as empty.
        binding.tvNick.text = inviterName ?: ""
        binding.tvCallState.text = "邀请你加入群语音聊天"
        if (!inviterAvatar.isNullOrEmpty()) {
            Glide.with(context).load(inviterAvatar).into(binding.ivAvatar)
        }
        // Emptied first so a repeated call does not stack avatars.
        binding.llExtraPeople1.removeAllViews()
        binding.llExtraPeople2.removeAllViews()
        // The count covers every other member, while at most 8 avatars appear: with 10 others the
        // text says 10 and two rows of 4 avatars show.
        binding.tvExtraPeople.text = if (others.isEmpty()) "" else "还有${others.size}人参与聊天"
        binding.tvExtraPeople.visibility = if (others.isEmpty()) View.GONE else View.VISIBLE
        val size = SizeUtils.dp2px(32f)
        others.take(8).forEachIndexed { index, member ->
            val avatar = ImageView(context)
            val params = LinearLayout.LayoutParams(size, size)
            // Gap of a quarter of the 32 dp avatar, that is 8 dp.
            params.marginEnd = size / 4
            avatar.layoutParams = params
            // Placeholder shown while Glide loads, and kept when the member has no avatar.
            avatar.setImageResource(com.selrilio.ease_call_kit.R.drawable.ease_call_default_avatar)
            if (member.avatar.isNotEmpty()) {
                Glide.with(context).load(member.avatar).into(avatar)
            }
            (if (index < 4) binding.llExtraPeople1 else binding.llExtraPeople2).addView(avatar)
        }
    }
}
