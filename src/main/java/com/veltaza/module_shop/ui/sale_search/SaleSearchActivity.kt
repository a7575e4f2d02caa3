/*
 * Shows a search screen with a row of past search words and, in buyer mode, a row of hot words,
 * and opens a result screen for the typed or tapped word. The intent's "type" extra picks the
 * mode. Buyer mode (0) loads history and hot words through the presenter, whose callbacks fill the
 * adapters. Shop mode (1) reads history from a JSON string list stored under "search_hosts_str"
 * and passes shopId on. Every result screen is opened with request code 1000, and once hot words
 * arrive an Rx interval rotates them into the box's hint every three seconds until the activity is
 * destroyed.
 */
package com.veltaza.module_shop.ui.sale_search

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.veltaza.library.common.StatusBarUtil
import com.veltaza.library.gm.GmMvpActivity
import com.veltaza.library.util.InputMethodUtils
import com.veltaza.module_common.utils.DialogUtils
import com.veltaza.module_shop.R
import com.veltaza.module_shop.databinding.ActivitySeleSearchBinding
import com.veltaza.module_shop.ui.sale_search.adapter.MyFlexboxLayoutManager
import com.veltaza.module_shop.ui.sale_search.adapter.SearchAdapter
import com.veltaza.module_shop.ui.sale_search.bean.ShopKeywordEntity
import com.therouter.TheRouter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import java.util.LinkedList
import java.util.concurrent.TimeUnit

class SaleSearchActivity : GmMvpActivity<SeleSearchPresenter>(), SeleSearchContract.View {

    companion object {
        //普通搜索
        const val TYPE_COMMODITY_SEARCH = 0
        //店铺商品列表搜索
        const val TYPE_SHOP_COMMODITY_SEARCH = 1
    }

    private lateinit var binding: ActivitySeleSearchBinding

    var hostsAdapter: SearchAdapter? = null
    var hotAdapter: SearchAdapter? = null
    /**
     * Snapshot of the hot adapter's data taken in showKeywordsRecommended; the rotation timer
     * indexes into it, so it must be set before startRefreshName runs.
     */
    var hotList: List<ShopKeywordEntity>? = null
    /**
     * Index into hotList of the word now shown as the hint; it is kept when the timer restarts, so
     * a new list continues from the old position.
     */
    var changeNo = 0
    /**
     * True when the current result screen was opened from the keyboard action, false when it was
     * opened from a tapped word; onActivityResult reads it.
     */
    var isCallBackShow = false
    var shopId: String? = null
    var subscribe: Disposable? = null

    var type = 0

    /**
     * 搜索历史显示长度
     */
    var hostsSize = 8

    override fun createPresent() {
        mPresenter = SeleSearchPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        StatusBarUtil.setImmersiveStatusBar(this, true)
        super.onCreate(savedInstanceState)
        binding = ActivitySeleSearchBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        // Defaults to buyer search when the caller passes no type.
        type = intent.getIntExtra("type", TYPE_COMMODITY_SEARCH)
        shopId = intent.getStringExtra("shopId")
        binding.tvTitle.setOnTvRightClickedListener { finish() }
        if (type == TYPE_COMMODITY_SEARCH) {
            binding.tvTitle.getEditText().hint = "搜索你喜欢的宝贝"
        } else {
            binding.tvTitle.getEditText().hint = "搜索本店商品"
        }
        // Runs for any editor action, not only search, and returns true in every branch, so the
        // action is always consumed.
        binding.tvTitle.getEditText().setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
            val key: String = binding.tvTitle.getEditText().text.toString().trim()
            var keyWord: String
            // Shop mode ignores an empty box, while buyer mode goes on and searches the hint text.
            if (TextUtils.isEmpty(key) && type != TYPE_COMMODITY_SEARCH) {
                return@setOnEditorActionListener true
            }
            // In buyer mode an empty box searches whatever the hint shows, which may be the hot
            // word rotated in by startRefreshName rather than the default prompt.
            keyWord = if (!TextUtils.isEmpty(key)) {
                key
            } else {
                binding.tvTitle.getEditText().hint.toString()
            }
            // Marks this search as typed, so the word the result screen returns may be written
            // back into the box.
            isCallBackShow = true
            InputMethodUtils.hideSoftKeyboard(this)
            if (type == TYPE_SHOP_COMMODITY_SEARCH) {
                // Shop searches also carry shopId so the result screen stays within that shop.
                TheRouter.build("/module_shop/ShopCommoditySearchActivity")
                    .withString("keyword", keyWord)
                    .withString("shopId", shopId)
                    .navigation(this, 1000)
            } else {
                TheRouter.build("/module_shop/CommoditySearchActivity")
                    .withString("keyword", keyWord)
                    .navigation(this, 1000)
            }

            true
        }

        binding.imgDel.setOnClickListener { v: View? ->
            DialogUtils.showConfirmDialog(
                this,
                "确定删除全部搜索历史记录?",
                "确定",
                "取消"
            ) {
                // Only the confirm button clears history. Buyer mode clears it through the
                // presenter and reloads in clearBuyerHistorySearchDataSuc, while shop mode
                // overwrites the stored JSON and empties the list at once.
                if (it.id == R.id.tv_dialog_confirm) {
                    if (type == TYPE_COMMODITY_SEARCH) {
                        mPresenter!!.clearBuyerHistorySearchData();
                    } else {
                        SPStaticUtils.put("search_hosts_str", "");
                        setHostsList(LinkedList())
                    }

                }
            }
        }
        // The adapters must exist before onStart loads data, since setHostsList and
        // showKeywordsRecommended dereference them with !!.
        initHostsRv()
        if (type == TYPE_COMMODITY_SEARCH) {
            initHotRv()
        } else {
            // In shop mode hotAdapter stays null, and onStart never requests recommended keywords.
            binding.txtHot.visibility = View.GONE
            binding.rvHot.visibility = View.GONE
        }
    }

    /**
     * 初始化搜索历史
     */
    private fun initHostsRv() {
        val layoutManager = MyFlexboxLayoutManager(this)
        layoutManager.setFlexDirection(FlexDirection.ROW)
        layoutManager.setFlexWrap(FlexWrap.WRAP)
        layoutManager.setAlignItems(AlignItems.CENTER)
        layoutManager.setJustifyContent(JustifyContent.FLEX_START)
        hostsAdapter = SearchAdapter()
        binding.rvHosts.setLayoutManager(layoutManager)
        binding.rvHosts.setAdapter(hostsAdapter)
        hostsAdapter!!.setCallBack(object : SearchAdapter.CallBack {
            // The adapter reports a new size, which becomes the history limit; the list is then
            // reloaded with it, from the presenter in buyer mode or from storage in shop mode.
            override fun control(size: Int) {
                hostsSize = size
                if (type == TYPE_COMMODITY_SEARCH) {
                    mPresenter!!.getBuyerHistorySearchHotWordList(hostsSize)
                } else {
                    loadHostsList()
                }
            }

            override fun click(key: String) {
                // A tapped word is not written back into the box when the result screen returns.
                isCallBackShow = false

                if (type == TYPE_SHOP_COMMODITY_SEARCH) {
                    TheRouter.build("/module_shop/ShopCommoditySearchActivity")
                        .withString("keyword", key)
                        .withString("shopId", shopId)
                        .navigation(this@SaleSearchActivity, 1000)
                } else {
                    TheRouter.build("/module_shop/CommoditySearchActivity")
                        .withString("keyword", key)
                        .navigation(this@SaleSearchActivity, 1000)
                }

            }
        })
    }

    /**
     * 初始化热搜
     */
    private fun initHotRv() {
        val flexboxLayoutManager = FlexboxLayoutManager(this)
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW)
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP)
        flexboxLayoutManager.setAlignItems(AlignItems.CENTER)
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START)
        hotAdapter = SearchAdapter()
        hotAdapter!!.setCallBack(object : SearchAdapter.CallBack {
            // Hot words have no control entity, so the size callback is ignored here.
            override fun control(hostsSize: Int) {}

            /**
             * 热搜点击结果
             */
            override fun click(key: String) {
                isCallBackShow = false
                // Hot words always open the general result screen with isHotWord set, because this
                // list exists only in buyer mode.
                TheRouter.build("/module_shop/CommoditySearchActivity")
                    .withString("keyword", key)
                    .withBoolean("isHotWord", true)
                    .navigation(this@SaleSearchActivity, 1000)
            }
        })
        binding.rvHot.setLayoutManager(flexboxLayoutManager)
        binding.rvHot.setAdapter(hotAdapter)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so both lists are refreshed each time the screen comes back into
        // view.
        if (type == TYPE_COMMODITY_SEARCH) {
            mPresenter!!.getBuyerHistorySearchHotWordList(hostsSize)
            mPresenter!!.getKeywordsRecommended()
        } else {
            loadHostsList()
        }
    }

    private fun loadHostsList() {
        val hosts: String = SPStaticUtils.getString("search_hosts_str")
        val gson = Gson()
        // A null parse result and an empty list both lead to the empty branch and hide the history
        // section.
        val searchHosts = gson.fromJson<LinkedList<String>>(
            hosts,
            object : TypeToken<LinkedList<String?>?>() {}.type
        )
        if (searchHosts != null && searchHosts.size > 0) {
            val setList: MutableList<String> = ArrayList()
            // Copies at most hostsSize leading words. For example, with 12 stored and hostsSize 8
            // the first 8 are shown, and with 5 stored all 5 are shown.
            for (i in 0 until hostsSize) {
                if (i >= searchHosts.size) {
                    break
                }
                setList.add(searchHosts[i])
            }
            setHostsList(setList)
        } else {
            setHostsList(LinkedList<String>())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results from screens opened with code 1000 that returned OK with data are used.
        if (requestCode == 1000 && resultCode == RESULT_OK && data != null) {
            val search = data.getStringExtra("Search")
            // The returned "Search" word replaces the box text only after a keyboard search.
            if (isCallBackShow) {
                binding.tvTitle.getEditText().setText(search)
            }
        }
    }

    override fun clearBuyerHistorySearchDataSuc() {
        // After the presenter reports the clear, history is fetched again so the emptied list is
        // shown.
        mPresenter!!.getBuyerHistorySearchHotWordList(hostsSize)
    }

    override fun showKeywordsRecommended(list: List<ShopKeywordEntity>) {
        hotAdapter!!.setList(list)
        hotList = hotAdapter!!.data
        // Stopping before starting leaves only one interval running, and the new one reads the
        // fresh hotList.
        stopRefreshName()
        startRefreshName()
    }

    override fun showBuyerHistorySearchHotWordList(list: List<String>) {
        setHostsList(list)
    }

    private fun setHostsList(list: Collection<String>) {
        val keywordEntities: MutableList<ShopKeywordEntity> = ArrayList()
        for (s in list) {
            val shopKeywordEntity = ShopKeywordEntity()
            shopKeywordEntity.wordName = s
            shopKeywordEntity.isControl = false
            keywordEntities.add(shopKeywordEntity)
        }
        hostsAdapter!!.setList(keywordEntities)
        // Eight or more words add one extra entity with isControl set and no word, so the adapter
        // holds one item more than the list. For example, 8 words give 9 items, while 7 give 7.
        if (keywordEntities.size >= 8) {
            val shopKeywordEntity = ShopKeywordEntity()
            shopKeywordEntity.isControl = true
            hostsAdapter!!.addData(shopKeywordEntity)
        }
        // Visibility follows the incoming list rather than the adapter count, so the control
        // entity alone never shows the section.
        if (list.isEmpty()) {
            findViewById<View>(R.id.ll_hosts)!!.visibility = View.GONE
            binding.rvHosts.visibility = View.GONE
        } else {
            findViewById<View>(R.id.ll_hosts)!!.visibility = View.VISIBLE
            binding.rvHosts.visibility = View.VISIBLE
        }
    }

    /**
     * 动态切换热搜名称
     */
    private fun stopRefreshName() {
        if (subscribe != null) {
            subscribe!!.dispose()
            subscribe = null
        }
    }

    private fun startRefreshName() {
        // The interval emits at once and then every 3 seconds, and observeOn moves each hint
        // update to the main thread.
        subscribe = Observable.interval(0, 3, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .to(bindAutoDispose())
            .subscribe(Consumer { aLong: Long? ->
                if (changeNo < hotList!!.size - 1) {
                    changeNo++
                } else {
                    changeNo = 0
                }
                if (hotList!!.isNotEmpty()) {
                    binding.tvTitle.getEditText().hint =
                        hotList!![changeNo].wordName
                }
            })
    }

    override fun onDestroy() {
        // The timer is disposed before the base teardown so no later tick touches the hint.
        stopRefreshName()
        super.onDestroy()
    }

    override fun errorMsg(msg: String) {
        // Presenter errors are only logged, and the screen keeps its current lists.
        LogUtils.e(msg)
    }
}
