/*
 * Shows the contacts as an alphabetized, checkable list so the user can pick recipients, then
 * opens TextEditSendActivity with the chosen accounts. onCreate reads the launch extras before
 * building views, because the button text needs type and the search header needs content. The view
 * model's contact load feeds getContact, which rebuilds the shared list, the sidebar letters and
 * the header, and hands the list to the adapter. Each check change goes through notifyUI, which
 * recomputes isEmpty; that flag gates the send button and decides whether the title's right button
 * selects or clears all. In the shown code, type only changes the button label.
 */
package com.veltaza.torrelia.im.component.contact.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.selrilio.ease_im_kit.common.bean.EaseUser
import com.veltaza.library.gm.ext.observe
import com.veltaza.library.view.TitleView
import com.veltaza.torrelia.im.R
import com.veltaza.torrelia.im.component.contact.adapter.ContactSendAdapter
import com.veltaza.torrelia.im.component.contact.bean.ContactSendEntity
import com.veltaza.torrelia.im.component.contact.event.MultiSendEvent
import com.veltaza.torrelia.im.component.contact.view.SidebarView
import com.veltaza.torrelia.im.component.contact_child.EMContactSendViewModel
import com.veltaza.torrelia.im.component.friendbycontact.AZTitleDecoration
import com.veltaza.torrelia.im.databinding.EmActivityContactSendBinding
import com.veltaza.module_common.ui.mvp.modle.AZItemEntity
import com.veltaza.module_common.utils.icezutils.PinyinUtils
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import java.util.Locale

/**
 * 通讯录-选择收信人
 */


@AndroidEntryPoint
class EMContactSendActivity : Hilt_EMContactSendActivity() {


    private var group_members_rv: RecyclerView? = null
    private var group_members_sv: SidebarView? = null
    private var title: TitleView? = null
    private var tvNext: TextView? = null
    /**
     * Built with the same list object that getContact later fills and passes to setList.
     */
    private var contactSendAdapter: ContactSendAdapter? = null
    val contactViewModel: EMContactSendViewModel by viewModels()

    //10-转发 11-新建发送
    private var type = CODE_RESEND
    /**
     * Passed unchanged to the search screen and to TextEditSendActivity; nothing else here reads
     * it.
     */
    private var content: String? = null

    lateinit var binding: EmActivityContactSendBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EmActivityContactSendBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run before initView, because initTitle reads type to pick the button text.
        handlerIntent()
        initView()
    }


    fun initView() {
        setBarColor(ContextCompat.getColor(this, R.color.white))
        setBarColor(true)
        group_members_rv = binding.groupMembersRv
        group_members_sv = binding.groupMembersSv
        title = binding.title
        tvNext = binding.tvNext
        initTitle()
        tvNext?.setOnClickListener {
            // isEmpty stays true until notifyUI finds at least one checked item, so taps with
            // nothing selected do nothing.
            if (isEmpty) {
                return@setOnClickListener
            }
            sendNewMessage()
        }
        binding.title.run {
            rightTextView.setOnClickListener {
                val data = contactSendAdapter?.data ?: return@setOnClickListener
                if (data.isEmpty()) return@setOnClickListener

                data.forEach {
                    // Setting every item to isEmpty makes this a toggle: with nothing selected all
                    // become checked, otherwise all are cleared. notifyUI then switches the label
                    // between 全选 and 取消.
                    it.value.isCheck = isEmpty
                }
                notifyUI()
                contactSendAdapter?.notifyDataSetChanged()
            }
        }
        contactSendAdapter = ContactSendAdapter(list)
        contactSendAdapter?.setOnGroupMemberItemClickListener(object : ContactSendAdapter.OnGroupMemberItemClickListener {
            override fun onMemberItemClicked(position: Int, entity: AZItemEntity<ContactSendEntity>) {

                // The data index is position - 1 while the refresh below uses position itself, so
                // a row's adapter position is one ahead of its data index.
                contactSendAdapter!!.getItem(position - 1).value.isCheck =
                    !contactSendAdapter!!.getItem(position - 1).value.isCheck
                contactSendAdapter!!.notifyItemChanged(position)
                notifyUI()

            }
        })


        group_members_rv!!.layoutManager = LinearLayoutManager(this)
        group_members_rv!!.addItemDecoration(
            AZTitleDecoration(
                AZTitleDecoration.TitleAttributes(
                    this
                )
            )
        )
        group_members_rv!!.adapter = contactSendAdapter

        // getContact runs on each emission of loadContactLiveData; the network load starts right
        // after the observer is attached.
        observe(this, contactViewModel.loadContactLiveData, ::getContact)
        contactViewModel.loadContactByNet()

        // 侧边字母索引栏
        group_members_sv!!.setOnSelectCallback { letter ->
            // 滚动到列表相应位置
            val position: Int = contactSendAdapter!!.getSortLettersFirstPosition(letter)
            // -1 means no contact is filed under the tapped letter, so the list stays where it is.
            if (position != -1) {
                if (group_members_rv!!.layoutManager is LinearLayoutManager) {
                    val mLinearLayoutManager = group_members_rv!!.layoutManager as LinearLayoutManager?
                    mLinearLayoutManager!!.scrollToPositionWithOffset(position, 0)
                } else {
                    group_members_rv!!.layoutManager!!.scrollToPosition(position)
                }
            }
        }
    }


    fun handlerIntent() {
        // A missing extra counts as forward. content may be null and is passed on unchanged
        // to search and to the send screen.
        type = intent.getIntExtra("type", CODE_RESEND)
        content = intent.getStringExtra("data")

    }


    /**
     * Collects each checked entity's account in selectItems order and passes the ids, the entities
     * and content to the next screen.
     */
    private fun sendNewMessage() {
        contactSendAdapter?.let {
            val selectItems = it.selectItems

            val userIds = ArrayList<String>()
            selectItems.forEach {item->
                userIds.add(item.account)
            }
            TextEditSendActivity.start(this,userIds,selectItems as ArrayList<ContactSendEntity>,content)

        }
    }

    private fun getContact(easeUsers: List<EaseUser>) {
        LogUtils.e("通讯录：" + easeUsers.size)
        // Runs on every emission, so a new header view is inflated and set each time contacts
        // arrive.
        headView()
        easeUsers?.let { easeUserList ->
            list.clear()
            // mapTo does two jobs: it appends one AZItemEntity per user to list, and it gathers
            // each user's initialLetter into a set so every letter appears only once.
            val sections = easeUserList.mapTo(mutableSetOf()) { item ->
                val stringIcluster=ContactSendEntity()
                stringIcluster.account=item.username
                stringIcluster.avatar=item.avatar
                stringIcluster.name=item.nickname
                val element=AZItemEntity<ContactSendEntity>()
                element.value=(stringIcluster)
                element.sortLetters=item.initialLetter
                list.add(element)
                item.initialLetter
            }.sortedBy { if (it == "#") "{" else it }
            // The sort maps "#" to "{", which comes after "Z" in character order, so "#" goes
            // last: {"B","#","A"} becomes ["A","B","#"].
            group_members_sv?.setSections(sections)//快速索引栏字母展示数据
        }
        // Sorting happens after all users are added, so rows follow LettersComparator order on
        // each load.
        list.sortWith(ContactSendAdapter.LettersComparator())
        contactSendAdapter!!.setList(list)

    }

    /**
     * Shared by the adapter constructor, getContact and setList; it is cleared and refilled on
     * each contact load.
     */
    private val list = mutableListOf<AZItemEntity<ContactSendEntity>>()

    /**
     * 列表头部：搜索入口
     */
    fun headView() {

        var headView: View? = LayoutInflater.from(this).inflate(R.layout.group_members_head_layout, null, false)

        headView!!.findViewById<View>(R.id.rl_NavigationBar).setOnClickListener {
            // The navigation bar and the search field open the same search screen, and both pass
            // content along.
            TheRouter.build("/module_im/EMContactSendSearchActivity")
                .withString("content",content)
                .navigation()
        }

        headView.findViewById<View>(R.id.search_id).setOnClickListener {
            TheRouter.build("/module_im/EMContactSendSearchActivity")
                .withString("content",content)
                .navigation()
        }
        contactSendAdapter!!.setHeaderView(headView)
    }


    private fun fillData(date: List<ContactSendEntity>): List<AZItemEntity<ContactSendEntity>> {
        val mSortList: MutableList<AZItemEntity<ContactSendEntity>> =
            ArrayList()
        for (i in date.indices) {
            val sortModel = AZItemEntity<ContactSendEntity>()
            sortModel.value = date[i]
            //汉字转换成拼音
            val pinyin: String = PinyinUtils.getPingYin(date[i].name)
            if (!TextUtils.isEmpty(pinyin)) {
                val sortString = pinyin.substring(0, 1).uppercase(Locale.getDefault())

                // 正则表达式，判断首字母是否是英文字母
                if (sortString.matches(Regex("[A-Z]"))) {
                    sortModel.sortLetters = (sortString.uppercase(Locale.getDefault()))
                } else {
                    sortModel.sortLetters = ("#")
                }
            } else {
                sortModel.sortLetters = ("#")
            }
            mSortList.add(sortModel)
        }
        return mSortList
    }

    /**
     * True when no contact is checked; it starts true because nothing is checked before the first
     * load.
     */
    private var isEmpty = true

    private fun initTitle() {
        title!!.setTitle("选择收信人")
        title!!.setTvRight("全选")
        // A new send shows "下一步". Any other value shows "确定发送".
        if (type == CODE_NEW_SEND) {
            tvNext!!.text = "下一步"
        } else {
            tvNext!!.text = "确定发送"
        }

        title!!.setOnIvLeftClickedListener { finish() }
    }

    private fun notifyUI() {
        //根据选中状态刷新标题栏与下一步按钮
        isEmpty = contactSendAdapter!!.selectItems.isEmpty()
        if (isEmpty) {
            title!!.setTvRight("全选")
            tvNext!!.setTextColor(resources.getColor(R.color.color_black_ff999999))
        } else {
            title!!.setTvRight("取消")
            tvNext!!.setTextColor(resources.getColor(R.color.color_black_ff333333))
        }
    }

    /**
     * Closes this picker whenever a MultiSendEvent reaches this subscriber; the event itself is
     * never read, so null is fine.
     */
    @Subscribe
    fun onReceMultiSendEvent(event: MultiSendEvent?) {
        finish()
    }


    /**
     * Values expected in the type extra that handlerIntent reads.
     */
    companion object {
        //转发
        const val CODE_RESEND = 10

        //新建发送
        const val CODE_NEW_SEND = 11
    }
}
