/*
 * Shows a paged, pull-to-refresh list of videos that the user ticks, then binds them to the album
 * whose id arrives in the intent. initUI wires the adapter, header, empty view and listeners.
 * initData starts the first load and observes two view model streams: list pages go to
 * RefreshLayoutHandler, and a bind success shows a toast and closes the screen. The selectNum
 * counter drives the selection text and tvManage's alpha, and that alpha also acts as the enabled
 * flag that onClick checks.
 */
package com.veltaza.module_live.activity.album

import android.annotation.SuppressLint
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.veltaza.module_common.constants.ARouterInfo
import com.veltaza.module_common.dialog.DoubleContentTipsDialog
import com.veltaza.module_common.utils.refresh.RefreshLayoutHandler
import com.veltaza.module_common.view.factory.EmptyViewFactory
import com.veltaza.module_live.R
import com.veltaza.module_live.adapter.AddVideoAlbumAdapter
import com.veltaza.module_live.databinding.ActivityAddVideoAlbumBinding
import com.veltaza.module_live.viewmodel.request.AddVideoAlbumViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint
class AddVideoAlbumActivity : Hilt_AddVideoAlbumActivity<AddVideoAlbumViewModel, ActivityAddVideoAlbumBinding>(R.layout.activity_add_video_album),
    OnRefreshLoadMoreListener {
    /**
     * Rises on each check and falls on each uncheck, but only while above zero, so it never goes
     * negative; onRefresh resets it to 0.
     */
    private var selectNum = 0
    lateinit var myAdapter: AddVideoAlbumAdapter
    override fun initViewModel() {
        binding?.vm = requestVM
    }

    private val requestVM by viewModels<AddVideoAlbumViewModel>()

    private val refreshLayoutHandler = RefreshLayoutHandler(10)

    //专辑id
     private var albumId: String = "0"

    override fun initUI() {
        binding!!.title.setIvLeftBg(R.drawable.ic_common_back)
        binding!!.tvManage.setOnClickListener {
            onClick(it)
        }
        myAdapter = AddVideoAlbumAdapter(null)
        val view = EmptyViewFactory.createCommonEmptyView(this@AddVideoAlbumActivity, "暂无内容")
        myAdapter.setEmptyView(view)
        @SuppressLint("InflateParams")
        val footerView = LayoutInflater.from(this).inflate(R.layout.view_add_video_album_header, null)
        // This view sits at adapter position 0, so every data item's position is shifted up by
        // one.
        myAdapter.addHeaderView(footerView)
        binding!!.include.rv.layoutManager = LinearLayoutManager(this)
        binding!!.include.rv.adapter = myAdapter
        binding!!.include.refreshLayout.setOnRefreshLoadMoreListener(this)
        myAdapter.addChildClickViewIds(R.id.ivCover)
        myAdapter.setOnItemCheckedListener(object : AddVideoAlbumAdapter.OnItemCheckedListener{
            override fun onItemCheckedClick(position: Int, isChecked: Boolean) {
                Log.e("TAG", "onItemCheckedClick: ", )
                if(isChecked){
                    selectNum +=1
                }else{
                    if(selectNum>0){
                        selectNum -=1
                    }
                }
                binding!!.tvSelect.text = "已选中 $selectNum 个视频"
                // The alpha is also the enabled state: for example, ticking two videos and
                // unticking both brings selectNum to 0 and alpha to 0.3f, so taps on tvManage do
                // nothing.
                binding!!.tvManage.alpha = if(selectNum>0) 1.0f else 0.3f
                // position counts the header view, so the data index is one lower
                val item = if(myAdapter.data.size>0) myAdapter.data[position-1] else null
                // The choice is stored on the data item itself, because bindAlbumVod later
                // receives the whole list rather than only the checked entries.
                item?.select = isChecked
            }
        })
        myAdapter.setOnItemChildClickListener { _, view, position ->
            when(view.id){
                R.id.ivCover ->{
                    // Opens the player route with the full adapter list and the tapped position,
                    // so the player can page through the same items.
                    TheRouter.build("/app/shortvideo_activity")
                        .withBoolean(ARouterInfo.KEY_VIDEO_VIP,true)
                        .withInt(ARouterInfo.KEY_VIDEO_TYPE,15)
                        .withSerializable(ARouterInfo.KEY_VIDEO_LIST, myAdapter.data as Serializable)
                        .withInt("video_index", position)
                        .withInt("key_page_size", 20)
                        .navigation()
                }
            }
        }
    }

    override fun initData() {
        // A missing extra becomes the string "null" here, because toString() on a null String?
        // returns that text.
        albumId = intent.getStringExtra("albumId").toString()
        showLoading()
        requestVM.refreshList()
        requestVM.dataSuccess.observe(this){
            ToastUtils.make().setDurationIsLong(true).setGravity(Gravity.CENTER,0,0).show("添加成功")
            dismissLoading()
            finish()
        }
        requestVM.listLiveData.observe(this) {

            // Each emitted page is passed in with the view model's current page number, so the
            // handler can update both the adapter and the refresh layout.
            refreshLayoutHandler.handleAdapterList(
                this@AddVideoAlbumActivity,
                binding!!.include.refreshLayout,
                it,
                requestVM.page,
                myAdapter,
                true
            )
            dismissLoading()
        }

    }

    fun onClick(view: View) {
        // Only exactly 1.0f counts as enabled, and that value is set only while selectNum is above
        // zero.
        if (binding!!.tvManage.alpha == 1.0f){
            showTipsDialog()
        }
    }
    private fun showTipsDialog() {
        var singleTipsDialog = DoubleContentTipsDialog(this,"确认将视频添加至专辑吗？","（添加后购买此专辑用户可免费观看）")
        singleTipsDialog.setTipsListener(object : DoubleContentTipsDialog.OnSingleTipsListener{
            override fun onCancel() {
            }
            override fun onConfirm() {
                showLoading()
                // Sends every loaded item; the view model must read each item's select flag to
                // know which ones to bind.
                requestVM.bindAlbumVod(albumId,myAdapter.data)
            }
        })
        singleTipsDialog.show()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        requestVM.refreshList()
        // A refresh reloads the list, so the count, label and button state go back to their
        // empty-selection values to match.
        binding?.tvManage?.alpha = 0.3f
        selectNum = 0
        binding?.tvSelect?.text = "已选中 $selectNum 个视频"
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Next-page loading is left to the view model; its results come back through listLiveData.
        requestVM.onLoadMore()
    }
}
