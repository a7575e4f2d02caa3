/*
 * Shows another user's profile in the IM module and lets the viewer chat, call, add or accept them
 * as a friend, set a remark, share the profile, block them, report them or delete them. Data
 * arrives in order: onResume asks the view model for the member's media list and member info.
 * handleMemberInfo stores the member, renders the header and then requests the blacklist status.
 * getBlacklistStatus stores that status and calls showView, which picks the visible controls.
 * Action results come back through statusLiveData into handleStatus, which shows a toast,
 * navigates or finishes, or refreshes the controls.
 */
package com.veltaza.torrelia.im.component.userinfo

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.utils.widget.ImageFilterView
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.selrilio.ease_im_kit.EaseImHelper
import com.selrilio.ease_im_kit.common.event.UnreadCountEvent
import com.hyphenate.EMCallBack
import com.hyphenate.easecallkit.EaseCallKit
import com.hyphenate.easecallkit.base.EaseCallFloatWindow
import com.hyphenate.easecallkit.base.EaseCallType
import com.hyphenate.easecallkit.ui.VideoCallActivity
import com.veltaza.library.MemberInfo
import com.veltaza.library.common.AppResHelper
import com.veltaza.library.common.CommAuthHelper
import com.veltaza.library.common.Session
import com.veltaza.library.dialog.commonDialog
import com.veltaza.library.gm.ext.observe
import com.veltaza.library.impl.OnConfirmListener
import com.veltaza.library.util.StringUtil
import com.veltaza.torrelia.im.R
import com.veltaza.torrelia.im.component.contact_child.activity.EMMultiContactSelectActivityKt
import com.veltaza.torrelia.im.component.friend_add.ApplyAddFriendActivity
import com.veltaza.torrelia.im.component.text_input.TextInputActivity
import com.veltaza.torrelia.im.component.userinfo.dialog.BottomMenuDialog
import com.veltaza.torrelia.im.databinding.ActivityUserProfileBinding
import com.veltaza.module_common.ui.mvp.modle.BlackListStatusBean
import com.veltaza.module_common.ui.mvp.modle.DynamicVideoImg
import com.veltaza.module_common.ui.mvp.modle.ShareProfileEntity
import com.veltaza.module_common.utils.NetWorkUtils
import com.veltaza.module_common.view.subview.PreviewImgActivity
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class UserProfileActivity : Hilt_UserProfileActivity() {
    /**
     * Set only by handleMemberInfo; the call permission callback and handleStatus read it, so they
     * rely on member info having arrived first.
     */
    private lateinit var memberInfo: MemberInfo
    /**
     * Taken from the launching intent; together with friendsContent it makes showView show the
     * incoming request with accept and reject buttons instead of the add button.
     */
    private var isAddFriends: Boolean = false
    private lateinit var friendsContent: String
    /**
     * Stays null until getBlacklistStatus runs; every check uses `?.`, so before then the user
     * counts as neither friend nor blacklisted.
     */
    private var blackListStatusBean: BlackListStatusBean? = null

    lateinit var binding: ActivityUserProfileBinding
    /**
     * Account id of the profile being shown; it is the target of every chat, call, friend and
     * blacklist call here, and is read from the required "searchAccId" extra at the end of
     * onCreate.
     */
    lateinit var searchAccId: String

    private val userProflieViewModel: UserProflieViewModel by viewModels()

    /**
     * Set by the video or voice click just before the permission launch, so the asynchronous
     * permission result knows which call type to start.
     */
    private var isVideoCall = false
    /**
     * Both CAMERA and RECORD_AUDIO must be granted, even for a voice call. After that, checks run
     * in order: network, existing call window, deregistered user, real-name auth, blacklist. Any
     * failure shows a toast and returns without starting the call.
     */
    private val requestCameraVoicePermission =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            if (it[Manifest.permission.CAMERA] == true && it[Manifest.permission.RECORD_AUDIO] == true) {
                if (NetWorkUtils.isNetworkAvalible(this)) {
                    //已有通话悬浮窗显示时不再发起新的通话
                    if (EaseCallFloatWindow.getInstance().isShowing) {
                        ToastUtils.showShort("正在语音通话，请稍后再试")
                        return@registerForActivityResult
                    }

                    if (isVideoCall) {
                        // Status 2 is treated as a deregistered account here and in
                        // handleMemberInfo, which shows ivUnregister for it.
                        if (memberInfo.status == 2) {
                            ToastUtils.showShort("该用户已注销，不能拨打视频通话")
                            return@registerForActivityResult
                        }

                        // checkRealName returns false when the viewer fails the real-name
                        // requirement; no extra toast is shown here in that case.
                        if (!CommAuthHelper.checkRealName(
                                this,
                                getString(R.string.real_auth_call)
                            )
                        ) {
                            return@registerForActivityResult
                        }

                        if (blackListStatusBean?.blacklist == 1) {
                            ToastUtils.showShort("你已将对方加入了黑名单，不能视频通话")
                            return@registerForActivityResult
                        }

                        // Both branches start a one-to-one call to searchAccId through the same
                        // VideoCallActivity; only the EaseCallType differs.
                        EaseCallKit.getInstance().startSingleCall(
                            EaseCallType.SINGLE_VIDEO_CALL,
                            searchAccId,
                            null,
                            VideoCallActivity::class.java
                        )
                    } else {

                        if (memberInfo.status == 2) {
                            ToastUtils.showShort("该用户已注销，不能拨打语音通话")
                            return@registerForActivityResult
                        }

                        if (!CommAuthHelper.checkRealName(
                                this,
                                getString(R.string.real_auth_call)
                            )
                        ) {
                            return@registerForActivityResult
                        }

                        if (blackListStatusBean?.blacklist == 1) {
                            ToastUtils.showShort("你已将对方加入了黑名单，不能语音通话")
                            return@registerForActivityResult
                        }

                        EaseCallKit.getInstance().startSingleCall(
                            EaseCallType.SINGLE_VOICE_CALL,
                            searchAccId,
                            null,
                            VideoCallActivity::class.java
                        )
                    }
                } else {
                    ToastUtils.showShort("无网络，请稍后重试")
                }
            } else {
                ToastUtils.showShort("没有开启拍摄或录音权限")
            }
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUserProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setBarColor(true)

        // With no connection a toast is shown and finish() is requested, but setup below still
        // runs in this call.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("网络不可用")
            finish()
        }

        binding.imgBack.setOnClickListener { finish() }

        // The menu button is disabled for 500 ms so a fast double tap cannot open two dialogs; the
        // dialog is built with the current blacklist and friend flags, both false while
        // blackListStatusBean is null.
        binding.imgMenu.setOnClickListener {
            binding.imgMenu.isEnabled = false
            binding.imgMenu.postDelayed({
                binding.imgMenu.isEnabled = true
            }, 500)
            showMenuDialog(BottomMenuDialog(this, blackListStatusBean?.blacklist == 1, blackListStatusBean?.friendState == 1))
        }

        binding.userAccount.setOnClickListener{
            runCatching {
                // Drops the first four characters, which come from the torrelia_num format prefix,
                // and copies the rest. runCatching swallows the index error if the text is shorter
                // than four characters.
                ClipboardUtils.copyText(binding.userAccount.text.subSequence(4, binding.userAccount.text.length).toString())
                ToastUtils.showShort("已复制到剪贴板")
            }
        }

        binding.ivCopy.setOnClickListener {
            // Copies whatever userName shows, which is the remark when one is set, otherwise the
            // nickname.
            ClipboardUtils.copyText(binding.userName.text)
            ToastUtils.showShort("已复制到剪贴板")
        }

        // Declining the pending invitation from searchAccId. On success it hops to the UI thread
        // and closes the screen through handleRejectSuccess.
        binding.tvReject.setOnClickListener{
            EaseImHelper.getContactManager().asyncDeclineInvitation(searchAccId, object : EMCallBack {
                override fun onSuccess() {
                    runOnUiThread { handleRejectSuccess() }
                }

                override fun onError(code: Int, error: String?) {
                    ToastUtils.showShort(error)
                }

                override fun onProgress(progress: Int, status: String?) {}
            })
        }
        binding.tvAgree.setOnClickListener {
            // On success the invitation is accepted and the same path as a successful add is
            // reused: handleStatus(1) refreshes friends, opens the chat and finishes.
            EaseImHelper.getContactManager().asyncAcceptInvitation(searchAccId, object : EMCallBack {
                override fun onSuccess() {
                    runOnUiThread { handleStatus(1) }
                }

                override fun onError(code: Int, error: String?) {
                    ToastUtils.showShort(error)
                }

                override fun onProgress(progress: Int, status: String?) {}
            })
        }

        // Passes the current remark to TextInputActivity; remarkLauncher writes the returned
        // remark back into userRemark.
        binding.rlSetRemark.setOnClickListener {
            val remark = binding.userRemark.text.toString().trim()
            val intent = Intent(this, TextInputActivity::class.java)
            intent.putExtra("friendMemberId", searchAccId)
            intent.putExtra("remark", remark)
            intent.putExtra("fromSetFriendMark", true)
            remarkLauncher.launch(intent)
        }

        binding.llChatVideo.setOnClickListener {
            isVideoCall = true

            requestCameraVoicePermission.launch(
                arrayOf<String>(
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO
                )
            )
        }

        binding.llChatVoice.setOnClickListener {
            isVideoCall = false

            requestCameraVoicePermission.launch(
                arrayOf<String>(
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO
                )
            )
        }

        // Opens the chat with searchAccId using chat type 1, the same route and arguments
        // handleStatus uses after a friend is added.
        binding.llChatText.setOnClickListener {
            TheRouter.build("/module_im/ChatActivity")
                .withString("conversationId", searchAccId)
                .withInt("chatType", 1)
                .navigation()
        }

        // Each LiveData is bound to this activity's lifecycle and routed to one handler;
        // statusLiveData carries the integer codes dispatched in handleStatus.
        observe(this, userProflieViewModel.memberInfoLiveData, ::handleMemberInfo)
        observe(this, userProflieViewModel.dynamicLiveData, ::handleMemberDynamic)
        observe(this, userProflieViewModel.statusLiveData, ::handleStatus)
        observe(this, userProflieViewModel.blackListStatusLiveData, ::getBlacklistStatus)

        // The loading indicator is dismissed by getBlacklistStatus, or by handleStatus for codes
        // -1 and -2.
        showLoading()

        // The `!!` makes the "searchAccId" extra mandatory; the click listeners above read it
        // later, so reading it after they are set is fine.
        searchAccId = intent.getStringExtra("searchAccId")!!
        friendsContent = intent.getStringExtra("friendsContent") ?: ""
        isAddFriends = intent.getBooleanExtra("isAddFriends", false)

    }

    /**
     * Runs on every return to the screen, so a remark, friend or blacklist change made on another
     * screen is fetched again. The media query uses fixed arguments.
     */
    override fun onResume() {
        super.onResume()

        userProflieViewModel.queryMemberDynamicImgVideoList(searchAccId, 1, 1, 10)
        userProflieViewModel.getMemberInfoByAccId(Session.loginResult.accid, searchAccId)
    }

    /**
     * Registered in a property initializer, so it is in place before the activity starts, as the
     * Activity Result API requires. A non-OK result leaves the remark unchanged.
     */
    private val remarkLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it?.resultCode == RESULT_OK) {
            val remark = it.data?.getStringExtra("remark")
            binding.userRemark.text = remark
        }
    }

    /**
     * Last step of the loading chain started in handleMemberInfo: it stores the friend and
     * blacklist flags and rebuilds the visible controls.
     */
    internal fun getBlacklistStatus(bean: BlackListStatusBean) {
        dismissLoading()
        blackListStatusBean = bean
        showView()
    }

    /**
     * Own profile: every action area and the menu are hidden. Friend: chat and call area plus
     * remark. Non-friend: either the incoming request panel (when isAddFriends and not hasReject)
     * or the add button. A blacklist value of 1 is applied last, hiding chat, add and remark while
     * keeping the menu.
     */
    fun showView(hasReject: Boolean = false) {
        if (searchAccId == Session.loginResult.accid) {
            binding.czll.visibility = View.GONE
            binding.rlSetRemark.visibility = View.GONE
            binding.addBuddy.visibility = View.GONE
            binding.operateLayout.visibility = View.GONE
            binding.llVerification.visibility = View.GONE
            binding.imgMenu.visibility = View.GONE
        } else {
            if (blackListStatusBean?.friendState == 1) {
                binding.imgMenu.visibility = View.VISIBLE
                LogUtils.e("好友")
                binding.czll.visibility = View.VISIBLE
                binding.addBuddy.visibility = View.GONE
                binding.operateLayout.visibility = View.GONE
                binding.llVerification.visibility = View.GONE
                binding.rlSetRemark.visibility = View.VISIBLE
            } else {
                binding.imgMenu.visibility = View.VISIBLE
                binding.czll.visibility = View.GONE
                binding.rlSetRemark.visibility = View.GONE
                //别人申请加我成为好友
                if (isAddFriends && !hasReject) {
                    LogUtils.e("同意")
                    binding.llVerification.visibility = View.VISIBLE
                    binding.tvApplyContent.text = friendsContent
                    binding.addBuddy.visibility = View.GONE
                    binding.operateLayout.visibility = View.VISIBLE
                } else {
                    LogUtils.e("陌生人")
                    binding.llVerification.visibility = View.GONE
                    binding.addBuddy.visibility = View.VISIBLE
                    binding.operateLayout.visibility = View.GONE
                }
            }
            // This override does not touch operateLayout or llVerification, so a pending request
            // panel chosen above stays visible.
            if (blackListStatusBean?.blacklist == 1) {
                binding.imgMenu.visibility = View.VISIBLE
                binding.czll.visibility = View.GONE
                binding.addBuddy.visibility = View.GONE
                binding.rlSetRemark.visibility = View.GONE
            }
        }
    }

    /**
     * Item codes: 2 asks to delete the contact, 3 opens the contact picker to share this profile,
     * 4 toggles the blacklist, 5 opens the complaint page. Any other code is ignored.
     */
    private fun showMenuDialog(dialog: BottomMenuDialog) {
        dialog.setOnClickDialogItemListener {
            when(it) {
                2 -> showConfirmDialog(binding.userName.text.toString())
                3 -> EMMultiContactSelectActivityKt.start(
                    this,
                    EMMultiContactSelectActivityKt.Option().apply { allowSelectTeam = true },
                    EMMultiContactSelectActivityKt.buildBundle(
                        12,
                        ShareProfileEntity(searchAccId)
                    ), 1005, 13
                )
                4 -> {
                    // Unblocking is sent right away with value 0. Blocking is refused during a
                    // one-to-one call, then needs confirmation before value 1 is sent.
                    if (blackListStatusBean?.blacklist == 1) {
                        userProflieViewModel.setBlack(Session.loginResult.accid, searchAccId, 0)
                    } else {
                        if (EaseCallKit.getInstance().isSingleChatCalling) {
                            ToastUtils.showShort("请结束通话后再拉黑对方")
                            return@setOnClickDialogItemListener
                        }
                        commonDialog(supportFragmentManager, "确定加入黑名单？", "加入黑名单后，你将不再收到对方的消息，并且你们互相看不到对方朋友圈的更新", object : OnConfirmListener {
                            override fun onConfirm() {
                                userProflieViewModel.setBlack(Session.loginResult.accid, searchAccId, 1)
                            }
                        })
                    }
                }
                // Builds the complaint page with the viewer's memberId as complainant and
                // searchAccId as the reported account; the remaining values are fixed strings.
                5 -> TheRouter.build("/module_shop/InteriorWebViewActivity").withInt("code", 7)
                    .withString("complaintsSuggestionsClassification", "4")
                    .withString("complaintId", Session.loginResult.memberId)
                    .withString("beComplaintsSuggestionsAccid", searchAccId)
                    .withString("beComplaintId", "0")
                    .withString("complaintTypeId", "4")
                    .navigation(this)

                else -> {}
            }
        }
        dialog.show()
    }

    /**
     * The nick shown in the message is the displayed name, so it is the remark when one exists.
     * Deletion is only requested after the user confirms.
     */
    private fun showConfirmDialog(nick: String) {
        val msg = String.format("将联系人“%s”删除，将同时删除与该联系人的聊天记录", nick)
        commonDialog(supportFragmentManager, "确定删除联系人？", msg, object : OnConfirmListener {
            override fun onConfirm() {
                userProflieViewModel.deleteFriend(Session.loginResult.accid, searchAccId)
            }
        })
    }

    /**
     * Called again on every onResume fetch, so the add-button listener, avatar and texts are
     * rebuilt each time. The add button has no listener until the first member info arrives.
     */
    fun handleMemberInfo(memberInfo: MemberInfo) {
        this.memberInfo = memberInfo
        //发送好友请求
        binding.addBuddy.setOnClickListener {
            if (blackListStatusBean?.friendState == 1) {
                ToastUtils.showShort("已经是好友了")
            } else {
                // isVerification of 1 sends the add request directly with an empty message; any
                // other value opens ApplyAddFriendActivity so the user can write a request.
                if (memberInfo.isVerification == 1) {
                    //无须验证，直接添加
                    userProflieViewModel.addFriends(Session.loginResult.accid, "${memberInfo.accid}", "", 1)
                } else {
                    //需要验证
                    ApplyAddFriendActivity.start(this, memberInfo)
                }
            }
        }

        Glide.with(this)
            .load(memberInfo.mrAvatar)
            .placeholder(R.mipmap.icon_image_error) //加载占位图
            .error(R.mipmap.icon_app_logo) //加载失败图片
            .into(binding.userHeadImage)

        binding.userHeadImage.setOnClickListener {
            PreviewImgActivity.start(this, Uri.parse(memberInfo.mrAvatar))
        }

        //备注
        if (TextUtils.isEmpty(memberInfo.friendRemarks)) {
            binding.userName.text = memberInfo.nickName
            binding.userNick.visibility = View.GONE
        } else {
            binding.userName.text = memberInfo.friendRemarks
            binding.userRemark.text = memberInfo.friendRemarks
            binding.userNick.text = AppResHelper.getStr(R.string.text_nick_name, StringUtil.formatLongString(memberInfo.nickName, 7))
            binding.userNick.visibility = View.VISIBLE
        }


        if (memberInfo.isOfficialAnchor == 0) {
            binding.ivGuanfang.visibility = View.GONE
        } else {
            binding.ivGuanfang.visibility = View.VISIBLE
        }

        //用户认证身份
        when {
            memberInfo.identity == 1 -> {
                binding.ivUserIdentity.setImageResource(R.mipmap.ic_renzheng_1)
                binding.ivUserIdentity.visibility = View.VISIBLE
            }
            memberInfo.identity == 2 -> {
                binding.ivUserIdentity.setImageResource(R.mipmap.ic_renzheng_2)
                binding.ivUserIdentity.visibility = View.VISIBLE
            }
            else -> {
                binding.ivUserIdentity.visibility = View.GONE
            }
        }
        //设置性别
        when (memberInfo.mrSex) {
            // Only 0 selects the female icon; any other value, unknown ones included, shows the
            // male icon.
            0 -> Glide.with(this).load(R.mipmap.sex_woman_icon).into(binding.ivSex)
            else -> Glide.with(this).load(R.mipmap.sex_man_icon).into(binding.ivSex)
        }

        if (TextUtils.isEmpty(memberInfo.account)) {
            binding.userAccount.visibility = View.GONE
        } else {
            binding.userAccount.visibility = View.VISIBLE
            binding.userAccount.text = AppResHelper.getStr(R.string.torrelia_num, memberInfo.account)
        }

        // Null or empty parts become "", so a province "A" with no city gives "地区：A", and when
        // both are missing the placeholder text is shown.
        val addrProvince = if (TextUtils.isEmpty(memberInfo.addrProvince)) "" else memberInfo.addrProvince
        val currentProvince = if (TextUtils.isEmpty(memberInfo.addrCity)) "" else memberInfo.addrCity
        val region = addrProvince + currentProvince
        if (TextUtils.isEmpty(region)) {
            binding.userRegion.text = "地区：暂无"
        } else {
            binding.userRegion.text = "地区：$region"
        }
        // A deregistered user (status 2) always shows the placeholder region and no account. The
        // signature and copy icon are only filled in otherwise.
        if (memberInfo.status == 2) {
            binding.userRegion.text = "地区：暂无"
            binding.userAccount.visibility = View.GONE
        } else {
            binding.userSignature.text = memberInfo.mrSign
            binding.ivCopy.visibility = View.VISIBLE
        }


        binding.ivUnregister.visibility = if (memberInfo.status == 2) View.VISIBLE else View.GONE

        binding.rlCircle.setOnClickListener {
            //查看用户的朋友圈
            TheRouter.build("/module_mine/MyDynamicActivity")
                .withString("memberId", memberInfo.memberId)
                .withString("accid", memberInfo.accid)
                .navigation()
        }

        // The blacklist status is only requested when memberId is non-null; otherwise
        // getBlacklistStatus, and with it showView and the loading dismissal, does not run from
        // this path.
        memberInfo.memberId?.let {
            userProflieViewModel.getBlacklistStatus(it)
        }
    }

    /**
     * The first four items go in the first row, then at most four more in the second row, and
     * anything past eight is dropped. For example, 10 items give 4 + 4, 6 items give 4 + 2, and 4
     * or fewer all go in the first row. Both rows are cleared first so that a refetch in onResume
     * does not append duplicates.
     */
    fun handleMemberDynamic(dynamicVideoImg: DynamicVideoImg) {
        val list: List<DynamicVideoImg.ListBean> = dynamicVideoImg.list
        binding.llImgs.removeAllViews()
        binding.llImgsLine2.removeAllViews()
        if (list.size > 4) {
            for (i in 0..3) {
                extracted(list[i].imgUrl, binding.llImgs)
            }

            val end = if (list.size <= 8) {
                list.size
            } else {
                8
            }
            for (i in 4 until end) {
                extracted(list[i].imgUrl, binding.llImgsLine2)
            }
        } else {
            for (item in list) {
                extracted(item.imgUrl, binding.llImgs)
            }
        }
    }

    /**
     * Adds one rounded, center-cropped thumbnail of 140 by 140 pixels with a 12 pixel end margin
     * to the given row. A failed load shows icon_image_error.
     */
    private fun extracted(imgUrl: String, addView: LinearLayout) {
        val imageView = ImageFilterView(this)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        imageView.setRound(8f)
        val layoutParams = LinearLayout.LayoutParams(140, 140)
        layoutParams.marginEnd = 12
        imageView.layoutParams = layoutParams
        Glide.with(this)
            .load(imgUrl)
            .error(R.mipmap.icon_image_error)
            .into(imageView)
        addView.addView(imageView)
    }

    /**
     * Dispatches the integer codes from statusLiveData. 1: friend added, friends refreshed, chat
     * opened, screen finished. 4: rejected. 5: deleted, unread event posted, back to MainActivity.
     * 6 and 7: blacklist removed or added. -2: close. -1: only stop loading. Other codes are
     * ignored.
     */
    fun handleStatus(type: Int) {
        when (type) {
            1 ->  {
                ToastUtils.showShort("添加好友成功")
                // Refreshes the IM friend data before the chat opens; finish() afterwards removes
                // this profile from the back stack.
                EaseImHelper.initFriends()
                TheRouter.build("/module_im/ChatActivity")
                    .withString("conversationId", searchAccId)
                    .withInt("chatType", 1)
                    .navigation()
                finish()
            }

            4 -> handleRejectSuccess()

            5 -> {
                ToastUtils.showShort("删除成功")
                // Posts UnreadCountEvent so that unread count listeners refresh after the
                // contact's chat is removed. CLEAR_TOP with NEW_TASK then brings MainActivity
                // forward and drops the activities above it.
                EventBus.getDefault().post(UnreadCountEvent())
                TheRouter.build("/base/MainActivity").withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK).navigation()
            }

            6, 7 -> {
                // The local flag and the IM blacklist are updated directly, without a refetch, and
                // showView redraws the controls. Only removal (6) sets RESULT_OK with the accid
                // for the caller.
                if (type == 6) {
                    blackListStatusBean?.blacklist = 0
                    memberInfo.accid?.let { EaseImHelper.removeInBlackList(it) }
                    setResult(RESULT_OK, Intent().putExtra("accid", memberInfo.accid))
                    ToastUtils.showShort("已移出黑名单")
                } else  {
                    blackListStatusBean?.blacklist = 1
                    memberInfo.accid?.let { EaseImHelper.addBlackList(it) }
                    ToastUtils.showShort("已加入黑名单")
                }
                showView()
            }

            -2 -> {
                dismissLoading()
                finish()
            }
            -1 -> dismissLoading()
            else -> {}
        }
    }

    /**
     * Shared by a successful decline from tvReject and by status code 4. It only shows a toast and
     * closes the screen.
     */
    fun handleRejectSuccess() {
        ToastUtils.showShort("已拒绝")
        finish()
    }
}
