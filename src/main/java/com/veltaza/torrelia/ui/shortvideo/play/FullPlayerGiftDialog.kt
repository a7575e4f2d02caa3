/*
 * Gift picker panel for the player: clicks on its buttons are wired up, gifts are loaded on a
 * background thread, filtered, paged and shown in a banner. A banner item click stores the chosen
 * gift in mSelectEntity, and the count menu sets mGiftCount. Submit checks count × price against
 * the miaodou balance given at construction, then either reports low balance or asks onCallBack to
 * buy. The loading coroutine is dispatched to the main thread rather than run at once. So
 * isAnchor, isShortVideo and pageSize, set on the main thread right after construction, are read
 * by it.
 */
package com.veltaza.torrelia.ui.shortvideo.play

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import com.blankj.utilcode.util.ToastUtils
import com.veltaza.library.gm.ext.dp
import com.veltaza.library.view.CustomPopWindow
import com.veltaza.torrelia.R
import com.veltaza.torrelia.aliyun_player.common.utils.FastClickUtil
import com.veltaza.torrelia.aliyun_player.common.utils.NetWatchdogUtils
import com.veltaza.torrelia.databinding.PopupGiftRightBinding
import com.veltaza.module_common.ui.mvp.modle.GiftEntity
import com.veltaza.module_common.utils.helper.gift.GiftEngine
import com.veltaza.module_live.activity.newlive.adpter.GiftBannerAdapter
import com.veltaza.module_live.activity.newlive.dialog.GiftDialog
import com.veltaza.module_live.activity.newlive.model.GiftPageBean
import com.veltaza.module_live.activity.newlive.utils.PageUtil
import com.veltaza.module_live.subview.view.InputGiftCountDialog
import com.therouter.TheRouter
import com.youth.banner.listener.OnPageChangeListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FullPlayerGiftDialog(context:Context,miaodou: Long): BasePopupWindowDialog<PopupGiftRightBinding>(context,R.layout.popup_gift_right) {

    /**
     * Receives low balance, purchase and rank navigation events, and each use is skipped while it
     * is null.
     */
    var onCallBack: GiftDialog.onCallBack? = null
    private var mCustomPopWindow: CustomPopWindow? = null
    /**
     * Holds only the gifts that pass the type filter, in source order, and is the list that gets
     * paged.
     */
    private var realGiftList: MutableList<GiftEntity> = ArrayList()

    var isAnchor = false //是否为主播

    private lateinit var anchorGiftList:List<GiftEntity>
    internal lateinit var giftItemEntities: List<GiftEntity>
    var pageTotal:Int = 0//总页数
    internal var mSelectEntity: GiftEntity? = null
    var isShortVideo = true
    var pageSize = 8//每页礼物数

    init {
        binding.tvSubmit.setOnClickListener(View.OnClickListener {
            if (FastClickUtil.isFastClick()) {
                return@OnClickListener
            }
            if (!NetWatchdogUtils.hasNet(context)) {
                ToastUtils.showShort("网络或服务器异常")
                return@OnClickListener
            }
            if (mSelectEntity == null) {
                ToastUtils.showShort("请选择礼物")
                return@OnClickListener
            }
            // A count of 0 or less does nothing. Example: 10 gifts at price 5 need 50, so a
            // balance of 40 calls NoMenoy and keeps the panel open. A balance of 50 buys and
            // dismisses.
            if (mGiftCount > 0) {
                if (miaodou < mGiftCount * mSelectEntity!!.price.toLong()){
                    if (onCallBack != null){
                        onCallBack!!.NoMenoy()
                    }
                }else{
                    if (onCallBack != null){
                        onCallBack!!.buyGift(mSelectEntity!!.giftId,mGiftCount)
                    }
                    dismiss()
                }
            }
        })

        // Opening the gift rank is left entirely to the callback.
        binding.rlGoTop.setOnClickListener(View.OnClickListener { if (onCallBack != null){
            onCallBack!!.onGotoGiftRank()
        } })

        binding.rlSelectNum.setOnClickListener(View.OnClickListener {
            onSelectGiftCount()
        })

        binding.llPulseTotal.setOnClickListener(View.OnClickListener {
            TheRouter.build("/module_mine/MiaodouActivity").navigation()
        })
        // The balance shown here is not refreshed later, and the check above uses the same
        // constructor value.
        binding.tvPulseNum.setText(miaodou.toString())

        val giftPageBeanList: MutableList<GiftPageBean> = ArrayList<GiftPageBean>()
        // The gift list is loaded on IO. Filtering, paging and banner setup then continue on the
        // main thread.
        CoroutineScope(Dispatchers.Main).launch {
            withContext(Dispatchers.IO) {
                giftItemEntities = GiftEngine.getInstance().getTotalGifts()
            }
            // Anchor mode uses anchorGiftList only once it is initialized, otherwise the full gift
            // list.
            val targetList = if(isAnchor && ::anchorGiftList.isInitialized) anchorGiftList else giftItemEntities
            for (list in targetList) {
                // Keeps entries whose giftDisguiseType and giftType are both 0, and tags each with
                // the current isShortVideo flag.
                if (list.giftDisguiseType==0&&list.giftType==0){
                    list.setShortVideo(isShortVideo)
                    realGiftList.add(list)
                }
            }
            // Positions are indexes into the filtered list, not the source list.
            for (i in 0 until realGiftList.size) {
                realGiftList[i].setGiftPosition(i)
            }

            // Ceiling division, e.g. 17 gifts with pageSize 8 gives 2 + 1 = 3 pages, and 16 gives
            // exactly 2.
            pageTotal = if (realGiftList.size % pageSize == 0) realGiftList.size / pageSize else realGiftList.size / pageSize + 1
            // Page numbers passed on run from 1 to pageTotal.
            for (i in 1 until pageTotal + 1) {
                giftPageBeanList.add(GiftPageBean(i, PageUtil.startPage(realGiftList, i, pageSize)))
            }
            initBannerData(giftPageBeanList)
        }
    }

    private var canReward = true

    private fun initBannerData(giftPageBeanList: List<GiftPageBean>) {
        // With no pages, the banner and indexer are left unconfigured.
        if (giftPageBeanList.size == 0){
            return
        }
        val indexerView = binding.indexerView
        indexerView.setNoramlIndexLayoutId(R.layout.gitft_index_banner_index_normal)
        indexerView.setCheckedIndexLayoutId(R.layout.gitft_index_banner_index_checked)
        indexerView.setIndexSize(giftPageBeanList.size)
            .build()


        val bannerAdapter =
            GiftBannerAdapter(giftPageBeanList)
        // canReward is still true here, since nothing in the class changes it.
        bannerAdapter.setCanReward(canReward)
        bannerAdapter.setOnInnerItemClickListener(object :GiftBannerAdapter.OnInnerItemCallBack{
            override fun onGiftItemCallBack(
                giftItemEntity: GiftEntity,
                pos: Int
            ) {
                // A short-video anchor keeps the gift's existing order number. Every other case
                // resets it to 1, but mGiftCount is left as it was.
                mSelectEntity = giftItemEntity
                if (isShortVideo) {
                    if (!isAnchor){
                        mSelectEntity?.let { it.setOrderNum(1) }
                    }
                }else{
                    mSelectEntity?.let { it.setOrderNum(1) }
                }

            }

            override fun onHongBaoCallBack() {
            }
        })
        //设置适配器
        binding.banner.isAutoLoop(false)
        // The second argument turns off infinite looping, so page positions match the indexer.
        val banner = binding.banner.setAdapter(bannerAdapter, false)
        banner.addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // Keeps the dot indexer in step with the visible page.
                    binding.indexerView.updateIndex(position)
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
        banner.setOnBannerListener { data, position -> }
    }

    /**
     * Shared by the count menu and submit, and starts at 1.
     */
    internal var mGiftCount = 1//礼物数量

    /**
     * Shows a menu of preset gift counts below the count button and requires a gift to be selected
     * first.
     */
    private fun onSelectGiftCount() {
        if (mSelectEntity == null) {
            ToastUtils.showShort("请选择礼物")
            return
        }
        //一个自定义的布局，作为显示的内容
        val contentView = LayoutInflater.from(contentView.context)
            .inflate(R.layout.dialog_select_num, null)
        // Inside the inflate call above, contentView still means the popup's own view. From there
        // on it is the inflated menu. Each click closes the menu, sets the count and writes it to
        // tvGiftNum.
        val listener =
            View.OnClickListener { v: View ->
                mCustomPopWindow?.dissmiss()
                when (v.id) {
                    R.id.ll_1 -> mGiftCount = 1
                    R.id.ll_10 -> mGiftCount = 10
                    R.id.ll_66 -> mGiftCount = 66
                    R.id.ll_188 -> mGiftCount = 188
                    R.id.ll_520 -> mGiftCount = 520
                    R.id.ll_1314 -> mGiftCount = 1314
                    // Custom count: the shared label update below first shows the old count, then
                    // the input dialog callback sets and shows the typed value.
                    R.id.ll_count -> {
                        val inputGiftCountDialog =
                            InputGiftCountDialog(contentView.context, R.style.GiftBottomDialog)
                        inputGiftCountDialog.setOnTextSendListener {
                            if (!TextUtils.isEmpty(it)) {
                                mGiftCount = it.toInt()
                                binding.tvGiftNum.setText(it)
                            }
                        }
                        inputGiftCountDialog.show()
                    }
                    else->{}
                }
                binding.tvGiftNum.setText(mGiftCount.toString())
            }
        // Stamps the selected gift with the count in effect as the menu opens.
        mSelectEntity!!.setOrderNum(mGiftCount)
        contentView.findViewById<View>(R.id.ll_1314).setOnClickListener(listener)
        contentView.findViewById<View>(R.id.ll_520).setOnClickListener(listener)
        contentView.findViewById<View>(R.id.ll_188).setOnClickListener(listener)
        contentView.findViewById<View>(R.id.ll_66).setOnClickListener(listener)
        contentView.findViewById<View>(R.id.ll_10).setOnClickListener(listener)
        contentView.findViewById<View>(R.id.ll_1).setOnClickListener(listener)
        contentView.findViewById<View>(R.id.ll_count).setOnClickListener(listener)

        // The y offset of -260dp lifts the 224dp-tall menu above the count button instead of
        // dropping it below.
        mCustomPopWindow = CustomPopWindow.PopupWindowBuilder(contentView.context)
            .setView(contentView)
            .enableBackgroundDark(false)
            .setBgDarkAlpha(0.0f)
            .setOnDissmissListener(PopupWindow.OnDismissListener { })
            .size(140.dp, 224.dp)
            .create()
            .showAsDropDown(binding.rlSelectNum, 0, -260.dp) //显示PopUpWindow

    }
}
