/*
 * Searches the messages of one conversation for a keyword and opens the chat at a tapped result.
 * onCreate reads the keyword and conversation id from the intent and records whether the
 * conversation is a group. initView then wires the adapter and runs a first search with the passed
 * keyword. It searches again on every edit of the title's text field and observes the view model's
 * result LiveData. searchData replaces the adapter's items with each result list.
 */
package com.veltaza.torrelia.im.component.im_search.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.selrilio.ease_im_kit.EaseImHelper
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import com.veltaza.library.gm.ext.observe
import com.veltaza.torrelia.im.R
import com.veltaza.torrelia.im.component.im_search.adapter.EMSearchMsgConvasionAdapter
import com.veltaza.torrelia.im.component.im_search.viewmodel.EMSearchViewModel
import com.veltaza.torrelia.im.databinding.EmActivitySearchDetailBinding
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint

/*
 * 类名 : EMSearchDetailActivity
 * 描述 : 搜索聊天内容详情
 */
@AndroidEntryPoint
class EMSearchDetailActivity : Hilt_EMSearchDetailActivity() {

    lateinit var binding: EmActivitySearchDetailBinding
    private var emAdapter: EMSearchMsgConvasionAdapter? = null
    private var keyword: String = ""
    private var emSearchBeanLists = mutableListOf<EMMessage>()
    private val emSearchViewModel by viewModels<EMSearchViewModel>()
    private var recordCount = 0
    private var convasionId: String = ""
    /**
     * Set in onCreate from the looked-up conversation and read later when building the chat route.
     */
    private var isGroup = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EmActivitySearchDetailBinding.inflate(layoutInflater)
        // Both extras must be present, because casting a null extra to String throws and stops
        // onCreate.
        keyword = intent.getStringExtra("keyword") as String
        convasionId = intent.getStringExtra("convasionId") as String
        val mConversation: EMConversation = EaseImHelper.chatManager.getConversation(convasionId)
        isGroup = mConversation.isGroup
        setContentView(binding.root)
        initView()
    }

    private fun initView() {
        setBarColor(ContextCompat.getColor(this, R.color.white))
        setBarColor(true)
        binding.title.setOnTvRightClickedListener {
            finish()
        }

        emAdapter = EMSearchMsgConvasionAdapter(mutableListOf())
        emAdapter?.setSearchListener(object : EMSearchMsgConvasionAdapter.SearchOnClickListener {
            override fun onClickItem(item: EMMessage) {
                // Opens the chat screen at the tapped message; chatType is 1 for a one-to-one
                // conversation and 2 for a group.
                TheRouter.build("/module_im/ChatActivity")
                    .withString("conversationId", item.conversationId())
                    .withString("startMsgId", item.msgId)
                    .withInt("chatType", if (!isGroup) 1 else 2)
                    .navigation(this@EMSearchDetailActivity)
            }
        })

        binding.rvSearchList.layoutManager = LinearLayoutManager(this)
        binding.rvSearchList.adapter = emAdapter
        // The adapter starts empty; only searchData fills it with results.
        emAdapter!!.setList(emSearchBeanLists)

        //将搜索内容填充后立即进行搜索
        emSearchViewModel?.apply {
            if (!TextUtils.isEmpty(keyword)) {
                // This runs before the TextWatcher is attached, so filling the field does not
                // trigger a second search.
                binding.title.editText.setText(keyword)
            }
            searchMsgByConvationId(keyword, convasionId)
        }

        binding.title.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // This local trimmed value shadows the keyword field, which keeps the value from
                // the intent.
                val keyword = s.toString().trim()
                if (TextUtils.isEmpty(keyword)) {
                    // A blank query hides the list but still issues a search below.
                    binding.rvSearchList.visibility = View.GONE
                } else {
                    binding.rvSearchList.visibility = View.VISIBLE
                }
                emSearchViewModel!!.searchMsgByConvationId(keyword, convasionId)
            }

            override fun afterTextChanged(s: Editable) {}
        })
        // Each list the view model posts reaches searchData, which shows it in the adapter.
        observe(emSearchViewModel.loadEMmessageConvationListLiveData, ::searchData)
    }

    //返回搜索结果
    fun searchData(list: List<EMMessage>) {
        if (emSearchBeanLists != null) {
            // The adapter takes the incoming list directly; emSearchBeanLists is left as it was.
            emAdapter!!.setList(list)
        }
        dismissLoading()
    }
}
