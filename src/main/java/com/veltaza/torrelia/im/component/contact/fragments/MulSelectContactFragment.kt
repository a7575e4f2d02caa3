/*
 * Shows the contact list for multi-selection: it loads contacts through the view model, lists them
 * under a header of shortcut links, and mirrors the chosen contacts in a horizontal strip.
 * Selection is held in three places that the code keeps in step: the top adapter's data,
 * mulSelectBeanHashMap keyed by nickname, and each bean's isSelect flag. onCreateView reads the
 * host intent, wires the listeners, observes loadContactLiveData and starts the first load.
 * Results from the search screen arrive through onActivityResultFragment, which the host activity
 * has to call. arrangeSelected then reports the selection count and the button text back to
 * EMMultiContactSelectActivityKt.
 */
package com.veltaza.torrelia.im.component.contact.fragments

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.selrilio.ease_im_kit.common.bean.EaseUser
import com.selrilio.ease_im_kit.common.bean.EaseUserSelectBean
import com.hyphenate.chat.EMMessage
import com.veltaza.library.common.Session
import com.veltaza.library.gm.ext.observe
import com.veltaza.torrelia.im.R
import com.veltaza.torrelia.im.component.contact.adapter.MulSlectContactAdapter
import com.veltaza.torrelia.im.component.contact.adapter.MulSlectContactTopAdapter
import com.veltaza.torrelia.im.component.contact.fragments.viewmodel.MulSelectContactViewModel
import com.veltaza.torrelia.im.component.contact_child.activity.EMMultiContactSelectActivityKt
import com.veltaza.torrelia.im.component.friend_search.MulSelectGlobalSearchForGroupActivity
import com.veltaza.torrelia.im.component.friend_search.bean.ContactSerializableMap
import com.veltaza.torrelia.im.databinding.MulselectFragmentContactsBinding
import com.veltaza.torrelia.im.databinding.MulselectFragmentContactsHeaderBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint

/**
 * 联系人Fragment
 *
 */
@AndroidEntryPoint
class MulSelectContactFragment : Hilt_MulSelectContactFragment() {

    /**
     * Assigned in onCreateView; because it is lateinit, reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: MulselectFragmentContactsBinding
    val contactViewModel by viewModels<MulSelectContactViewModel>()
    /**
     * Holds every loaded contact as an EaseUserSelectBean; getContact replaces its whole list on
     * each load.
     */
    private val contactAdapter: MulSlectContactAdapter = MulSlectContactAdapter(mutableListOf())
    /**
     * Holds only the chosen contacts shown in the horizontal strip; selectData and the button
     * count are read from it.
     */
    private val contactAdapterTopAdapter: MulSlectContactTopAdapter = MulSlectContactTopAdapter(mutableListOf())
    /**
     * Maps nickname to selected flag and is passed to the search screen on each tap; deselecting
     * stores false rather than removing the key, so the map can hold false entries.
     */
    private val mulSelectBeanHashMap: HashMap<String, Boolean> = HashMap()
    /**
     * Read from the intent extra "EXTRA_DATA" in initArgs, with a default Option() when it is
     * absent; it drives visibility, multi mode and the OK button text.
     */
    private var option: EMMultiContactSelectActivityKt.Option? = null

    private var bundle: Bundle? = null
    /**
     * Stays 0 when there is no EXTRA_BUNDLE, and Bundle.getInt also returns 0 when the key is
     * missing.
     */
    private var bundleType: Int = 0
    /**
     * Set only when the bundle's "message" parcelable really is an EMMessage; it is forwarded
     * unchanged to the team selection screen.
     */
    var emMessage: EMMessage? = null

    var onlyUseHelperListener: Boolean = false

    /**
     * The cast returns the same list object that the top adapter reports as its data, so callers
     * see the live selection.
     */
    val selectData :ArrayList<EaseUser>
        get() = contactAdapterTopAdapter.data as ArrayList<EaseUser>


    /**
     * 初始化数据
     */
    private fun initArgs() {
        if (requireActivity() != null) {
            // The host passes options as a Serializable; if none is sent, a default Option is
            // created so later code finds a value.
            option = requireActivity().intent
                .getSerializableExtra("EXTRA_DATA") as EMMultiContactSelectActivityKt.Option?
            if (option == null) {
                option = EMMultiContactSelectActivityKt.Option()
            }

            bundle = requireActivity().intent.getBundleExtra("EXTRA_BUNDLE")
            if (bundle != null) {
                bundleType = bundle!!.getInt("EXTRA_BUNDLE_TYPE")
                // Read as a plain Parcelable, then the is-check keeps only an EMMessage and
                // ignores anything else.
                val message = bundle!!.getParcelable<Parcelable>("message")
                if (message != null && message is EMMessage) {
                    emMessage = message
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Must run before controlOption, initContactSelectArea and arrangeSelected, because all
        // three read option.
        initArgs()
       binding = MulselectFragmentContactsBinding.inflate(inflater)


        // Resets the nickname map each time the view is created, so the search screen starts from
        // the selections made in this view.
        mulSelectBeanHashMap.clear()
        binding.txtSearch.setOnClickListener {
            // Request code 118 is the value onActivityResultFragment checks for when the search
            // result comes back.
            MulSelectGlobalSearchForGroupActivity.startForResult(requireActivity(), 1, 118, mulSelectBeanHashMap)
        }

        // Pull-to-refresh reloads the contacts; getContact ends the refresh and marks load-more as
        // having no more data.
        binding.srlContact.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                LogUtils.e("刷新")
                contactViewModel.loadContact()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {

            }
        })

        // This header goes into contactAdapter and shifts every contact's adapter position, which
        // is why moveToRecyclerItem adds headerLayoutCount.
        val headerView = MulselectFragmentContactsHeaderBinding.inflate(inflater)
        headerView.txtGroup.setOnClickListener {
            TheRouter.build("/module_im/EMMyGroupListActivity")
                .withBoolean("isMine", true)
                .withBoolean("isGroup", true)
                .navigation()
        }

        headerView.txtConcern.setOnClickListener {
            TheRouter.build("/module_live/RelationShipActivity")
                .withString("memberID", Session.loginResult.memberId)
                .withString("nickname", Session.loginResult.nickName)
                .withInt("position", 0)
                .navigation()
        }

        headerView.txtFriend.setOnClickListener {
            TheRouter.build("/module_live/RelationShipActivity")
                .withString("memberID", Session.loginResult.memberId)
                .withString("nickname", Session.loginResult.nickName)
                .withInt("position", 1)
                .navigation()
        }
        // The adapter is a fragment field that outlives the view, so old headers are removed first
        // to stop a recreated view from stacking a second header.
        contactAdapter.removeAllHeaderView()
        contactAdapter.addHeaderView(headerView.root)

        //添加列表的点击事件
        contactAdapter.setOnItemClickListener { adapter, _, position ->
            val easeUser = adapter.getItem(position) as EaseUser
            LogUtils.e(easeUser.toString(), easeUser.username)
        }
        contactAdapter.setListenetSelect(object : MulSlectContactAdapter.MulSelectListener{
            override fun onSelectItem(
                nickName: String,
                avatar: String,
                isSelect: Boolean,
                item: EaseUserSelectBean
            ) {
                try {
                    // The branch treats isSelect false as adding the item and true as removing it.
                    // A newly added item is also appended to the top list and marked true in the
                    // map.
                    if (!isSelect) {
                        contactAdapterTopAdapter.addData(item)
                        contactAdapterTopAdapter.notifyDataSetChanged()
                        binding.horSelected.visibility = View.VISIBLE
                        mulSelectBeanHashMap[item.nickname] = true
                    } else {
                        // Removes the first strip entry whose nickname matches. For example, with
                        // [A, B, C] and B deselected, index 1 is removed, map[B] becomes false,
                        // and the strip stays visible with 2 entries.
                        if (contactAdapterTopAdapter.data.isNotEmpty()) {
                            var recylerPostion = -1
                            val count: Int = contactAdapterTopAdapter.data.size
                            for (i in 0 until count) {
                                if (contactAdapterTopAdapter.data[i].nickname == nickName) {
                                    recylerPostion = i
                                    break
                                }
                            }
                            if (recylerPostion >= 0) {
                                mulSelectBeanHashMap[contactAdapterTopAdapter.data[recylerPostion].nickname] = false
                                // Removes straight from the adapter's list, so the
                                // notifyDataSetChanged below is what redraws the strip.
                                contactAdapterTopAdapter.data.removeAt(recylerPostion)
                                if (contactAdapterTopAdapter.data.size <= 0) {
                                    binding.horSelected.visibility = View.GONE
                                } else {
                                    binding.horSelected.visibility = View.VISIBLE
                                }
                            }
                        }
                        contactAdapterTopAdapter.notifyDataSetChanged()
                    }
                    //排列选择的个数
                    arrangeSelected()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        })
        binding.rvContact.setLayoutManager(LinearLayoutManager(activity))

        binding.rvContact.setAdapter(contactAdapter)

        // The selected strip uses its own layout manager set to horizontal, separate from the
        // vertical contact list.
        binding.horSelected.setAdapter(contactAdapterTopAdapter)
        val mLayoutManager = LinearLayoutManager(activity)
        binding.horSelected.setLayoutManager(mLayoutManager)
        mLayoutManager.orientation = LinearLayoutManager.HORIZONTAL

        //绑定侧导航事件
        binding.sideBarContact.setOnSelectCallback { s ->
            moveToRecyclerItem(s)
        }

        // initContactSelectArea sets tvSelectTeam again after controlOption, so its result is the
        // one that holds.
        controlOption()
        initContactSelectArea()
        initListener()

        // Each emission of contacts goes to getContact, which rebuilds both lists; the loadContact
        // call below starts the first load.
        observe(this, contactViewModel.loadContactLiveData) {
            getContact(it)
        }

        contactViewModel.loadContact()
        return binding.root
    }

    fun initListener() {
        // Opens team selection with the bundle's "data", the forwarded message and bundleType from
        // initArgs.
        binding.tvSelectTeam.setOnClickListener {
            TheRouter.build("/module_im/EMSingleTeamSelectActivity")
                .withSerializable("data", bundle?.getSerializable("data"))
                .withParcelable("message", emMessage as Parcelable?)
                .withInt("type", bundleType)
                .navigation()
        }
    }

    /**
     * 返回按钮的值
     */
    private fun getOKBtnText(selectedCount: Int): String {
        // Builds the label from R.string.ok. For example, with count 3, maxSelectNum 9 and
        // maxSelectNumVisible true, it produces "<ok> (3/9)"; a negative count shows as 0; with a
        // null option it is just the ok text.
        var result = ""
        val strOK: String = getString(R.string.ok)
        var temp = selectedCount
        if (temp<1) {
            temp = 0
        }
        val sbBtnText = StringBuilder(strOK)
        if (option != null) {
            sbBtnText.append(" (").append(temp)
            if (option!!.maxSelectNumVisible) {
                sbBtnText.append("/").append(option!!.maxSelectNum)
            }
            sbBtnText.append(")")
        }
        result = sbBtnText.toString()
        return result
    }
    /**
     * 联系人下面浮动
     */
    fun arrangeSelected() {
        // Acts only in multi mode. A count above zero shows the strip and hides the team entry; a
        // count of zero hides the strip and shows the team entry only when allowSelectTeam is set.
        if (option != null) {
            if (option!!.multi) {
                val count: Int = contactAdapterTopAdapter.itemCount
                if (count > 0) {
                    binding.horSelected.visibility = View.VISIBLE
                    binding.tvSelectTeam.visibility = View.GONE
                    binding.reHorSelected.visibility = View.VISIBLE
                } else {
                    binding.tvSelectTeam.visibility = if (option!!.allowSelectTeam) View.VISIBLE else View.GONE
                    binding.horSelected.visibility = View.GONE
                    binding.reHorSelected.visibility = View.VISIBLE
                }

                //有选择着，回掉出去，进行控制右上角ok按钮事件
                if (activity != null) {
                    if (activity is EMMultiContactSelectActivityKt) {
                        // When empty selection is not allowed, the host gets the count so it can
                        // control OK; otherwise it is told that empty is allowed.
                        if (!option!!.allowSelectEmpty) {
                            (activity as EMMultiContactSelectActivityKt).fragmentToActivityarrangeSelected(count)
                        } else {
                            (activity as EMMultiContactSelectActivityKt).fragmentToActivityControlByallowSelectEmpty(true)
                        }
                    }
                }

                //左右互动右上角的内容
                (activity as EMMultiContactSelectActivityKt).fragmentToActivityControlTvRightText(
                    getOKBtnText(count)
                )
            }
        }
    }
    /**
     * 控制选项
     */

    private fun controlOption() {
        // Shows the team entry only when allowSelectTeam is set; option is left untouched when it
        // is null.
        if (option != null) {
            if (option!!.allowSelectTeam) {
                if (binding.tvSelectTeam != null) binding.tvSelectTeam.visibility = View.VISIBLE
            } else {
                if (binding.tvSelectTeam != null) binding.tvSelectTeam.visibility = View.GONE
            }
        }
    }
    /**
     * 底部选择区域
     */
    private fun initContactSelectArea() {
        // The host is first told whether empty selection is allowed, then the bottom area's
        // visibility follows allowSelectTeam.
        if (option == null) return

        //回掉出去，进行控制右上角ok按钮事件
        if (activity != null) {
            if (activity is EMMultiContactSelectActivityKt) {
                (activity as EMMultiContactSelectActivityKt).fragmentToActivityControlByallowSelectEmpty(
                    option!!.allowSelectEmpty
                )
            }
        }
        if (option!!.allowSelectTeam) {
            if (binding.tvSelectTeam != null) binding.tvSelectTeam.visibility = View.VISIBLE
            binding.reHorSelected.visibility = View.VISIBLE
        } else {
            if (binding.tvSelectTeam != null) binding.tvSelectTeam.visibility = View.GONE
            binding.reHorSelected.visibility = View.GONE
        }
        // Checked last, so showContactSelectArea false hides the strip and its container even when
        // allowSelectTeam has shown them.
        if (!option!!.showContactSelectArea) {
            if (binding.horSelected != null) binding.horSelected.visibility = View.GONE
            binding.reHorSelected.visibility = View.GONE
        }
    }

    /**
     * 根据侧边栏选中的字母滚动到对应的联系人
     */
    private fun moveToRecyclerItem(pointer: String) {
        // Scrolls to the first contact whose initialLetter equals the side-bar letter. For
        // example, with 1 header and a match at index 4, the scroll goes to position 5 at the top;
        // if nothing matches, nothing scrolls.
        val mContacts = contactAdapter.data
        val count = mContacts.size
        //遍历所有列表，首字母与pointer相同则移动到该item位置
        for (i in 0 until count) {
            val name = mContacts[i].initialLetter
            if (TextUtils.equals(name, pointer)) {
                val mLayoutManager = binding.rvContact.layoutManager
                (mLayoutManager as LinearLayoutManager).scrollToPositionWithOffset(i + contactAdapter.headerLayoutCount, 0)
                break
            }
        }
    }

    fun getContact(easeUsers: List<EaseUser>) {
        LogUtils.e("通讯录：" + easeUsers.size)

        // Selections survive a reload by username. For example, if the strip held [u1, u3] and the
        // new load is [u1, u2], u1 comes back selected and the strip becomes [u1], so u3 drops
        // out.
        val currentSelected = contactAdapterTopAdapter.data.map { it.username }
        val lists = easeUsers.map { EaseUserSelectBean(it, currentSelected.contains(it.username)) }
        val selectedList = lists.filter { it.isSelect }

        contactAdapter.setList(lists)
        contactAdapterTopAdapter.setList(selectedList)

        // Side-bar letters are de-duplicated in first-seen order, so their order follows the order
        // of easeUsers.
        val strings : MutableList<String> = ArrayList()
        easeUsers.forEach { easeUser ->
            if (!strings.contains(easeUser.initialLetter)) {
                strings.add(easeUser.initialLetter)
            }
        }
        binding.sideBarContact.setSections(strings)
        binding.srlContact.finishRefresh()
        binding.srlContact.finishLoadMoreWithNoMoreData()
    }

    /**
     * The host activity must forward its result here. Only request code 118 with extras is
     * handled, and it reads a ContactSerializableMap under "mulSelectBeanHashMap".
     */
    fun onActivityResultFragment(requestCode: Int, resultCode: Int, data: Intent?) {
        Log.d(
            "cwwtag",
            "MulSelectContactFragment_onActivityResult()requestCode=" + requestCode
        )
        if (data == null) return
        if (requestCode == 118) {
            val bundle = data.extras
            if (bundle != null) {
                val serializableMap = bundle.getSerializable("mulSelectBeanHashMap") as ContactSerializableMap?
                if (serializableMap != null) {
                    val mapContact = serializableMap.map as Map<String, Boolean>
                    try {
                        // An empty map is ignored, so the current selection is left as it is.
                        if (mapContact.size > 0) {
                            setSelectItemControl(mapContact)
                            for ((_, isSelect) in mapContact) {
                                Log.d("cwwtag", "isSelect=$isSelect")
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }

    /**
     * 回掉到选择当前列表
     *
     * @param mapContact
     */
    private fun setSelectItemControl(mapContact: Map<String, Boolean>) {
        try {
            // Matches contacts by nickname, and only contacts whose nickname is a key in the map
            // change. For example, with {A: true, B: false} and the list A, B, C, A is added to
            // the strip, B is removed if present, and C is left as it was.
            if (mapContact.isNullOrEmpty()) return
            val currentOut: Int = contactAdapter.data.size
            for (j in 0 until currentOut) {
                val easeUserSelectBean: EaseUserSelectBean = contactAdapter.data[j]
                val userName = easeUserSelectBean.nickname
                if (!TextUtils.isEmpty(userName)) {
                    if (mapContact.containsKey(userName)) {
                        val isSelectCurrent = mapContact.getValue(userName)
                        if (isSelectCurrent) {
                            // The contains check stops the same bean being added to the strip
                            // twice when it was already selected.
                            if (!contactAdapterTopAdapter.data.contains(easeUserSelectBean)) {
                                contactAdapterTopAdapter.addData(easeUserSelectBean)
                            }
                            if (!TextUtils.isEmpty(easeUserSelectBean.nickname)) {
                                mulSelectBeanHashMap[easeUserSelectBean.nickname] = true
                            }
                        } else {
                            // A false result updates the nickname map only when the key already
                            // existed there, so no new false entries are created.
                            if (!TextUtils.isEmpty(easeUserSelectBean.nickname) && mulSelectBeanHashMap.containsKey(
                                    easeUserSelectBean.nickname
                                )
                            ) {
                                mulSelectBeanHashMap[easeUserSelectBean.nickname] = false
                            }
                            if (contactAdapterTopAdapter.data.contains(easeUserSelectBean)) {
                                contactAdapterTopAdapter.remove(easeUserSelectBean)
                            }
                        }
                        //回显到联系人
                        easeUserSelectBean.isSelect = isSelectCurrent
                    }
                }
            }

            Log.d("cwwtag", "setSelectItemControl()(")
            // Redraws the rows after every flag change, then arrangeSelected recomputes the strip
            // visibility and the host's button.
            contactAdapter.notifyDataSetChanged()

            //排列选择的个数
            arrangeSelected()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

}
