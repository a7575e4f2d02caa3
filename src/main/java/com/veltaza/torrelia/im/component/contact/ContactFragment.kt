/*
 * Shows the contact list with an optional header, a letter side bar and pull-to-refresh. The view
 * model's contact live data feeds getContact, which fills the adapter and builds the side bar
 * letters. loadContact runs on every resume and on each pull refresh. The isIm argument, set
 * through newInstance, decides whether the add button and the header with group, follow and friend
 * shortcuts appear. Picking a letter in the side bar scrolls to the first contact with that
 * initial.
 */
package com.veltaza.torrelia.im.component.contact

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.selrilio.ease_im_kit.common.bean.EaseUser
import com.veltaza.library.common.Session
import com.veltaza.library.gm.ext.observe
import com.veltaza.torrelia.im.component.contact.adapter.ContactAdapter
import com.veltaza.torrelia.im.component.friend.AddFriendActivity
import com.veltaza.torrelia.im.component.friend_search.EMGlobalSearchActivity
import com.veltaza.torrelia.im.databinding.FragmentContactsBinding
import com.veltaza.torrelia.im.databinding.FragmentContactsHeaderBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint

/**
 * 通讯录列表页
 */
@AndroidEntryPoint
class ContactFragment : Hilt_ContactFragment() {
    /**
     * Assigned in onCreateView; getContact and moveToRecyclerItem read it, so neither may run
     * before the view exists.
     */
    lateinit var binding: FragmentContactsBinding

    private val contactViewModel: ContactViewModel by viewModels()
    /**
     * Created once per fragment instance and starts empty; getContact replaces its whole list on
     * each load.
     */
    private val contactAdapter = ContactAdapter(arrayListOf())

    companion object {
        fun newInstance(isIm: Boolean): ContactFragment {
            val args = Bundle()
            args.putBoolean("isIm", isIm)
            val fragment = ContactFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = FragmentContactsBinding.inflate(inflater)

        // Missing arguments default to true, so a fragment built without newInstance shows the add
        // button and the header.
        val isIm = arguments?.getBoolean("isIm", true) ?: true
        binding.imgAdd.visibility = if (isIm) View.VISIBLE else View.GONE
        binding.imgAdd.setOnClickListener{ AddFriendActivity.start(activity) }
        binding.txtSearch.setOnClickListener{ EMGlobalSearchActivity.start(it.context,1) }

        binding.srlContact.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            // Nothing is paged in; getContact marks the layout as having no more data after every
            // load.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                LogUtils.e("刷新")
                contactViewModel.loadContact()
            }

        })

        val header = FragmentContactsHeaderBinding.inflate(inflater)
        header.txtGroup.setOnClickListener {
            TheRouter.build("/module_im/EMMyGroupListActivity")
                .withBoolean("isMine",true)
                .withBoolean("isGroup",true)
                .navigation()
        }
        header.txtConcern.setOnClickListener {
            TheRouter.build("/module_live/RelationShipActivity")
                .withString("memberID",Session.loginResult.memberId)
                .withString("nickname",Session.loginResult.nickName)
                .withInt("position",0)
                .navigation()
        }
        // Same route and extras as the follow entry, but with position 1 instead of 0.
        header.txtFriend.setOnClickListener {
            TheRouter.build("/module_live/RelationShipActivity")
                .withString("memberID",Session.loginResult.memberId)
                .withString("nickname",Session.loginResult.nickName)
                .withInt("position",1)
                .navigation()
        }

        // The header counts in headerLayoutCount, which moveToRecyclerItem adds when it turns a
        // data index into an adapter position.
        if (isIm) {
            contactAdapter.addHeaderView(header.root)
        }

        contactAdapter.setOnItemClickListener { adapter, view, position ->
            val easeUser: EaseUser = adapter.getItem(position) as EaseUser
            LogUtils.e(easeUser.toString(),easeUser.username)
            TheRouter.build("/module_im/UserProfileActivity").withString("searchAccId",easeUser.username).navigation()
        }

        binding.rvContact.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = contactAdapter
        }
        binding.sideBarContact.setOnSelectCallback {
            moveToRecyclerItem(it)
        }
        // Each emitted contact list is passed to getContact.
        observe(this,contactViewModel.getLoadContactLiveData(),::getContact)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Fetches the contacts again each time the fragment resumes, including after returning
        // from any screen it opened.
        contactViewModel.loadContact()
    }

    /**
     * Linear scan for the first contact whose initialLetter equals the picked letter; if none
     * matches, the list does not move.
     */
    private fun moveToRecyclerItem(pointer: String) {

        val list = contactAdapter.data
        for (i in list.indices) {
            if (TextUtils.equals(list[i].initialLetter, pointer)) {
                val helper = binding.rvContact.layoutManager as LinearLayoutManager
                // Data index becomes adapter position: with one header and the first B contact at
                // index 4, it scrolls to position 5 with offset 0, placing it at the top.
                helper.scrollToPositionWithOffset(i + contactAdapter.headerLayoutCount, 0)
                // jump to the first contact of the selected letter
                return
            }
        }
    }

    fun getContact(easeUsers: List<EaseUser>){
        LogUtils.e("通讯录：" + easeUsers.size)
        contactAdapter.setList(easeUsers)

        val tags: MutableList<String> = arrayListOf()

        // Collects letters in first-seen order, skipping repeats: initials A, A, B, A give
        // sections A, B, so the side bar follows the order of the list.
        for (user in easeUsers) {
            if (!tags.contains(user.initialLetter)) {
                tags.add(user.initialLetter)
            }
        }
        binding.sideBarContact.setSections(tags)
        // Stops the refresh indicator whether the load came from a pull or from onResume.
        binding.srlContact.finishRefresh()
        binding.srlContact.finishLoadMoreWithNoMoreData()
    }

}
