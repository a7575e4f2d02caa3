/*
 * Lets the user search a group's members by name and act on the one they tap. onCreate reads an
 * Option from the intent, and initView wires up the search bar and list, observes two
 * GroupViewModel LiveData streams and asks for the whole member list of Option.teamId. That list
 * arrives in getGroupMemberList and is kept in easeUsersList. Each submitted keyword filters the
 * kept list into the adapter without another request. What a tap does depends on Option.page: make
 * the member an admin, open their profile, or hand the member back through EventBus and close.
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
import com.veltaza.library.gm.ext.observe
import com.veltaza.torrelia.im.R
import com.veltaza.torrelia.im.component.chat.bean.EMGroupMemberBeanItem
import com.veltaza.torrelia.im.component.contact.core.query.TextSearcher
import com.veltaza.torrelia.im.component.contact.model.GroupViewModel
import com.veltaza.torrelia.im.component.contact_child.activity.EMContactSelectActivity
import com.veltaza.torrelia.im.component.team_set.adapter.EMTeamMemberAdapter
import com.veltaza.torrelia.im.component.team_set.event.EMTeamAtiEvent
import com.veltaza.torrelia.im.databinding.EmActivitySearchTeamMemberBinding
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import java.io.Serializable

@AndroidEntryPoint
class EMTeamMemberSearchActivity : Hilt_EMTeamMemberSearchActivity() {
    private val groupViewModel: GroupViewModel by viewModels()
    lateinit var binding: EmActivitySearchTeamMemberBinding
    /**
     * Created in initView. It holds only the filtered results, never the full member list.
     */
    private var adapter: EMTeamMemberAdapter? = null
    private var mOption: Option? = null
    /**
     * The last non-empty, trimmed keyword submitted from the keyboard. It starts empty and is not
     * reset when the input is cleared.
     */
    private var keyWord: String = ""
    /**
     * The full member list from the view model, which every search filters. It stays null until
     * the first load arrives, so a search before then shows the empty view.
     */
    private var easeUsersList: List<EMGroupMemberBeanItem>? = null

    /**
     * Serializable so that callers can pass it as an intent extra under KEY_OPTION; page selects
     * the tap behaviour and teamId selects which group is loaded.
     */
    class Option : Serializable {
        var page: String? = null
        var teamId: Long = 0
        var ownerAccid: String = ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EmActivitySearchTeamMemberBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing extra, or one of another type, leaves mOption null: no member list is
        // requested and taps do nothing.
        val serializableExtra = intent.getSerializableExtra(KEY_OPTION)
        if (serializableExtra != null) {
            if (serializableExtra is Option) {
                mOption = intent.getSerializableExtra(KEY_OPTION) as Option
            }
        }
        initView()
    }


    fun initView() {
        binding.title.getEditText().setHint("搜索成员")

        setBarColor(
            ContextCompat.getColor(
                this,
                R.color.white
            )
        )
        setBarColor(true)

        // 输入为空时关闭页面，否则清空输入
        binding.title.setOnTvRightClickedListener {
            hideKeyboard()
            // The text is trimmed first, so input made only of spaces counts as empty and closes
            // the page.
            var keyword: String = binding.title.getEditText().text.toString().trim()
            if (TextUtils.isEmpty(keyword)) {
                finish()
            } else {
                // Clearing the text does not re-run searchList, so the results already shown stay
                // on screen.
                binding.title.getEditText().setText("")
            }
        }

        // Any editor action runs the search, not only the search key, and returning true consumes
        // it even when the keyword is empty and nothing happens.
        binding.title.getEditText().setOnEditorActionListener { v, actionId, event ->
            var keyword: String = binding.title.getEditText().text.toString().trim()
            if (!TextUtils.isEmpty(keyword)) {
                hideKeyboard()
                keyWord = keyword
                searchList()
            }
            true
        }
        binding.title.getEditText().setFocusable(true)
        binding.title.getEditText().setFocusableInTouchMode(true)
        binding.title.getEditText().requestFocus()

        adapter = EMTeamMemberAdapter(arrayListOf())

        adapter!!.setOnItemClickListener { adapter, view, position ->
            if (mOption == null) {
                return@setOnItemClickListener
            }
            if (TextUtils.isEmpty(mOption!!.page)) {
                return@setOnItemClickListener
            }
            Log.d("cwwtag", "EMTeamMemberSearchActivity_page=${mOption!!.page}")
            var page = mOption!!.page!!
            // A page value that matches none of the three branches makes the tap do nothing.
            if (page == EMContactSelectActivity.TEAM_MANAGER_LIST_ACTIVITY) {
                val list: ArrayList<String> = ArrayList()
                var member = adapter.getItem(position)
                if (member != null) {
                    if (member is EMGroupMemberBeanItem) {
                        list.add(member.accid)
                    }
                }
                if (mOption != null) {
                    showLoading()
                    // Sends a one-element list holding the tapped member's accid. The outcome
                    // comes back through loadSetAdminLiveData into setAdminResult, which hides the
                    // loading shown here.
                    groupViewModel.setAdmin(mOption!!.teamId, list, mOption!!.ownerAccid, 1)
                }
            } else {
                // Opens the profile route with the member's accid and the group id converted to a
                // string; this page stays open.
                if (mOption!!.page!!.equals("EMGroupMembersActivity")) {
                    var member = adapter.getItem(position)
                    if (member != null) {
                        if (member is EMGroupMemberBeanItem) {
                            val clickMemberId = member.accid
                            if (mOption != null) {
                                TheRouter.build("/module_im/UserProfileActivity")
                                    .withString("searchAccId",clickMemberId)
                                    .withString("teamId",mOption!!.teamId.toString()+"")
                                    .navigation()
                            }
                        }
                    }
                } else if (mOption!!.page!!.equals("EMAtiMemberActivity")) {//@人返回
                    // Posts the tapped member to EventBus subscribers and then closes this page.
                    var teamAtiEvent = EMTeamAtiEvent()
                    var member = adapter.getItem(position)
                    if (member != null) {
                        if (member is EMGroupMemberBeanItem) {
                            teamAtiEvent.member = member
                            Log.d("cwwtag", "onAtiResult2222()")
                            EventBus.getDefault().post(teamAtiEvent)
                            finish()
                        }
                    }
                }
            }
        }
        binding.rv.setLayoutManager(LinearLayoutManager(this))
        binding.rv.adapter = adapter


        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableLoadMore(false)
        // Both observers must be registered before the load below starts, so that the member list
        // and later admin results reach their handlers.
        observe(groupViewModel.loadGroupMemberAllListLiveData, ::getGroupMemberList)
        observe(groupViewModel.loadSetAdminLiveData, ::setAdminResult)
        showLoading()
        // teamId is null only when mOption is null, and in that case no load is started.
        var teamId = mOption?.teamId
        teamId?.let {
            groupViewModel.loadGroupMemberListAll(it)
        }
    }

    /**
     * A null result only hides the loading. A non-null one shows the success toast, and for the
     * manager-list page it also tells EMContactSelectActivity through EventBus before closing.
     */
    fun setAdminResult(result: Any?) {
        dismissLoading()
        result?.let {
            ToastUtils.showShort("添加管理员成功")
            if (mOption != null) {
                if (mOption!!.page!! == EMContactSelectActivity.TEAM_MANAGER_LIST_ACTIVITY) {
                    EventBus.getDefault().post(
                        EMContactSelectActivity.CallbackEvent(
                            EMContactSelectActivity.TEAM_MANAGER_LIST_ACTIVITY
                        )
                    )
                    finish()
                }
            }

        }
    }

    /**
     * Handler for the full member list. It stores the list without filtering it or showing it;
     * results appear only after a keyword is submitted.
     */
    fun getGroupMemberList(emGroupMember: List<EMGroupMemberBeanItem>) {
        hideKeyboard()
        dismissLoading()
        Log.d("cwwtag", "EMTeamMemberSearchActivity-getGroupMemberList()-emGroupMember=$emGroupMember")
        loadTeamUserInfo(emGroupMember)
    }

    /**
     * Copies every received member into the stored list. The keyword match computed for each
     * member is only logged.
     */
    private fun loadTeamUserInfo(easeUsers: List<EMGroupMemberBeanItem>) {
        LogUtils.e(easeUsers.size, easeUsers)
        val tmpList: MutableList<EMGroupMemberBeanItem> = mutableListOf()
        easeUsers.forEach {
            val hitTeamMember = hitTeamMember(it, keyWord)
            Log.d("cwwtag", "EMTeamMemberSearchActivity——hitTeamMember=$hitTeamMember")
            tmpList.add(it)
        }
        this.easeUsersList = tmpList //赋值总成员
    }

    /**
     * Matches the stored full list against the last submitted keyword and replaces the adapter
     * contents with the hits; with no hits the adapter is emptied.
     */
    private fun searchList() {
        var keyWord = this.keyWord
        val tmpList = ArrayList<EMGroupMemberBeanItem>()
        var list = easeUsersList
        list?.forEach {
            val hitTeamMember = hitTeamMember(it, keyWord)
            Log.d("cwwtag", "EMTeamMemberSearchActivity——hitTeamMember=$hitTeamMember")
            if (hitTeamMember) {
                tmpList.add(it)
            }
        }
        // showEmpty must run after setList because it reads the adapter's updated data.
        adapter?.setList(tmpList)
        showEmpty()
    }

    //搜索逻辑
    private fun hitTeamMember(item: EMGroupMemberBeanItem, keyWord: String): Boolean {
        // Matches against the member's display name only, not against the accid.
        return TextSearcher.contains(false, item.groupMembertName, keyWord)
    }

    /**
     * Shows the list when the adapter holds at least one row, and otherwise shows the not-found
     * view; for example, zero hits among three members shows llSearchNot and hides rv.
     */
    private fun showEmpty() {
        adapter?.let {
            var datas = it.data
            if (datas.size > 0) {
                binding.llSearchNot.visibility = View.GONE
                binding.rv.visibility = View.VISIBLE
            } else {
                binding.llSearchNot.visibility = View.VISIBLE
                binding.rv.visibility = View.GONE
            }
        } ?: run {
            binding.llSearchNot.visibility = View.VISIBLE
            binding.rv.visibility = View.GONE
        }
    }

    companion object {
        /**
         * Intent extra key under which callers must place the Option for this page.
         */
        const val KEY_OPTION = "option"
    }
}
