/*
 * Shows the chat conversations as a list under a header of entry points, fed by
 * ConversationViewModel's LiveData. onCreateView builds the list, the header and all click
 * handlers, then observes the view model and registers for EventBus events. onDestroyView
 * unregisters, so events reach the fragment only while it has a view. Reloads come from onResume,
 * from pull-to-refresh and from the chat events: list events reload the conversations and the
 * other events reload the header counts. Each tap leaves the fragment through TheRouter or an
 * Intent.
 */
package com.veltaza.torrelia.im.component.conversation

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hyphenate.chat.EMConversation
import com.selrilio.ease_im_kit.common.event.ContactInvitedChangeEvent
import com.selrilio.ease_im_kit.common.event.IMMessageEvent
import com.selrilio.ease_im_kit.common.event.InteractionMessageEvent
import com.selrilio.ease_im_kit.common.event.SystemMessageEvent
import com.selrilio.ease_im_kit.common.event.UnreadCountEvent
import com.therouter.TheRouter
import com.veltaza.library.api.CommonARouterPath
import com.veltaza.library.common.ImageLoaderUtil
import com.veltaza.library.util.EventBusHelper
import com.veltaza.torrelia.im.R
import com.veltaza.torrelia.im.component.friend_new.NewFriendManageActivity
import com.veltaza.torrelia.im.component.interactive.InteractiveNoticeActivity
import com.veltaza.torrelia.im.databinding.FragmentConversationBinding
import com.veltaza.torrelia.im.databinding.FragmentConversationHeadBinding
import com.veltaza.torrelia.im.utils.MessageUtils
import com.veltaza.torrelia.im.utils.getIMMsgTime
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The conversations of the Messages tab: name, last message, time and unread count. A tap opens
 * the chat (chatType 1 one-to-one, 2 group). The list is read again on every resume and on the
 * chat events the tab's badge follows; the header's entries (new friends, interaction notices,
 * message center) show their unread counts.
 */
@AndroidEntryPoint
class MessageFragment : Hilt_MessageFragment() {

    /**
     * Set in onCreateView; reading binding or head before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentConversationBinding
    lateinit var head: FragmentConversationHeadBinding
    /**
     * Scoped to this fragment, so it survives view recreation and its LiveData redelivers the last
     * list to the new view.
     */
    private val viewModel by viewModels<ConversationViewModel>()

    /**
     * Created with the fragment, not with the view, so the same adapter instance is attached to
     * each new RecyclerView.
     */
    private val adapter = object : BaseQuickAdapter<EMConversation, BaseViewHolder>(R.layout.item_recent_contact) {
        override fun convert(holder: BaseViewHolder, item: EMConversation) {
            holder.setText(R.id.tv_nickname, viewModel.nickname(item))
            val last = item.lastMessage
            // A missing last message or body gives an empty line; otherwise MessageUtils turns the
            // body into text according to the message type.
            holder.setText(R.id.tv_message, last?.body?.let { MessageUtils.getContentByMessage(last.type, it) } ?: "")
            holder.setText(R.id.tv_date_time, last?.msgTime?.getIMMsgTime() ?: "")
            val unread = item.unreadMsgCount
            // Counts above 99 show as 99+: 150 becomes 99+, while 42 shows as 42.
            holder.setText(R.id.unread_number_tip, if (unread > 99) "99+" else unread.toString())
            // Zero hides the badge instead of showing 0.
            holder.setGone(R.id.unread_number_tip, unread == 0)
            ImageLoaderUtil.loadCircleImg2(holder.getView<ImageView>(R.id.img_head), viewModel.avatar(item))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentConversationBinding.inflate(inflater, container, false)
        binding.rvMessage.layoutManager = LinearLayoutManager(requireContext())
        binding.rvMessage.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val conversation = adapter.getItem(position)
            // Any conversation type other than GroupChat, chat rooms included, is sent with
            // chatType 1.
            TheRouter.build(CommonARouterPath.USER_CHAT_ACTIVITY)
                .withString("conversationId", conversation.conversationId())
                .withInt("chatType", if (conversation.type == EMConversation.EMConversationType.GroupChat) 2 else 1)
                .navigation(requireContext())
        }
        binding.refresh.setOnRefreshListener {
            viewModel.loadConversations()
            // Ends the pull indicator right after asking for a reload, without waiting for
            // conversationLiveData to deliver.
            it.finishRefresh()
        }
        binding.imgSearch.setOnClickListener { TheRouter.build(CommonARouterPath.EM_SEARCH).navigation(requireContext()) }
        binding.imgTeam.setOnClickListener { TheRouter.build(CommonARouterPath.EM_MY_GROUP_LIST).navigation(requireContext()) }
        binding.imgSetting.setOnClickListener { TheRouter.build(CommonARouterPath.SETTING_NEW_MESSAGE_ACTIVITY).navigation(requireContext()) }
        // Inflated against rvMessage for its layout params but not attached; addHeaderView places
        // it as the adapter's first row.
        head = FragmentConversationHeadBinding.inflate(inflater, binding.rvMessage, false)
        adapter.addHeaderView(head.root)
        head.txtFriend.setOnClickListener { NewFriendManageActivity.start(requireContext()) }
        head.txtMsg.setOnClickListener { startActivity(Intent(requireContext(), InteractiveNoticeActivity::class.java)) }
        head.txtSystem.setOnClickListener { TheRouter.build(CommonARouterPath.MODULE_MINE_MSG_CENTER_ACTIVITY).navigation(requireContext()) }
        // Observed with viewLifecycleOwner, so these observers go away with the view and the head
        // binding they write to.
        viewModel.friendNumLiveData.observe(viewLifecycleOwner) { showNum(head.txtFriendNum, it) }
        viewModel.interactiveNumLiveData.observe(viewLifecycleOwner) { showNum(head.txtMsgNum, it) }
        viewModel.systemNumLiveData.observe(viewLifecycleOwner) { showNum(head.txtSystemNum, it) }
        viewModel.conversationLiveData.observe(viewLifecycleOwner) {
            adapter.setList(it)
            // The empty view lives in the header, so the entry points stay visible when there are
            // no conversations.
            head.emptyView.isVisible = it.isEmpty()
        }
        // Paired with the unregister in onDestroyView, so the subscription follows the view's
        // lifetime rather than the fragment's.
        EventBusHelper.register(this)
        return binding.root
    }

    /**
     * Zero or a negative value hides the counter; 5 shows 5 and 250 shows 99+.
     */
    private fun showNum(view: TextView, num: Int) {
        view.text = if (num > 99) "99+" else num.toString()
        view.isVisible = num > 0
    }

    override fun onResume() {
        super.onResume()
        // Both loads run on every resume, including a return from a chat, so counts read there are
        // reflected.
        viewModel.loadConversations()
        viewModel.loadHeadCounts()
    }

    override fun onDestroyView() {
        // Unregistered before super, so no event arrives while the view is being torn down.
        EventBusHelper.unregister(this)
        super.onDestroyView()
    }

    /**
     * Delivered on the main thread whatever thread posts the event, so the handler can touch the
     * view model and views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UnreadCountEvent) {
        viewModel.loadConversations()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: IMMessageEvent) {
        viewModel.loadConversations()
    }

    /**
     * System, interaction and invitation events change only the header counts, so the conversation
     * list is not reloaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SystemMessageEvent) {
        viewModel.loadHeadCounts()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: InteractionMessageEvent) {
        viewModel.loadHeadCounts()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ContactInvitedChangeEvent) {
        viewModel.loadHeadCounts()
    }
}
