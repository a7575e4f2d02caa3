/*
 * Lets the user filter the members of the activity-scoped ChatViewModel's group list by name and
 * toggle their selection. Typing rebuilds easeUsers from groupAllMemberLiveData and pushes it into
 * the adapter; tapping a row switches its status between 0 and 2 and writes the same status to
 * every entry with that memberId in the ViewModel list, subject to the cap in isSelectedFull.
 * Results appear only once the ViewModel list has been loaded. The cancel button hides the
 * keyboard and leaves through the back-press path.
 */
package com.veltaza.torrelia.im.component.contact_select

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.selrilio.ease_im_kit.common.bean.GroupMember
import com.veltaza.torrelia.im.component.chat.ChatViewModel
import com.veltaza.torrelia.im.databinding.FragmentGroupContactSearchBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GroupContactSearchFragment : Hilt_GroupContactSearchFragment(){

    /**
     * Scoped to the activity, so this fragment shares the same member list and statuses with the
     * activity's other users of ChatViewModel.
     */
    private val viewModel: ChatViewModel by lazy {
        ViewModelProvider(requireActivity()).get(ChatViewModel::class.java)
    }

    lateinit var binding: FragmentGroupContactSearchBinding
    /**
     * Reused buffer for search hits; it is cleared and refilled on every non-empty query.
     */
    private var easeUsers: ArrayList<GroupMember> = ArrayList<GroupMember>()


    /**
     * Created without section headers, since search results are a flat list.
     */
    private val groupContactSelectAdapter: GroupContactSelectAdapter by lazy {
        GroupContactSelectAdapter(ArrayList(), false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGroupContactSearchBinding.inflate(layoutInflater)
        binding.rvUser.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = groupContactSelectAdapter
        }
        // Status 0 is unselected and 2 is selected here; a tap on any other status, such as 1,
        // falls through the when and changes nothing.
        groupContactSelectAdapter.setOnItemClickListener { _, view, position ->
            when (groupContactSelectAdapter.data[position].status) {
                0 -> {
                    // The cap check runs only when selecting; deselecting is always allowed.
                    if (!isSelectedFull()) {
                        groupContactSelectAdapter.data[position].status = 2
                        groupContactSelectAdapter.notifyItemChanged(position)
                        // The matching ViewModel entries get the same status, so the selection
                        // persists after the search list is replaced.
                        viewModel.groupAllMemberLiveData.value?.let {
                            for (i in 0 until it.size) {
                                if(it[i].memberId==groupContactSelectAdapter.data[position].memberId){
                                    it[i].status=2
                                }
                            }
                        }
                    }
                }
                2 -> {
                    groupContactSelectAdapter.data[position].status = 0
                    groupContactSelectAdapter.notifyItemChanged(position)
                    viewModel.groupAllMemberLiveData.value?.let {
                        for (i in 0 until it.size) {
                            if(it[i].memberId==groupContactSelectAdapter.data[position].memberId){
                                it[i].status=0
                            }
                        }

                    }

                }
            }

        }


        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Only the text after each change matters, so the other two callbacks stay empty.
            override fun afterTextChanged(s: Editable?) {
                val name = s.toString()
                // If the ViewModel list is still null, a non-empty query leaves both the rows and
                // the button label unchanged.
                if (!TextUtils.isEmpty(name)) {
                    viewModel.groupAllMemberLiveData.value?.let {
                        easeUsers.clear()
                        for (i in 0 until it.size) {
                            // contains is case-sensitive, so three variants are tried: "Ab"
                            // matches names holding "Ab", "AB" or "ab", but not "aB".
                            if (it[i].groupMembertName.contains(name)
                                || it[i].groupMembertName.contains(name.uppercase())
                                || it[i].groupMembertName.contains(name.lowercase())
                            ) {
                                easeUsers.add(it[i])
                            }
                        }
                        // Rows are the same GroupMember objects held by the ViewModel, so the
                        // status shown reflects earlier selections.
                        groupContactSelectAdapter.setList(easeUsers)
                        // The label switches on any non-empty query, whether or not a row is
                        // selected.
                        binding.tvCancel.text = "确定"
                    }

                } else {
                    // Clearing the query empties the result list and restores the cancel label.
                    groupContactSelectAdapter.setList(null)
                    binding.tvCancel.text = "取消"
                }
            }
        })


        // Both labels share this handler, so the confirm label also just closes the screen;
        // selections already sit in the ViewModel.
        binding.tvCancel.setOnClickListener {
            KeyboardUtils.hideSoftInput(binding.etContent)
            requireActivity().onBackPressed()
        }
        // Opens the keyboard on creation so typing can start at once.
        KeyboardUtils.showSoftInput(binding.etContent)
        return binding.root
    }

    /**
     * Counts members with status 1 or 2 across the whole ViewModel list, not just the search
     * results, and shows a toast when returning true.
     */
    private fun isSelectedFull(): Boolean {
        var num = 0
        viewModel.groupAllMemberLiveData.value?.forEach {
            if (it.status == 2 || it.status == 1) {
                num++
            }
        }
        // With 8 members already counted a tap still selects, making 9; at 9 or more every further
        // selection is refused.
        return if (num >= 9) {
            ToastUtils.showShort("最多选择8人")
            true
        } else {
            false
        }
    }

    /**
     * Chooses the label from isSelect, unlike the text watcher, which chooses it from whether the
     * query is empty.
     */
    private fun setRightBtn() {
        binding.tvCancel.text = if (isSelect()) "确定" else "取消"
    }

    /**
     * Looks only at the adapter's current rows, returning true at the first one with status 2.
     */
    private fun isSelect(): Boolean {
        for (i in 0 until groupContactSelectAdapter.data.size) {
            if (groupContactSelectAdapter.data[i].status == 2) {
                return true
            }
        }
        return false
    }

}
