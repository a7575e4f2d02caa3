/*
 * Shows a search screen for IM content whose edit box drives a debounced search. Each text change
 * is emitted into loadFlow, and a lifecycle-bound collector waits 500 ms with collectLatest, so
 * only the last text in a burst is searched. After that wait it cancels the view model's current
 * job, passes the keyword to the adapter and, for non-blank text, starts a new search. Results
 * come back through LiveData to searchDataRst, which fills the list. While the text is empty a row
 * of three shortcuts is shown instead, and each shortcut opens the contact search route with its
 * own type value.
 */
package com.veltaza.torrelia.im.component.im_search.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.veltaza.library.gm.ext.observe
import com.veltaza.torrelia.im.R
import com.veltaza.torrelia.im.component.im_search.adapter.EMSearchAdapter
import com.veltaza.torrelia.im.component.im_search.bean.EMSearchBean
import com.veltaza.torrelia.im.component.im_search.viewmodel.EMSearchViewModel
import com.veltaza.torrelia.im.databinding.EmActivityImSearchBinding
import com.veltaza.module_common.view.factory.EmptyViewFactory
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EMSearchActivity: Hilt_EMSearchActivity() {

    /**
     * Assigned in onCreate before any listener or observer is registered; searchDataRst relies on
     * it being set.
     */
    lateinit var binding: EmActivityImSearchBinding

    private val emSearchViewModel by viewModels<EMSearchViewModel>()

    /**
     * Starts with an empty list; its contents are replaced only through setList in searchDataRst.
     */
    private var emSearchAdapter: EMSearchAdapter = EMSearchAdapter(arrayListOf())

    /**
     * A default MutableSharedFlow has no replay or buffer, so text emitted while no collector is
     * active is dropped rather than queued.
     */
    private val loadFlow = MutableSharedFlow<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EmActivityImSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setBarColor(ContextCompat.getColor(this@EMSearchActivity, R.color.white))

        setBarColor(true)

        binding.apply {
            title.setOnTvRightClickedListener {
                KeyboardUtils.hideSoftInput(this@EMSearchActivity)
                finish()
            }
            val editText = title.getEditText()

            val watcher = object : TextWatcher{
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                }

                // Empty text hides the result list and shows the shortcut row, while non-empty
                // text only hides the row; the list becomes visible again once searchDataRst
                // receives data.
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    if (text.isNullOrEmpty()) {
                        tableRow.visibility = View.VISIBLE
                        rvSearchResultList.visibility = View.GONE
                    } else {
                        //隐藏tablerow
                        tableRow.visibility = View.GONE
                    }
                    // emit is a suspend call, so each text change launches its own coroutine to
                    // hand the text to the collector.
                    lifecycleScope.launch {
                        loadFlow.emit(text.toString())
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }

            }
            editText.addTextChangedListener(watcher)
            editText?.isFocusable = true
            editText?.isFocusableInTouchMode = true
            editText?.requestFocus()

            emSearchAdapter.setSearchListener(object : EMSearchAdapter.SearchOnClickListener{
                override fun onClickItemKeyboard() {
                    hideKeyboard()
                }
            })
            //暂无搜索的空布局（为空闲置）
            val view = EmptyViewFactory.createCommonEmptyView(
                this@EMSearchActivity,
                R.mipmap.conmmon_img_220_qs_4,
                "暂无搜索"
                ,"试一试搜索别的关键字")
            // The adapter shows this view when the filtered result list is empty.
            emSearchAdapter.setEmptyView(view)
            rvSearchResultList.apply {
                layoutManager = LinearLayoutManager(this@EMSearchActivity)
                adapter = emSearchAdapter
                // Any scroll state change hides the keyboard, including the change back to idle.
                addOnScrollListener(object : RecyclerView.OnScrollListener(){
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        hideKeyboard()
                    }
                })
            }

            // The three shortcuts open the same route and differ only in the type extra: friend 0,
            // message 1, group 2.
            llSearchFriend.setOnClickListener {
                TheRouter.build("/module_im/EMSearchContactActivity")
                    .withInt("type", 0)
                    .navigation()
            }
            llSearchGroup.setOnClickListener {
                TheRouter.build("/module_im/EMSearchContactActivity")
                    .withInt("type", 2)
                    .navigation()
            }
            llSearchMessage.setOnClickListener {
                TheRouter.build("/module_im/EMSearchContactActivity")
                    .withInt("type", 1)
                    .navigation()
            }

            // Search results reach the screen only through this LiveData observer.
            observe(emSearchViewModel.loadEmSearchListLiveData,::searchDataRst)

            lifecycleScope.launch {
                loadFlow
                    .flowWithLifecycle(lifecycle = lifecycle, minActiveState = Lifecycle.State.STARTED)
                    .collectLatest {
                        // Typing "a" and then "ab" within 500 ms cancels the wait for "a", so only
                        // "ab" is searched.
                        delay(500)
                        // Runs for blank text too, so clearing the box cancels a pending search
                        // and resets the keyword without starting a new one.
                        emSearchViewModel.cancelJob()
                        emSearchAdapter.setKeyword(it)
                        if (it.isNotBlank()){
                            emSearchViewModel.searchAllNews(it, 2)
                        }
                    }
            }
        }

        KeyboardUtils.showSoftInput(this@EMSearchActivity)
    }


    private fun searchDataRst(list: List<EMSearchBean<Any>>){
        binding.rvSearchResultList.visibility = View.VISIBLE
        // Entries with a null model are dropped, so a result set made only of such entries shows
        // the empty view.
        emSearchAdapter.setList(list.filter { it.model != null })
        // Scrolls back to the first entry so each new result set starts at the top.
        binding.rvSearchResultList.scrollToPosition(0)
    }
}
