/*
 * Shows a paged list of albums from BuyAlbumViewModel in a RecyclerView with pull-to-refresh and
 * load-more, and opens album details when a row's tvAdd view is tapped. The view model is taken
 * from the host activity, so its listLiveData and page are shared with anything else in that
 * activity using the same class. Each list emission goes through RefreshLayoutHandler, which
 * updates the adapter. requestVM and myAdapter are lateinit, so initViewModel and initView must
 * run before onResume or the initData observer touches them.
 */
package com.veltaza.module_live.activity.album

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.veltaza.library.view.SimpleDividerItemDecoration
import com.veltaza.module_common.base.fragment.BaseMvvmFragment
import com.veltaza.module_common.utils.refresh.RefreshLayoutHandler
import com.veltaza.module_live.R
import com.veltaza.module_live.adapter.BuyAlbumAdapter
import com.veltaza.module_live.databinding.FragmentBuyAlbumBinding
import com.veltaza.module_live.model.response.AlbumDetailsBean
import com.veltaza.module_live.viewmodel.request.BuyAlbumViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.therouter.TheRouter

/**
 * 购买专辑列表
 */
class BuyAlbumFragment : BaseMvvmFragment<BuyAlbumViewModel, FragmentBuyAlbumBinding>(),
    OnRefreshLoadMoreListener {
    private lateinit var requestVM: BuyAlbumViewModel
    private val refreshLayoutHandler = RefreshLayoutHandler(10)
    lateinit var myAdapter: BuyAlbumAdapter

    override fun initViewModel() {
        // Scoping to the activity means other fragments of the same activity get this same
        // instance and see the same list state.
        val listViewModel = getActivityViewModelProvider(requireActivity() as AppCompatActivity)[BuyAlbumViewModel::class.java]
        requestVM = listViewModel
        binding?.vm = requestVM
    }

    override fun getLayoutResID(): Int = R.layout.fragment_buy_album

    override fun parseArguments(arguments: Bundle?) {
    }


    override fun initView() {
        // The adapter starts with no data; rows arrive only through the listLiveData observer.
        myAdapter = BuyAlbumAdapter(null)
        val heradview = LayoutInflater.from(activity).inflate(R.layout.layout_empty_view_buy_album, null, false)
        // The inflated layout is shown by the adapter when it has no rows.
        myAdapter.setEmptyView(heradview)
        val leftHeight = SizeUtils.dp2px(12f)
        val topHeight = SizeUtils.dp2px(8f)
        // dp2px turns these dp values into pixels for the current screen density.
        binding!!.include.rv.addItemDecoration(
            SimpleDividerItemDecoration(requireContext(),
                leftHeight,
                topHeight,
                leftHeight,
                0
            ))
        binding!!.include.rv.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = myAdapter
        }
        // This fragment handles both gestures itself through onRefresh and onLoadMore.
        binding!!.include.refreshLayout.setOnRefreshLoadMoreListener(this)

        //事件触发绑定,点击参加
        myAdapter.addChildClickViewIds(R.id.tvAdd)
        myAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tvAdd -> {
                   //点击加入的详情
                    if(myAdapter.data[position]?.id != null) {
                        TheRouter.build("/module_live/AlbumDetailsActivity").withString(
                            "albumId",
                            myAdapter.data[position]?.id
                        ).navigation()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The list is reloaded whenever the fragment becomes visible again, including on first
        // display and after returning from the details screen.
        requestVM.refreshList()
    }

    override fun initData() {
        requestVM.apply {
            listLiveData.observe(this@BuyAlbumFragment) {
                // The handler gets the view model's current page with each new list, and updating
                // the adapter and refresh layout is left to it.
                refreshLayoutHandler.handleAdapterList(
                    requireContext(),
                    binding!!.include.refreshLayout,
                    it,
                    page,
                    myAdapter,
                    true
                )
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        requestVM.refreshList()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        requestVM.onLoadMore()
    }


    companion object {
        /**
         * The memberId is only stored in the arguments under the key "memberId".
         */
        fun create(memberId: String): BuyAlbumFragment {
            return BuyAlbumFragment().apply {
                arguments = Bundle().apply {
                    putString("memberId", memberId)
                }
            }
        }
    }
}
