/*
 * Builds the profile screen: a two-column staggered list of recommended goods whose header holds
 * the user's avatar, counts and several icon grids of entry points, under a title bar that changes
 * as the list scrolls. onCreateView, pull-to-refresh, load-more, onResume and EventBus events
 * start MinePresenter requests, and their results come back through the MineContract.View
 * callbacks, which fill views, update Session and advance paging. Grid entries are ScaffoldBean
 * objects, each holding a route and a check lambda. Many checks go through isRealName, whose
 * dialog leads to getCertification. The callbacks use the lateinit bindings, so onCreateView must
 * have run before any presenter result or event arrives.
 */
package com.veltaza.module_mine.ui.main

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.badge.BadgeDrawable
import com.selrilio.ease_im_kit.EaseImHelper
import com.veltaza.library.common.AppResHelper
import com.veltaza.library.common.ImageLoaderUtil
import com.veltaza.library.common.Session
import com.veltaza.library.common.bean.TorreliaLoginResult
import com.veltaza.library.even.AutoSizeEvent
import com.veltaza.library.gm.GmMvpFragment
import com.veltaza.library.net.EnvirConfiguration
import com.veltaza.library.util.EventBusHelper
import com.veltaza.library.util.PermissionUtils
import com.veltaza.library.util.PreferenceUtils
import com.veltaza.library.util.StringUtil
import com.veltaza.library.util.UserNameUtils
import com.veltaza.module_common.event.ClearMessageData
import com.veltaza.module_common.event.ShortVideoDownloadEvent
import com.veltaza.module_common.ui.mvp.modle.EachOrderBean
import com.veltaza.module_common.ui.mvp.modle.MerchantInfoBean
import com.veltaza.module_common.ui.mvp.modle.MessageEvent
import com.veltaza.module_common.ui.mvp.modle.RealNameResultBean
import com.veltaza.module_common.ui.mvp.modle.RecommendGoodsModel
import com.veltaza.module_common.ui.mvp.modle.ShopListBean
import com.veltaza.module_common.ui.mvp.modle.UserAccountInfo
import com.veltaza.module_common.utils.BadgeViewUtil
import com.veltaza.module_common.utils.SharedPreferencesUtil
import com.veltaza.module_common.utils.UserUtils
import com.veltaza.module_common.utils.icezutils.IntentUtil
import com.veltaza.module_common.view.subview.PreviewImgActivity
import com.veltaza.module_common.view.web.WebViewDialog
import com.veltaza.module_live.activity.RelationShipActivity
import com.veltaza.module_mine.R
import com.veltaza.module_mine.databinding.FragmentMineBinding
import com.veltaza.module_mine.databinding.FragmentMineHeaderBinding
import com.veltaza.module_mine.ui.account.EditDataActivity
import com.veltaza.module_mine.ui.dynamic.MineDynamicActivity
import com.veltaza.module_mine.ui.enterstore.StoreInfoAuthActivity
import com.veltaza.module_mine.ui.main.adapter.CommonAdapter
import com.veltaza.module_mine.ui.main.adapter.GoodsAdapter
import com.veltaza.module_mine.ui.main.adapter.OrderAdapter
import com.veltaza.module_mine.ui.main.adapter.ScaffoldAdapter
import com.veltaza.module_mine.ui.main.bean.ScaffoldBean
import com.veltaza.module_shop.ui.sale.view.GridSpaceItemDecoration
import com.veltaza.module_mine.ui.msg.MsgCenterActivity
import com.veltaza.module_mine.ui.openshop.MyNewShopActivity
import com.veltaza.module_mine.ui.setting.AccountSetActivity
import com.veltaza.module_mine.ui.task.TaskCenterActivity
import com.veltaza.module_mine.utils.WalletAccountUtil
import com.veltaza.module_mine.widget.HighLightUtils
import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.NiceDialog
import com.shehuan.nicedialog.ViewConvertListener
import com.shehuan.nicedialog.ViewHolder
import com.therouter.TheRouter

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 我的模块
 *
 */
class MineFragment : GmMvpFragment<MinePresenter>(), MineContract.View {
    /**
     * Created once per view in onCreateView. successUserResult shows or hides it on the message
     * button, and ClearMessageData hides it.
     */
    private lateinit var badgeMsgDrawable: BadgeDrawable
    /**
     * Header layout binding. Its root is installed as the goods adapter's header rather than being
     * added to rootbinding directly.
     */
    private lateinit var binding: FragmentMineHeaderBinding
    private var isShopOrStore = false
    private var isShowingMineInfo = false
    var mDialog: WebViewDialog? = null
    /**
     * Filled only by successUserResult. Until then it is null, so the identity icons stay unset
     * and AccountSetActivity receives null.
     */
    private var memberInfo: TorreliaLoginResult? = null
    /**
     * Running sum of vertical scroll deltas from the goods list. It stays above zero while the
     * list is scrolled away from its top.
     */
    var myScrollY = 0
    /**
     * Holds the permission tip shown before the camera request, so the result callback can dismiss
     * it.
     */
    private var popupWindow: PopupWindow? = null
    private lateinit var rootbinding: FragmentMineBinding
    /**
     * Last non-empty code passed to getRelationCreatedCheck. Later calls with an empty code reuse
     * it.
     */
    private var scanCode: String? = null

    /**
     * The five order shortcuts share one web route and differ only in the status extra. Each check
     * returns isRealName(), so a user who is not verified gets the dialog and a false result.
     * refreshOrderNumView later matches these entries by their label text to fill their counts.
     */
    private val orderList: List<ScaffoldBean> = listOf(
        ScaffoldBean(R.mipmap.ic_daifukuan, "待付款", TheRouter.build("/module_shop/InteriorWebViewActivity")
            .withInt("status", 1).withInt("code", 3), {
            isRealName()
        }),
        ScaffoldBean(R.mipmap.ic_daifahuo, "待发货", TheRouter.build("/module_shop/InteriorWebViewActivity")
            .withInt("status", 3).withInt("code", 3), {
            isRealName()
        }),
        ScaffoldBean(R.mipmap.ic_daishouhuo, "待收货", TheRouter.build("/module_shop/InteriorWebViewActivity")
            .withInt("status", 4).withInt("code", 3), {
            isRealName()
        }),
        ScaffoldBean(R.mipmap.ic_yiqianshou, "已签收", TheRouter.build("/module_shop/InteriorWebViewActivity")
            .withInt("status", 5).withInt("code", 3), {
            isRealName()
        }),
        ScaffoldBean(R.mipmap.ic_tuikuan, "退款/售后", TheRouter.build("/module_shop/InteriorWebViewActivity")
            .withInt("status", 7).withInt("code", 3), {
            isRealName()
        }),
    )

    private val scaffoldList: List<ScaffoldBean> = listOf(
        ScaffoldBean(R.mipmap.ic_qianbao, "账户", TheRouter.build("/module_mine/MineWalletAccountActivity"), {
            // The && short-circuits, so WalletAccountUtil.checkHasPayPwd is consulted only after
            // the real-name check has passed.
            isRealName() && WalletAccountUtil.checkHasPayPwd(context)
        }),
        ScaffoldBean(R.mipmap.ic_miaodou, "秒豆", TheRouter.build("/module_mine/MiaodouChangeActivity")
            .withInt("type", 1).withString("WalletPeasNum", "0"), {
            isRealName()
        }),
        ScaffoldBean(R.mipmap.ic_jifen, "积分", TheRouter.build("/module_mine/MineIntegralActivity"), { true }),
        ScaffoldBean(R.mipmap.ic_fenhong, "分红点", TheRouter.build("/module_mine/RedPointActivity"), { true })
    )

    private val commonList: List<ScaffoldBean> = listOf(
        ScaffoldBean(R.mipmap.ic_zhibozhongxin, "直播中心", TheRouter.build("/module_live/MineLiveCenterActivity"), {
            UserUtils.isLoginGoToLogin(context)
        }),
        ScaffoldBean(R.mipmap.ic_duanshipin, "短视频", TheRouter.build("/module_live/MineVideoCenterActivity"), {
            UserUtils.isLoginGoToLogin(context)
        }),
        ScaffoldBean(R.mipmap.ic_yunyingzhongxin, "运营中心", TheRouter.build("/module_mine/OperatorMCNCenterActivity")
            .withInt("key_operation_type", 0), { true }),
        ScaffoldBean(R.mipmap.ic_mcn, "MCN机构", TheRouter.build("/module_mine/OperatorMCNCenterActivity")
            .withInt("key_operation_type", 1), { true }),
        ScaffoldBean(R.mipmap.ic_fufeishipin, "付费视频", TheRouter.build("/module_live/MineVideoCenterActivity")
            .withInt("bizType", 1), { UserUtils.isLoginGoToLogin(context) }),
        ScaffoldBean(R.mipmap.ic_qianyueshanghu, "签约商户", TheRouter.build(""), {
            if (isRealName("使用签约商户功能需要实名认证")) {
                mPresenter.getMerchantInfo()
            }
            false
        }),
        ScaffoldBean(R.mipmap.ic_miaoyinzixun, "秒音资讯", TheRouter.build("/module_mine/ConsultingServiceActivity"), { true }),
        ScaffoldBean(R.mipmap.ic_kefuzhognxin, "客服中心", TheRouter.build("/module_mine/ContactCustomerServiceActivity"), { true })
    )
    private val otherList: List<ScaffoldBean> = listOf(
        ScaffoldBean(R.mipmap.ic_collect, "收藏", TheRouter.build("/module_mine/MyCollectActivity"), {
            UserUtils.isLoginGoToLogin(
                context
            )
        }),
        ScaffoldBean(
            R.mipmap.ic_shimingrenzheng, "实名认证", TheRouter.build("/module_mine/RealNameResultActivity"),
            {
                mPresenter.getCertification(Session.getLoginResult().memberId)
                false
            },
            isShowTip = !isRealName()
        ),
        ScaffoldBean(R.mipmap.ic_kaidian, "我要开店", TheRouter.build("/module_shop/MyShopActivity"), { true }),
        ScaffoldBean(R.mipmap.ic_woyaoruzhu, "我要入驻", TheRouter.build(""), {
            if (isRealName()) {
                mPresenter.queryShopList(Session.getLoginResult().memberId)
            } else {
                TheRouter.build("/module_mine/RealNameResultActivity")
            }
            false
        }),
        ScaffoldBean(R.mipmap.ic_yaoqingyoujiang, "邀请有奖", TheRouter.build("/module_mine/MyInvitationActivity"), { true }),
        ScaffoldBean(R.mipmap.ic_benefit, "兑换权益卡", TheRouter.build(""), {
            if (isRealName("请先完成实名认证，再来兑换")) {
                TheRouter.build("/module_mine/BenefitExchangeActivity").navigation()
            }
            false
        }),
        ScaffoldBean(R.mipmap.ic_fans, "粉丝团", TheRouter.build("/module_mine/MineFansGroupActivity"), { true }),
        ScaffoldBean(R.mipmap.ic_lamp_large, "创作者中心", TheRouter.build("/module_mine/CreatorHomeActivity"), { true }),

    )

    /**
     * The adapters are built from the lists above. The ScaffoldBean objects in those lists are
     * mutated later by refreshOrderNumView, the ShortVideoDownloadEvent handler and
     * successUserResult.
     */
    private var orderAdapter = OrderAdapter(orderList)
    private var scaffoldAdapter = ScaffoldAdapter(scaffoldList)
    private var commonAdapter = CommonAdapter(commonList)
    private var otherAdapter = CommonAdapter(otherList)
    private var goodsAdapter: GoodsAdapter = GoodsAdapter(mutableListOf())

    /**
     * Registered as a field initializer, so registration happens before the fragment is created,
     * as the Activity Result API requires. Granting permission dismisses the tip popup and opens
     * the scanner; denying it dismisses the popup and shows a toast.
     */
    private val requestCameraPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            popupWindow?.dismiss()
            if (it) {
                scan()
            } else {
                ToastUtils.showShort("请开启相机权限")
            }
        }

    /**
     * Shared real-name prompt. It cannot be dismissed by touching outside, and confirming starts
     * the same getCertification request as the real-name grid entry.
     */
    private fun realNameDialog(
        supportFragmentManager: FragmentManager,
        tip: String
    ) {
        EventBus.getDefault().post(AutoSizeEvent(2))
        NiceDialog.init()
            .setLayoutId(R.layout.dialog_authentication_real_name)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    holder.setText(R.id.tv_content, tip)
                    holder.setOnClickListener(R.id.tv_cancel) { dialog.dismiss() }
                    holder.setOnClickListener(R.id.tv_confirm) {
                        dialog.dismiss()
                        mPresenter.getCertification(Session.getLoginResult().memberId)
                    }
                }
            })
            .setDimAmount(0.3f)    //调节灰色背景透明度
            .setGravity(Gravity.CENTER)
            .setOutCancel(false)
            .show(supportFragmentManager)
    }

    /**
     * Returns true only when isReal equals 1. Any other value shows the dialog, if an activity is
     * attached, and returns false, so callers get both the prompt and the refusal from a single
     * call.
     */
    private fun isRealName(tip: String = "使用此功能需先去实名认证") : Boolean {
        return (if (Session.getLoginResult().isReal != 1) {
            activity?.apply {
                realNameDialog(supportFragmentManager, tip)
            }
            false
        } else {
            true
        })
    }

    override fun createPresent() {
        mPresenter = MinePresenter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view returned by super.onCreateView is discarded. The fragment's view is
        // rootbinding.root.
        super.onCreateView(inflater, container, savedInstanceState)

        // Both bindings are inflated without a parent. The header root is attached to the goods
        // list through setHeaderView further down.
        rootbinding = FragmentMineBinding.inflate(layoutInflater)
        binding = FragmentMineHeaderBinding.inflate(layoutInflater)

        badgeMsgDrawable = BadgeDrawable.create(this@MineFragment.requireContext())

        rootbinding.avTaskCenter.setOnClickListener {// 任务中心
            TaskCenterActivity.start(activity)
        }

        // Fills the header from Session immediately. The identity icons wait for memberInfo, which
        // arrives with successUserResult.
        setMemberInfo()
        binding.mineNickerName.setOnClickListener { toEditData() }
        binding.ivUserIdentity.setOnClickListener { toEditData() }
        binding.lltMineInfo.setOnClickListener { toEditData() }
        // An empty listener still makes the view clickable, so taps on the header background are
        // consumed here.
        rootbinding.llBgHeader.setOnClickListener { }
        binding.mineUserHeader.setOnClickListener {
            PreviewImgActivity.start(
                context,
                Uri.parse(Session.getLoginResult().mrAvatar)
            )
        }
        binding.mineDtsl.setOnClickListener {
            MineDynamicActivity.startAction(
                activity,
                Session.getLoginResult().memberId,
                Session.getLoginResult().accid
            )
        }
        binding.mineLabelDynamic.setOnClickListener {
            MineDynamicActivity.startAction(
                activity,
                Session.getLoginResult().memberId,
                Session.getLoginResult().accid
            )
        }
        binding.txFriendNum.setOnClickListener { toFriend() }
        binding.mineLabelFriend.setOnClickListener { toFriend() }
        binding.txTeamNum.setOnClickListener { toTeam() }
        binding.mineLabelTeam.setOnClickListener { toTeam() }
        binding.txFollowNum.setOnClickListener {
            RelationShipActivity.start(
                activity,
                Session.getLoginResult().memberId,
                Session.getLoginResult().nickName,
                0
            )
        }
        binding.mineLabelFollow.setOnClickListener {
            RelationShipActivity.start(
                activity,
                Session.getLoginResult().memberId,
                Session.getLoginResult().nickName,
                0
            )
        }
        binding.mineFssl.setOnClickListener {
            RelationShipActivity.start(
                activity,
                Session.getLoginResult().memberId,
                Session.getLoginResult().nickName,
                1
            )
        }
        binding.mineLabelFans.setOnClickListener {
            RelationShipActivity.start(
                activity,
                Session.getLoginResult().memberId,
                Session.getLoginResult().nickName,
                1
            )
        }

        // When the camera is already granted, the scanner opens directly. Otherwise a tip window
        // is shown and the permission request is launched, and requestCameraPermission handles the
        // answer.
        rootbinding.mineLinearScan.setOnClickListener {
            if (ContextCompat.checkSelfPermission(
                    requireActivity(),
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                scan()
            } else {
                // view is the fragment root returned from onCreateView, which exists by the time
                // this click can happen.
                popupWindow =
                    PermissionUtils.showTipWindow(
                        requireContext(),
                        view,
                        arrayOf(
                            Manifest.permission.CAMERA
                        )
                    )
                requestCameraPermission.launch(Manifest.permission.CAMERA)
            }
        }
        rootbinding.fltMessage.setOnClickListener { IntentUtil(activity).intentByEmpty(MsgCenterActivity::class.java) }
        rootbinding.mineLinearSettings.setOnClickListener { AccountSetActivity.lunchAccountSetActivity(activity, memberInfo) }
        binding.rvScaffold.apply {
            // Vertical scrolling is disabled so each grid lays out fully inside the header and
            // leaves scrolling to the outer goods list.
            layoutManager = object : GridLayoutManager(context, 4) {
                override fun canScrollVertically(): Boolean = false
            }
            adapter = scaffoldAdapter
        }
        binding.mineQbdd.setOnClickListener {
            TheRouter.build("/module_shop/InteriorWebViewActivity").withInt("code", 3).navigation()
        }
        binding.mineNavOrder.apply {
            // The care flag is stored per member under memberId plus "key_care". With 4 columns
            // the fifth order entry wraps onto a second row; with 5 columns all five fit on one
            // row.
            val isCare = PreferenceUtils.getBoolean(Session.getLoginResult().memberId + "key_care")
            val spanCount = if (isCare) 4 else 5
            layoutManager = object : GridLayoutManager(context, spanCount) {
                override fun canScrollVertically(): Boolean = false
            }
            adapter = orderAdapter
        }
        binding.mineNavCommon.apply {
            layoutManager = object : GridLayoutManager(context, 4) {
                override fun canScrollVertically(): Boolean = false
            }
            adapter = commonAdapter
        }
        binding.mineNavOther.apply {
            layoutManager = object : GridLayoutManager(context, 4) {
                override fun canScrollVertically(): Boolean = false
            }
            adapter = otherAdapter
        }
        goodsAdapter.apply {
            setOnItemClickListener { adapter, view, position ->
                val item = adapter.data as List<RecommendGoodsModel.RowsBean>
                var bean = item[position]
                TheRouter
                    .build("/module_shop/InteriorWebViewActivity")
                    .withInt("entrance", 0)
                    .withString("goodsId", bean.id).navigation(this@MineFragment.context)
            }
            // The header binding lives inside the goods list as its header, so the profile area
            // scrolls together with the recommended goods. A view made again replaces the old one.
            setHeaderView(binding.root)
        }

        rootbinding.mineRe.apply {
            this.addItemDecoration(GridSpaceItemDecoration(SizeUtils.dp2px(0F), 2))
            // Removing the item animator and turning off gap handling keeps staggered items from
            // being animated or reshuffled as pages are appended.
            itemAnimator = null
            val manager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            manager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
            layoutManager = manager
            adapter = goodsAdapter

            this.addOnScrollListener(object :
                RecyclerView.OnScrollListener() {
                override fun onScrolled(
                    recyclerView: RecyclerView,
                    dx: Int,
                    dy: Int
                ) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Example: scrolling down 120 and back up 120 returns the sum to 0, which
                    // hides the title avatar and name again and switches back to the white icons.
                    myScrollY += dy
                    if (myScrollY > 0) {
                        rootbinding.imgTitleAvatar.visibility = View.VISIBLE
                        rootbinding.tvTitleName.visibility = View.VISIBLE
                        rootbinding.llBgHeader.alpha = 1f
                        // true selects the dark icon set, shown once the title bar background
                        // becomes opaque.
                        setMineRightInconSwitch(true)
                    } else {
                        rootbinding.imgTitleAvatar.visibility = View.INVISIBLE
                        rootbinding.tvTitleName.visibility = View.INVISIBLE
                        // While the list is at its top, the header background alpha follows the
                        // list's scrollY divided by 300, so an offset of 150 gives an alpha of
                        // 0.5.
                        rootbinding.llBgHeader.alpha = rootbinding.mineRe.scrollY / 300F
                        setMineRightInconSwitch(false)
                    }

                }
            })
        }
        rootbinding.refreshLayout.apply {
            setOnLoadMoreListener {
                // Asks for the page after the last one stored. pageNum itself changes only when
                // getRecommendedGoodsSuccess receives rows.
                mPresenter.getRecommendedGoods(pageNum+1, pageSize)
            }
            // A refresh resets paging to page 1 and reloads goods, user info, order counts and the
            // merchant signing state together.
            setOnRefreshListener {
                scrollY = 0
                pageNum = 1
                mPresenter.getRecommendedGoods(pageNum, pageSize)
                requestData()
                mPresenter.merchantSigning()
            }
        }
        // The guide overlays run only while the IM session is logged in. Whether they appear at
        // all depends on a stored preference checked in setHightLight.
        if (EaseImHelper.isLoggedIn()) setHightLight()
        EventBusHelper.register(this)
        requestData()
        mPresenter.getRecommendedGoods(pageNum, pageSize)
        return rootbinding.root

    }

    /**
     * true swaps the scan, message and settings icons to their dark versions; false restores the
     * white versions used over the transparent header.
     */
    fun setMineRightInconSwitch(flag: Boolean) {
        if (flag) {
            rootbinding.mineLinearScan.setImageResource(R.mipmap.ic_saoma)
            rootbinding.fltMessage.setImageResource(R.mipmap.ic_xiaoxi)
            rootbinding.mineLinearSettings.setImageResource(R.mipmap.ic_shezhi)
        } else {
            rootbinding.mineLinearScan.setImageResource(R.mipmap.ic_saoma_white)
            rootbinding.fltMessage.setImageResource(R.mipmap.ic_xiaoxi_white)
            rootbinding.mineLinearSettings.setImageResource(R.mipmap.ic_shezhi_white)
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the merchant badge on each resume. The result arrives in
        // onMerchantSingSuccess.
        if (EaseImHelper.isLoggedIn()) mPresenter.merchantSigning()
        // Redraws the common grid so that isShowLottie flags set by the sticky
        // ShortVideoDownloadEvent handler, which does not notify the adapter, become visible.
        commonAdapter.notifyDataSetChanged()
    }

    /**
     * Second guide step, reached from the first guide's click callback. After layout, it sizes
     * tvbg to the first cell of the common grid and passes tvbg to HighLightUtils.showAlbumView.
     * The preference defaults to true, so the guide shows until the flag is stored as false.
     */
    private fun showAlbum() {
        val KEY_SHOW_MINE_ALBUM = "KEY_SHOW_MINE_ALBUM"
        val isShow =
            SharedPreferencesUtil.getInstance()?.get(KEY_SHOW_MINE_ALBUM, true) as Boolean
        if (isShow) {
            // Posting waits for layout, so the grid's first child exists and has a non-zero size
            // when it is measured.
            binding.tvbg.post {
                val childView = binding.mineNavCommon.getChildAt(0)
                val layoutParams = binding.tvbg.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.width = childView.width
                layoutParams.height = childView.height
                binding.tvbg.layoutParams = layoutParams
                val highLightUtils = HighLightUtils()
                highLightUtils.showAlbumView(activity, binding.tvbg)
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusHelper.unregister(this)
    }

    /**
     * Reloads user info and order counts without reloading goods.
     */
    fun onRestart() {
        requestData()
    }


    /**
     * Uses Session for everything except the official and identity icons, which need memberInfo.
     * In care mode both name views are trimmed and passed to formatLongString with 7. mrSex 0
     * selects the girl icon and any other value the boy icon. isReal 0 selects one status icon and
     * any other value the other. The type icon shows only when isSeller is 1.
     */
    private fun setMemberInfo() {
        ImageLoaderUtil.loadCircleImg2(binding.mineUserHeader, Session.getLoginResult().mrAvatar)
        ImageLoaderUtil.loadCircleImg2(rootbinding.imgTitleAvatar, Session.getLoginResult().mrAvatar)
        val isCare = PreferenceUtils.getBoolean(Session.getLoginResult().memberId + "key_care")
        if (isCare) {
            binding.mineNickerName.text = StringUtil.formatLongString(Session.getLoginResult().nickName.trim(), 7)
            rootbinding.tvTitleName.text = StringUtil.formatLongString(Session.getLoginResult().nickName.trim(), 7)
        } else {
            binding.mineNickerName.text = Session.getLoginResult().nickName.trim()
            rootbinding.tvTitleName.text = Session.getLoginResult().nickName
        }

        if (Session.getLoginResult().mrSex == 0) {
            ImageLoaderUtil.loadImg(binding.mineNickerSex, R.mipmap.ic_14_girl_1)
        } else {
            ImageLoaderUtil.loadImg(binding.mineNickerSex, R.mipmap.ic_14_boy_1)
        }
        binding.ivMineAuthStatus.visibility = View.VISIBLE

        if (Session.getLoginResult().isReal == 0) {
            binding.ivMineAuthStatus.setImageResource(R.mipmap.ic_wsm)
        } else {
            binding.ivMineAuthStatus.setImageResource(R.mipmap.ic_smrz)
        }
        if (memberInfo != null) {
            UserNameUtils.setGuanfangIconByMemberId(binding.ivGuanfang,memberInfo!!.isOfficialAnchor)
            UserNameUtils.setUserIdentityIcon(binding.ivUserIdentity,memberInfo!!.identity)
        }
        binding.ivMineType.visibility =
            if (Session.getLoginResult().isSeller == 1) View.VISIBLE else View.GONE
    }

    /**
     * pageNum holds the last page that returned rows, and pageSize is the row count requested per
     * page. getRecommendedGoodsSuccess also uses pageSize to decide whether more pages exist.
     */
    var pageNum = 1
    var pageSize = 30

    private fun scan() {
        TheRouter.build("/module_common/ScanQRCodeActivity").navigation()
    }

    /**
     * Returns early once the stored flag is false. Otherwise it highlights the profile info area
     * after layout, and its click callback leads on to showAlbum, so the two guides run in
     * sequence.
     */
    private fun setHightLight() {
        val KEY_HOME_SHOW_GUILDE = "KEY_HOME_SHOW_GUILDE"
        val isShow =
            SharedPreferencesUtil.getInstance()?.get(KEY_HOME_SHOW_GUILDE, true) as Boolean
        if (!isShow) return
        isShowingMineInfo = true
        val highLightUtils = HighLightUtils()
        binding.lltMineInfo.post { highLightUtils.showHeadView(activity, binding.lltMineInfo) }
        highLightUtils.setOnIvClickedListener {
            showAlbum()
        }
    }

    private fun toEditData() {
        val intent = Intent(activity, EditDataActivity::class.java)
        intent.putExtra("isMine", true)
        startActivity(intent)
    }

    private fun toFriend() {
        TheRouter.build("/module_im/ContactActivity").navigation()
    }

    private fun toTeam() {
        TheRouter
            .build("/module_im/EMMyGroupListActivity")
            .withBoolean("isMine",true)
            .withBoolean("isGroup", true).navigation()
    }

    override fun getCertificationSuccess(realNameResultBean: RealNameResultBean) {
        // A result page is shown only when a realName exists and status is not 5. Every other
        // case, including a null realName, goes to the card-type verification page.
        if (realNameResultBean.realName != null && realNameResultBean.status != 5) {
            TheRouter.build("/module_mine/RealNameResultActivity").navigation(this)
        } else {
            TheRouter.build("/module_mine/VerifyCardTypeActivity").navigation(this)
        }
    }

    override fun getCertificationError(msg: String?) {
        // This exact error text is handled as having no certification record, so verification
        // starts. Any other message is shown as a toast.
        if ("item is null" == msg) {
            TheRouter.build("/module_mine/VerifyCardTypeActivity").navigation(this)
        } else {
            ToastUtils.showShort(msg)
        }
    }

    override fun getRelationCreatedSuccess() {
        ToastUtils.showShort("添加推荐人成功")
    }

    /**
     * Example: a call with "A" stores and submits A. A later call with null or an empty code
     * resubmits A. If no code has ever arrived, a failure toast is shown instead.
     */
    override fun getRelationCreatedCheck(code: String?) {
        if (!TextUtils.isEmpty(code)) {
            scanCode = code
        }
        if (TextUtils.isEmpty(scanCode)) {
            ToastUtils.showShort("添加推荐人失败")
        } else {
            mPresenter.getRelationCreated(scanCode!!)
        }
    }

    override fun getRelationCreatedError(msg: String?) {
        ToastUtils.showShort("添加推荐人失败")
    }

    /**
     * A null result is ignored. Otherwise the unread count "0" hides the badge and any other value
     * is drawn on the message button. The counts are copied into the header, and the member is
     * written to Session before setMemberInfo redraws the profile.
     */
    override fun successUserResult(accountInfo: UserAccountInfo?) {
        accountInfo?.let {
            memberInfo = it.member
            if ("0" == it.msg) {
                badgeMsgDrawable.isVisible = false
            } else {
                BadgeViewUtil.setBadgeView(
                    badgeMsgDrawable,
                    it.msg,
                    AppResHelper.getColor(R.color.color_FF2F49),
                    rootbinding.fltMessage
                )
            }
            binding.mineDtsl.text = it.dynamic
            binding.mineFssl.text = it.fans
            binding.txFollowNum.text = it.follows
            binding.txFriendNum.text = it.friendNum.toString()
            binding.txTeamNum.text = it.groupNum.toString()
            val member = accountInfo.member
            Session.setTorreLiaLogin(member)
            setMemberInfo()
            if (accountInfo.member.isReal == 1) {
                // Index 1 of otherList is the real-name entry. Its tip flag is recomputed through
                // isRealName(), which reads the Session updated from this member just above, and
                // only that row is redrawn.
                val scaffoldBean = otherAdapter.getItem(1)
                scaffoldBean.isShowTip = !isRealName()
                otherAdapter.notifyItemChanged(1)
            }
        }
    }

    override fun errorUserMsg(msg: String?) {
        LogUtils.e(msg)
    }

    override fun querySuccess(shopListBean: ShopListBean?) {
        // Any existing shop opens the shop page with false. A null or empty list leads to store
        // authorization instead.
        if (shopListBean?.list != null && shopListBean.list.size > 0) {
            MyNewShopActivity.launchActivity(activity, false)
        } else {
            StoreInfoAuthActivity.startAction(activity)
        }
    }
    override fun error(msg: String?) {
        ToastUtils.showShort("网络异常，请重试")
    }

    /**
     * Page 1 replaces the list, and later pages are appended. pageNum moves only when rows arrive,
     * so an empty page leaves it unchanged and the next load-more asks for the same page again. A
     * page with fewer rows than pageSize, for example 12 of 30, ends load-more with no more data.
     */
    override fun getRecommendedGoodsSuccess(recommendGoodsModel: RecommendGoodsModel?) {
        if (null != recommendGoodsModel) {
            if (recommendGoodsModel.rows .size > 0) {
                if (recommendGoodsModel.pageNum == 1) {
                    goodsAdapter.setList(recommendGoodsModel.rows)
                    rootbinding.refreshLayout.finishRefresh()
                } else {
                    goodsAdapter.addData(recommendGoodsModel.rows)
                }
                pageNum = recommendGoodsModel.pageNum
            }
        }
        // Always ends any running refresh, including when the response is null or empty.
        rootbinding.refreshLayout.finishRefresh()
        if (recommendGoodsModel != null && recommendGoodsModel.rows != null && recommendGoodsModel.rows.size < pageSize){
            rootbinding.refreshLayout.finishLoadMoreWithNoMoreData()
        }else{
            rootbinding.refreshLayout.finishLoadMore()
        }
    }

    override fun getRecommendedGoodsError(msg: String?) {
        // Both indicators are finished with failure so that neither spinner stays visible. The
        // message is shown only when it is non-empty.
        rootbinding.refreshLayout.finishRefresh(false)
        rootbinding.refreshLayout.finishLoadMore(false)
        if (!TextUtils.isEmpty(msg)) ToastUtils.showShort(msg)
    }

    /**
     * A null result leaves the counts untouched. Example: waitPayCount 3 sets the tip "3" and
     * shows it, while a count of 0 gives "0" and hides the tip. The same bean objects are updated
     * in place and then handed to the adapter in a new list.
     */
    override fun refreshOrderNumView(data: EachOrderBean?) {
        data?.run {
            var list = mutableListOf<ScaffoldBean>()
            orderList.forEach {
                when (it.name) {
                    "待付款" -> {
                        it.tips = waitPayCount.toString()
                    }
                    "已签收" -> {
                        it.tips = signedCount.toString()
                    }
                    "退款/售后" -> {
                        it.tips = returnCount.toString()
                    }
                    "待收货" -> {
                        it.tips = waitReceiveCount.toString()
                    }
                    "待发货" -> {
                        it.tips = waitDeliveryCount.toString()
                    }
                }
                it.isShowTip = it.tips.isNotBlank() && "0" != it.tips
                list.add(it)
            }
            orderAdapter.setNewInstance(list)
        }
    }

    /**
     * A null result, or a viewStatus that is empty or "0", opens the sign-up web page with code 8
     * and a URL built from the treaty URL. Otherwise the merchant detail page opens with the id,
     * remark and status from the result.
     */
    override fun onMerchantInfoSuccess(data: MerchantInfoBean?) {
        if (data == null || TextUtils.isEmpty(data.viewStatus) || "0" == data.viewStatus) {
            //去报名
            TheRouter.build("/module_shop/InteriorWebViewActivity").withInt(
                "code",
                8
            ).withString(
                "url",
                EnvirConfiguration.getTreatyUrl() + "#/sc/rechargeReview"
            )
                .navigation()
        } else {
            //进入详情页
            TheRouter.build("/module_mine/MerchantBonusActivity")
                .withString("merchantId", data.id).withString("remark",data.remark)
                .withString("status",data.status)
                .navigation(requireContext())
        }
    }

    override fun onMerchantSingSuccess(data: Boolean?) {
        // Only an explicit true shows the merchant icon. false and null both hide it.
        if (data == true) {
            binding.ivMerchant.visibility = View.VISIBLE
        } else {
            binding.ivMerchant.visibility = View.GONE
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ClearMessageData?) {
        if (event == null) return
        badgeMsgDrawable.isVisible = false
    }

    /**
     * A sticky subscription also receives an event posted before registration. The flag is set on
     * the matching bean, and the grid redraws on the next onResume.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: ShortVideoDownloadEvent?) {
        if (event == null) return
        commonList.forEach {
            if ("短视频" == it.name) {
                it.isShowLottie = true
            }
        }
    }

    /**
     * "店铺" and "门店" only switch isShopOrStore. Any other non-empty message reloads user info and
     * order counts, and an empty message does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        if (!TextUtils.isEmpty(event.message)) {
            if ("店铺" == event.message) {
                isShopOrStore = true
            } else if ("门店" == event.message) {
                isShopOrStore = false
            } else {
                requestData()
            }
        }
    }

    /**
     * Starts two independent requests whose results arrive in successUserResult and
     * refreshOrderNumView.
     */
    private fun requestData() {
        refreshFriendAndTeams()
        mPresenter.getEachOrderStatusCount()
    }

    private fun refreshFriendAndTeams() {
        // Any exception thrown while reading Session or starting the request is printed and
        // swallowed, so requestData still goes on to request the order counts.
        try {
            mPresenter.getUserByMemberId(Session.getLoginResult().memberId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
