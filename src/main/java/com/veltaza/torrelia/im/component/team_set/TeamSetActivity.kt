/*
 * Drives the settings screen of one group chat: it reads the conversation id and an EaseGroupInfo
 * from the launching intent, then on every resume asks two view models for the group info, the
 * member list and the conversation, and renders their LiveData answers. Group info runs through
 * getGroupInfo, which stores groupInfoBean and then calls groupControlDisplay, setGroupDisplay and
 * updateTeamInfo in that order, so the later calls decide the final visibility of shared buttons.
 * Member rows run through updateGroupMemberList into addTeamMembers, which sets the role flags
 * isSelfAdmin (owner) and isSelfManager (admin) that the member grid and the avatar picker check.
 * Picked images are copied on a worker thread and either stored as a chat background or uploaded
 * as the group avatar. Contact-picker results and confirmation dialogs start invites, removals,
 * quitting and dissolving, and EventBus handlers patch the cached member rows when members join or
 * leave.
 */
package com.veltaza.torrelia.im.component.team_set

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.selrilio.ease_im_kit.EaseImHelper
import com.selrilio.ease_im_kit.common.bean.EaseGroupInfo
import com.selrilio.ease_im_kit.common.bean.EaseUser
import com.selrilio.ease_im_kit.common.event.MemberJoinedOrExited
import com.selrilio.ease_im_kit.common.utils.SaveAndCreateMessageUtils
import com.hyphenate.EMCallBack
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMGroup
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMPushManager
import com.hyphenate.chat.EMSilentModeParam
import com.hyphenate.chat.EMSilentModeResult
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.veltaza.library.base.LiveDataStateBean
import com.veltaza.library.base.config.ServicePool
import com.veltaza.library.common.ImageLoaderUtil
import com.veltaza.library.common.Session
import com.veltaza.library.gm.ext.observe
import com.veltaza.library.net.callback.HttpCallBack
import com.veltaza.library.util.FastClickUtil
import com.veltaza.library.util.NetUtils
import com.veltaza.library.util.StreamUtil
import com.veltaza.torrelia.im.R
import com.veltaza.torrelia.im.component.chat.ChatViewModel
import com.veltaza.torrelia.im.component.chat.bean.EMGroupInfoBean
import com.veltaza.torrelia.im.component.chat.bean.EMGroupMemberBean
import com.veltaza.torrelia.im.component.chat.bean.EMGroupMemberBeanItem
import com.veltaza.torrelia.im.component.chat.event.ClearSetEvent
import com.veltaza.torrelia.im.component.contact.activity.GroupNoticeActivity
import com.veltaza.torrelia.im.component.contact.activity.MessageRecordActivity
import com.veltaza.torrelia.im.component.contact.activity.TeamQrCodeActivity
import com.veltaza.torrelia.im.component.contact.model.GroupViewModel
import com.veltaza.torrelia.im.component.contact_child.activity.EMContactSelectActivity
import com.veltaza.torrelia.im.component.team_set.event.EMMuteEvent
import com.veltaza.torrelia.im.component.team_set.utils.TeamHelpUtils
import com.veltaza.torrelia.im.databinding.ActivityTeamSetBinding
import com.veltaza.module_common.dialog.DynamicImagViewDialog
import com.veltaza.module_common.dialog.TUIKitDialog
import com.veltaza.module_common.dialog.TipsDialog
import com.veltaza.module_common.utils.FileUtil
import com.veltaza.module_common.utils.TakePictureUtils
import com.veltaza.module_common.utils.helper.UploadModel
import com.therouter.TheRouter

import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.util.ArrayList
import java.util.HashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class TeamSetActivity : Hilt_TeamSetActivity() {

    /**
     * True only when the signed-in user's own member row has role 1 (admin); it is reset and
     * recomputed on each addTeamMembers call.
     */
    private var isSelfManager = false
    /**
     * Numeric group id taken from easeGroupInfo in onCreate and used for every server request; the
     * IM SDK calls use conversationId instead.
     */
    private var groupId = 0L
    /**
     * Set only by getGroupInfo when the server returns info; the QR button checks isInitialized
     * because it can be tapped before the first answer arrives.
     */
    private lateinit var groupInfoBean: EMGroupInfoBean
    /**
     * Set once an avatar has been picked, so groupControlDisplay skips drawing the server's avatar
     * over the locally picked one.
     */
    private var isSelectGroupAvatar = false
    /**
     * True only when the user's role is 3 (owner); both addTeamMembers and updateTeamInfo write
     * it, so whichever answer arrives last wins.
     */
    private var isSelfAdmin = false
    /**
     * Owner's member id, copied from the role-3 row in addTeamMembers; it stays 0 until a member
     * list has loaded, and dissolutionGroup sends it.
     */
    private var creatorMemberId = 0L

    /**
     * Full member count from the last rendered list, passed to the QR code screen even when the
     * title is capped at 999+.
     */
    private var memberCount = 0
    lateinit var binding: ActivityTeamSetBinding

    /**
     * Accids of all entries in members, rebuilt in addTeamMembers; the invite picker gets it as
     * the list of contacts that cannot be picked again.
     */
    private val memberAccounts: MutableList<String> = ArrayList()
    /**
     * Accids of role-1 admins, cleared and rebuilt with every addTeamMembers pass.
     */
    private val managerList: MutableList<String> = ArrayList()
    /**
     * IM conversation id of the group, required by onCreate; it keys the pin, silent-mode and
     * delete calls, the stored background ("TEAM_" plus this id) and the join/exit events.
     */
    private lateinit var conversationId: String
    /**
     * Accid of the role-3 member, passed to the mute and management screens.
     */
    var creator = ""
    private var creatorNickName = ""
    private var creatorAvatar = ""
    /**
     * Group mute state, first copied from groupInfoBean and then updated by EMMuteEvent, so the
     * mute screen opens with the latest value.
     */
    private var mute = 0
    /**
     * Merged member list behind the grid; addTeamMembers rebuilds it and each entry's accid is
     * also in memberAccounts.
     */
    private val members: MutableList<EMGroupMemberBeanItem> = ArrayList()

    /**
     * Exactly what the grid adapter shows: at most 14 or 13 members, sorted, plus one or two
     * trailing action items.
     */
    private val dataSources: MutableList<EMGroupMemberBeanItem> = ArrayList()

    private val chatViewModel: ChatViewModel by viewModels()
    private val groupViewModel: GroupViewModel by viewModels()
    private lateinit var easeGroupInfo: EaseGroupInfo
    private val teamAdapter: TeamUserAdapter by lazy {
        TeamUserAdapter()
    }
    /**
     * Cached server rows plus local join and exit changes; every re-render of the title and grid
     * starts from this list.
     */
    private var mEMGroupMemberBeanItemRows: MutableList<EMGroupMemberBeanItem> = ArrayList()

    /**
     * Camera permission launcher: when granted, the first captured image goes to handleImageFile
     * as the new chat background; when refused, a toast asks for the permission.
     */
    private val registerTakeCamera =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted) {
                TakePictureUtils.getInstance().setChooseMode(SelectMimeType.ofImage())
                    .openCamera(this@TeamSetActivity) { result: ArrayList<LocalMedia> ->
                        handleImageFile(
                            File(
                                result[0].realPath
                            )
                        )
                    }
            } else {
                ToastUtils.showShort("请打开相机权限")
            }
        }
    /**
     * Storage permission launcher for the background picker: single selection, no camera, images
     * only, and the first picked file goes to handleImageFile.
     */
    private val registerPicture =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted) {
                TakePictureUtils.getInstance().setSelectMultiple(false).setCamera(false)
                    .setChooseMode(SelectMimeType.ofImage())
                    .openGallery(this@TeamSetActivity) { result: ArrayList<LocalMedia> ->
                        handleImageFile(
                            File(result[0].realPath)
                        )
                    }
            } else {
                ToastUtils.showShort("请打开相册权限")
            }
        }
    /**
     * Absolute path of the copied avatar file; written on the worker thread in handleGroupAvatar
     * and read by updateGroupAvatarResut to show the new image without downloading it.
     */
    private var groupAvatarPath = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTeamSetBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setBarColor(ContextCompat.getColor(this, R.color.white))
        setBarColor(true)


        // The intent must carry both extras: `!!` throws when conversationId is absent, and the
        // cast below fails when easeGroupInfo is missing.
        conversationId = intent.getStringExtra("conversationId")!!
        easeGroupInfo = intent.getSerializableExtra("easeGroupInfo") as EaseGroupInfo
        groupId = easeGroupInfo.groupId

        binding.imgBack.setOnClickListener { finish() }
        binding.imgQrcode.setOnClickListener {
            if (FastClickUtil.isFastClick()) {
                return@setOnClickListener
            }
            // The QR screen needs the server's group info, so before the first getGroupInfo answer
            // this only shows a toast.
            if (this::groupInfoBean.isInitialized) {
                TeamQrCodeActivity.startAction(
                    this,
                    groupInfoBean,
                    creatorNickName,
                    creatorAvatar,
                    memberCount
                )
            } else {
                ToastUtils.showShort("没有群信息，请重新获取")
            }
        }

        // Five columns; since updateTeamMemberDataSource caps the grid at 15 cells, the grid never
        // grows past three rows.
        binding.rvTeamUser.layoutManager = GridLayoutManager(this, 5)
        binding.rvTeamUser.adapter = teamAdapter

        teamAdapter.setOnItemClickListener { adapter, viewGroup, pos ->
            if (FastClickUtil.isFastClick()) {
                return@setOnItemClickListener
            }
            val data = adapter.getItem(pos) as EMGroupMemberBeanItem
            // Type 0 is a real member and opens that member's profile; type 1 opens the contact
            // picker for inviting, with current members disabled; type 2 opens the team-member
            // picker for removing, with protected members disabled. Picker results come back in
            // onActivityResult under the matching request code.
            when (data.type) {
                0 -> {
                    TheRouter.build("/module_im/UserProfileActivity")
                        .withString("searchAccId", data.accid).navigation(viewGroup.context)
                }
                1 -> {
                    val option1 = EMContactSelectActivity.Option()
                    option1.itemDisableList = memberAccounts
                    option1.title = "添加联系人"
                    EMContactSelectActivity.startActivityForResult(viewGroup.context, option1, SELECT_INVITE_REQUEST_CODE)
                }
                2 -> {
                    val res: MutableList<String> = ArrayList()
                    for (i in members) {
                        // Role codes are 3 for the owner, 1 for an admin and 2 for an ordinary
                        // member. An admin may not remove the owner or other admins. The owner may
                        // remove anyone except themself. The list is built from members, so it
                        // covers all current members, not only those in the grid.
                        if (!isSelfAdmin) {
                            if (i.isAdmin == 3 || i.isAdmin == 1) {
                                res.add(i.accid)
                            }
                        } else {
                            if (i.isAdmin == 3) {
                                res.add(i.accid)
                            }
                        }
                    }
                    val option = EMContactSelectActivity.Option()
                    option.itemDisableList = res
                    option.type = EMContactSelectActivity.ContactSelectType.TEAM_MEMBER
                    option.teamId = groupId.toString()
                    option.title = "删除群成员"
                    EMContactSelectActivity.startActivityForResult(viewGroup.context, option, SELECT_DELETE_REQUEST_CODE)
                }
            }
        }
        // 免打扰
        val emPushManager = EaseImHelper.getPushManager()
        // Reads the group's current silent-mode setting before the switch gets a listener. The
        // callback can arrive off the main thread, hence runOnUiThread.
        emPushManager.getSilentModeForConversation(
            conversationId,
            EMConversation.EMConversationType.GroupChat,
            object : EMValueCallBack<EMSilentModeResult> {
                override fun onSuccess(emSilentModeResult: EMSilentModeResult) {
                    runOnUiThread {
                        binding.switchDisturb.isChecked =
                            emSilentModeResult.isConversationRemindTypeEnabled
                        // setDisturb attaches the change listener only after isChecked has been
                        // set, so the initial programmatic check does not fire a server update.
                        setDisturb()
                    }
                }

                override fun onError(i: Int, s: String) {
                    // If the query fails the switch keeps its layout default, but a listener is
                    // still attached so the user can change the setting.
                    runOnUiThread { setDisturb() }
                }
            })


        // 清空聊天记录
        binding.clearMessageTv.setOnClickListener {
            if (FastClickUtil.isFastClick()) {
                return@setOnClickListener
            }
            TipsDialog.showAllowingStateLoss(
                "确定清空聊天记录？",
                "清空后,将删除本地聊天记录",
                "取消",
                "确认",
                { _, isRight ->
                    if (!isRight) {
                        ToastUtils.showShort("聊天记录已清空")
                    }
                },
                supportFragmentManager
            )
        }

        // 投诉
        binding.tvComplaint.setOnClickListener {
            if (FastClickUtil.isFastClick()) {
                return@setOnClickListener
            }

            // Opens the in-app complaint page with page code 7, the signed-in member as
            // complainant and the conversation id as complaintTypeId.
            TheRouter.build("/module_shop/InteriorWebViewActivity").withInt(
                "code",
                7
            ).withString(
                "complaintsSuggestionsClassification",
                "1"
            ).withString(
                "complaintId",
                Session.getLoginResult().memberId
            ).withString("beComplaintId", "0").withString(
                "complaintTypeId",
                conversationId
            )
                .navigation()
        }


        // The observers below connect view-model answers to handlers; the loading dialog shown in
        // onResume is closed by the group-info success and failure handlers.
        observe(chatViewModel.loadEaseTeamLiveData) {
            loadTeamInfo(it)
        }

        observe(chatViewModel.loadConversationLiveData) {
            loadConversation(it)
        }
        // A null member-list state is dropped so getGroupMemberList always receives a bean.
        observe(groupViewModel.loadGroupMemberListLiveData) { stateBean ->
            Log.e("Session", "hhhhhh--成员列表--stateBean:$stateBean")
            if (stateBean != null) {
                getGroupMemberList(stateBean)
            }
        }
        observe(groupViewModel.loadGroupInfoLiveData) { stateBean ->
            Log.e("Session", "hhhhhh--群信息--stateBean:$stateBean")
            getGroupInfo(stateBean)
        }
        observe(groupViewModel.loadGroupInfoFailLiveData) { stateBean ->
            getGroupInfoFail(stateBean as String?)
        }
        observe(groupViewModel.loadJoinGroupLiveData) { stateBean ->
            inviteGroup(
                stateBean
            )
        }

        observe(groupViewModel.loaddeleteMemberLiveData) { stateBean ->
            deleteMemberInGroup(
                stateBean
            )
        }
        observe(groupViewModel.loadretreatLiveData) {
            quitGroupResut(
                it
            )
        }
        // The `!!` means the dissolution LiveData must carry a non-null value.
        observe(groupViewModel.loaddissolutionLiveData) { stateBean ->
            dissolutionGroupResut(stateBean!!)
        }
        // null (a failed save) still ends the loading state; only a name changes the screen.
        groupViewModel.loadSetNickNameLiveData.observe(this) { setNickNameResut(it as? String ?: "") }
        observe(groupViewModel.loadUpdateGroupAvatarLiveData) { stateBean ->
            updateGroupAvatarResut(stateBean)
        }

        observe(chatViewModel.loadEaseUserLiveData) {
            this@TeamSetActivity.loadUserInfo(
                it
            )
        }

        // Opens the avatar picker only for an owner or admin; other roles get no response.
        // Connectivity is checked again inside the callback, because the user can stay in the
        // picker long enough to go offline.
        binding.llGroupAvatar.setOnClickListener {
            if (FastClickUtil.isFastClick()) {
                return@setOnClickListener
            }

            if (!NetUtils.isConnected(this)) {
                ToastUtils.showShort("网络异常，请开启网络再重试")
                return@setOnClickListener
            }
            //要是管理员才能弹出
            if (isSelfManager || isSelfAdmin) {
                TakePictureUtils.getInstance().setSelectMultiple(false).setCamera(true)
                    .setChooseMode(SelectMimeType.ofImage())
                    .openGallery(this@TeamSetActivity) { result ->
                        if (!NetUtils.isConnected(this@TeamSetActivity)) {
                            ToastUtils.showShort("网络异常，请开启网络再重试")
                            return@openGallery
                        }
                        isSelectGroupAvatar = true
                        handleGroupAvatar(
                            File(
                                result[0].realPath
                            )
                        )
                    }
            }
        }

        // 聊天记录搜索
        binding.tvSearchRecord.setOnClickListener {
            if (FastClickUtil.isFastClick()) {
                return@setOnClickListener
            }
            val ids = ArrayList<String>()
            ids.add(conversationId)
            MessageRecordActivity.start(
                this@TeamSetActivity,
                conversationId,
                ids,
                true
            )
        }
        // 背景设置
        binding.tvBgSetting.setOnClickListener {
            if (FastClickUtil.isFastClick()) {
                return@setOnClickListener
            }
            setBgPicture()
        }

    }


    /**
     * Option 0 takes a photo and option 1 picks from the gallery, each after its permission
     * request. Any other index (the third option, reset to default) removes the stored background
     * for this conversation. Every path that succeeds finishes this screen.
     */
    private fun setBgPicture() {
        val dialog = DynamicImagViewDialog(this)
        dialog.setTextMsg("拍照", "从手机相册中选择")
        dialog.setThirdTextMsg("设置为默认背景")
        dialog.setDynamicImagViewDialogInterface { item: Int ->
            when (item) {
                0 -> registerTakeCamera.launch(Manifest.permission.CAMERA)

                1 -> registerPicture.launch(Manifest.permission.READ_EXTERNAL_STORAGE)

                else -> {
                    SPUtils.getInstance().remove("TEAM_$conversationId")
                    finish()
                }
            }
        }
        dialog.show()
    }


    /**
     * Copies the chosen image into a file created by FileUtil on the shared worker pool, then
     * stores that copy's absolute path under "TEAM_" plus conversationId and finishes on the UI
     * thread. A missing source file, a null target file or a failed copy leaves the stored
     * background unchanged.
     */
    private fun handleImageFile(image: File) {
        if (!image.exists()) {
            return
        }
        val workThreadPool = ServicePool.getWorkThreadPool()
        workThreadPool.execute {
            try {
                val file = FileUtil.createFileByName(image.name)
                if (file == null) {
                    return@execute
                }
                val out: OutputStream = FileOutputStream(file)
                val inputStream: InputStream = FileInputStream(image)
                val flag = StreamUtil.copy(inputStream, out)
                if (flag) {
                    SPUtils.getInstance().put("TEAM_$conversationId", file.absolutePath)
                    runOnUiThread { finish() }
                }
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                ToastUtils.showShort("设置背景失败")
            }
        }
    }


    /**
     * Copies the picked avatar on the worker pool, records the copy in groupAvatarPath, then
     * uploads it on the UI thread, bound to this activity's lifecycle, with refBusiness
     * "groupavatar". A missing source, a null target or a failed copy stops before the upload.
     */
    private fun handleGroupAvatar(image: File) {
        if (!image.exists()) {
            return
        }
        val workThreadPool = ServicePool.getWorkThreadPool()
        workThreadPool.execute {
            try {
                val file = FileUtil.createFileByName(image.name) ?: return@execute
                val out: OutputStream = FileOutputStream(file)
                val inputStream: InputStream = FileInputStream(image)
                val flag = StreamUtil.copy(inputStream, out)
                if (flag) {
                    val currentUserCropImagePath = file.absolutePath
                    val mUploadGroupFile = File(currentUserCropImagePath)

                    groupAvatarPath = currentUserCropImagePath
                    val params = HashMap<String, String>()
                    params["refBusiness"] = "groupavatar"
                    runOnUiThread {
                        // The existence check runs on the UI thread just before the upload, so a
                        // copy removed in between is not uploaded.
                        if (File(currentUserCropImagePath).exists()) {
                            val uploadModel = UploadModel()
                            uploadModel.upload(
                                params,
                                mUploadGroupFile,
                                lifecycle,
                                object : HttpCallBack<String>() {
                                    override fun success(message: String?, content: String?, data: String?) {
                                        // The uploaded file's url becomes the group avatar; the result comes back through
                                        // loadUpdateGroupAvatarLiveData to updateGroupAvatarResut.
                                        groupViewModel.setGroupAvatarSingle(groupId, data ?: "", "", Session.getLoginResult().accid)
                                    }

                                    override fun error(message: String?, content: String?) {
                                        ToastUtils.showShort("上传群头像失败")
                                    }

                                    override fun complete(message: String?, content: String?, data: String?) {
                                    }
                                })
                        }
                    }
                }
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                ToastUtils.showShort("设置群头像失败")
            }
        }
    }

    /**
     * Runs on every group-info answer and re-sets all role-dependent click listeners, replacing
     * the previous ones. Roles 1 and 3 get the mute entry and an editable group name, and only
     * role 3 gets the management entry. It must run after groupInfoBean is assigned.
     */
    private fun groupControlDisplay() {
        if (isShopGroup) {
            binding.layoutStore.visibility = View.VISIBLE
            binding.tvStoreName.text = easeGroupInfo.shopsName
        } else {
            binding.layoutStore.visibility = View.GONE
        }
        mute = groupInfoBean.mute

        binding.tvGroupMembertName.text = groupInfoBean.groupMembertName

        // 群禁言
        if (groupInfoBean.isAdmin == 1 || groupInfoBean.isAdmin == 3) {
            binding.viewLineMute.visibility = View.VISIBLE
            binding.tvMuteSetting.visibility = View.VISIBLE
            binding.tvMuteSetting.setOnClickListener {
                if (FastClickUtil.isFastClick()) {
                    return@setOnClickListener
                }
                TheRouter.build("/module_im/EMGroupMuteActivity")
                    .withLong("groupId", groupId)
                    .withInt("mute", mute)
                    .withString("creator", creator)
                    .navigation()

            }
        } else {
            binding.viewLineMute.visibility = View.GONE
            binding.tvMuteSetting.visibility = View.GONE
        }

        // Skipped once the user has picked an avatar here, so the freshly uploaded image is not
        // replaced by a stale server copy.
        if (!isSelectGroupAvatar) {
            Glide.with(this)
                .load(groupInfoBean.groupAvatar)
                .placeholder(R.mipmap.icon_image_error) // 占位图
                .error(R.mipmap.icon_app_logo) // 错误图
                .into(binding.imgHead)
            isSelectGroupAvatar = false
        }

        if (groupInfoBean.isAdmin == 1 || groupInfoBean.isAdmin == 3) {
            binding.llGroupname.isClickable = true
            // 群名称
            binding.llGroupname.setOnClickListener {
                if (FastClickUtil.isFastClick()) {
                    return@setOnClickListener
                }
                TheRouter.build("/module_im/AdvancedTeamGroupNameActivity")
                    .withString("EXTRA_NAME", groupInfoBean.groupName)
                    .withString("teamId", "" + easeGroupInfo.groupId)
                    .withSerializable("team", groupInfoBean)
                    .navigation(this@TeamSetActivity)
            }
            //只有群主可以管理
            if (groupInfoBean.isAdmin == 3) {
                binding.tvManage.visibility = View.VISIBLE
                binding.viewLineManage.visibility = View.VISIBLE
                binding.tvManage.setOnClickListener {
                    if (FastClickUtil.isFastClick()) {
                        return@setOnClickListener
                    }
                    TheRouter
                        .build("/module_im/EMTeamControllActivity")
                        .withLong("groupId", groupId)
                        .withSerializable("easeGroupInfo", easeGroupInfo)
                        .withInt("isAdmin", groupInfoBean.isAdmin)
                        .withString("creator", creator)
                        .navigation()
                }
            } else {
                binding.tvManage.visibility = View.GONE
                binding.viewLineManage.visibility = View.GONE
            }
        } else {
            binding.llGroupname.isClickable = false
            binding.tvManage.visibility = View.GONE
            binding.viewLineManage.visibility = View.GONE
        }
        // 群公告
        binding.llNotice.setOnClickListener {
            if (FastClickUtil.isFastClick()) {
                return@setOnClickListener
            }
            //普通群成员没有编辑权限
            if (groupInfoBean.isAdmin == 2 && binding.txtAnnouncement.text
                    .toString() == "未设置"
            ) {
                ToastUtils.showShort("仅群主及群管理员可编辑")
            } else {
                GroupNoticeActivity.startAction(
                    this@TeamSetActivity,
                    groupInfoBean.groupId,
                    groupInfoBean.groupTid,
                    groupInfoBean.isAdmin
                )
            }
        }
        binding.llNotice.isClickable = true
        if (isShopGroup) {
            // 店铺群不显示任何按钮
            if (groupInfoBean.isAdmin == 3) {
                binding.tvDissolutionGroup.visibility = View.GONE
                binding.tvQuitGroup.visibility = View.GONE
            }
        }

        // The dissolve button is always hidden here and the quit button is hidden for shop groups;
        // updateTeamInfo runs next in getGroupInfo and sets the final owner/member visibility.
        if (isShopGroup) {
            binding.tvDissolutionGroup.visibility = View.GONE
            binding.tvQuitGroup.visibility = View.GONE
        } else {
            binding.tvDissolutionGroup.visibility = View.GONE
        }

        // Applies the non-member lockdown last, so it overrides any control this method made
        // visible.
        inGroupList()

        // 退出群聊
        binding.tvQuitGroup.setOnClickListener {
            if (FastClickUtil.isFastClick()) {
                return@setOnClickListener
            }
            quitGroupControl()
        }
        // 解散群聊
        binding.tvDissolutionGroup.setOnClickListener {
            if (FastClickUtil.isFastClick()) {
                return@setOnClickListener
            }
            dismissGroupControl()

        }
    }

    /**
     * 是否我的群聊
     */
    private fun inGroupList() {
        // Membership is taken from the IM SDK's local group list. When the group is absent, every
        // member-only control is hidden or made unclickable and only the delete button is left.
        if (!EaseImHelper.isInGroupList(conversationId)) {
            // 图标
            binding.imgQrcode.visibility = View.GONE
            // RecyclerView
            binding.rvTeamUser.visibility = View.GONE
            binding.txtTeamMore.visibility = View.GONE
            // 群管理
            binding.tvManage.visibility = View.GONE
            binding.llNotNeed.visibility = View.GONE

            // 群头像
            binding.llGroupAvatar.isClickable = false
            // 群名称
            binding.llGroupname.isClickable = false
            // 群公告
            binding.llNotice.isClickable = false

            binding.arrowGroupAvatar.visibility = View.GONE
            binding.arrowGroupName.visibility = View.GONE

            binding.arrowGroupNotice.visibility = View.GONE

            binding.llMembername.isClickable = false
            // 我在本群的昵称
            binding.arrowGroupMembertName.visibility = View.GONE
            binding.tvDissolutionGroup.visibility = View.GONE
            binding.tvQuitGroup.visibility = View.GONE
            binding.tvDeleteGroup.visibility = View.VISIBLE
            binding.tvDeleteGroup.setOnClickListener {
                if (FastClickUtil.isFastClick()) {
                    return@setOnClickListener
                }
                // Deletes the local conversation together with its messages, then asks the server
                // to delete its copy; the result of the server call is not acted on.
                val emClient = EaseImHelper.getChatManager()
                emClient.deleteConversation(conversationId, true)
                val chatManager = EaseImHelper.getChatManager()
                chatManager.deleteConversationFromServer(
                    conversationId,
                    EMConversation.EMConversationType.GroupChat,
                    true,
                    object : EMCallBack {
                        override fun onSuccess() {
                        }

                        override fun onError(i: Int, s: String) {

                        }
                    })
            }
        }
    }


    /**
     * Runs on every return to this screen, so edits made in the name, notice, nickname or
     * management screens show up. The member list is requested only while the user is still in the
     * group, because non-members cannot see it.
     */
    override fun onResume() {
        super.onResume()
        showLoading()
        groupViewModel.loadGroupInfo(groupId)

        chatViewModel.loadTeamInfo(conversationId)
        chatViewModel.loadConversation(
            conversationId,
            EMConversation.EMConversationType.GroupChat,
            true
        )
        if (EaseImHelper.isInGroupList(conversationId)) {
            groupViewModel.loadGroupMemberList(groupId)
        }
    }

    /**
     * A Success with group data sets the title and hands the SDK group to the grid adapter, and
     * wires "more" to the full member list. Null, Error and Fail states leave the screen as it is.
     */
    fun loadTeamInfo(stateBean: LiveDataStateBean<EMGroup?>?) {
        when (stateBean) {
            null -> {}
            LiveDataStateBean.Error -> {

            }
            is LiveDataStateBean.Fail -> {

            }
            is LiveDataStateBean.Success -> {
                binding.txtName.text = stateBean.data?.groupName
                stateBean.data?.let { teamAdapter.setEMGroup(it) }
                binding.txtTeamMore.setOnClickListener {
                    if (FastClickUtil.isFastClick()) {
                        return@setOnClickListener
                    }
                    TheRouter
                        .build("/module_im/EMGroupMembersActivity")
                        .withLong("EXTRA_ID", groupId)
                        .withString("tid", conversationId)
                        .navigation()
                }
            }
        }
    }


    /**
     * Sets the pin switch before attaching its listener, so the loaded state does not trigger a
     * pin call. A toggle calls setPinned; on failure the switch is not reset, and only a toast
     * reports the error.
     */
    fun loadConversation(emConversation: EMConversation) {
        binding.switchTop.isChecked = emConversation.isPinned
        binding.switchTop.setOnCheckedChangeListener { _, isChecked ->
            EaseImHelper.setPinned(conversationId, isChecked,
                object : EMCallBack {
                    override fun onSuccess() {
                        ToastUtils.showShort(
                            if (isChecked) "置顶成功"
                            else "取消置顶成功"
                        )
                    }

                    override fun onError(code: Int, error: String) {
                        ToastUtils.showShort(
                            if (isChecked) "置顶失败"
                            else "取消置顶失败"
                        )
                    }
                }
            )
        }

        // Replaces the clear-history listener from onCreate with one bound to the loaded
        // conversation. It clears that conversation's messages and posts ClearSetEvent so other
        // screens can refresh.
        binding.clearMessageTv.setOnClickListener {
            if (FastClickUtil.isFastClick()) {
                return@setOnClickListener
            }
            TipsDialog.showAllowingStateLoss(
                "确定清空聊天记录？",
                "清空后,将删除本地聊天记录",
                "取消",
                "确认",
                { _, isRight ->
                    if (!isRight) {
                        emConversation.clearAllMessages()
                        ToastUtils.showShort("聊天记录已清空")
                        runOnUiThread { EventBus.getDefault().post(ClearSetEvent()) }

                    }
                },
                supportFragmentManager
            )
        }
    }

    /**
     * 免打扰
     */
    fun setDisturb() {
        // Checking the switch sets the group's remind type to NONE, and unchecking clears the
        // per-conversation remind type so the account-level setting applies again. Both paths
        // report the outcome only by toast; the switch is not reset on failure.
        binding.switchDisturb.setOnCheckedChangeListener { _, b ->
            if (b) {
                // 关闭通知
                val emSilentModeParam =
                    EMSilentModeParam(EMSilentModeParam.EMSilentModeParamType.REMIND_TYPE)
                emSilentModeParam.setRemindType(EMPushManager.EMPushRemindType.NONE)
                val emPushManager = EaseImHelper.getPushManager()
                emPushManager.setSilentModeForConversation(
                    conversationId,
                    EMConversation.EMConversationType.GroupChat,
                    emSilentModeParam,
                    object : EMValueCallBack<EMSilentModeResult> {
                        override fun onSuccess(value: EMSilentModeResult) {
                            ToastUtils.showShort("免打扰消息已开启")
                        }

                        override fun onError(code: Int, error: String) {
                            ToastUtils.showShort("免打扰消息开启失败")
                        }
                    }
                )
            } else {
                // 打开通知
                val emPushManager = EaseImHelper.getPushManager()
                emPushManager.clearRemindTypeForConversation(
                    conversationId, EMConversation.EMConversationType.GroupChat,
                    object : EMCallBack {
                        override fun onSuccess() {
                            ToastUtils.showShort("免打扰消息已关闭")
                        }

                        override fun onError(code: Int, error: String) {
                            ToastUtils.showShort("免打扰消息关闭失败")
                        }
                    }
                )
            }
        }
    }


    /**
     * A freshly fetched list always replaces the merged members, because clear is true.
     */
    private fun loadTeamUserInfo(easeUsers: MutableList<EMGroupMemberBeanItem>) {
        addTeamMembers(easeUsers, true)
    }

    /**
     * 添加成员
     */
    fun addTeamMembers(easeUsers: List<EMGroupMemberBeanItem>, clear: Boolean) {
        // Both role flags are recomputed from scratch below, so a member who lost a role loses it
        // here.
        isSelfManager = false
        isSelfAdmin = false
        if (clear) {
            members.clear()
            memberAccounts.clear()
        }
        // The duplicate check uses memberAccounts as it stood before this call. With clear set,
        // both lists are empty and the new rows are taken as they are.
        if (members.isEmpty()) {
            members.addAll(easeUsers)
        } else {
            for (i in easeUsers) {
                if (!memberAccounts.contains(i.accid)) {
                    members.add(i)
                }
            }
        }
        memberAccounts.clear()
        managerList.clear()
        // One pass rebuilds the accid list, the admin list and the owner fields. The owner's name,
        // avatar and member id come from the role-3 row even when the viewer is not the owner.
        for (item in members) {
            //普通管理员
            if (item.isAdmin == 1) {
                managerList.add(item.accid)
            }
            //群创建者
            if (item.isAdmin == 3) {
                creator = item.accid
                creatorNickName = item.groupMembertName
                creatorAvatar = item.memberAvatar
                creatorMemberId = item.memberId
            }
            if (item.accid == Session.getLoginResult().accid) {
                if (item.isAdmin == 1) {
                    isSelfManager = true
                } else if (item.isAdmin == 3) {
                    isSelfAdmin = true
                    creator = item.accid
                    creatorNickName = item.groupMembertName
                    creatorAvatar = item.memberAvatar
                    creatorMemberId = item.memberId
                }
            }
            memberAccounts.add(item.accid)
        }

        updateTeamMemberDataSource(members)
    }

    /**
     * Builds the grid: ordinary members see up to 14 member cells plus one trailing item, while
     * owners and admins see up to 13 plus two, so both fill at most 15 cells. For example, 20
     * members seen by an ordinary member give indexes 0 to 13 (14 cells), "more" is shown because
     * 20 > 14, and one item is added for 15 cells in all. Five members give 5 + 1 cells and no
     * "more".
     */
    fun updateTeamMemberDataSource(members: List<EMGroupMemberBeanItem>) {
        val size = members.size

        if (size > 0) {
            // icon布局
            binding.rvTeamUser.visibility = View.VISIBLE

            dataSources.clear()
            for (index in 0 until size) {
                val accountBean = members[index]
                if (!isSelfAdmin && !isSelfManager) {
                    if (index == 14) {
                        break
                    }
                    // memberType is written on the shared item objects, so the same change is seen
                    // through members and the cached rows.
                    accountBean.memberType =
                        TeamHelpUtils.TEAM_TYPE_Normal
                    dataSources.add(accountBean)
                } else {
                    if (index == 13) {
                        break
                    }
                    accountBean.memberType =
                        TeamHelpUtils.TEAM_TYPE_Normal
                    dataSources.add(accountBean)
                }
            }
            // Only the members kept within the cap are sorted, so sorting never pulls in a member
            // past the cut-off.
            dataSources.sortWith(TeamHelpUtils.teamMemberComparator)

            if (!isSelfAdmin && !isSelfManager) {
                // 大于14个成员，最后一个显示更多成员
                binding.txtTeamMore.visibility = if (members.size > 14) View.VISIBLE else View.GONE
            } else {
                // 大于13个成员，最后一个显示更多成员
                binding.txtTeamMore.visibility = if (members.size > 13) View.VISIBLE else View.GONE
            }

            // The trailing items are added after sorting so they stay at the end. The two items
            // differ only in their sixth constructor argument, 1 and 2; the click listener handles
            // types 1 and 2 as invite and remove.
            if (!isSelfAdmin && !isSelfManager) {
                val emGroupMemberBeanItem =
                    EMGroupMemberBeanItem(
                        "",
                        "",
                        "",
                        1,
                        0L,
                        1,
                        1,
                        1
                    )
                dataSources.add(emGroupMemberBeanItem)
            } else {
                val emGroupMemberBeanItem =
                    EMGroupMemberBeanItem(
                        "",
                        "",
                        "",
                        1,
                        0L,
                        1,
                        1,
                        1
                    )
                dataSources.add(emGroupMemberBeanItem)
                val emGroupMemberBeanItem2 =
                    EMGroupMemberBeanItem(
                        "",
                        "",
                        "",
                        1,
                        0L,
                        2,
                        1,
                        1
                    )
                dataSources.add(emGroupMemberBeanItem2)
            }

            teamAdapter.setList(dataSources)

        } else {
            binding.rvTeamUser.visibility = View.GONE
        }

    }

    /**
     * Server rows replace the whole cache, dropping earlier local join and exit changes.
     */
    fun getGroupMemberList(emGroupMember: EMGroupMemberBean) {
        Log.d("cwwtag", "TeamSeting-getGroupMemberList()-emGroupMember=" + emGroupMember)
        mEMGroupMemberBeanItemRows.clear()
        mEMGroupMemberBeanItemRows.addAll(emGroupMember.rows)
        updateGroupMemberList(mEMGroupMemberBeanItemRows)
    }

    /**
     * Writes the count into the title, capped in text only: 1200 rows show "群信息(999+)" while
     * memberCount stays 1200. Then it rebuilds members and the grid from these rows.
     */
    private fun updateGroupMemberList(rows: MutableList<EMGroupMemberBeanItem>) {
        val mCountStr = if (rows.size > 999) {
            "群信息(999+)"
        } else {
            ("群信息(" + rows.size + ")")
        }
        binding.tvTitle.text = mCountStr
        this.memberCount = rows.size
        loadTeamUserInfo(rows)
    }


    /**
     * A null answer only closes the loading dialog. The three display calls depend on
     * groupInfoBean being assigned first, and their order makes updateTeamInfo's button visibility
     * the final one.
     */
    fun getGroupInfo(emGroupInfoBean: EMGroupInfoBean?) {
        dismissLoading()
        if (emGroupInfoBean != null) {
            groupInfoBean = emGroupInfoBean
            groupControlDisplay()
            setGroupDisplay()
            updateTeamInfo(emGroupInfoBean)
        }
    }

    fun getGroupInfoFail(msg: String?) {
        dismissLoading()
    }

    /**
     * The owner gets the dissolve button (except in shop groups) and no quit button; everyone else
     * gets quit and no dissolve. Edit arrows show for roles 1 and 3. inGroupList runs last so that
     * a non-member's lockdown overrides all of this.
     */
    private fun updateTeamInfo(emGroupInfoBean: EMGroupInfoBean) {
        val currentRole = emGroupInfoBean.isAdmin
        isSelfAdmin = currentRole == 3
        if (isSelfAdmin) {
            // 店铺群不显示任何按钮
            if (!isShopGroup) {
                binding.tvDissolutionGroup.visibility = View.VISIBLE
            }
            binding.tvQuitGroup.visibility = View.GONE
        } else {
            // 店铺群不显示任何按钮
            if (!isShopGroup) {
                binding.tvDissolutionGroup.visibility = View.GONE
            }
            binding.tvQuitGroup.visibility = View.VISIBLE
        }
        binding.arrowGroupNotice.visibility = View.VISIBLE
        //管理员
        when (currentRole) {
            1, 3 -> {
                binding.arrowGroupAvatar.visibility = View.VISIBLE
                binding.arrowGroupName.visibility = View.VISIBLE
            }
            else -> {
                binding.arrowGroupAvatar.visibility = View.GONE
                binding.arrowGroupName.visibility = View.GONE
            }
        }
        inGroupList()
    }

    /**
     * Draws the avatar, name, the user's group nickname (falling back to the login nickname when
     * empty) and the announcement, writing "未设置" when there is no notice text.
     */
    fun setGroupDisplay() {
        //群头像
        Glide.with(this)
            .load(groupInfoBean.groupAvatar)
            .into(binding.imgHead)

        //群名称
        binding.txtName.text = groupInfoBean.groupName

        //我的群昵称
        binding.tvGroupMembertName.text =
            if (!TextUtils.isEmpty(groupInfoBean.groupMembertName)) {
                groupInfoBean.groupMembertName
            } else {
                Session.getLoginResult().nickName
            }

        val noticeData = groupInfoBean.noticeData
        // 如果群公告为空，显示“未设置”
        if (!TextUtils.isEmpty(noticeData?.noticeContent)) {
            binding.txtAnnouncement.text = groupInfoBean.noticeData?.noticeContent
        } else {
            binding.txtAnnouncement.text = "未设置"
        }

        // The nickname editor opens with the same fallback value shown in the row.
        binding.llMembername.setOnClickListener {
            if (FastClickUtil.isFastClick()) {
                return@setOnClickListener
            }
            val groupMembertName =
                if (!TextUtils.isEmpty(groupInfoBean.groupMembertName)) {
                    groupInfoBean.groupMembertName
                } else {
                    Session.getLoginResult().nickName
                }
            EMAdvancedTeamNicknameActivity.start(
                this@TeamSetActivity,
                groupMembertName,
                groupId
            )
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and results without data are ignored for every request code.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        if (data == null) {
            return
        }
        when (requestCode) {
            // Request code 20 returns the edited group nickname in EXTRA_NAME. The save reply
            // arrives through setNickNameResut, which closes the loading dialog.
            20 -> {
                showLoading()
                val nickName = data.getStringExtra("EXTRA_NAME")
                if (nickName != null) {
                    // Saved first; the reply comes back through loadSetNickNameLiveData.
                    groupViewModel.setNickName(Session.getLoginResult().accid, groupId, nickName)
                }

            }

            SELECT_INVITE_REQUEST_CODE -> {
                // The picker must return RESULT_DATA; an empty selection is ignored.
                val selects = data.getStringArrayListExtra("RESULT_DATA")!!
                if (selects.isNotEmpty()) {
                    inviteMembers(selects)
                }
            }

            SELECT_DELETE_REQUEST_CODE -> {
                val selects = data.getStringArrayListExtra("RESULT_DATA")!!
                // 删除群成员
                if (selects.isNotEmpty()) {
                    deleteMembers(selects)
                }
            }
        }
    }

    /**
     * 邀请群成员
     */
    fun inviteMembers(selects: ArrayList<String>) {
        // Sends the selected accids, the literal 2 and the inviter's member id parsed as a Long.
        if (selects.size > 0) {
            groupViewModel.inviteMemberJoinGroup(
                groupId,
                selects,
                2,
                Session.getLoginResult().memberId.toLong()
            )
        }
    }

    /**
     * 删除群成员
     */
    fun deleteMembers(selects: ArrayList<String>) {
        // Sends the operator's accid with the selected accids. The reply goes to
        // deleteMemberInGroup, and the member list reloads on the next resume or through exit
        // events.
        if (selects.size > 0) {
            groupViewModel.signOutMemberGroup(
                Session.getLoginResult().accid,
                selects,
                groupId
            )
        }

    }


    fun inviteGroup(obj: Any) {
        ToastUtils.showShort("添加成员成功")
    }

    fun deleteMemberInGroup(obj: Any?) {
    }

    /**
     * 退出群聊结果
     */
    fun quitGroupResut(obj: Any?) {
        // Second step of quitting: once the server reports the retreat, the user also leaves the
        // group in the IM SDK. Only after that succeeds is a local tip message written and the app
        // sent home; on failure a toast shows the error code.
        val emClient = EaseImHelper.getGroupManager()
        emClient.asyncLeaveGroup(conversationId, object : EMCallBack {
            override fun onSuccess() {
                SaveAndCreateMessageUtils.createTipsMessage(
                    conversationId,
                    EMMessage.ChatType.GroupChat,
                    "你已退出群聊"
                )
                ToastUtils.showShort("已退出群聊")
                goHome()
            }

            override fun onError(code: Int, error: String) {
                ToastUtils.showShort("退出群聊失败($code)，请稍后重试")
            }
        })
    }

    /**
     * Removes the group from the local group list, then opens the main screen with CLEAR_TOP and
     * NEW_TASK so the chat screens above it are dropped.
     */
    fun goHome() {
        EaseImHelper.removeGroupItem(conversationId)
        TheRouter.build("/base/MainActivity")
            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            .navigation()
    }


    fun dissolutionGroupResut(type: Int) {
        ToastUtils.showShort("群已解散")
        goHome()
    }

    /**
     * 解散群聊
     */
    fun dissolutionGroup() {
        // Uses creatorMemberId from the member list, so it is 0 when no member list has loaded
        // yet.
        groupViewModel.dissolutionGroup(groupId, creatorMemberId)
    }

    /**
     * 退出群
     */
    fun quitGroup() {
        groupViewModel.retreatGroup(Session.getLoginResult().accid, groupId)
    }


    fun quitGroupControl() {
        quitTeam()
    }

    fun dismissGroupControl() {
        dismissTeam()
    }

    /**
     * An empty name, which is what a failed save delivers, only closes the loading dialog.
     * Otherwise the user's row in the cache is renamed and the title and grid are rebuilt from
     * that cache, which also refreshes the owner name passed to the QR screen.
     */
    fun setNickNameResut(nickName: String) {
        dismissLoading()
        if (!TextUtils.isEmpty(nickName)) {
            binding.tvGroupMembertName.text = nickName
            for (item in mEMGroupMemberBeanItemRows) {
                if (item.accid == Session.getLoginResult().accid) {
                    item.groupMembertName = nickName
                }
            }
            updateGroupMemberList(mEMGroupMemberBeanItemRows)
        }
    }

    fun updateGroupAvatarResut(obj: Any?) {
        // Runs on the main dispatcher. Success needs a non-empty String result and a recorded
        // local path, and then shows the local copy as a circle image instead of downloading it
        // again.
        lifecycleScope.launch(Dispatchers.Main) {
            dismissLoading()
            if (obj is String && !TextUtils.isEmpty(obj) && !TextUtils.isEmpty(
                    groupAvatarPath
                )
            ) {
                ToastUtils.showShort("修改群头像成功")
                ImageLoaderUtil.loadCircleImg(binding.imgHead, File(groupAvatarPath))
            }
        }
    }

    /**
     * 退出群聊
     */
    private fun quitTeam() {
        // Cancel only dismisses the dialog. Confirm calls quitGroup, whose server reply reaches
        // quitGroupResut, which finishes the quit in the IM SDK.
        val dialog = TUIKitDialog(this)
        dialog.builder()
        dialog.setCancelable(true)
        dialog.setCancelOutside(true)
        dialog.setNegativeButton { dialog.dismiss() }
        dialog.setPositiveButton {
            if (TextUtils.isEmpty(easeGroupInfo.groupId.toString())) ToastUtils.showShort("没有群id")
            else {
                quitGroup()
            }
        }
        dialog.setTitle("确定退出群聊？")
        val linearLayout = dialog.getlLayout_alert_ll()
        linearLayout.visibility = View.VISIBLE
        linearLayout.gravity = Gravity.CENTER
        val textView = TextView(this)
        textView.text = "退出群后你将失去和群友的联系"
        textView.textSize = 14f
        textView.gravity = Gravity.CENTER
        textView.setTextColor(resources.getColor(R.color.color_999999))
        linearLayout.addView(textView)
        dialog.show()
    }

    /**
     * 删除群聊
     */
    fun deleteTeam() {
        // On confirm it only shows a toast, goes home and finishes; it makes no server or SDK call
        // itself.
        val dialog = TUIKitDialog(this)
        dialog.builder()
        dialog.setCancelable(true)
        dialog.setCancelOutside(true)
        dialog.setNegativeButton { dialog.dismiss() }
        dialog.setPositiveButton {
            if (TextUtils.isEmpty(easeGroupInfo.groupId.toString())) {
                ToastUtils.showShort("没有群id")
            } else {
                ToastUtils.showShort("已删除群聊")
                goHome()
                finish()
            }
        }
        dialog.setTitle("确定删除群聊？")
        val linearLayout = dialog.getlLayout_alert_ll()
        linearLayout.visibility = View.VISIBLE
        linearLayout.gravity = Gravity.CENTER
        val textView = TextView(this)
        textView.text = "删除后你将找不到该群聊"
        textView.textSize = 14f
        textView.gravity = Gravity.CENTER
        textView.setTextColor(resources.getColor(R.color.color_999999))
        linearLayout.addView(textView)
        dialog.show()
    }

    /**
     * 解散群聊
     */
    fun dismissTeam() {
        // Confirm sends the dissolve request, and the server reply reaches dissolutionGroupResut,
        // which goes home.
        val dialog = TUIKitDialog(this)
        dialog.builder()
        dialog.setCancelable(true)
        dialog.setCancelOutside(true)
        dialog.setNegativeButton { dialog.dismiss() }
        dialog.setPositiveButton {
            if (TextUtils.isEmpty(easeGroupInfo.groupId.toString())) ToastUtils.showShort("没有群id")
            else {
                dissolutionGroup()
            }
        }
        dialog.setTitle("确定解散群聊？")
        val linearLayout = dialog.getlLayout_alert_ll()
        linearLayout.visibility = View.VISIBLE
        linearLayout.gravity = Gravity.CENTER
        val textView = TextView(this)
        textView.text = "解散群后你将失去和群友的联系"
        textView.textSize = 14f
        textView.gravity = Gravity.CENTER
        textView.setTextColor(resources.getColor(R.color.color_999999))
        linearLayout.addView(textView)
        dialog.show()
    }


    private fun loadUserInfo(easeUser: EaseUser) {
        val username = easeUser.username
        val nickname = easeUser.nickname
        val avatar = easeUser.avatar
        val type = TeamHelpUtils.TEAM_TYPE_Normal
        // A joined member is appended locally from the profile lookup instead of refetching the
        // whole member list, unless the reload on resume (after this screen added it) lists it.
        if (mEMGroupMemberBeanItemRows.any { it.accid == username }) return
        // The new row has role 2 (ordinary member) and member id 0 until a server reload replaces
        // it.
        mEMGroupMemberBeanItemRows.add(
            EMGroupMemberBeanItem(
                username,
                nickname,
                avatar,
                2,
                0L,
                0,
                type,
                0
            )
        )
        updateGroupMemberList(mEMGroupMemberBeanItemRows)
    }


    //是否是店铺群
    val isShopGroup: Boolean
        get() = easeGroupInfo.shop == 2


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventAti(event: EMMuteEvent) {
        // Stored only, so the next tap on the mute entry passes the new value; nothing is redrawn.
        mute = event.mute
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventMemberJoinedOrExited(event: MemberJoinedOrExited) {
        // Matches the event's group id against conversationId, the IM id, not the numeric groupId
        // field it shadows here.
        val groupId = event.groupId
        if (groupId == conversationId) {
            if (event.isJoined == true) {
                val member = event.member
                if (member != null) {
                    // A join fetches the member's profile; the answer arrives through
                    // loadEaseUserLiveData in loadUserInfo, which appends the row.
                    chatViewModel.loadUserInfoByService(member)
                }
            } else {
                // Any other isJoined value, including null, is treated as an exit: that accid's
                // rows are dropped and the grid is redrawn at once.
                mEMGroupMemberBeanItemRows.removeAll { item -> item.accid == event.member }
                updateGroupMemberList(mEMGroupMemberBeanItemRows)
            }
        }
    }

    /**
     * Request codes passed to the contact picker and matched in onActivityResult; the nickname
     * editor's result uses the literal 20.
     */
    companion object {
        const val SELECT_INVITE_REQUEST_CODE = 103

        const val SELECT_DELETE_REQUEST_CODE = 105

    }
}
