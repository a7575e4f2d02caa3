/*
 * Shows product search results in a two-column staggered grid, with four sort tabs,
 * pull-to-refresh and paged load-more. Search info arrives as a serialized argument, is observed
 * from the UI state view model, copied into the request view model, and triggers a load for the
 * selected tab. The request view model's success and failure LiveData drive the adapter contents,
 * the empty view and the refresh and load-more states. The fourth tab is a custom price tab whose
 * tag holds the price sort direction, and every tab sets the request type before a fetch.
 */
package com.veltaza.module_shop.ui.commodity_search.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.tabs.TabLayout
import com.veltaza.module_common.base.fragment.BaseMvvmFragment
import com.veltaza.module_shop.R
import com.veltaza.module_shop.databinding.FragmentCommoditySearchBinding
import com.veltaza.module_shop.ui.commodity_search.model.CommoditySearchInfoLiveData
import com.veltaza.module_shop.ui.commodity_search.viewmodel.request.RequestCommoditySearchViewModel
import com.veltaza.module_shop.ui.commodity_search.viewmodel.state.CommoditySearchViewModel
import com.veltaza.module_shop.ui.sale.adapter.GoodsAdapter
import com.veltaza.module_shop.ui.sale.bean.GoodsBean
import com.veltaza.module_shop.ui.sale.view.GridSpaceItemDecoration
import com.therouter.TheRouter

class CommoditySearchFragment : BaseMvvmFragment<CommoditySearchViewModel, FragmentCommoditySearchBinding>() {

    private val goodsAdapter: GoodsAdapter = GoodsAdapter(arrayListOf())
    private var requestVM: RequestCommoditySearchViewModel? = null

    companion object {
        /**
         * parseArguments casts the value under this key with a plain `as`, so a missing or null
         * argument throws instead of leaving the LiveData unset.
         */
        const val KEY_COMMODITY_SEARCH_INFO = "commoditySearchInfoLD"
    }


    override fun bindContentView(inflater: LayoutInflater, container: ViewGroup?) {
        super.bindContentView(inflater, container)
        binding?.vm = uiStateVM
    }

    override fun initViewModel() {
        uiStateVM = getFragmentViewModelProvider(this).get(CommoditySearchViewModel::class.java)
        requestVM = getFragmentViewModelProvider(this).get(RequestCommoditySearchViewModel::class.java)
        requestVM?.lifecycleOwner = this
    }

    override fun getLayoutResID(): Int {
        return R.layout.fragment_commodity_search
    }

    override fun parseArguments(bundle: Bundle?) {
        uiStateVM?.apply {
            commoditySearchInfoLD = bundle?.getSerializable(KEY_COMMODITY_SEARCH_INFO) as CommoditySearchInfoLiveData
        }
    }

    @SuppressLint("FragmentLiveDataObserve")
    override fun initData() {
        // Each new search info value replaces requestVM.info and reloads page one under whichever
        // tab is currently selected.
        uiStateVM?.commoditySearchInfoLD?.observe(this) {
            requestVM?.info = it

            // checkNotNull throws if binding or tabLayout is null; a position of -1 (no tab
            // selected) matches no branch in fetchShopGoodsListByTabType, which then still loads
            // with the existing type.
            checkNotNull(binding?.tabLayout?.selectedTabPosition)
                .also {
                    fetchShopGoodsListByTabType(it)
                }

        }
        requestVM?.apply {
            dataSuccess?.observe(this@CommoditySearchFragment) {
                // Page 1 replaces the list and stops the refresh spinner, and an empty first page
                // swaps the grid for the no-data view; any later page is appended.
                if (it.pageNum == 1) {
                    binding?.refreshLayout?.isRefreshing = false
                    if (it.rows.size > 0) {
                        binding?.noDataView?.visibility = View.GONE
                        binding?.recyclerView?.visibility = View.VISIBLE
                    } else {
                        binding?.noDataView?.visibility = View.VISIBLE
                        binding?.recyclerView?.visibility = View.GONE
                    }
                    goodsAdapter.setList(it.rows)
                } else {
                    goodsAdapter.addData(it.rows)
                }
                goodsAdapter.loadMoreModule.loadMoreComplete()
                // A page shorter than pageSize is taken as the last one, e.g. 7 rows with a
                // pageSize of 10 ends load-more; passing false keeps the end footer visible rather
                // than hiding it.
                if ((it.rows == null) || (checkNotNull(requestVM?.pageSize) > it.rows.size)) {
                    goodsAdapter.loadMoreModule.loadMoreEnd(false)
                }
            }
            dataFail?.observe(this@CommoditySearchFragment) {
                ToastUtils.showShort(it)
                binding?.refreshLayout?.isRefreshing = false
                goodsAdapter.loadMoreModule.loadMoreFail()
            }
        }
    }

    /**
     * Tab positions map to request types 0→1, 1→2 and 2→3, while the price tab gives 4 or 5.
     */
    private fun fetchShopGoodsListByTabType(tabPos: Int) {
        when (tabPos) {
            0 -> {
                requestVM?.type?.value = (1)
            }
            1 -> {
                requestVM?.type?.value = (2)
            }
            2 -> {
                requestVM?.type?.value = (3)
            }
            3 -> {
                val tabAt = binding?.tabLayout?.getTabAt(3)
                // The price tab's tag picks the sort type: true gives 5, anything else gives 4.
                requestVM?.type?.value = (if (tabAt?.tag == true) {
                    5
                } else {
                    4
                })
            }
        }
        // the price tab loads its list from its own click handler
        if (tabPos != 3) {
            requestVM?.getShopGoodsList(true)
        }
    }

    override fun initView() {
        initTab()
        initListView()
    }


    private fun initListView() {
        // Clicking an item opens the web view route with that item's id as goodsId.
        goodsAdapter.setOnItemClickListener { adapter, _, position ->
            val goods = adapter.data[position] as GoodsBean.RowsBean
            TheRouter.build("/module_shop/InteriorWebViewActivity").withString("goodsId", goods.id).navigation()
        }

        val layoutManager = StaggeredGridLayoutManager(2, OrientationHelper.VERTICAL)
        // With GAP_HANDLING_NONE the grid does not move items between columns to fill gaps.
        layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        binding?.recyclerView?.layoutManager = layoutManager
        binding?.recyclerView?.itemAnimator = DefaultItemAnimator()
        binding?.recyclerView?.addItemDecoration(GridSpaceItemDecoration(SizeUtils.dp2px(5f), 2))
        binding?.recyclerView?.adapter = goodsAdapter
        binding?.refreshLayout?.setOnRefreshListener {
            // Refresh and load-more both clear isHotWord, so only a load started directly by new
            // search info keeps the flag as it arrived.
            requestVM?.info?.isHotWord = false
            requestVM?.getShopGoodsList(true)
        }
        // Load-more is not triggered automatically when the first page does not fill the screen.
        goodsAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        goodsAdapter.loadMoreModule.setOnLoadMoreListener {
            requestVM?.info?.isHotWord = false
            requestVM?.getShopGoodsList(false)
        }
    }

    private fun initTab() {
        // Position 3 is treated as this tab elsewhere, which holds only when the layout supplies
        // exactly three tabs before it is added.
        val priceTab = binding?.tabLayout?.newTab()?.setCustomView(R.layout.tab_item_price)!!
        val tvPrice = priceTab.customView?.findViewById<TextView>(R.id.tv_tab_name)
        val ivIcon = priceTab.customView?.findViewById<ImageView>(R.id.iv_logo)
        // The click is handled on the custom view itself, so repeated clicks keep toggling the
        // sort even though onTabReselected does nothing.
        priceTab.customView?.setOnClickListener {
            priceOnSelected(ivIcon!!, priceTab)
        }
        tvPrice?.text = "价格"
        binding?.tabLayout?.addTab(priceTab)
        binding?.tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                requestVM?.info?.isHotWord = false
                fetchShopGoodsListByTabType(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                // Leaving the price tab resets its icon and sets its tag to false, so the next
                // click on it sorts with type 5.
                if (tab.position == 3) {
                    tab.customView?.apply {
                        findViewById<ImageView>(R.id.iv_logo)!!.setImageResource(R.drawable.ic_price_order_by)
                        tab.tag = false
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

    }

    /**
     * A tag of true flips to false with type 4 and the up icon; anything else flips to true with
     * type 5 and the down icon.
     */
    private fun priceOnSelected(logo: ImageView, tab: TabLayout.Tab) {
        if (tab.tag == true) {
            logo.setImageResource(R.drawable.ic_price_order_by_up)
            tab.tag = false
            requestVM?.type?.value = (4)
        } else {
            logo.setImageResource(R.drawable.ic_price_order_by_down)
            tab.tag = true
            requestVM?.type?.value = (5)
        }
        requestVM?.info?.isHotWord = false
        requestVM?.getShopGoodsList(true)
        // Selecting the tab fires onTabSelected, which sets the same type again from the new tag
        // but skips a second load because the position is 3.
        tab.select()
    }

}
