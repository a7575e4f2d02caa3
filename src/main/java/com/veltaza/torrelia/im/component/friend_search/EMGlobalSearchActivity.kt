/*
 * Lets the user search one of four sources, chosen by the "type" extra: their contacts, groups,
 * users across the network, or the members of one group. A search runs only when the keyboard's
 * editor action fires. search sends the query to the EMGlobalViewModel call that matches the type.
 * Results come back through the observed loadEmSearchListLiveData into searchData, which fills the
 * adapter and switches between the list and the empty view. What a tapped result does depends on
 * the type and on the isSendProfile, isTran and mark flags.
 */
package com.veltaza.torrelia.im.component.friend_search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.selrilio.ease_im_kit.common.bean.EMTeamItem
import com.veltaza.library.MemberInfo
import com.veltaza.library.common.Session
import com.veltaza.library.dialog.commonDialog
import com.veltaza.library.factory.FragmentFactory
import com.veltaza.library.gm.ext.observe
import com.veltaza.library.impl.OnConfirmListener
import com.veltaza.torrelia.im.R
import com.veltaza.torrelia.im.component.chat.bean.EMGroupMemberBeanItem
import com.veltaza.torrelia.im.component.contact.bean.EMContactItem
import com.veltaza.torrelia.im.component.friend_search.adapter.EMGlobalSearchAdapter
import com.veltaza.torrelia.im.component.friend_search.viewmodel.EMGlobalViewModel
import com.veltaza.torrelia.im.component.team_set.event.EMTeamTranEvent
import com.veltaza.torrelia.im.databinding.EmActivitySearchBinding
import com.veltaza.torrelia.im.widget.dialog.SendProfileCardDialog
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class EMGlobalSearchActivity : Hilt_EMGlobalSearchActivity() {

    /**
     * A type of 0, the default when the extra is absent, matches none of these flags: no hint is
     * set, search does nothing and taps are ignored.
     */
    companion object {
        const val FLAG_SEARCH_FRIEND = 1
        const val FLAG_SEARCH_TEAM = 2
        const val FLAG_SEARCH_FRIEND_NET = 3
        const val FLAG_SEARCH_QUNYOU = 4 //搜索群成员
        private const val KEY_TYPE = "type"

        /**
         * Only the type extra is set here, so isSendProfile, isTran, isTeam, origin and teamId
         * keep their defaults of false, empty and 0.
         */
        fun start(context: Context, type: Int) {
            val intent = Intent()
            intent.setClass(context, EMGlobalSearchActivity::class.java)
            intent.putExtra(KEY_TYPE, type)
            context.startActivity(intent)
        }
    }

    lateinit var binding: EmActivitySearchBinding

    /**
     * Items are typed Any because each search type fills the list with a different class, and the
     * click handler casts by type: EMContactItem, EMTeamItem, MemberInfo or EMGroupMemberBeanItem.
     */
    private var adapter: EMGlobalSearchAdapter<Any>? = null


    private val emSearchViewModel by viewModels<EMGlobalViewModel>()


    private var emSearchBeanLists: List<Any> = ArrayList()
    var type = 0
    /**
     * When 1, tapping a friend returns the account as the activity result instead of opening that
     * user's profile.
     */
    var mark = 0//传递一个标识
    private var isSendProfile = false
    private var isTran = false //是否是群转让流程
    private var isTeam = false
    /**
     * Used only by the group member search; it stays 0 unless the launching intent supplies
     * "teamId".
     */
    private var teamId = 0L

    /**
     * Forwarded to SendProfileCardDialog as a one-element string list under the same key.
     */
    private var origin = ""

    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EmActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Injection runs before the extras are read below, so these fields take their values from
        // the intent once setup has finished.
        TheRouter.inject(this)

        type = intent.getIntExtra(KEY_TYPE, 0)
        isSendProfile = intent.getBooleanExtra("isSendProfile", false)
        /**是否是群转让流程*/
        this.isTran = intent.getBooleanExtra("isTran", false)
        this.isTeam = intent.getBooleanExtra("isTeam", false)
        this.origin = intent.getStringExtra("origin") ?: ""
        this.teamId = intent.getLongExtra("teamId", 0L)
        initView()
    }


    private fun initView() {
        setBarColor(
            ContextCompat.getColor(
                this,
                R.color.white
            )
        )
        setBarColor(true)
        var hintString: String? = null
        // The transfer flow overrides the hint for every type; without isTran, FLAG_SEARCH_QUNYOU
        // gets no hint of its own.
        if (isTran) {
            hintString = "搜索成员"
        } else {
            when (type) {
                FLAG_SEARCH_FRIEND -> hintString = "搜索好友"
                FLAG_SEARCH_TEAM -> hintString = "搜索群"
                FLAG_SEARCH_FRIEND_NET -> hintString = "搜索手机号/秒音号"
            }
        }
        hintString?.let { binding.title.editText.hint = it }
        // The right button works in two steps: with text present the first tap only clears the
        // field, and a tap on an empty field closes the screen.
        binding.title.setOnTvRightClickedListener {
            hideKeyboard()
            val text = binding.title.editText.text.toString().trim()
            if (TextUtils.isEmpty(text)) {
                finish()
            } else {
                binding.title.editText.setText("")
            }
        }
        // Blank input after trimming is ignored. Returning true consumes the action in every case.
        binding.title.editText.setOnEditorActionListener { v, actionId, event ->
            var text = binding.title.editText.text.toString().trim()
            if (!TextUtils.isEmpty(text)) {
                hideKeyboard()
                search(text)
            }
            true
        }
        // Focus is requested and the soft keyboard shown so the user can type straight away.
        binding.title.editText.isFocusable = true
        binding.title.editText.isFocusableInTouchMode = true
        binding.title.editText.requestFocus()
        KeyboardUtils.showSoftInput(this)
        adapter = EMGlobalSearchAdapter(mutableListOf())
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = adapter
        adapter!!.setList(emSearchBeanLists)
        adapter!!.setOnItemClickListener { _, _, position ->
            if (type == FLAG_SEARCH_FRIEND) {
                var item = adapter!!.getItem(position) as EMContactItem
                var account = item.accid

                // isSendProfile is checked before isTran and mark. The card path leaves the screen
                // open, while the other friend paths finish it.
                if (isSendProfile) {
                    showCardDialog(account)
                } else if (isTran) {
                    var item = adapter!!.getItem(position) as EMGroupMemberBeanItem
                    showWarning(
                        item,
                        (adapter!!.getItem(position) as EMGroupMemberBeanItem?)!!.groupMembertName
                    )
                } else {
                    // With mark 1 the account is returned under "data" with RESULT_OK; otherwise
                    // the profile screen opens. Both paths then finish.
                    if (mark == 1) {
                        val result = Intent().apply {
                            putExtra("data", account)

                        }
                        setResult(RESULT_OK, result)
                    } else {
                        TheRouter.build("/module_im/UserProfileActivity")
                            .withString("searchAccId", account)
                            .navigation(this)
                    }
                    finish()
                }
            } else if (type == FLAG_SEARCH_TEAM) {
                // Opens the group's chat, passing its groupId as the conversation id.
                TheRouter.build("/module_im/ChatActivity")
                    .withString("conversationId", (adapter!!.getItem(position) as EMTeamItem).groupId)
                    .withInt("chatType", 2)
                    .navigation(this)
                finish()
            } else if (type == FLAG_SEARCH_FRIEND_NET) {
                var item = adapter!!.getItem(position) as MemberInfo
                TheRouter.build("/module_im/UserProfileActivity")
                    .withString("searchAccId", item.accid)
                    .navigation(this)
                finish()
            } else if (type == FLAG_SEARCH_QUNYOU) {
                // In member search a tap does nothing unless this is the transfer flow.
                if (isTran) {
                    showWarning(
                        adapter!!.getItem(position) as EMGroupMemberBeanItem,
                        (adapter!!.getItem(position) as EMGroupMemberBeanItem).groupMembertName
                    )
                }
            }
        }
        // Ties every list emission from the view model to searchData for as long as this activity
        // is alive.
        observe(this, emSearchViewModel.loadEmSearchListLiveData, ::searchData)
    }


    /**
     * Nothing is posted until the user confirms. Confirming posts an EMTeamTranEvent carrying the
     * chosen member and closes the search; cancelling leaves it open.
     */
    private fun showWarning(item: EMGroupMemberBeanItem, groupMembertName: String) {
        commonDialog(
            supportFragmentManager,
            "确定转让？",
            String.format(getString(R.string.team_transfer_msg), groupMembertName),
            object : OnConfirmListener {
                override fun onConfirm() {
                    EventBus.getDefault()
                        .post(EMTeamTranEvent(item))
                    finish()
                }
            }
        )
    }

    /**
     * Passes the target account, the origin and whether this is a team to the card-sending dialog.
     */
    private fun showCardDialog(account: String) {
        var bundle = Bundle()
        bundle.putStringArrayList("origin", arrayListOf(origin))
        bundle.putString("to", account)
        bundle.putBoolean("team_tag", isTeam)
        FragmentFactory.show(this, SendProfileCardDialog::class.java, bundle)
    }

    /**
     * Each type maps to exactly one view-model call; a type matching none of the flags starts no
     * search.
     */
    private fun search(text: String) {
        when (type) {
            FLAG_SEARCH_FRIEND -> {
                emSearchViewModel.searchContact(text)
            }
            FLAG_SEARCH_TEAM -> {
                emSearchViewModel.searchGlobalGroup(text)
            }
            FLAG_SEARCH_FRIEND_NET -> {
                emSearchViewModel.searchUser(text)
            }
            FLAG_SEARCH_QUNYOU -> {
                emSearchViewModel.loadGroupMemberList(teamId, text)
            }
        }

    }

    /**
     * For member search the list is filtered before display. For example, results [self, A, B]
     * become [A, B], and null items or items that are not EMGroupMemberBeanItem are dropped. If
     * filtering removes every item, the adapter receives an empty list and the empty view appears.
     */
    fun searchData(list: List<Any>) {

        if (list.size > 0) {
            var tmplist = mutableListOf<Any>()
            if (type == FLAG_SEARCH_QUNYOU) {
                if (list.size > 0) {
                    // Leave the logged-in user out of the group member results
                    for (item in list) {
                        if (item != null) {
                            if (item is EMGroupMemberBeanItem) {
                                var em = (item as EMGroupMemberBeanItem)
                                if (!em.accid.equals(Session.loginResult.accid)) {
                                    tmplist.add(item)
                                }
                            }
                        }
                    }
                    adapter?.setList(tmplist)
                }
            } else {
                adapter?.setList(list)
            }

        } else {
            // An empty result clears the earlier results instead of leaving them on screen.
            adapter?.setList(listOf<Any>())
        }
        // Runs after setList so the visibility matches the data just set.
        showEmpty()
        dismissLoading()
    }

    /**
     * Shows the "not found" layout and hides the list when the adapter is missing or holds no
     * items, and does the reverse otherwise. Any exception thrown while switching is caught and
     * ignored.
     */
    private fun showEmpty() {
        try {
            if (adapter == null || adapter!!.data == null || adapter!!.data.size <= 0) {
                binding.llSearchNot?.visibility = View.VISIBLE
                binding.rv ?: return
                binding.rv.visibility = View.GONE
            } else {
                binding.llSearchNot?.visibility = View.GONE
                binding.rv ?: return
                binding.rv.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
        }
    }
}
