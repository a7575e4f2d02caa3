/*
 * Builds a bottom-sheet share panel with three horizontal rows: contacts, common share targets and
 * special actions. Callers chain the add methods, which append items to the three adapters, and
 * onCreateView binds those adapters to the rows. WeChat items are sent through UmengShareManager
 * after their type tag is set. Every other item runs its own onClick and closes the panel when
 * that returns true. onStart sizes the window to a share of the screen width unless a subclass
 * takes over placement, and contacts load asynchronously through the chat repository.
 */
package com.veltaza.module_common.dialog.global

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.selrilio.ease_im_kit.common.repositories.EMChatManagerRepository
import com.veltaza.library.base.ApplicationWrapper
import com.veltaza.library.gm.ExampleContentProviderEntryPoint
import com.veltaza.module_common.R
import com.veltaza.module_common.databinding.DialogShareGlobalBinding
import com.veltaza.module_common.dialog.share.ShareEnum
import com.veltaza.module_common.init.YMInitHelper
import com.veltaza.module_common.manager.share.ShareEntity
import com.veltaza.module_common.manager.share.UmengShareManager
import com.veltaza.module_common.ui.adapter.ShareAdapter
import com.veltaza.module_common.ui.adapter.ShareFriendAdapter
import com.veltaza.module_common.ui.mvp.modle.ShareBean
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.launch

abstract class ShareDialog : BottomSheetDialogFragment() {
    /**
     * Resolved through a Hilt entry point on the application context when each instance is
     * constructed, not injected into the fragment.
     */
    var emChatManagerRepository: EMChatManagerRepository =
        EntryPointAccessors.fromApplication(
            ApplicationWrapper.getApplication().applicationContext,
            ExampleContentProviderEntryPoint::class.java
        ).analyticsEMChatManagerRepository()

    /**
     * Read only by onWindowControll, so it matters only when controllWindowAttrbuteSelf returns
     * true.
     */
    var isLandscape: Boolean = false //是否为横屏

    /**
     * Starts empty, and its first listener does nothing for any item. addContact replaces that
     * listener once contacts are loaded.
     */
    val shareFriendAdapter = ShareFriendAdapter(arrayListOf()).apply {
        this.setOnItemClickListener { adapter, view, position ->
            val item = data[position];
            when (item.itemType) {
                1 -> {

                }


            }
        }

    }
    val shareAdapterCommon =
        ShareAdapter(arrayListOf()).apply {
            // Clicks are routed by the item's ShareEnum. WeChat targets share directly and leave
            // the panel open; all others defer to the item's onClick.
            this.setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as ShareBean
                val shareEntity = item.shareEntity
                val fragment = this@ShareDialog
                when (item.shareEnum) {
                    ShareEnum.WECHAT -> {
                        // Writes into the ShareEntity given to addWechat. If the same entity also
                        // backs addWechatFriend, it carries whichever tag was tapped last.
                        shareEntity.type = "WX"
                        UmengShareManager.getInstance()
                            .openShare(
                                this@ShareDialog.activity,
                                shareEntity
                            )
                    }
                    ShareEnum.WECHAT_FRIRND -> {
                        shareEntity.type = "WXCircle"
                        UmengShareManager.getInstance()
                            .openShare(fragment.activity, item.shareEntity)
                    }
                    else -> {
                        // onClick returns whether to close the panel. The default lambdas return
                        // false, so the panel stays open.
                        val invoke = item.onClick.invoke()
                        if (invoke) {
                            dismiss()
                        }
                    }
                }

            }
        }
    val shareAdapterSpecial: ShareAdapter =
        ShareAdapter(
            arrayListOf()
        ).apply {
            this.setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as ShareBean
                val invoke = item.onClick.invoke()
                if (invoke) {
                    dismiss()
                }
            }
        }


    /**
     * The style must be set here, before the dialog is created, to take effect.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
        YMInitHelper.init(Utils.getApp())


    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflated without a parent, so the root's layout params come from the dialog window set
        // up in onStart.
        val binding = DialogShareGlobalBinding.inflate(inflater)
        binding.apply {
            // When the fragment has no context, the background is set to null.
            llBackground.background = context?.let {
                ContextCompat.getDrawable(
                    it, R.drawable.bg_radius_white_top_x20dp
                )
            }
            rvTop.apply {
                layoutManager = LinearLayoutManager(rvTop.context, LinearLayoutManager.HORIZONTAL, false)
                adapter = shareFriendAdapter

            }
            recyclerViewCommon.apply {
                layoutManager = LinearLayoutManager(
                    recyclerViewCommon.context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                adapter = shareAdapterCommon
            }
            recyclerViewSpecial.apply {
                layoutManager = LinearLayoutManager(
                    recyclerViewSpecial.context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                adapter = shareAdapterSpecial
            }
        }

        // Logs the contact count at view creation. Contacts from addContact may still be loading,
        // so this can be 0.
        LogUtils.e(shareFriendAdapter.data.size)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        (dialog ?: return).run {
            val window = window ?: return
            val dm = context.resources.displayMetrics
            // For example, a 1080 px wide screen with the default 0.6 gives a width of 648 px.
            val width = (dm.widthPixels * widthPercent()).toInt()
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            // When a subclass returns true, onWindowControll rewrites the attributes and replaces
            // the width set just above.
            if (!controllWindowAttrbuteSelf()) {
                window.setBackgroundDrawableResource(R.drawable.bg_corner_white)
            } else {
                onWindowControll(window)
            }

        }


    }

    protected open fun controllWindowAttrbuteSelf(): Boolean = false

    protected open fun widthPercent(): Float {
        return 0.6F
    }


    /**
     * In landscape the panel is a 375 dp full-height column on the right edge. Otherwise it spans
     * the full width at the bottom and keeps the WRAP_CONTENT height from onStart.
     */
    protected open fun onWindowControll(window: Window) {
        with(window.attributes) {
            if (isLandscape) {
                gravity = Gravity.END
                width = SizeUtils.dp2px(375F)
                height = WindowManager.LayoutParams.MATCH_PARENT
                window.attributes = this
                window.setBackgroundDrawableResource(R.color.white)
            } else {
                gravity = Gravity.BOTTOM
                width = WindowManager.LayoutParams.MATCH_PARENT
                window.attributes = this
                window.setBackgroundDrawableResource(R.drawable.bg_dialog_top_corner)
            }
        }

    }

    /**
     * Called for tapped contact items whose itemType is not 1.
     */
    abstract fun contactShare(item: ShareFriendAdapter.AdapterItem)
    fun addContact(): ShareDialog {


        // Runs asynchronously, so this method returns before any contact is added.
        lifecycleScope.launch {
            val result = emChatManagerRepository.loadContact()
            // At most ten contacts are shown. With 25 loaded, 10 are added, followed by the
            // trailing item.
            result.take(10).forEach {
                shareFriendAdapter.addData(ShareFriendAdapter.AdapterItem(it))
            }
            // Trailing entry appended after the contacts on every load.
            shareFriendAdapter.addData(ShareFriendAdapter.AdapterItem(null))
            // Set after each load and replaces any previous listener. Calling addContact twice
            // appends a second batch.
            shareFriendAdapter.setOnItemClickListener { adapter, view, position ->
                val itemType = (shareFriendAdapter.data[position]).itemType
                // Items of type 1 show a toast and dismiss; all others go to contactShare.
                if (itemType == 1) {
                    ToastUtils.showShort("未实现")
                    dismiss()
                } else {
                    contactShare(shareFriendAdapter.data[position])
                }
            }

        }
        return this
    }


    /**
     * Like the other add methods, it returns this for chaining. Items appear in the order the
     * methods are called.
     */
    fun addWechat(
        entity: ShareEntity
    ): ShareDialog {
        shareAdapterCommon.addData(
            ShareBean(
                entity, ShareEnum.WECHAT, "微信",
                R.drawable.icon_wechat
            )
        )
        return this
    }

    fun addWechatFriend(

        entity: ShareEntity
    ): ShareDialog {
        shareAdapterCommon.addData(
            ShareBean(
                entity,
                ShareEnum.WECHAT_FRIRND,
                "朋友圈",
                R.drawable.icon_friend_circle
            )
        )
        return this
    }

    /**
     * Goes to the common row, where the click runs onClick because the type is not WeChat.
     */
    fun addOneKeyForward(
        onClick: () -> Boolean = {
            false
        }
    ): ShareDialog {
        shareAdapterCommon.addData(
            ShareBean(
                ShareEnum.ONE_KEY_FORWARD,
                "一键转发",
                R.mipmap.icon_forward,
                onClick
            )
        )
        return this
    }

    /**
     * Delete and Report go to the special row, whose clicks only run onClick.
     */
    fun addDelete(
        onClick: () -> Boolean = {
            false
        }
    ): ShareDialog {
        shareAdapterSpecial.addData(
            ShareBean(
                ShareEnum.DELETE, "删除",
                R.mipmap.share_del_icon,
                onClick
            )
        )
        return this
    }

    fun addReport(
        onClick: () -> Boolean = {
            false
        }
    ): ShareDialog {
        shareAdapterSpecial.addData(
            ShareBean(
                ShareEnum.REPORT,
                "投诉",
                R.mipmap.share_jb,
                onClick
            )
        )
        return this
    }

}
