/*
 * Lets the user search a group's members by name and mute or unmute one member at a time. The
 * Option passed in the intent sets the team, the mode and the owner account. initView requests the
 * member list once through GroupViewModel. getGroupMemberList then caches the result in
 * easeUsersList. Each search runs only against that cache and fills the adapter. Tapping a row
 * opens a confirm dialog, records the row in currentPos and sends setGroupMuteSingle.
 * setGroupMuteResut then drops that row from both the adapter and the cache, so a later search
 * won't show it again.
 */
package com.veltaza.torrelia.im.component.team_set

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.veltaza.library.gm.ext.observe
import com.veltaza.torrelia.im.R
import com.veltaza.torrelia.im.component.chat.bean.EMGroupMemberBeanItem
import com.veltaza.torrelia.im.component.contact.core.query.TextSearcher
import com.veltaza.torrelia.im.component.contact.model.GroupViewModel
import com.veltaza.torrelia.im.component.team_set.adapter.EMTeamMemberAdapter
import com.veltaza.torrelia.im.databinding.EmActivitySearchTeamMuteBinding
import com.veltaza.module_common.utils.DialogUtils
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint
class EMTeamMemberMuteSearchActivity:Hilt_EMTeamMemberMuteSearchActivity() {

    /**
     * Intent extra key that callers must fill with an Option; without it mOption stays null and no
     * member request is sent.
     */
    companion object {
        const val KEY_OPTION = "option"
    }

    /**
     * Sent through the intent by Java serialization. When mute is 0 the screen mutes members
     * (sends 1); any other value unmutes them (sends 0). teamId and mute go to
     * loadGroupMemberListAll, and ownerAccid goes to setGroupMuteSingle.
     */
    class Option : Serializable {
        var teamId: Long = 0
        var page: String? = null
        var mute: Int = 0
        var ownerAccid = ""
    }

    lateinit var binding: EmActivitySearchTeamMuteBinding
    private var adapter: EMTeamMemberAdapter? = null
    private var mOption: Option? = null
    /**
     * Members from the last load with isProhibit 0 or 1, used as the search source. It stays null
     * until the first LiveData delivery, so a search before then gives an empty list.
     */
    private var easeUsersList: List<EMGroupMemberBeanItem>? = null
    private val groupViewModel: GroupViewModel by viewModels()
    private var keyWord: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EmActivitySearchTeamMuteBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // getSerializableExtra returns null when the extra is absent, and the type check then
        // leaves mOption null.
        val data = intent.getSerializableExtra(KEY_OPTION)
        if (data is Option) {
            mOption = data
        }

        initView()
    }

    fun initView() {
        setBarColor(ContextCompat.getColor(this, R.color.white))
        setBarColor(true)
        mOption?.let {
            // The hint text follows the mode, with one for members still to be muted and one for
            // members already muted.
            if (it.mute == 0) {
                binding.title.editText.hint = "搜索未禁言成员"
            } else {
                binding.title.editText.hint = "搜索禁言成员"
            }
        }
        // Right title button: with empty trimmed text it closes the screen; otherwise it only
        // clears the text and leaves the current results in place.
        binding.title.setOnTvRightClickedListener {
            hideKeyboard()
            val searchText = binding.title.editText.text.toString().trim()
            if (TextUtils.isEmpty(searchText)) {
                //返回
                finish()
            } else {
                //清空
                binding.title.editText.setText("")
            }

        }
        // Returning true consumes the editor action even when the trimmed text is empty and no
        // search runs.
        binding.title.editText.setOnEditorActionListener { _, _, _ ->
            val text = binding.title.editText.text.toString().trim()
            if (TextUtils.isEmpty(text)) {
            } else {
                hideKeyboard()
                keyWord = text
                searchList()
            }
            true
        }
        binding.title.editText.isFocusable = true
        binding.title.editText.isFocusableInTouchMode = true
        binding.title.editText.requestFocus()

        // Starts empty; only searchList and the removal in setGroupMuteResut change its rows.
        adapter = EMTeamMemberAdapter(ArrayList()).apply {
            setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(
                    adapter: BaseQuickAdapter<*, *>,
                    view: View,
                    position: Int
                ) {
                    // If the item isn't an EMGroupMemberBeanItem, accid and name keep their empty
                    // defaults.
                    val item = adapter.getItem(position)
                    var accid: String = ""
                    var name: String = ""
                    if (item is EMGroupMemberBeanItem) {
                        accid = item.accid
                        name = item.groupMembertName
                    }
                    // Needs mOption to be set; the non-null assertion throws if the activity
                    // started without an Option.
                    val msg: String = if (mOption!!.mute == 0) {
                        "是否要禁言" + name
                    } else {
                        "是否要解除禁言" + name
                    }
                    DialogUtils.showConfirmDialog(
                        this@EMTeamMemberMuteSearchActivity, 1, msg, "确定", "取消",
                        { v ->
                            if (v.id == com.veltaza.module_common.R.id.tv_dialog_cancel) {
                                //取消的操作
                            } else if (v.id == com.veltaza.module_common.R.id.tv_dialog_confirm) {
                                //确定的操作
                                if (groupViewModel != null) {
                                    showLoading()
                                    // Remembers which row the pending request is for. A second
                                    // confirmation before the result arrives overwrites it, so
                                    // only the latest row gets removed.
                                    currentPos = position
                                    mOption!!.let {
                                        // Mode 0 sends 1 (mute), otherwise 0 (unmute); the result
                                        // strings "1" and "0" handled in setGroupMuteResut mirror
                                        // this.
                                        if (it.mute == 0) {
                                            groupViewModel.setGroupMuteSingle(
                                                1,
                                                it.teamId,
                                                it.ownerAccid,
                                                accid
                                            )
                                        } else {
                                            groupViewModel.setGroupMuteSingle(
                                                0,
                                                it.teamId,
                                                it.ownerAccid,
                                                accid
                                            )
                                        }
                                    }
                                }
                            }
                        }, true
                    )

                }
            })
        }
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = adapter
        // Both refresh and load-more are off, so the only data comes from the single full load
        // below.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableLoadMore(false)
        // Delivers the full member list to getGroupMemberList, which caches it without showing it.
        observe(groupViewModel.loadGroupMemberAllListLiveData, ::getGroupMemberList)
        showLoading()
        if (groupViewModel != null && mOption != null) {
            groupViewModel.loadGroupMemberListAll(mOption!!.teamId, mOption!!.mute)
        }
        observe(groupViewModel.loadSetGroupMuteSingleLiveData, ::setGroupMuteResut)
    }

    private var currentPos: Int = -1

    /**
     * Any non-String result only dismisses loading. "1" and "0" both remove the row at currentPos
     * after a bounds check. For example, with currentPos 2 in a 5-row list, 4 rows stay and the
     * cache loses the same object. Any other string is shown as a toast.
     */
    fun setGroupMuteResut(obj: Any) {
        dismissLoading()
        if (obj is String) {
            if ("1" == obj) {
                ToastUtils.showShort("已开启禁言")
                try {
                    adapter?.let {
                        if (it.data != null && currentPos >= 0 && currentPos < it.data.size) {
                            val removed = it.data.removeAt(currentPos)
                            // Filters by identity (!==), so only the exact removed object leaves
                            // the cache and equal-looking members stay.
                            easeUsersList = easeUsersList?.filter { m -> m !== removed }
                            it.notifyDataSetChanged()
                        }
                    }
                } catch (e: Exception) {

                }
            } else if ("0" == obj) {
                ToastUtils.showShort("已解除禁言")
                try {
                    adapter?.let {
                        if (it.data != null && currentPos >= 0 && currentPos < it.data.size) {
                            val removed = it.data.removeAt(currentPos)
                            easeUsersList = easeUsersList?.filter { m -> m !== removed }
                            it.notifyDataSetChanged()
                        }
                    }
                } catch (e: Exception) {

                }
            } else {
                ToastUtils.showShort(obj)
            }
        }
    }

    //拿到Member
    fun getGroupMemberList(emGroupMember: List<EMGroupMemberBeanItem>) {
        // Hides the keyboard and ends the loading started in initView.
        hideKeyboard()
        dismissLoading()
        Log.d("cwwtag", "EMTeamMemberSearchActivity-getGroupMemberList()-emGroupMember=" + emGroupMember)
        loadTeamUserInfo(emGroupMember)
    }

    //保留禁言状态为 0 或 1 的成员
    private fun loadTeamUserInfo(easeUsers: List<EMGroupMemberBeanItem>) {
        LogUtils.e(easeUsers.size, easeUsers)
        val tmpList = ArrayList<EMGroupMemberBeanItem>()
        // Keeps only isProhibit values 0 and 1. For example, members with 0, 1 and 2 give a cache
        // of two.
        for (item in easeUsers) {
            if (item.isProhibit == 1) {
                tmpList.add(item)
            } else if (item.isProhibit == 0) {
                tmpList.add(item)
            }
        }
        easeUsersList = tmpList
    }

    //传过来需要搜索的character，   并显示出来
    private fun searchList() {
        // Builds a fresh list on each search from the cache, so earlier results are fully
        // replaced.
        val tmpList = ArrayList<EMGroupMemberBeanItem>()
        //拿到本地的成员
        easeUsersList?.forEach {
            val hit: Boolean = hitTeamMember(it, keyWord)
            Log.d("cwwtag", "EMTeamMemberSearchActivity——hitTeamMember=" + hit)
            if (hit) {
                // Of the name matches, only members whose isAdmin equals 2 are added.
                if (it.isAdmin == 2) {
                    //则增加到新表
                    tmpList.add(it)
                }
            }
        }
        //数据加载   并显示
        adapter?.setList(tmpList)
        // Runs after setList so the empty view reflects the new rows.
        showEmpty()
    }

    //group_member 字符串搜索
    private fun hitTeamMember(item: EMGroupMemberBeanItem, keyWord: String): Boolean {
        // Matching is delegated to TextSearcher.contains against groupMembertName only.
        return TextSearcher.contains(
            false, item.groupMembertName, keyWord)
    }

    /**
     * Shows the empty-state view and hides the list when the adapter has no rows, and does the
     * reverse otherwise; any exception here is swallowed.
     */
    private fun showEmpty()  {
        try {
            if (adapter != null && adapter!!.data != null) {
                if (adapter!!.data.size > 0) {
                    binding.llMutedNot?.visibility = View.GONE
                    binding.rv?.visibility = View.VISIBLE
                } else {
                    binding.llMutedNot?.visibility = View.VISIBLE
                    binding.rv?.visibility = View.GONE
                }

            } else {
                binding.llMutedNot?.visibility = View.VISIBLE
                binding.rv?.visibility = View.GONE
            }

        } catch (e: Exception) {

        }
    }

}
