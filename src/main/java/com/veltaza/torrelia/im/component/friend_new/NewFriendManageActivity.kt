/*
 * An activity that lists incoming friend requests from NewFriendManageViewModel. Each emission of
 * userBeanLiveData goes through onNewFriendList, which hides the loading state and replaces the
 * adapter's list. The list is requested on every onResume and again after an invitation is
 * accepted. Accepting a request calls asyncAcceptInvitation on the contact manager. On success it
 * refreshes friends, writes two tip messages into that chat and reloads the list on the UI thread.
 * Tapping a row opens the user profile, and the right-hand button clears all messages through the
 * view model after confirmation.
 */
package com.veltaza.torrelia.im.component.friend_new

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.selrilio.ease_im_kit.EaseImHelper
import com.selrilio.ease_im_kit.common.utils.AntiFraudInfoUtils
import com.selrilio.ease_im_kit.common.utils.SaveAndCreateMessageUtils
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMMessage
import com.veltaza.library.gm.ext.observe
import com.veltaza.torrelia.im.R
import com.veltaza.torrelia.im.databinding.ActivityNewFriendsBinding
import com.veltaza.module_common.base.ItemChildClickUtils
import com.veltaza.module_common.dialog.TipsDialog
import com.veltaza.module_common.module.NewAddUserBean
import com.veltaza.module_common.view.factory.EmptyViewFactory
import com.therouter.TheRouter
import com.blankj.utilcode.util.ToastUtils

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NewFriendManageActivity : Hilt_NewFriendManageActivity() {
    /**
     * The viewModels delegate creates the view model lazily and scopes it to this activity, so it
     * survives configuration changes.
     */
    private val newFriendManageViewModel by viewModels<NewFriendManageViewModel>()
    /**
     * Assigned in onCreate before the observer is attached, so onNewFriendList can use it.
     */
    private lateinit var newFriendsAdapter: NewFriendsAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityNewFriendsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.imgBack.setOnClickListener { finish() }


        binding.tvRight.setOnClickListener {
            // The view model's clearing runs only when the dialog callback reports that it was not
            // cancelled.
            TipsDialog.showAllowingStateLoss(
                "确定清空所有消息吗？",
                TipsDialog.Callback { dialog, cancel -> if (!cancel) newFriendManageViewModel.cleanAddUserMsg() },
                supportFragmentManager)
        }



        newFriendsAdapter = NewFriendsAdapter().apply {
            // Only the accept view is registered, so onDebouncingClick below receives accept taps
            // alone.
            addChildClickViewIds(R.id.tvAccept)
            setOnItemChildClickListener(object : ItemChildClickUtils(false) {
                override fun onDebouncingClick(adapter: BaseQuickAdapter<*, *>?, v: View, position: Int) {
                    // The cast assumes every adapter item is a NewAddUserBean.
                    val item = adapter?.getItem(position) as NewAddUserBean
                    EaseImHelper.contactManager.asyncAcceptInvitation(item.fromAccid, object : EMCallBack {
                        override fun onSuccess() {
                            // The friend list is refreshed first, then a welcome tip and an
                            // anti-fraud tip are created in the new contact's one-to-one chat.
                            EaseImHelper.initFriends()
                            // 成功发送一个message消息
                            SaveAndCreateMessageUtils.createTipsMessage(item.fromAccid, EMMessage.ChatType.Chat, "已添加为好友，现在我们可以开始聊天了")
                            SaveAndCreateMessageUtils.createTipsMessage(item.fromAccid, EMMessage.ChatType.Chat, AntiFraudInfoUtils.antiFraudInfo.antiFraudToast)
                            // The SDK callback is not assumed to run on the main thread, so the UI
                            // work is posted back to it.
                            runOnUiThread {
                                // onNewFriendList dismisses this loading state when the reloaded
                                // list arrives.
                                showLoading()
                                newFriendManageViewModel.getNewFriendList()
                            }
                        }

                        override fun onError(code: Int, error: String?) {
                            // The SDK error text is shown as it is, and the list stays unchanged.
                            ToastUtils.showShort(error)
                        }
                    })
                }
            })
            setOnItemClickListener { adapter, _, position ->
                val data = adapter.getItem(position) as NewAddUserBean
                TheRouter.build("/module_im/UserProfileActivity")
                    .withString("searchAccId", data.fromAccid)
                    .withBoolean("isAddFriends", data.status == 0)
                    .withString("friendsContent", data.friendsContent)
                    .navigation(this@NewFriendManageActivity)
            }
            // Shown whenever the list that is set is empty.
            val emptyView: View = EmptyViewFactory.createCommonEmptyView(this@NewFriendManageActivity, "暂无内容")
            setEmptyView(emptyView)
        }
        binding.recyclerView.apply {
            adapter = newFriendsAdapter
            layoutManager = LinearLayoutManager(this@NewFriendManageActivity)
        }
        observe(newFriendManageViewModel.userBeanLiveData, ::onNewFriendList)
    }

    private fun onNewFriendList(newAddUserBeans: List<NewAddUserBean>) {
        dismissLoading()
        // setList replaces the whole list rather than appending to it, so each reload shows
        // exactly the server result.
        newFriendsAdapter.setList(newAddUserBeans)
    }


    /**
     * Reloads on the first start and on every return, for example after coming back from a profile
     * screen.
     */
    override fun onResume() {
        super.onResume()
        //刷新新朋友请求列表信息
        newFriendManageViewModel.getNewFriendList()
    }

    companion object {
        fun start(context: Context) {
            val starter = Intent().apply {
                setClass(context, NewFriendManageActivity::class.java)
            }
            context.startActivity(starter)
        }
    }
}
