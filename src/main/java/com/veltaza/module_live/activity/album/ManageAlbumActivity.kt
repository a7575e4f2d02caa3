/*
 * Shows one album's videos in a paged, pull-to-refresh list, lets the user remove a video from the
 * album after confirming, and opens screens for adding videos or playing the list. initData reads
 * the album extras and subscribes to the view model's LiveData, initUI wires the adapter and click
 * handlers, and onResume reloads the list. Removing a video goes dialog, then bindAlbumVod, then
 * the dataSuccess observer, which shows a toast and refreshes. The refresh and load-more callbacks
 * forward to the view model, whose page value the list observer passes on to the refresh handler.
 */
package com.veltaza.module_live.activity.album

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.veltaza.library.common.ImageLoaderUtil
import com.veltaza.library.view.SimpleDividerItemDecoration
import com.veltaza.module_common.constants.ARouterInfo
import com.veltaza.module_common.dialog.SingleContentTipsDialog
import com.veltaza.module_common.ui.mvp.modle.VideoListBean
import com.veltaza.module_common.utils.refresh.RefreshLayoutHandler
import com.veltaza.module_common.view.factory.EmptyViewFactory
import com.veltaza.module_live.R
import com.veltaza.module_live.adapter.ManageAlbumAdapter
import com.veltaza.module_live.databinding.ActivityManageAlbumBinding
import com.veltaza.module_live.viewmodel.request.ManageAlbumViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint
class ManageAlbumActivity :
    Hilt_ManageAlbumActivity<ManageAlbumViewModel, ActivityManageAlbumBinding>(R.layout.activity_manage_album),
    OnRefreshLoadMoreListener {
    /**
     * Filled from the launching intent in initData; when albumId is absent, the cover, name and
     * view model album id are left unset.
     */
    private var albumId: String? = null
    private var albumName: String? = null
    private var albumCover: String? = null
    private val requestVM by viewModels<ManageAlbumViewModel>()

    /**
     * Assigned in initUI; the child-click and list observers read it, so initUI must run before
     * any list update arrives.
     */
    lateinit var myAdapter: ManageAlbumAdapter;

    override fun initViewModel() {
        requestVM.lifecycleOwner = this
        binding?.vm = requestVM
    }

    /**
     * Reloading on every resume also picks up videos added on the add-album screen after the user
     * returns.
     */
    override fun onResume() {
        super.onResume()
        requestVM.refreshList()
    }

    override fun initUI() {
        binding!!.title.setIvLeftBg(R.drawable.ic_common_back)
        myAdapter = ManageAlbumAdapter(null)
        // The child-click listener below only receives clicks for ids registered here.
        myAdapter.addChildClickViewIds(R.id.tvRemove)
        val view = EmptyViewFactory.createCommonEmptyView(this, "暂无内容");
        myAdapter.setEmptyView(view)
        val footerView = LayoutInflater.from(this).inflate(R.layout.view_no_more_footer_album, null)
        myAdapter.addFooterView(footerView)
        val divider = SizeUtils.dp2px(12f)
        val dividerHeight = SizeUtils.dp2px(6f)
        // Insets of 12dp on left, top and right and none on the bottom.
        binding!!.include.rv.addItemDecoration(
            SimpleDividerItemDecoration(
                this,
                divider, divider, divider, 0
            )
        )
        binding!!.include.rv.layoutManager = LinearLayoutManager(this)
        binding!!.include.rv.adapter = myAdapter
        binding!!.include.refreshLayout.setOnRefreshLoadMoreListener(this)
        binding!!.tvAdd.setOnClickListener { v ->
            onClick(v)
        }
        myAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.tvRemove) {
                // The position indexes the adapter's data list.
                val item: VideoListBean.ListBean? = myAdapter.data[position]
                showTipDialog(item?.vodId)
            }
        }

        // Passes the whole loaded list together with the tapped index, so the player opens on that
        // video.
        myAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                TheRouter.build("/app/shortvideo_activity")
                    .withBoolean(ARouterInfo.KEY_VIDEO_VIP, true)
                    .withInt(ARouterInfo.KEY_VIDEO_TYPE, 15).withSerializable(
                        ARouterInfo.KEY_VIDEO_LIST,
                        myAdapter.data as Serializable?
                    )
                    .withInt("video_index", position).withInt(
                        "key_page_size",
                        20
                    )
                    .navigation()
            }

        })
    }

    /**
     * Cancel does nothing; confirm asserts that both the album id and the video id are non-null
     * before asking the view model to act on them.
     */
    private fun showTipDialog(vid: String?) {
        val dialog = SingleContentTipsDialog(this, "确认将此视频移出专辑吗？")
        dialog.setSingleTipsListener(object : SingleContentTipsDialog.OnSingleTipsListener {
            override fun onCancel() {
            }

            override fun onConfirm() {
                requestVM.bindAlbumVod(albumId!!, vid!!)
            }
        })
        dialog.show();
    }

    override fun initData() {
        albumId = intent.getStringExtra("albumId")
        albumName = intent.getStringExtra("albumName")
        albumCover = intent.getStringExtra("albumCover")
        if(albumId!=null){
            ImageLoaderUtil.loadImg(binding!!.ivCover,albumCover)
            binding!!.tvName.text=albumName
            requestVM.albumId = albumId!!
        }
        showLoading()
        // Each list emission updates the count label from total, lets the handler either replace
        // or append items according to page, and hides the loading indicator.
        requestVM.listLiveData?.observe(this) { list: List<VideoListBean.ListBean>? ->
            binding!!.tvNum.text = "视频数量 " + requestVM.total.value + "个"
            refreshLayoutHandler.handleAdapterList(this, binding!!.include.refreshLayout, list,
                requestVM.page, myAdapter, false
            );
            dismissLoading()
        }
        // Fires after a successful removal; refreshList reloads from the first page so the removed
        // item disappears.
        requestVM.dataSuccess?.observe(
            this
        ) {
            ToastUtils.make().setDurationIsLong(true).setGravity(Gravity.CENTER, 0, 0)
                .show("移出成功")
            requestVM.refreshList()
            dismissLoading()
        }

    }

    /**
     * A property initializer, so the handler exists before initData registers the observer that
     * uses it.
     */
    private val refreshLayoutHandler = RefreshLayoutHandler(10);


    /**
     * Asserts albumId is non-null, so this screen has to be opened with that extra.
     */
    fun onClick(view: View) {
       TheRouter.build("/module_live/AddVideoAlbumActivity").withString("albumId",albumId!!).navigation()

    }

    /**
     * Pull-down reloads from the start, while onLoadMore asks the view model for the next page.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        requestVM.refreshList()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        requestVM.onLoadMore()
    }


}
