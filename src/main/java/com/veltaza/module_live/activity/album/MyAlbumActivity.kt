/*
 * Shows the user's albums in a RecyclerView that supports pull-to-refresh and load-more. The
 * activity binds MyAlbumViewModel to the layout and calls refreshList each time it resumes. It
 * calls onLoadMore on the view model when the user scrolls for more. Each list the view model
 * publishes goes through RefreshLayoutHandler to the adapter and refresh layout, and then the
 * loading indicator is dismissed. Buttons in each row open screens that upload to that album or
 * manage it.
 */
package com.veltaza.module_live.activity.album

import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.veltaza.module_common.utils.refresh.RefreshLayoutHandler
import com.veltaza.module_common.view.factory.EmptyViewFactory
import com.veltaza.module_live.R
import com.veltaza.module_live.adapter.MyAlbumAdapter
import com.veltaza.module_live.databinding.ActivityMyAlbumBinding
import com.veltaza.module_live.viewmodel.request.MyAlbumViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint
class MyAlbumActivity : Hilt_MyAlbumActivity<MyAlbumViewModel,ActivityMyAlbumBinding>(R.layout.activity_my_album), OnRefreshLoadMoreListener {


    lateinit var myAdapter:MyAlbumAdapter
    private val requestVM: MyAlbumViewModel by viewModels()
    private val refreshLayoutHandler = RefreshLayoutHandler(10)

    override fun initViewModel() {
        binding?.setVm(requestVM)
    }

    override fun getCareType(): Int = CARE_TYPE_3


    override fun onResume() {
        super.onResume()
        // Refreshing here covers the first start and every return from the upload or manage
        // screens, so the list shows the server's current state.
        onRefresh(binding!!.include.refreshLayout)
    }

    override fun initUI() {
        binding!!.title.setIvLeftBg(R.drawable.ic_common_back)
        // The adapter starts with no data, so the empty view below is what appears until the first
        // result arrives.
        myAdapter = MyAlbumAdapter(null)
        binding!!.include.rv.layoutManager = LinearLayoutManager(this)
        binding!!.include.rv.adapter = myAdapter
        val view = EmptyViewFactory.createCommonEmptyView(this, "暂无内容")
        myAdapter.setEmptyView(view)

        val footerView = LayoutInflater.from(this).inflate(R.layout.view_no_more_footer_album,null)
        myAdapter?.addFooterView(footerView)

        binding!!.include.refreshLayout.setOnRefreshLoadMoreListener(this)
        myAdapter.addChildClickViewIds(R.id.tvUpload,R.id.tvManage)
        // The position indexes the adapter's data, so upload receives the whole item and manage
        // receives only its id, cover and name.
        myAdapter.setOnItemChildClickListener { adapter, view, position ->
            if(view.id == R.id.tvUpload){
               // 上传图片添加相册
                TheRouter.build("/module_live/AddAlbumActivity")
                    .withSerializable("myAlbumBean",myAdapter.data[position] as Serializable)
                    .navigation(this)
            }else if(view.id == R.id.tvManage){
                //管理相册
                TheRouter.build("/module_live/ManageAlbumActivity")
                    .withString("albumId",myAdapter.data[position]?.id)
                    .withString("albumCover",myAdapter.data[position]?.albumCover)
                    .withString("albumName",myAdapter.data[position]?.albumName)
                    .navigation()
            }
        }
    }
    override fun initData() {
        // Every emission passes the list and the view model's current page to the handler, which
        // updates the adapter and the refresh layout's state.
        requestVM.listLiveData?.observe(this) {
            refreshLayoutHandler.handleAdapterList(
                this,
                binding!!.include.refreshLayout,
                it,
                requestVM.page,
                myAdapter,
                true
            )
            // This closes the indicator opened in onRefresh; load-more results also reach it.
            dismissLoading()
        }
    }


    fun onClick(view: View) {}

    override fun onRefresh(refreshLayout: RefreshLayout) {
        showLoading()
        requestVM.refreshList()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Unlike onRefresh, this path shows no loading indicator.
        requestVM.onLoadMore()
    }

}
