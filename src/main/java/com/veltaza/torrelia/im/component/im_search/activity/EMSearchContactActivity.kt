/*
 * Runs a search over one kind of item as the user types and shows the matches in a list, or an
 * empty-result view when there are none. The "type" extra picks the kind. Each change to the title
 * bar's edit field goes to search. search stops the previous run and asks EMSearchViewModel for
 * new results. The view model's live data comes back through searchDataRst, which drops sections
 * without a model and fills EMSearchAdapter. Everything is wired in onCreate before any initial
 * text is set, so a keyword passed in by the caller goes through the same path as typed text.
 */
package com.veltaza.torrelia.im.component.im_search.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.veltaza.library.gm.ext.observe
import com.veltaza.torrelia.im.R
import com.veltaza.torrelia.im.component.im_search.adapter.EMSearchAdapter
import com.veltaza.torrelia.im.component.im_search.bean.EMSearchBean
import com.veltaza.torrelia.im.component.im_search.viewmodel.EMSearchViewModel
import com.veltaza.torrelia.im.databinding.EmActivityImSearchOnlyBinding
import dagger.hilt.android.AndroidEntryPoint

/*
 * 类名 : EMSearchContactActivity
 * 描述 : 单类搜索：联系人、聊天记录或群组
 * Extras: "type" 0 contacts, 1 chat messages, 2 groups; "KEY_INIT_SEARCH" text searched at once;
 * "groupSort" the kind of groups (1 shop groups, 2 groups).
 */
@AndroidEntryPoint
class EMSearchContactActivity : Hilt_EMSearchContactActivity() {

    /**
     * Only valid after onCreate has inflated it; reading it earlier throws because it is lateinit.
     */
    lateinit var binding: EmActivityImSearchOnlyBinding
    private val emSearchViewModel by viewModels<EMSearchViewModel>()
    /**
     * Starts empty; each new result list or cleared keyword replaces its content through setList.
     */
    private val emSearchAdapter = EMSearchAdapter(arrayListOf())
    /**
     * Chooses the hint and is passed unchanged to the view model; values other than 1 and 2 get
     * the contacts hint.
     */
    private var type = 0
    /**
     * Stays -1 when the caller sends no "groupSort", and is forwarded as is.
     */
    private var groupSort = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EmActivityImSearchOnlyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setBarColor(ContextCompat.getColor(this, R.color.white))
        setBarColor(true)
        type = intent.getIntExtra("type", 0)
        groupSort = intent.getIntExtra("groupSort", -1)

        binding.title.setOnTvRightClickedListener {
            hideKeyboard()
            finish()
        }
        val editText = binding.title.getEditText()
        // For example, type 2 shows the group hint, while 0, 3 or a missing extra all fall to the
        // contacts hint.
        editText.hint = when (type) {
            1 -> "搜索聊天记录"
            2 -> "搜索群号/群名称"
            else -> "搜索联系人"
        }
        // The adapter calls back here when a result is tapped, so the keyboard closes before the
        // result is used.
        emSearchAdapter.setSearchListener(object : EMSearchAdapter.SearchOnClickListener {
            override fun onClickItemKeyboard() {
                hideKeyboard()
            }
        })
        binding.rvSearchResultList.layoutManager = LinearLayoutManager(this)
        binding.rvSearchResultList.adapter = emSearchAdapter
        // Both the list and the empty view start hidden, so nothing shows until the first results
        // arrive.
        binding.llMutedNot.visibility = View.GONE
        observe(emSearchViewModel.loadEmSearchListLiveData, ::searchDataRst)

        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Trimming means "  ab " searches "ab", and text of spaces only counts as empty
                // and clears the results; null text is treated the same way.
                search(s?.toString()?.trim() ?: "")
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        editText.requestFocus()
        // Set after the watcher, so the text handed over by the caller is searched at once.
        intent.getStringExtra("KEY_INIT_SEARCH")?.let { editText.setText(it) }
    }

    /** A new search cancels the one still running, so older results never replace newer ones. */
    private fun search(keyword: String) {
        emSearchViewModel.cancelJob()
        // The keyword is set even when it is empty, so the adapter's keyword always matches the
        // field.
        emSearchAdapter.setKeyword(keyword)
        // An empty keyword sends no request; hiding both views leaves neither stale results nor a
        // "none found" message.
        if (keyword.isEmpty()) {
            emSearchAdapter.setList(arrayListOf())
            binding.rvSearchResultList.visibility = View.GONE
            binding.llMutedNot.visibility = View.GONE
            return
        }
        emSearchViewModel.searchContactOnly(keyword, type, groupSort)
    }

    /** The single kind searched comes back in one section; a section without model means none found. */
    private fun searchDataRst(list: List<EMSearchBean<Any>>) {
        // For example, one section whose model is null leaves found empty, so the empty view shows
        // instead of the list.
        val found = list.filter { it.model != null }
        // The list and the empty view are kept mutually exclusive: exactly one of them is visible
        // after each result.
        binding.rvSearchResultList.visibility = if (found.isEmpty()) View.GONE else View.VISIBLE
        binding.llMutedNot.visibility = if (found.isEmpty()) View.VISIBLE else View.GONE
        emSearchAdapter.setList(found)
    }
}
