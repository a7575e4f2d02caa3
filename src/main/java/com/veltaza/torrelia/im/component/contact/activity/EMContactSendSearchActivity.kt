/*
 * Screen for searching contacts by keyword, ticking several of them, and forwarding the selection
 * to TextEditSendActivity. onCreate inflates the binding and stores the "content" extra, then
 * initView wires the title bar, list and search action. A search action calls the view model's
 * network load. The observed LiveData results are turned into ContactSendEntity rows by getControl
 * and shown in the adapter. Tapping a row flips its check flag, and notifyButtonText recounts the
 * selection to relabel the confirm button.
 */
package com.veltaza.torrelia.im.component.contact.activity

import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selrilio.ease_im_kit.common.bean.EaseUser
import com.veltaza.library.gm.ext.observe
import com.veltaza.library.view.SearchTitleBarView
import com.veltaza.torrelia.im.R
import com.veltaza.torrelia.im.component.contact.adapter.ContactSendAdapter
import com.veltaza.torrelia.im.component.contact.bean.ContactSendEntity
import com.veltaza.torrelia.im.component.contact_child.EMContactSendSearchViewModel
import com.veltaza.torrelia.im.databinding.EmActivitySearchTeamBinding
import com.veltaza.module_common.ui.mvp.modle.AZItemEntity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EMContactSendSearchActivity : Hilt_EMContactSendSearchActivity() {
    lateinit var binding: EmActivitySearchTeamBinding
    private var title: SearchTitleBarView? = null
    private var rvSendSearch: RecyclerView? = null
    private var refreshLayout: SmartRefreshLayout? = null
    private var mAdapter: ContactSendAdapter? = null
    /**
     * Read once from the launching intent and may be null; it is passed unchanged to
     * TextEditSendActivity on confirm.
     */
    private var content: String? = null
    val emContactSendSearchViewModel: EMContactSendSearchViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EmActivitySearchTeamBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initIntent()
        initView()
    }

    private fun initIntent() {
        content = intent.getStringExtra("content")
    }

    fun initView() {
        setBarColor(ContextCompat.getColor(this@EMContactSendSearchActivity, R.color.white))
        setBarColor(true)
        title = binding.title
        rvSendSearch = binding.rv
        refreshLayout = binding.refreshLayout
        title!!.editText.setHint(R.string.search)
        // The label starts at a count of zero; notifyButtonText rewrites it after every toggle.
        title!!.rightTextView.text = String.format("确定(%d)", 0)
        title!!.setOnTvRightClickedListener {
            hideKeyboard()
            val selectedItems = mAdapter!!.selectItems
            // With nothing selected the click only hides the keyboard and the screen stays open.
            if (selectedItems.size > 0) {
                // Accounts are collected in the same order as selectedItems, so both lists passed
                // on line up index by index.
                val accounts = arrayListOf<String?>()
                selectedItems.forEach {
                    accounts.add(it.account)
                }
                TextEditSendActivity.start(
                    this@EMContactSendSearchActivity, accounts, selectedItems as ArrayList<ContactSendEntity>, content
                )
                finish()
            }
        }
        // 获取焦点
        title!!.editText.isFocusable = true
        title!!.editText.isFocusableInTouchMode = true
        title!!.editText.requestFocus()
        showKeyboard()
        // Starts with no data; rows arrive only when getControl receives a search result.
        mAdapter = ContactSendAdapter(null)
        mAdapter!!.setOnGroupMemberItemClickListener(object : ContactSendAdapter.OnGroupMemberItemClickListener {
            override fun onMemberItemClicked(
                position: Int, entity: AZItemEntity<ContactSendEntity>
            ) {
                // The row is looked up again by position instead of using the entity argument, and
                // its isCheck flag is flipped in place, so a second tap unchecks it.
                val item = mAdapter!!.getItem(position).value
                item.isCheck = !item.isCheck
                mAdapter!!.notifyItemChanged(position)
                notifyButtonText()
            }
        })
        rvSendSearch!!.layoutManager = LinearLayoutManager(this)
        rvSendSearch!!.adapter = mAdapter
        refreshLayout!!.setEnableRefresh(false)
        refreshLayout!!.setEnableLoadMore(false)
        title!!.editText.setOnEditorActionListener { _, _, _ ->
            val keyword = title!!.editText.text.toString().trim { it <= ' ' }
            if (!TextUtils.isEmpty(keyword)) {
                hideKeyboard()
                emContactSendSearchViewModel?.loadContactByNet(keyword)
            }
            // Returning true consumes the editor action even when the keyword was empty and no
            // search ran.
            true
        }
        // mAdapter is already created at this point, so getControl can dereference it when a
        // result is delivered.
        observe(this, emContactSendSearchViewModel.loadContactLiveData, ::getControl)
    }

    /**
     * A null result is ignored and the previous rows stay; otherwise every user is mapped, with
     * nickname as name, avatar, and username as account, and the whole list is handed to the
     * adapter.
     */
    private fun getControl(easeUsers: List<EaseUser>?) {
        if (easeUsers != null) {
            val entityList = arrayListOf<ContactSendEntity>()
            easeUsers.forEach { item ->
                val entity = ContactSendEntity().apply {
                    name = item.nickname
                    avatar = item.avatar
                    account = item.username
                }
                entityList.add(entity)
            }
            mAdapter!!.setData(entityList)
        }
    }

    /**
     * For example, two checked rows give "确定(2)" in the 333333 color, while zero checked rows give
     * "确定(0)" in the ff999999 color.
     */
    private fun notifyButtonText() {
        val selectSize: Int = mAdapter!!.selectItems.size
        val rightTextView = title!!.rightTextView
        rightTextView.text = String.format("确定(%d)", selectSize)
        rightTextView.setTextColor(
            resources.getColor(
                if (selectSize == 0) R.color.color_black_ff999999 else R.color.color_black_333333
            )
        )
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
