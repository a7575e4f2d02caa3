/*
 * Shows the user's contacts in a list with a search box, a letter side index and pull-to-refresh,
 * and hands each tap to whichever listener the host has set. onCreateView reads the arguments that
 * choose the tap mode and the options forwarded to global search, and then calls initView.
 * initView wires the clicks, attaches the header, subscribes to the view model's contact LiveData
 * and starts a network load. Every load result passes through getContact, which fills the adapter,
 * rebuilds the side index and ends the refresh.
 */
package com.veltaza.torrelia.im.component.contact_child.fragment

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.selrilio.ease_im_kit.common.bean.EaseUser
import com.veltaza.library.common.Session
import com.veltaza.library.gm.ext.observe
import com.veltaza.torrelia.im.component.contact_child.EMContactViewModel
import com.veltaza.torrelia.im.component.contact_child.adapter.EMContactAdapter
import com.veltaza.torrelia.im.component.contact_child.present.EMFriendPresenter
import com.veltaza.torrelia.im.component.contact_child.present.contact.EMFriendContract
import com.veltaza.torrelia.im.databinding.EmContactsNewBinding
import com.veltaza.torrelia.im.databinding.EmFriendContactsHeaderBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EMContactsFragment : Hilt_EMContactsFragment(),
    EMFriendContract.View{
    /**
     * Starts empty; getContact replaces its whole data set on each load. Because it is a fragment
     * field, it outlives a recreated view.
     */
    private val contactAdapter = EMContactAdapter(ArrayList())
    private var type = 0 // 0表示点击联系人item  1表示点击名片item
    private val contactViewModel by viewModels<EMContactViewModel>()


    override fun createPresent() {}

    private lateinit var rootbinding: EmContactsNewBinding

    /**
     * isSendProfile, isTeam and origin are not used for this list; they are only forwarded to the
     * global search screen.
     */
    private var isSendProfile = false
    private var isTeam = false
    var header: EmFriendContactsHeaderBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        rootbinding = EmContactsNewBinding.inflate(layoutInflater)
        // Without arguments, type stays 0, so taps go to the contact listener.
        if (arguments != null) {
            type = requireArguments().getInt("type")
            isSendProfile = requireArguments().getBoolean("isSendProfile", false)
            isTeam = requireArguments().getBoolean("isTeam", false)
            origin = requireArguments().getString("origin")?:""
        }
        initView(inflater)
        return rootbinding.root
    }
    
    var onCardItemClickListener: OnCardItemClickListeners? = null

    fun getOnCardItemClickListeners(): OnCardItemClickListeners? {
        return onCardItemClickListener
    }

     fun setOnCardItemClickListeners(onCardItemClickListeners: OnCardItemClickListeners?) {
        onCardItemClickListener = onCardItemClickListeners
    }

    interface OnCardItemClickListeners {
        fun cardItemClick(account: String, headImg: String, nick: String)
    }

    private var onlyUseHelperListener = false

    fun setOnlyUseHelperListener(flag: Boolean) {
        onlyUseHelperListener = flag
    }


    fun setOnContactItemClickListeners(onContactItemClickListeners: OnContactItemClickListeners?) {
        onContactItemClickListener = onContactItemClickListeners
    }

    interface OnContactItemClickListeners {
        fun contactItemClick(activity: Activity, account: String)
    }

    var onContactItemClickListener: OnContactItemClickListeners? = null

    private var useItemClickHelper = false

    fun setuseItemClickHelper(clicks: Boolean) {
        useItemClickHelper = clicks
    }

    private var origin = ""

    private fun initView(inflater: LayoutInflater) {
        //点击全局搜索框
        rootbinding.txtSearch.setOnClickListener { v: View? ->
            TheRouter.build("/module_im/EMGlobalSearchActivity")
                .withInt("type", 1)
                .withBoolean("isSendProfile", isSendProfile)
                .withBoolean("isTeam", isTeam)
                .withString("origin", origin)
                .navigation()
        }
        //点击列表条目
        contactAdapter.setOnItemClickListener { baseQuickAdapter: BaseQuickAdapter<*, *>, view: View?, position: Int ->
            val user = baseQuickAdapter.getItem(position) as EaseUser
            // The header is not part of the adapter's data, so getItem(position) returns the
            // tapped contact here.
            itemSet(user)
        }
        rootbinding.srlContact.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {}

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // The reloaded list arrives through the LiveData observer set up below, not as a
                // return value.
                contactViewModel.loadContactByNet()
            }
        })
        header = EmFriendContactsHeaderBinding.inflate(inflater)
        header?.txtGroup?.setOnClickListener { v: View? ->
            //go群组
            TheRouter.build("/module_im/EMMyGroupListActivity")
                .withBoolean("isMine", true)
                .withBoolean("isGroup", true)
                .navigation()
        }
        header?.txtConcern?.setOnClickListener { v: View? ->
            //go关注
            TheRouter.build("/module_live/RelationShipActivity")
                .withString("memberID", Session.loginResult.memberId)
                .withString("nickname", Session.loginResult.nickName)
                .withInt("position", 0)
                .navigation()
        }
        header?.txtFriend?.setOnClickListener { v: View? ->
            //go好友
            TheRouter.build("/module_live/RelationShipActivity")
                .withString("memberID", Session.loginResult.memberId)
                .withString("nickname", Session.loginResult.nickName)
                .withInt("position", 1)
                .navigation()
        }

        rootbinding.rvContact.layoutManager = LinearLayoutManager(activity)
        rootbinding.rvContact.adapter = contactAdapter
        // Clears any earlier header first, so a second initView call on the same adapter does not
        // stack two headers.
        contactAdapter.removeAllHeaderView()
        contactAdapter.addHeaderView(header!!.root)
        //右侧索引，选中字母后滚动到对应位置
        rootbinding.sideBarContact.setOnSelectCallback { pointer -> moveToRecyclerItem(pointer) }
        // Every value posted by the view model, including the ones from later pull-to-refresh
        // loads, goes to getContact.
        observe(contactViewModel.loadContactLiveData, ::getContact)

        // Starts the first load as soon as the view is built.
        contactViewModel.loadContactByNet()
        // Runs after the header clicks are wired; it hides the header's root and all three
        // entries, so those clicks cannot fire while this runs.
        showHeaderItemByFromMineFromFriend()

    }

    /**
     * Scans the data for the first contact whose initial letter equals the selected one and stops
     * there. If no contact matches, the list does not move. Header rows come before the data, so
     * the count is added: with one header, a match at data index 3 scrolls adapter position 4 to
     * the top with offset 0.
     */
    private fun moveToRecyclerItem(pointer: String) {
        val list = contactAdapter.data
        for (i in list.indices) {
            if (TextUtils.equals(list[i].getInitialLetter(), pointer)) {
                val manager = rootbinding.rvContact.layoutManager as LinearLayoutManager?
                manager!!.scrollToPositionWithOffset(
                    i + contactAdapter.headerLayoutCount,
                    0
                )
                break
            }
        }
    }

    /**
     * Only types 0 and 1 do anything, and a contact with an empty username is ignored. If the
     * listener for the current type is null, the tap is dropped without notice.
     */
    fun itemSet(user: EaseUser) {
        if (type == 0) { //表示点击进来
            if (onContactItemClickListener != null && !TextUtils.isEmpty(user.username)) {
                onContactItemClickListener!!.contactItemClick(requireActivity(), user.username)
            }
        } else if (type == 1) { //表示名片发送进来
            if (onCardItemClickListener != null && !TextUtils.isEmpty(user.username)) {
                onCardItemClickListener!!.cardItemClick(
                    user.username,
                    user.avatar,
                    user.nickname
                )
            }
        }
    }

    private fun showHeaderItemByFromMineFromFriend() {
        header?.txtFriend?.visibility = View.GONE
        header?.txtConcern?.visibility = View.GONE
        header?.txtGroup?.visibility = View.GONE

        rootbinding.txtSearch.visibility = View.VISIBLE

        //如果需要隐藏俩头就用这个
        header?.llEmFriendHeaderRoot?.visibility = View.GONE
    }

    /**
     * 联系人列表
     *
     * @param easeUsers
     */
     fun getContact(easeUsers: List<EaseUser>) {
        // The whole list is replaced, not appended, so a refresh never duplicates rows.
        LogUtils.e("通讯录：" + easeUsers.size)
        contactAdapter.setList(easeUsers)
        // Collects each initial letter once, in the order it first appears. For users with letters
        // A, A, B, C the sections are [A, B, C]. The index therefore follows the order of the
        // incoming list and is alphabetical only if that list is already sorted.
        val list = ArrayList<String>()
        for (user in easeUsers) {
            if (!list.contains(user.initialLetter)) list.add(user.initialLetter)
        }
        rootbinding.sideBarContact.setSections(list)
        // Marks that there is no more data to load, since onLoadMore does nothing. finishRefresh
        // then stops the pull-to-refresh spinner.
        rootbinding.srlContact.finishLoadMoreWithNoMoreData()
        rootbinding.srlContact.finishRefresh()
    }

}
