/*
 * Lets the user search their own groups by keyword, tick several, and post the ticked set through
 * EventBus before closing. A keyword search calls groupViewModel.loadMyTeamList, and the result
 * reaches getMyGroupList through loadMyGroupLiveData. getMyGroupList wraps each item and replaces
 * the adapter data. Row taps flip isCheck, then notifyButtonText recounts the confirm label from
 * the adapter's selectItem.
 */
package com.veltaza.torrelia.im.component.contact.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.selrilio.ease_im_kit.common.bean.EMTeamItem
import com.veltaza.library.gm.ext.observe
import com.veltaza.library.util.EventBusHelper
import com.veltaza.torrelia.im.R
import com.veltaza.torrelia.im.component.contact.adapter.EMSingleTeamAdapter
import com.veltaza.torrelia.im.component.contact.bean.GroupTeam
import com.veltaza.torrelia.im.component.contact.model.GroupViewModel
import com.veltaza.torrelia.im.component.friend.fragment.SearchGroupFragment
import com.veltaza.torrelia.im.databinding.EmActivitySearchTeamBinding
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class EMTeamSearchSelectActivity : Hilt_EMTeamSearchSelectActivity() {

    val groupViewModel by viewModels<GroupViewModel>()
    private var mAdapter: EMSingleTeamAdapter? = null

    lateinit var binding: EmActivitySearchTeamBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EmActivitySearchTeamBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.title.editText.setHint(R.string.search)
        // The counter starts at zero before any search result exists.
        binding.title.rightTextView.text = String.format("确定(%d)", 0)
        //确定点击
        binding.title.setOnTvRightClickedListener {
            hideKeyboard()
            mAdapter?.let {
                // With nothing selected, the confirm tap does nothing and the screen stays open.
                if (it.selectItem.isNotEmpty()) {
                    EventBusHelper.post(it.selectItem)
                    finish()
                }
            }
        }
        //关闭点击
        binding.title.setOnIvLeftClickedListener { finish() }
        //搜索点击
        binding.title.editText.setOnEditorActionListener { _, _, _ ->
            val keyword = binding.title.editText.text.toString().trim()
            // A blank or whitespace-only keyword is ignored and the keyboard stays up. Returning
            // true consumes the editor action in either case.
            if (!TextUtils.isEmpty(keyword)) {
                hideKeyboard()
                groupViewModel.loadMyTeamList(keyword)
            }
            true
        }
        binding.title.editText.isFocusable = true
        binding.title.editText.isFocusableInTouchMode = true
        binding.title.editText.requestFocus()
        //弹出键盘
        showKeyboard()
        mAdapter = EMSingleTeamAdapter(ArrayList())
        mAdapter?.let {
            it.addChildClickViewIds(R.id.tv_op)
            it.setOnItemClickListener { adapter, view, position ->
                @Suppress("UNCHECKED_CAST")
                val item = adapter.getItem(position) as GroupTeam<EMTeamItem>
                // Flips the flag on the wrapped item itself, so only this row needs
                // notifyItemChanged before the counter is recomputed.
                item.isCheck = !item.isCheck
                adapter.notifyItemChanged(position)
                notifyButtonText()
            }
        }
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = mAdapter
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableLoadMore(false)
        // This is registered after the adapter exists, so getMyGroupList can always reach mAdapter
        // when results arrive.
        observe(groupViewModel.loadMyGroupLiveData, ::getMyGroupList)

    }

    /**
     * 获取我的群数据
     */
    fun getMyGroupList(listTp: List<EMTeamItem>) {
        val list: MutableList<GroupTeam<EMTeamItem>> = ArrayList()
        // An empty result shows the empty view but still falls through to setNewInstance with an
        // empty list, so earlier results are cleared.
        if (listTp.isEmpty()) {
            binding.empty.visibility = View.VISIBLE
            //  无数据显示
            binding.empty.setErrorType(3)
            binding.empty.setErrorImag(R.drawable.icon_empty_group)
            binding.empty.setErrorMessage("暂无加入的群组")
            binding.empty.setOverriveBackgroupColor(R.color.transparent)
        } else {
            binding.empty.visibility = View.GONE
            for (tp in listTp) {
                // Each item is wrapped with type 1.
                list.add(GroupTeam(1, tp))
            }
        }
        // Replaces the previous result set rather than appending to it.
        mAdapter?.setNewInstance(list as MutableList<GroupTeam<*>>)
        notifyButtonText()
    }

    private fun notifyButtonText() {
        mAdapter?.let {
            var size = 0
            // A null selectItem counts as zero. For example, two selected groups give "确定(2)" in
            // the darker color, and zero gives "确定(0)" in the grey one.
            if (it.selectItem != null) size = it.selectItem!!.size
            binding.title.rightTextView.text = String.format("确定(%d)", size)
            binding.title.rightTextView.setTextColor(resources.getColor(if (size == 0) R.color.color_black_ff999999 else R.color.color_black_333333))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun opnReceive(event: SearchGroupFragment.Event) {
        finish()
    }
}
