/*
 * Shows one album's detail screen: a header with cover, name, author, price, counts and intro,
 * above a list of the album's videos, and lets the user buy the album with wallet balance.
 * initData reads the album id from the intent, requests the detail and marks its buy record, then
 * observers fill the header and list. onResume refreshes the wallet into miaodouCount. Tapping buy
 * compares that balance with the price and either goes through a confirm dialog and a password
 * dialog to buyAlbum, or offers a top-up screen. A true paySuccess posts AlbumPayEvent(0) on
 * EventBus.
 */
package com.veltaza.module_live.activity.album

import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.selrilio.ease_im_kit.EaseImHelper
import com.veltaza.library.common.ImageLoaderUtil
import com.veltaza.library.common.Session
import com.veltaza.library.util.EventBusHelper
import com.veltaza.module_common.constants.ARouterInfo
import com.veltaza.module_common.dialog.PasswordDialog
import com.veltaza.module_common.dialog.SingleContentTipsDialog
import com.veltaza.module_common.dialog.TipsDialog
import com.veltaza.module_common.event.AlbumPayEvent
import com.veltaza.module_live.R
import com.veltaza.module_live.adapter.AlbumDetailsAdapter
import com.veltaza.module_live.databinding.ActivityAlbumBinding
import com.veltaza.module_live.databinding.LayoutAlbumHeaderBinding
import com.veltaza.module_live.viewmodel.request.AlbumDetailsViewModel
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import java.io.Serializable

@AndroidEntryPoint
class AlbumDetailsActivity : Hilt_AlbumDetailsActivity<AlbumDetailsViewModel, ActivityAlbumBinding>(R.layout.activity_album) {
    private val requestVM: AlbumDetailsViewModel by viewModels()
    private lateinit var headView: LayoutAlbumHeaderBinding
    lateinit var myAdapter: AlbumDetailsAdapter
    var passwordDialog: PasswordDialog? = null
    var albumId: String? = null
    /**
     * Balance kept as a string from walletData. It starts at "0", so before the wallet loads a buy
     * tap reaches the confirm path only when the price is also 0.
     */
    private var miaodouCount: String = "0"

    override fun initViewModel() {
        binding?.vm = requestVM
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the top-up screen refreshes the balance. When
        // not logged in, or memberId is null, miaodouCount keeps its last value.
        if (EaseImHelper.isLoggedIn()) {
            Session.loginResult.memberId?.let {
                requestVM.doGetMyWallet(it)
            }
        }
    }


    override fun initUI() {
        EventBusHelper.register(this)
        binding.title.setIvLeftBg(R.drawable.ic_common_back)
        myAdapter = AlbumDetailsAdapter(null)
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = myAdapter
        // These ids must be registered for the child click listener below to fire on those views.
        myAdapter.addChildClickViewIds(R.id.tvUpload, R.id.tvManage)
        headView = LayoutAlbumHeaderBinding.inflate(layoutInflater)
        myAdapter.addHeaderView(headView.root)
        myAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tvUpload -> {
                    TheRouter.build("/module_live/ManageAlbumActivity").navigation()
                }

                R.id.tvManage -> {
                    // Passes the tapped item under "myAlbumBean". tvUpload opens the same screen
                    // with no item.
                    TheRouter.build("/module_live/ManageAlbumActivity")
                        .withSerializable("myAlbumBean", myAdapter.data[position] as Serializable)
                        .navigation()
                }
            }
        }
        headView.llBuy.setOnClickListener {
            // Null until the detail has loaded. In that case neither branch does anything.
            val payAmount = requestVM.listLiveData.value?.payAmount

            // Both values are parsed as Long. Example: balance "120" and price "100" open the
            // confirm dialog, while balance "50" opens the top-up prompt with "100".
            if (payAmount != null && !TextUtils.isEmpty(miaodouCount) && miaodouCount.toLong() >= payAmount.toLong()) {
                showTipDialog()
            } else {
                payAmount?.let { showMDCharge(it) }
            }

        }
        // Opens the video player with the whole list and the tapped index, using type 15, VIP flag
        // true and page size 20.
        myAdapter.setOnItemClickListener { adapter, view, position ->
            TheRouter.build("/app/shortvideo_activity")
                .withBoolean(ARouterInfo.KEY_VIDEO_VIP, true)
                .withInt(ARouterInfo.KEY_VIDEO_TYPE, 15)
                .withSerializable(ARouterInfo.KEY_VIDEO_LIST, myAdapter.data as Serializable)
                .withInt("video_index", position)
                .withInt("key_page_size", 20)
                .navigation()
        }
    }

    override fun initData() {
        albumId = intent.getStringExtra("albumId")
        requestVM.getAlbumDetailByAlbumId(albumId!!)
        requestVM.updateAlbumBuyRecordLookType(albumId!!)
        // Each emission rebinds the list and the whole header from the latest album detail.
        requestVM.listLiveData.observe(this) {
            dismissLoading()
            // Replaces the list contents. A null detail list leaves the list empty.
            myAdapter.setNewInstance(it?.albumInfoDetails)
            // When there are no items, the empty-state frame and its text are shown instead.
            if (it?.albumInfoDetails?.isNotEmpty() == true) {
                headView.frameLayoutView.visibility = View.GONE
            } else {
                headView.frameLayoutView.visibility = View.VISIBLE
                headView.includeView.tv.text = "暂无内容"
            }
            ImageLoaderUtil.loadImg(headView.ivCover, it?.albumCover)
            headView.tvName.text = it?.albumName
            headView.tvAuthor.text = "作者：${it?.nickName}"
            headView.tvPayAmount.text = it?.payAmount
            headView.tvTotalViewCount.text = it?.totalViewCount
            headView.tvVideoNum.text = it?.albumVodCount
            // Only buyAlbum == 1 hides the buy button and tip. Null or any other value shows them.
            if (it?.buyAlbum != null && it.buyAlbum == 1) {
                headView.llBuy.visibility = View.GONE
                headView.tvTips.visibility = View.GONE
            } else {
                headView.llBuy.visibility = View.VISIBLE
                headView.tvTips.visibility = View.VISIBLE
            }
            if (!TextUtils.isEmpty(it?.albumIntro)) {
                headView.tvInr.visibility = View.VISIBLE
                headView.tvInr.text = it?.albumIntro
            } else {
                headView.tvInr.visibility = View.GONE
            }
        }
        requestVM.walletData.observe(this) {
            // Stored for the balance check in the buy click handler.
            miaodouCount = it!!.sum
        }
        requestVM.paySuccess.observe(this) {
            // Only a true value posts the event. The detail itself is not re-requested here.
            if (it!!) {
                EventBus.getDefault().post(AlbumPayEvent(0))
            }

        }

    }


    private fun showTipDialog() {
        // The message is built from the current price and album name. Confirming moves on to the
        // password dialog, and cancelling does nothing.
        val dialog = SingleContentTipsDialog(
            this,
            "确定支付" + requestVM.listLiveData.value?.payAmount + "秒豆购买 " + requestVM.listLiveData.value?.albumName + " 专辑吗？"
        )
        dialog.setSingleTipsListener(object : SingleContentTipsDialog.OnSingleTipsListener {
            override fun onCancel() {

            }

            override fun onConfirm() {
                showPayPwdDialog()

            }

        })
        dialog.setTitleVisibility(false)
        dialog.show()
    }

    private fun showPayPwdDialog() {

        // The callback sends the entered encrypted password to buyAlbum. The result comes back
        // through the paySuccess observer in initData.
        passwordDialog = PasswordDialog(
            {
                Log.e("TAG", "showPayPwdDialog")
                requestVM.buyAlbum(albumId!!, it.encryptPwd)


            },

            ""
        )
        passwordDialog!!.show(supportFragmentManager, "showPayPwdDialog")

    }

    /**
     * str is the album price, passed to the top-up screen as "WalletPeasNum" with type 1. Choosing
     * cancel does nothing.
     */
    private fun showMDCharge(str:String) {
        TipsDialog.showAllowingStateLoss(
            "温馨提示",
            "您的秒豆不足，无法完成支付",
            "取消",
            "去充值",
            { _, isCancel ->
                when (isCancel) {
                    false -> {
                        TheRouter.build("/module_mine/MiaodouChangeActivity")
                            .withInt("type", 1)
                            .withString("WalletPeasNum", str)
                            .navigation()
                    }

                    true -> {

                    }
                }
            },
            supportFragmentManager
        )
    }


}
