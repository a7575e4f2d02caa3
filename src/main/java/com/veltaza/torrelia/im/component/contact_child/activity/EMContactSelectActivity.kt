/*
 * Lets the user pick friends, groups or the members of a group. The list comes from
 * EMSelectContactViewModel, keyed by Option.type, Option.teamId and the search text, and it is
 * reloaded on every keystroke. Picks live in the selected map, keyed by EMSelectBean.name. Each
 * reload re-marks the rows from that map, so picks survive a new search. confirm drops the
 * disabled accounts, checks minSelectNum and returns the accounts and their names in pick order.
 */
package com.veltaza.torrelia.im.component.contact_child.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.veltaza.torrelia.im.component.contact_child.EMSelectContactViewModel
import com.veltaza.torrelia.im.component.contact_child.adapter.EMSelectContactAdapter
import com.veltaza.torrelia.im.component.contact_child.adapter.EMSlectContactTopAdapter
import com.veltaza.torrelia.im.component.contact_child.bean.EMSelectBean
import com.veltaza.torrelia.im.databinding.EmContactsSelectBinding
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

/**
 * Picks friends, groups or the members of a group (Option.type). The picked accounts (or group
 * ids) come back under RESULT_DATA, their names in the same order under RESULT_NAME; the
 * accounts of itemDisableList are listed but can't be changed, and alreadySelectedAccounts start
 * picked.
 */
@AndroidEntryPoint
class EMContactSelectActivity : Hilt_EMContactSelectActivity() {

    /**
     * Intent keys: EXTRA_DATA carries the Option in, and RESULT_DATA and RESULT_NAME carry two
     * parallel string lists out.
     */
    companion object {
        const val EXTRA_DATA = "EXTRA_DATA"
        const val RESULT_DATA = "RESULT_DATA"
        const val RESULT_NAME = "RESULT_NAME"
        /** Option.page of the admin list: rows show no pick mark. */
        const val TEAM_MANAGER_LIST_ACTIVITY = "EMTeamManagerListActivity"

        /** The context must be an Activity; the result comes back to it under requestCode. */
        @JvmStatic
        fun startActivityForResult(context: Context, option: Option, requestCode: Int) {
            // Option is Serializable, so it travels whole through the intent and is read back in
            // onCreate.
            val intent = Intent(context, EMContactSelectActivity::class.java)
            intent.putExtra(EXTRA_DATA, option)
            (context as Activity).startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Each value maps one to one onto an EMSelectContactViewModel constant in load.
     */
    enum class ContactSelectType : Serializable {
        BUDDY, TEAM_MEMBER, TEAM
    }

    class Option : Serializable {
        var type: ContactSelectType = ContactSelectType.BUDDY
        var teamId: String? = null
        var title: String = "联系人选择器"
        var isMulti: Boolean = true
        /**
         * The limits count entries of selected: minSelectNum is checked in confirm after disabled
         * accounts are removed, and maxSelectNum is checked in toggle on the whole map.
         */
        var minSelectNum: Int = 1
        var maxSelectNum: Int = 2000
        var searchVisible: Boolean = true
        var showContactSelectArea: Boolean = true
        var alreadySelectedAccounts: ArrayList<String>? = null
        var itemDisableList: MutableList<String>? = null
        var createGroup: Boolean = false
        var page: String? = null
    }

    /** Posted when a screen opened with Option.page has done its change. */
    class CallbackEvent(val page: String)

    lateinit var binding: EmContactsSelectBinding
    private val viewModel by viewModels<EMSelectContactViewModel>()
    private var option = Option()
    private val adapter = EMSelectContactAdapter(mutableListOf())
    private val topAdapter = EMSlectContactTopAdapter(mutableListOf())
    /**
     * Insertion order is pick order, and it becomes the order of RESULT_DATA and RESULT_NAME.
     */
    private val selected = LinkedHashMap<String, EMSelectBean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EmContactsSelectBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing or foreign extra falls back to a default Option, which gives a BUDDY
        // multi-pick.
        option = intent.getSerializableExtra(EXTRA_DATA) as? Option ?: Option()
        // The seeded beans carry only the account, so their nickname is empty and the top strip
        // hides them until show swaps in the loaded rows.
        option.alreadySelectedAccounts?.let { accounts -> accounts.forEach { selected[it] = EMSelectBean().apply { name = it } } }

        binding.titleView.text = option.title
        binding.backPressIcon.setOnClickListener { finish() }
        binding.backPressIv.setOnClickListener { finish() }
        binding.llSearch.visibility = if (option.searchVisible) View.VISIBLE else View.GONE
        binding.contactSelectArea.visibility = if (option.showContactSelectArea) View.VISIBLE else View.GONE

        adapter.setFromPage(option.page)
        // Only the row bean and the new state are used; the nickname and avatar arguments are
        // ignored here.
        adapter.setListenetSelect(object : EMSelectContactAdapter.MulSelectListener {
            override fun onSelectItem(nickName: String, avatar: String, isSelect: Boolean, item: EMSelectBean) {
                toggle(item, isSelect)
            }
        })
        binding.contactListView.layoutManager = LinearLayoutManager(this)
        binding.contactListView.adapter = adapter
        binding.horSelected.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.horSelected.adapter = topAdapter

        binding.searchId.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Each text change reloads, and cleared text reloads the full list with an empty
                // keyword.
                load(s?.toString() ?: "")
            }
        })
        binding.btnSelect.setOnClickListener { confirm() }
        viewModel.loadContactLiveData.observe(this) { list -> show(list) }
        // First load with no keyword; the observer above then renders it through show.
        load("")
    }

    private fun load(keyword: String) {
        val type = when (option.type) {
            ContactSelectType.BUDDY -> EMSelectContactViewModel.BUDDY
            ContactSelectType.TEAM -> EMSelectContactViewModel.TEAM
            ContactSelectType.TEAM_MEMBER -> EMSelectContactViewModel.TEAM_MEMBER
        }
        // teamId is parsed as a number, so "123" gives 123, while null or non-numeric text gives
        // 0.
        viewModel.loadByType(type, keyword, option.teamId?.toLongOrNull() ?: 0)
    }

    private fun show(list: List<EMSelectBean>) {
        val disabled = option.itemDisableList ?: emptyList<String>()
        for (item in list) {
            // A row is disabled when its account is in itemDisableList, and it is re-marked on
            // every load.
            item.isEnable = !disabled.contains(item.name)
            item.isSelect = selected.containsKey(item.name)
            // Replaces the placeholder bean with the loaded row. For example, a seeded "a1" with
            // an empty nickname becomes the row "a1" with the nickname "Ann", so it now shows in
            // the top strip and Ann is returned in RESULT_NAME.
            if (item.isSelect) selected[item.name] = item
        }
        binding.llSearchNot.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        adapter.setList(list)
        refreshSelected()
    }

    /** Single pick replaces the earlier one; multi pick stops at maxSelectNum. */
    private fun toggle(item: EMSelectBean, isSelect: Boolean) {
        if (isSelect) {
            if (!option.isMulti) {
                // Single pick: clears the flag on every earlier bean, so those rows redraw
                // unpicked.
                selected.values.forEach { it.isSelect = false }
                selected.clear()
            } else if (selected.size >= option.maxSelectNum) {
                ToastUtils.showShort("最多选择${option.maxSelectNum}个")
                return
            }
            selected[item.name] = item
        } else {
            selected.remove(item.name)
        }
        item.isSelect = isSelect
        adapter.notifyDataSetChanged()
        refreshSelected()
    }

    private fun refreshSelected() {
        // Entries without a nickname, such as seeds not yet loaded, stay out of the strip but
        // still count.
        topAdapter.setList(selected.values.filter { it.nickname.isNotEmpty() })
        binding.btnSelect.isEnabled = selected.isNotEmpty()
        // The button shows the pick count in parentheses, for example 3 while three entries are
        // held.
        binding.btnSelect.text = if (selected.isEmpty()) "确定" else "确定(${selected.size})"
    }

    /** Returns the picked accounts, without the ones that were disabled (already members). */
    private fun confirm() {
        val disabled = option.itemDisableList ?: emptyList<String>()
        // With selected = a1, a2, a3 and a2 disabled, the result is [a1, a3], and that is what
        // minSelectNum is checked against.
        val result = ArrayList(selected.keys.filter { !disabled.contains(it) })
        if (result.size < option.minSelectNum) {
            ToastUtils.showShort("请至少选择${option.minSelectNum}个")
            return
        }
        // Names line up with result by index, and a pick with no nickname falls back to its
        // account.
        val names = ArrayList(result.map { selected[it]?.nickname.orEmpty().ifEmpty { it } })
        setResult(RESULT_OK, Intent().putStringArrayListExtra(RESULT_DATA, result).putStringArrayListExtra(RESULT_NAME, names))
        finish()
    }
}
