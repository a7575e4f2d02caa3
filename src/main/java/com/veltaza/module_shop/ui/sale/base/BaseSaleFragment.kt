/*
 * Base fragment that shows goods in a two-column staggered grid with pull-to-refresh, paged
 * load-more and a cart button carrying a count badge. Loading goes through getIntentionGoodsList,
 * then the subclass's fetchGoodsList, then the presenter, which answers through
 * getIntentionGoodsSucc or getIntentionGoodsErr; these update the adapter and the refresh and
 * load-more states. pageNum, index and pageSize are shared paging state that subclasses read when
 * they fetch. On resume a logged-in user's cart type count is requested and shown as a badge once
 * fabCar is laid out. The root view, binding and adapter are kept across view recreation and
 * reused.
 */
package com.veltaza.module_shop.ui.sale.base

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.blankj.utilcode.util.LogUtils
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.selrilio.ease_im_kit.EaseImHelper
import com.veltaza.library.base.LazyViewPager2MvpFragment
import com.veltaza.library.util.GlideUtils
import com.veltaza.module_common.dialog.TUIKitDialog
import com.veltaza.module_common.utils.UserUtils
import com.veltaza.module_shop.R
import com.veltaza.module_shop.databinding.FragmentSaleBinding
import com.veltaza.module_shop.ui.sale.adapter.SaleListAdapter
import com.veltaza.module_shop.ui.sale.bean.GoodsBean
import com.veltaza.module_shop.ui.sale.bean.GoodsTypeBean
import com.veltaza.module_shop.ui.sale.view.SaleGridSpaceItemDecoration
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.therouter.TheRouter

open abstract class BaseSaleFragment<T : BaseSalePresenter<*>> : LazyViewPager2MvpFragment<T>() , BaseSaleContract.BaseSaleView {

    /**
     * Holds the page number from the last successful response; a refresh resets it to 0.
     */
    protected var pageNum = 0
    /**
     * Set on each refresh from the clock to a value in 0..19 and kept for the load-more calls that
     * follow.
     */
    protected var index: Int = 0
    /**
     * Page size for requests, and also the threshold for deciding that the last page has arrived.
     */
    protected var pageSize = 10

    /**
     * 购物车按钮
     */
    protected lateinit var fabCar: FloatingActionButton
    /**
     * Created on the first cart count result and reused on later results.
     */
    protected var badgeDrawable: BadgeDrawable? = null

    protected lateinit var refreshLayout: SmartRefreshLayout
    protected lateinit var recyclerView: RecyclerView
    /**
     * Created once per fragment instance, so loaded rows outlive a destroyed and recreated view.
     */
    private var mRvAdapter: SaleListAdapter = SaleListAdapter(java.util.ArrayList<GoodsBean.RowsBean>())
    private var rootView: View? = null
    private lateinit var binding: FragmentSaleBinding

    /**
     * Detaches the cached root from its container so that onCreateView can return it again, since
     * a view can have only one parent.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (rootView != null) {
            if (rootView!!.parent != null) {
                val parent = rootView!!.parent as ViewGroup
                parent.removeView(rootView)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Only the first call inflates; later calls reuse the same view and binding after
        // detaching the view from any old parent.
        if (rootView == null) {
            binding = FragmentSaleBinding.inflate(layoutInflater)
            rootView = binding.root
        } else {
            if (rootView!!.parent != null) {
                val parent = rootView!!.parent as ViewGroup
                parent.removeView(rootView)
            }
        }
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        refreshLayout = binding.refreshLayout
        refreshLayout.setOnRefreshListener { initData() }

        autoFixBg(view)

        // The header comes from the subclass and is set again each time the view is created.
        mRvAdapter.setHeaderView(createHeaderView())
        mRvAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data[position] as GoodsBean.RowsBean
            TheRouter.build("/module_shop/InteriorWebViewActivity").withString("goodsId", bean.id)
                .navigation(context)
        }

        // 不满一页时不自动触发加载更多
        mRvAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        mRvAdapter.loadMoreModule.setOnLoadMoreListener {
            // Passes false so that pageNum and index keep their values across pages.
            getIntentionGoodsList(false)
        }

        recyclerView = binding.rvSale
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // GAP_HANDLING_NONE stops the layout manager from moving items between columns to fill
        // gaps.
        layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        binding.rvSale.layoutManager = layoutManager
        binding.rvSale.itemAnimator = DefaultItemAnimator()
        // Because the RecyclerView is reused, onViewCreated can run on it more than once; this
        // check stops the spacing decoration from being added twice.
        if (binding.rvSale.itemDecorationCount == 0) {
            binding.rvSale.addItemDecoration(SaleGridSpaceItemDecoration())
        }
        binding.rvSale.adapter = mRvAdapter

        fabCar = binding.fabCar
        fabCar.setOnClickListener {
            // The cart page opens only with an IM login; otherwise a login prompt is shown.
            if (EaseImHelper.isLoggedIn()) {
                TheRouter.build("/module_shop/InteriorWebViewActivity")
                    .withInt("code", 1)
                    .navigation()
            } else {
                showTip()
            }

        }
        val fabTop = view.findViewById<FloatingActionButton>(R.id.fab_top)!!
        fabTop.setOnClickListener {
            binding.rvSale.scrollToPosition(0)
            // Resets the background image offset together with the scroll position.
            view.findViewById<View>(R.id.img_bg)!!.translationY = 0f
        }
    }

    /**
     * 根据参数中的地址加载顶部背景图
     * @param view View
     */
    private fun autoFixBg(view: View) {
        val bgUrl: String? = arguments?.getString("bg")
        LogUtils.d("cwwtag", "autoFixBg-bgUrl=${bgUrl}")
        GlideUtils.loadImg(bgUrl, view.findViewById(R.id.img_bg), R.drawable.shop_top_bg_below, null)
    }

    protected abstract fun createHeaderView(): View

    /**
     * A refresh starts from page 0 and picks a new index; for example, a clock value of 123457 ms
     * gives index 17.
     */
    protected fun getIntentionGoodsList(isRefresh: Boolean) {
        if (isRefresh) {
            pageNum = 0
            index = (System.currentTimeMillis() % 20).toInt()
        }
        // Subclasses send the request and can read the paging fields set above.
        fetchGoodsList()
    }

    protected abstract fun fetchGoodsList()

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        Log.e("TAG", "onResume: ")
        if (UserUtils.isLogin()) {
            mPresenter!!.getCarGoodsTypeCount()
        }
    }

    /**
     * Stops the refresh spinner; a null body leaves the list and load-more state unchanged.
     */
    override fun getIntentionGoodsSucc(goodsBean: GoodsBean?) {
        refreshLayout.finishRefresh()
        if (goodsBean != null) {
            pageNum = goodsBean.pageNum
            // Page 1 replaces the list and later pages are appended.
            if (goodsBean.pageNum == 1) {
                mRvAdapter.setList(goodsBean.rows)
            } else {
                mRvAdapter.addData(goodsBean.rows)
            }
            mRvAdapter.loadMoreModule.loadMoreComplete()

            // 不满一页，则停止加载更多
            if (null == goodsBean.rows || goodsBean.rows.size < this.pageSize) {
                mRvAdapter.loadMoreModule.loadMoreEnd()
            }
        }
    }

    /**
     * Stops the refresh spinner and marks the current load-more attempt as failed.
     */
    override fun getIntentionGoodsErr(msg: String?) {
        refreshLayout.finishRefresh()
        mRvAdapter.loadMoreModule.loadMoreFail()
    }

    /**
     * 未登录提示
     */
    private fun showTip() {
        // With no context, the fragment is not attached, so no dialog is built.
        if (context == null) return

        val kitDialog = TUIKitDialog(context)
        kitDialog.builder()
        kitDialog.setCancelable(true)
        kitDialog.setCancelOutside(true)
        kitDialog.setTitle("您尚未登录，请先登录！")
        kitDialog.setNegativeButton("再逛逛") { kitDialog.dismiss() }
        kitDialog.setPositiveButton("去登录") { TheRouter.build("/view/LoginActivity").navigation() }
        kitDialog.show()
    }

    override fun getCarGoodsTypeCount(goodsTypeBean: GoodsTypeBean?) {

        // Badge setup waits for a global layout so that fabCar has its size when the badge is
        // attached; the listener removes itself only after a complete run.
        fabCar.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // An early return here keeps the listener registered, so it runs again on the next
                // layout.
                if (context == null || goodsTypeBean == null) return

                if (badgeDrawable == null) {
                    badgeDrawable = BadgeDrawable.create(context!!)
                }
                badgeDrawable!!.isVisible = true
                badgeDrawable!!.backgroundColor = ContextCompat.getColor(context!!, R.color.color_FF003B)
                // With three characters, counts above 99 show as "99+".
                badgeDrawable!!.maxCharacterCount = 3
                badgeDrawable!!.horizontalOffset = 40
                badgeDrawable!!.verticalOffset = 20
                // A count of 0 hides the badge; the number is still stored.
                if (goodsTypeBean.goodsTypeCount == 0) {
                    badgeDrawable!!.setVisible(false)
                }
                badgeDrawable!!.number = goodsTypeBean.goodsTypeCount
                BadgeUtils.attachBadgeDrawable(badgeDrawable!!, fabCar)
                fabCar.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }

        })
    }

    override fun errorMsg(msg: String?) {
        // Failures are only logged and nothing is shown to the user.
        LogUtils.e("errorMsg, msg: $msg")
    }
}
