/*
 * Shows a shop's goods matching a search keyword in a two-column staggered grid, with sort tabs,
 * pull-to-refresh, paging and a cart badge. Every load goes through the presenter's
 * getShopGoodsList with shopId, keyword text, type, a hot-word flag, pageNum and pageSize. Results
 * come back in getShopGoodsListSuccess and failures in errorMsg. The fields type and pageNum are
 * shared state: tab changes, price taps, refresh and editor actions reset pageNum to 1, load-more
 * increments it, and the success callback overwrites it with the server's page. onResume asks the
 * presenter for the cart count, which getCarGoodsTypeCount draws as a badge.
 */
package com.veltaza.module_shop.ui.commodity_search.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.SizeUtils
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.veltaza.library.common.StatusBarUtil
import com.veltaza.library.gm.GmMvpActivity
import com.veltaza.module_shop.R
import com.veltaza.module_shop.databinding.ActivityShopCommoditySearchBinding
import com.veltaza.module_shop.ui.commodity_search.presenter.ShopCommoditySearchContract
import com.veltaza.module_shop.ui.commodity_search.presenter.ShopCommoditySearchPresenter
import com.veltaza.module_shop.ui.sale.adapter.GoodsAdapter
import com.veltaza.module_shop.ui.sale.bean.GoodsBean
import com.veltaza.module_shop.ui.sale.bean.GoodsTypeBean
import com.veltaza.module_shop.ui.sale.view.GridSpaceItemDecoration
import com.therouter.TheRouter

import java.util.LinkedList

/**
 * 商品搜索商品展示页面------商品搜索
 */
class ShopCommoditySearchActivity :
    GmMvpActivity<ShopCommoditySearchPresenter>(),
    ShopCommoditySearchContract.View {
    private lateinit var binding: ActivityShopCommoditySearchBinding

    var shopId: String? = null
    var keyword: String? = null
    var isHotWord: Boolean = false
    /**
     * Starts empty; page 1 replaces its rows and later pages append to them.
     */
    var goodsAdapter = GoodsAdapter(ArrayList())
    /**
     * One-based page to request; errorMsg steps it back when a load-more fails, so the same page
     * is asked for again.
     */
    var pageNum = 1
    var pageSize = 10
    /**
     * Price values come from the price tab's tag: a true tag means type 5 with the down icon, and
     * false means type 4 with the up icon.
     */
    var type = 1// 1-3 对应前三个标签，4、5 为价格排序
    /**
     * Badge currently attached to fabCar, kept so it can be detached before a new one replaces it.
     */
    private var carBadge: BadgeDrawable? = null

    override fun createPresent() {
        mPresenter = ShopCommoditySearchPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        StatusBarUtil.setImmersiveStatusBar(this, true)
        super.onCreate(savedInstanceState)
        binding = ActivityShopCommoditySearchBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        /** 获取参数 */
        val intent = intent
        keyword = intent.getStringExtra("keyword")
        shopId = intent.getStringExtra("shopId")
        isHotWord = intent.getBooleanExtra("isHotWord", false)
        /** 横滑标签 */
        val tab = binding.tabLayout.newTab().setCustomView(R.layout.tab_item_price)
        val price = tab.customView!!.findViewById<TextView>(R.id.tv_tab_name)!!
        val logo = tab.customView!!.findViewById<ImageView>(R.id.iv_logo)!!
        // Tapping the custom view toggles the sort direction on every tap, even when the tab is
        // already selected, because normal reselection does nothing.
        tab.customView!!.setOnClickListener {
            priceOnSelected(logo, tab)
        }
        price.text = "价格"
        binding.tabLayout.addTab(tab)

        binding.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            // Position 3 leaves type alone and sends no request, because priceOnSelected has
            // already set type and loaded before it calls select().
            override fun onTabSelected(tab: TabLayout.Tab) {
                when (tab.position) {
                    0 -> {
                        type = 1
                    }
                    1 -> {
                        type = 2
                    }
                    2 -> {
                        type = 3
                    }
                    else -> {}
                }
                pageNum = 1
                if (tab.position != 3) {
                    mPresenter!!.getShopGoodsList(
                        shopId,
                        binding.tvTitle.editText.text.toString(),
                        type,
                        false,
                        pageNum,
                        pageSize
                    )
                }
            }

            // Leaving the price tab resets its icon and tag, so the next tap on it starts again
            // with type 5.
            override fun onTabUnselected(tab: TabLayout.Tab) {
                if (tab.position == 3) {
                    tab.customView?.apply {
                        val logo: ImageView = this.findViewById<ImageView>(R.id.iv_logo)!!
                        logo.setImageResource(R.drawable.ic_price_order_by)
                        tab.tag = false
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        /** 列表显示 */
        goodsAdapter.setOnItemClickListener { adapter, _, position ->
            TheRouter.build("/module_shop/InteriorWebViewActivity")
                .withString("goodsId", (adapter.data[position] as GoodsBean.RowsBean).id)
                .navigation(this)
        }
        val ss = StaggeredGridLayoutManager(
            2,
            StaggeredGridLayoutManager.VERTICAL
        )
        // GAP_HANDLING_NONE stops the manager from moving items between the two columns to fill
        // gaps.
        ss.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        binding.recyclerView.layoutManager = ss
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        binding.recyclerView.addItemDecoration(GridSpaceItemDecoration(SizeUtils.dp2px(5f), 2))
        binding.recyclerView.adapter = goodsAdapter
        /** 刷新 */
        binding.refreshLayout.setOnRefreshListener {
            pageNum = 1
            mPresenter!!.getShopGoodsList(shopId, binding.tvTitle.editText.text.toString(), type, false, pageNum, pageSize)
        }
        /** 加载更多设置 */
        goodsAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        goodsAdapter.loadMoreModule.setOnLoadMoreListener {
            // Incremented before the request; errorMsg decrements it if this load fails.
            pageNum++
            mPresenter!!.getShopGoodsList(shopId, binding.tvTitle.editText.text.toString(), type, false, pageNum, pageSize)
        }

        binding.tvTitle.setOnTvRightClickedListener {
            val resultIntent = intent
            // Returns keyword, which is the initial or last submitted term, not any unsubmitted
            // text in the box.
            resultIntent.putExtra("Search", keyword)
            setResult(RESULT_OK, resultIntent)
            finish()
        }
        binding.tvTitle.editText.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            keyword = binding.tvTitle.editText.text.toString().trim()
            // Rebuilds type from the selected tab. On the price tab a missing or false tag gives
            // 4, so an untouched price tab sorts as type 4.
            when (binding.tabLayout.selectedTabPosition) {
                0 -> type = 1
                1 -> type = 2
                2 -> type = 3
                3 -> {
                    val tab = binding.tabLayout.getTabAt(3)
                    type =
                        if (tab?.tag != null && tab.tag as Boolean) {
                            5
                        } else {
                            4
                        }
                }
                else -> {}
            }
            pageNum = 1
            mPresenter!!.getShopGoodsList(
                shopId,
                keyword,
                type,
                false,
                pageNum,
                pageSize
            )
            saveHosts(keyword!!)
            // Returning true consumes the editor action.
            true
        })
        /** 填入传入的搜索关键字 */
        keyword?.apply {
            binding.tvTitle.editText.setText(this)
            saveHosts(this)
        }


        binding.fabCar.setOnClickListener {
            TheRouter
                .build("/module_shop/InteriorWebViewActivity")
                .withInt("code", 1)
                .navigation()
        }
        // The first load always uses type 1 and is the only call that passes isHotWord; every
        // later call passes false.
        mPresenter!!.getShopGoodsList(shopId, binding.tvTitle.editText.text.toString(), 1, isHotWord, pageNum, pageSize)

    }

    /** 保存本次搜索关键字 */
    private fun saveHosts(key: String) {
        // History is kept only when a shopId was passed in.
        if (!TextUtils.isEmpty(shopId)) {
            val json: String? = SPStaticUtils.getString("search_hosts_str")
            val gson = Gson()
            var searchHosts: LinkedList<String>? =
                gson.fromJson(json, object : TypeToken<LinkedList<String>>() {}.type)
            // Covers both an empty preference and an empty stored list.
            if (searchHosts == null || searchHosts.isEmpty()) {
                searchHosts = LinkedList<String>()
            }
            // Removing before addFirst moves a repeated key to the front instead of duplicating
            // it.
            searchHosts.remove(key)
            searchHosts.addFirst(key)
            // Only one key is added per call, so dropping one oldest entry keeps the cap. With 40
            // stored, a new key makes 41 and the last is removed; a repeated key gives 39 then 40
            // with no trim.
            if(searchHosts.size > 40) {
                searchHosts.removeLast()
            }
            val searchHostsStr = gson.toJson(searchHosts)
            LogUtils.json(LogUtils.E, searchHostsStr)
            SPStaticUtils.put("search_hosts_str", searchHostsStr)
        }
    }

    override fun onResume() {
        super.onResume()
        // Read for its effect; the returned value is discarded here.
        mPresenter!!.carGoodsTypeCount
    }

    /**
     * Flips the price sort, reloads from page 1 and then selects the tab. Tag null or false gives
     * type 5; tag true gives type 4.
     */
    private fun priceOnSelected(logo: ImageView, tab: TabLayout.Tab) {
        if (tab.tag == null || !(tab.tag as Boolean)) {
            logo.setImageResource(R.drawable.ic_price_order_by_down)
            tab.tag = true
            type = 5
        } else {
            logo.setImageResource(R.drawable.ic_price_order_by_up)
            tab.tag = false
            type = 4
        }
        pageNum = 1
        mPresenter!!.getShopGoodsList(
            shopId,
            binding.tvTitle.editText.text.toString(),
            type,
            false,
            pageNum,
            pageSize
        )
        // Called after the request. If the tab was not yet selected, onTabSelected runs for
        // position 3 and skips loading, so only one request goes out.
        tab.select()
    }

    override fun getShopGoodsListSuccess(goodsBean: GoodsBean) {
        // The server's page number replaces the local counter.
        pageNum = goodsBean.pageNum
        // Page 1 is the refresh case: it stops the spinner, switches between the empty view and
        // the list, and replaces the data.
        if (pageNum == 1) {
            binding.refreshLayout.isRefreshing = false
            if (goodsBean.rows.size > 0) {
                binding.noDataView.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
            } else {
                binding.noDataView.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
            }
            goodsAdapter.setList(goodsBean.rows)
        } else {
            goodsAdapter.addData(goodsBean.rows)
        }
        goodsAdapter.loadMoreModule.loadMoreComplete()
        // A page shorter than pageSize ends paging. For example, with pageSize 10, a page of 7
        // rows calls loadMoreEnd.
        if (goodsBean.rows == null || pageSize > goodsBean.rows.size) {
            goodsAdapter.loadMoreModule.loadMoreEnd()
        }
    }

    override fun getCarGoodsTypeCount(goodsTypeBean: GoodsTypeBean) {
        // Waits for a layout pass so fabCar has its size before the badge is attached. The
        // listener removes itself after one run.
        binding.fabCar.viewTreeObserver
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val badgeDrawable = BadgeDrawable.create(this@ShopCommoditySearchActivity)
                    badgeDrawable.isVisible = true
                    badgeDrawable.backgroundColor = ContextCompat.getColor(
                        this@ShopCommoditySearchActivity,
                        R.color.color_FF003B
                    )
                    // Shows at most three characters, so large counts are abbreviated.
                    badgeDrawable.maxCharacterCount = 3
                    badgeDrawable.horizontalOffset = 40
                    badgeDrawable.verticalOffset = 20
                    // A zero count still attaches a badge, but an invisible one.
                    if (goodsTypeBean.goodsTypeCount == 0) {
                        badgeDrawable.isVisible = false
                    }
                    badgeDrawable.number = goodsTypeBean.goodsTypeCount
                    // Detaches the previous badge so repeated onResume calls do not stack badges
                    // on the button.
                    carBadge?.let { BadgeUtils.detachBadgeDrawable(it, binding.fabCar as View) }
                    BadgeUtils.attachBadgeDrawable(badgeDrawable, binding.fabCar as View)
                    carBadge = badgeDrawable
                    binding.fabCar.viewTreeObserver
                        .removeOnGlobalLayoutListener(this)
                }
            })
    }

    /**
     * Always stops the refresh spinner. Only a failed load-more rolls pageNum back and calls
     * loadMoreFail to allow a retry; a failed first page leaves the list as it was.
     */
    override fun errorMsg(msg: String) {
        binding.refreshLayout.isRefreshing = false
        if (goodsAdapter.loadMoreModule.isLoading) {
            pageNum--
            goodsAdapter.loadMoreModule.loadMoreFail()
        }
    }

}
