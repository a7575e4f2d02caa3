/*
 * Drives the settings screen for one chat conversation: a pin switch, a do-not-disturb switch, a
 * complaint entry and a clear-history action. onCreate reads the conversation id, wires the views
 * in initUI, then asks ChatViewModel to load the conversation; loadConversation stores it and sets
 * the pin switch. The do-not-disturb state is read from the push manager first, and only then does
 * setDisturb attach the listener that writes changes back. isTopSwitchFromInit is shared between
 * loadConversation and the pin callbacks so the first, programmatic pin change shows no toast.
 */
package com.veltaza.torrelia.im.component.chat_set

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.selrilio.ease_im_kit.EaseImHelper
import com.selrilio.ease_im_kit.common.event.SilentModeEvent
import com.selrilio.ease_im_kit.common.event.UnreadCountEvent
import com.hyphenate.EMCallBack
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMPushManager
import com.hyphenate.chat.EMSilentModeParam
import com.hyphenate.chat.EMSilentModeResult
import com.veltaza.library.common.Session
import com.veltaza.library.gm.ext.observe
import com.veltaza.library.util.FastClickUtil
import com.veltaza.torrelia.im.R
import com.veltaza.torrelia.im.component.chat.ChatViewModel
import com.veltaza.torrelia.im.component.chat.event.ClearSetEvent
import com.veltaza.torrelia.im.databinding.ActivityMerchantChatSetBinding
import com.veltaza.module_common.dialog.TipsDialog
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class MerchantChatSetActivity : Hilt_MerchantChatSetActivity() {
    /**
     * Serves as the conversation id, the complaint target accid and the sellerAccid sent to the
     * view model.
     */
    private lateinit var conversationId: String

    /**
     * Null until loadConversation runs, so clearing history before then removes no messages.
     */
    private var emConversation: EMConversation? = null

    /**
     * True only while a pin change made by loadConversation is waiting for its setPinned callback.
     */
    private var isTopSwitchFromInit = false
    private var isDisturbSwitchFromInit = false

    private val chatViewModel by viewModels<ChatViewModel>()

    private lateinit var binding: ActivityMerchantChatSetBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMerchantChatSetBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setBarColor(ContextCompat.getColor(this, R.color.white))
        setBarColor(true)
        // The extra is required: a missing "conversationId" throws here.
        conversationId = intent.getStringExtra("conversationId")!!

        initUI()

        // Each loaded conversation goes to loadConversation, which stores it and syncs the pin
        // switch.
        observe(chatViewModel.loadConversationLiveData, ::loadConversation)
        chatViewModel.loadConversation(conversationId, EMConversation.EMConversationType.Chat, true)
    }

    fun initUI() {
        binding.imgBack.setOnClickListener {
            finish()
        }
        // Attached before the conversation loads, so the programmatic isChecked in
        // loadConversation also calls setPinned.
        binding.switchTop.setOnCheckedChangeListener { _, isChecked ->
            EaseImHelper.setPinned(conversationId, isChecked, object : EMCallBack {
                override fun onSuccess() {
                    // The first change comes from loading the conversation and shows no toast
                    if (!isTopSwitchFromInit) {
                        ToastUtils.showShort(if (isChecked) "置顶成功" else "取消置顶成功")
                    } else {
                        isTopSwitchFromInit = false
                    }
                }

                // The error path clears the flag too, so a failed initial sync does not hide
                // toasts for later user changes.
                override fun onError(code: Int, error: String?) {
                    if (!isTopSwitchFromInit) {
                        ToastUtils.showShort((if (isChecked) "置顶失败" else "取消置顶失败") + code)
                    } else {
                        isTopSwitchFromInit = false
                    }
                }
            })
        }

        // The disturb listener is attached only after this query answers, in both branches, so
        // setting the initial checked state writes nothing back.
        EaseImHelper.pushManager.getSilentModeForConversation(conversationId, EMConversation.EMConversationType.Chat, object : EMValueCallBack<EMSilentModeResult> {
            override fun onSuccess(value: EMSilentModeResult?) {
                runOnUiThread {
                    // A null result counts as off.
                    binding.switchDisturb.isChecked = value != null && value.isConversationRemindTypeEnabled
                    setDisturb()
                }
            }

            override fun onError(error: Int, errorMsg: String?) {
                runOnUiThread {
                    // On failure the switch keeps its layout state, but the listener is still
                    // attached so the user can change it.
                    setDisturb()
                }
            }
        })

        binding.tvComplaint.setOnClickListener {
            if (FastClickUtil.isFastClick()) {
                return@setOnClickListener
            }
            // Opens the complaint page with fixed classification values and the conversation id as
            // the accused account.
            TheRouter.build("/module_shop/InteriorWebViewActivity")
                .withInt("code", 7)
                .withString("complaintsSuggestionsClassification", "7")
                .withString("complaintId", Session.loginResult.memberId)
                .withString("beComplaintId", "0")
                .withString("beComplaintsSuggestionsAccid", conversationId)
                .withString("complaintTypeId", "4")
                .navigation()
        }

        //清空聊天记录
        binding.tvClearMessage.setOnClickListener {
            if (FastClickUtil.isFastClick()) {
                return@setOnClickListener
            }
            // isLeft is the "取消" button; only the right-hand "确认" clears.
            TipsDialog.showAllowingStateLoss(
                "确定清空聊天记录？",
                "清空后,将删除本地聊天记录",
                "取消",
                "确认",
                { _, isLeft ->
                    if (!isLeft) {
                        emConversation?.clearAllMessages()
                        // Posted even when emConversation is still null.
                        EventBus.getDefault().post(ClearSetEvent())
                        ToastUtils.showShort("聊天记录已清空")
                    }
                },
                supportFragmentManager
            )
        }
    }

    /**
     * Called from either silent-mode query callback; setting the listener again replaces the
     * previous one.
     */
    fun setDisturb() {
        binding.switchDisturb.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                //打开免打扰
                val emSilentModeParam = EMSilentModeParam(EMSilentModeParam.EMSilentModeParamType.REMIND_TYPE)
                // Turning do-not-disturb on sets the remind type to NONE for this conversation.
                emSilentModeParam.remindType = EMPushManager.EMPushRemindType.NONE
                EaseImHelper.pushManager.setSilentModeForConversation(conversationId, EMConversation.EMConversationType.Chat, emSilentModeParam, object : EMValueCallBack<EMSilentModeResult> {
                    override fun onSuccess(value: EMSilentModeResult?) {
                        // Other screens are told to refresh unread counts and silent state, then
                        // the server record is updated with type 1 for on.
                        EventBus.getDefault().post(UnreadCountEvent())
                        EventBus.getDefault().post(SilentModeEvent(conversationId))
                        ToastUtils.showShort("打开免打扰成功")
                        chatViewModel.setNoDisturbing(sellerAccid = conversationId, type = 1)
                    }

                    override fun onError(error: Int, errorMsg: String?) {
                        ToastUtils.showShort("打开免打扰失败$error")
                    }
                })
            } else {
                //关闭免打扰
                EaseImHelper.pushManager.clearRemindTypeForConversation(conversationId, EMConversation.EMConversationType.Chat, object : EMCallBack {
                    override fun onSuccess() {
                        EventBus.getDefault().post(UnreadCountEvent())
                        EventBus.getDefault().post(SilentModeEvent(conversationId))
                        ToastUtils.showShort("关闭免打扰成功")
                        chatViewModel.setNoDisturbing(sellerAccid = conversationId, type = 2)
                    }

                    override fun onError(code: Int, error: String?) {
                        ToastUtils.showShort("关闭免打扰失败$code")
                        LogUtils.e(error)
                    }
                })
            }
        }
    }

    /**
     * Example: the switch is off and the conversation is pinned, so the flag becomes true, the
     * listener calls setPinned(true), and its success clears the flag with no toast. If the switch
     * already matches, the flag stays false and no call is made.
     */
    private fun loadConversation(emConversation: EMConversation) {
        this.emConversation = emConversation
        // Raised before isChecked changes, and only if it will change, because the change listener
        // fires synchronously and calls setPinned; its callback clears the flag again.
        isTopSwitchFromInit = binding.switchTop.isChecked != emConversation.isPinned
        binding.switchTop.isChecked = emConversation.isPinned
    }
}
