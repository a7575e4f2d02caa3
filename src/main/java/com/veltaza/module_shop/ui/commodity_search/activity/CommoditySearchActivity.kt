/*
 * Runs a two-tab search screen for commodities and shops. It keeps the keyword and hot-word flag
 * in one holder per tab and passes that holder to a navigation-graph fragment. onCreate reads the
 * keyword and flag from the intent, wires the tabs, nav controller and title bar, then publishes a
 * commodity search and shows the commodity fragment. Typing patches the keyword into the holders'
 * current values in place, while the keyboard action key replaces the active tab's value with a
 * new search object. On resume, a logged-in user's cart count is fetched through the presenter and
 * shown as a badge on the cart button.
 */
package com.veltaza.module_shop.ui.commodity_search.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.Navigation

import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import com.google.android.material.tabs.TabLayout
import com.veltaza.library.common.StatusBarUtil
import com.veltaza.library.gm.GmMvpActivity
import com.veltaza.library.util.InputMethodUtils
import com.veltaza.library.util.StringUtil
import com.veltaza.module_common.utils.UserUtils
import com.veltaza.module_shop.R
import com.veltaza.module_shop.databinding.ActivityCommoditySearchBinding
import com.veltaza.module_shop.ui.commodity_search.model.CommoditySearchInfo
import com.veltaza.module_shop.ui.commodity_search.model.CommoditySearchInfoLiveData
import com.veltaza.module_shop.ui.commodity_search.model.ShopSearchInfo
import com.veltaza.module_shop.ui.commodity_search.model.ShopSearchInfoLiveData
import com.veltaza.module_shop.ui.commodity_search.presenter.CommoditySearchContract
import com.veltaza.module_shop.ui.commodity_search.presenter.CommoditySearchPresenter
import com.veltaza.module_shop.ui.sale.bean.GoodsTypeBean
import com.therouter.TheRouter

class CommoditySearchActivity : GmMvpActivity<CommoditySearchPresenter>(),
    CommoditySearchContract.View {
    companion object {
        /**
         * Intent extra keys read by parseIntent.
         */
        const val KEY_IS_HOT_WORD: String = "isHotWord"
        const val KEY_KEYWORD: String = "keyword"

        /**
         * Compared with TabLayout.Tab.position; updateSearchInfo and showFragment use them to pick
         * a holder and a destination.
         */
        const val TAB_POS_COMMODITY = 0 // 商品tab 的位置
        const val TAB_POS_SHOP = 1 // 商家tab 的位置
    }

    private lateinit var binding: ActivityCommoditySearchBinding

    // 标记 是否热词点击
    var isHotWord: Boolean = false

    // 标记 tabLayout 当前选中pos
    var tabPosition: Int = 0
    /**
     * Untrimmed while typing, trimmed when the action key is pressed.
     */
    var keyword: String = "" // 搜索关键字
    private lateinit var fragmentNavController: NavController

    /**
     * One holder per tab, kept for the activity's lifetime; these same instances are put into the
     * fragment arguments.
     */
    private var commoditySearchInfoLD = CommoditySearchInfoLiveData()
    private var shopSearchInfoLD = ShopSearchInfoLiveData()
    /**
     * Badge currently attached to fabCar, kept so the next count can detach it first.
     */
    private var carBadge: BadgeDrawable? = null
    override fun createPresent() {
        mPresenter = CommoditySearchPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        StatusBarUtil.setImmersiveStatusBar(this, true)
        super.onCreate(savedInstanceState)
        binding = ActivityCommoditySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // parseIntent must run before initView, because initTitle copies keyword into the edit
        // text.
        parseIntent(intent)

        initView()

        // Runs after initView, because showFragment needs fragmentNavController.
        iniData()
    }

    override fun onResume() {
        super.onResume()
        // The presenter's answer arrives in getCarGoodsTypeCount, so the badge is refreshed on
        // every resume.
        if (UserUtils.isLogin()) {
            mPresenter?.carGoodsTypeCount()
        }
    }

    private fun parseIntent(intent: Intent) {
        // A missing keyword becomes "", and a missing flag becomes false.
        keyword = intent.getStringExtra(KEY_KEYWORD) ?: ""
        isHotWord = intent.getBooleanExtra(KEY_IS_HOT_WORD, false)
    }

    /**
     * 初始化 view
     */
    private fun initView() {
        initTab()
        initFragmentNavController()
        initTitle()
        //跳转到购物车
        binding.fabCar.setOnClickListener {
            TheRouter.build("/module_shop/InteriorWebViewActivity")
                .withInt("code", 1)
                .navigation()
        }

    }

    /**
     * 初始化 data
     */
    private fun iniData() {
        // The commodity holder gets a value built from the intent's keyword and flag before its
        // fragment is shown.
        tabPosition = TAB_POS_COMMODITY
        // 刷新搜索结果
        updateSearchInfo(tabPosition)
        // 显示初始的fragment
        showFragment(tabPosition)
    }

    private fun initFragmentNavController() {
        val navHostFragment =
            binding.rootView.findViewById<View>(R.id.nav_host_fragment_commodity_search_activity)!!
        fragmentNavController = Navigation.findNavController(navHostFragment)
    }

    /**
     * 初始化 搜索title栏
     */
    private fun initTitle() {
        binding.tvTitle.setOnTvRightClickedListener {
            // Returns the current keyword, as last typed or trimmed, under "Search" in the
            // launching intent with RESULT_OK.
            intent.putExtra("Search", keyword)
            setResult(RESULT_OK, intent)
            finish()
        }
        // 设置监听; 当文本发生变化的时候，更新对应的fragment的状态
        binding.tvTitle.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Changes the existing value objects without assigning new ones. A holder whose
                // value is still null is skipped, as when the setText at the end of initTitle
                // fires this before iniData has set any value.
                keyword = binding.tvTitle.editText.text.toString()
                (commoditySearchInfoLD.value)?.apply {
                    keyword = this@CommoditySearchActivity.keyword
                }
                (shopSearchInfoLD.value)?.apply {
                    this.keyword = this@CommoditySearchActivity.keyword
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        // Trims the keyword, clears the hot-word flag because the user typed the term, and builds
        // a new search object for the active tab only; returning true consumes the action.
        binding.tvTitle.editText.setOnEditorActionListener { textView, i, keyEvent ->
            keyword = binding.tvTitle.editText.text.toString().trim()
            isHotWord = false
            // 更新数据
            updateSearchInfo(tabPosition)
            // 隐藏输入法
            InputMethodUtils.hideSoftKeyboard(this)
            true
        }

        // Setting the text fires onTextChanged above.
        if (StringUtil.isNotNullOrEmpty(keyword)) {
            binding.tvTitle.editText.setText(keyword)
        }
    }

    private fun updateSearchInfo(tabPos: Int) {
        // Example: on the shop tab, searching "shoe" replaces only shopSearchInfoLD's value, and
        // the commodity holder keeps its older object. Positions other than 0 and 1 change
        // nothing.
        when (tabPos) {
            TAB_POS_COMMODITY -> commoditySearchInfoLD.value = CommoditySearchInfo(
                keyword = keyword, isHotWord = isHotWord
            )
            TAB_POS_SHOP -> shopSearchInfoLD.value = ShopSearchInfo(
                keyword = keyword, isHotWord = isHotWord
            )
        }
    }

    /**
     * 初始化 Tab 栏
     */
    private fun initTab() {

        binding.tabLayoutTop.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {

                // TabLayout calls this only when the tab changes, and onTabReselected is empty, so
                // tapping the current tab does not navigate again.
                tabPosition = tab.position
                // 显示 fragment
                showFragment(tabPosition)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

        })
    }

    /**
     * Navigates again on every call and passes the tab's holder as a Serializable argument;
     * unknown positions navigate nowhere.
     */
    private fun showFragment(position: Int) {
        val args = Bundle()
        when (position) {
            TAB_POS_COMMODITY -> {
                args.putSerializable("commoditySearchInfoLD", commoditySearchInfoLD)
                fragmentNavController.navigate(R.id.commoditySearchFragment, args)
            }
            TAB_POS_SHOP -> {
                args.putSerializable("shopSearchInfoLD", shopSearchInfoLD)
                fragmentNavController.navigate(R.id.shopSearchFragment, args)
            }
            else -> {
            }
        }
    }

    override fun onBackPressed() {
        // Finishes without setResult, so the caller receives RESULT_CANCELED and no keyword.
        this.finish()
    }


    override fun errorMsg(msg: String) {

    }

    override fun getCarGoodsTypeCount(goodsTypeBean: GoodsTypeBean) {
        // Waits for fabCar's next layout pass before building the badge, then removes the listener
        // after the first run so each result is applied once.
        binding.fabCar.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val badge =
                    BadgeDrawable.create(this@CommoditySearchActivity)
                badge.isVisible = true
                badge.backgroundColor =
                    ContextCompat.getColor(
                        this@CommoditySearchActivity,
                        R.color.color_FF003B
                    )
                // With at most 3 characters, Material shows larger counts as "99+"; a count of
                // 150, for example, appears as "99+".
                badge.maxCharacterCount = 3
                badge.horizontalOffset = 40
                badge.verticalOffset = 20
                // A count of 0 hides the badge, but the number is still set.
                if (goodsTypeBean.goodsTypeCount == 0) {
                    badge.isVisible = false
                }
                badge.number = goodsTypeBean.goodsTypeCount
                // Detaches the previous badge so that repeated onResume results do not stack
                // badges.
                carBadge?.let { BadgeUtils.detachBadgeDrawable(it, binding.fabCar) }
                BadgeUtils.attachBadgeDrawable(
                    badge,
                    binding.fabCar
                )
                carBadge = badge
                binding.fabCar.viewTreeObserver.removeOnGlobalLayoutListener(
                    this
                )
            }
        })
    }

}
