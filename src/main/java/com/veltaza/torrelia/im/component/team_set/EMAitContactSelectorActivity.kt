/*
 * Shows a team's members in an indexed list and returns the member the user picks to the calling
 * activity as an activity result. The static start method packs the team id, robot flag and filter
 * list into the intent; onCreate reads them back, builds the list and asks GroupViewModel for the
 * members. The observed LiveData hands each load to getGroupMemberList, which filters, sorts and
 * shows the members and fills the side-bar index. A tap returns the member, after a confirmation
 * dialog when a filter list was passed, and an EMTeamTranEvent delivered on the main thread also
 * returns its item without a dialog.
 */
package com.veltaza.torrelia.im.component.team_set

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.veltaza.library.dialog.commonDialog
import com.veltaza.library.gm.ext.observe
import com.veltaza.library.impl.OnConfirmListener
import com.veltaza.torrelia.im.R
import com.veltaza.torrelia.im.component.chat.bean.EMGroupMemberBean
import com.veltaza.torrelia.im.component.chat.bean.EMGroupMemberBeanItem
import com.veltaza.torrelia.im.component.contact.model.GroupViewModel
import com.veltaza.torrelia.im.component.team_set.adapter.EMAitContactAdapterNew
import com.veltaza.torrelia.im.component.team_set.event.EMTeamTranEvent
import com.veltaza.torrelia.im.databinding.EmTeamMemberListLayoutBinding
import com.veltaza.torrelia.im.databinding.FragmentNullHeaderBinding
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import java.util.Collections
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class EMAitContactSelectorActivity : Hilt_EMAitContactSelectorActivity(){

    companion object{

        const val EXTRA_ID = "EXTRA_ID"
        const val EXTRA_ROBOT = "EXTRA_ROBOT"
        const val EXTRA_FILTER = "EXTRA_FILTER"
        const val REQUEST_CODE = 16
        const val RESULT_TYPE = "type"
        const val RESULT_DATA = "data"

        /**
         * The context is cast to Activity, so calling this from any other context throws
         * ClassCastException; the filter list is always put in the intent, even when empty.
         */
        fun start(context: Context,tid:Long,addRobot: Boolean,filters:ArrayList<String>) {
            val intent = Intent()
            intent.putExtra(EXTRA_ID,tid)
            if(addRobot){
                intent.putExtra(EXTRA_ROBOT,true)
            }

            intent.setClass(context,EMAitContactSelectorActivity::class.java)
            intent.putStringArrayListExtra(EXTRA_FILTER,filters)
            (context as Activity).startActivityForResult(intent, REQUEST_CODE)
        }
    }

    private var teamId = 0L
    private var addRobot = false
    private var filterList:ArrayList<String>?=null
    lateinit var binding:EmTeamMemberListLayoutBinding
    private var adapter:EMAitContactAdapterNew? = null

    /**
     * Stays null until initData runs, and getGroupMemberList drops any load that arrives while it
     * is null; each load is appended to it and nothing here clears it.
     */
    private var listMembers:MutableList<EMGroupMemberBeanItem>? = null

    private val groupViewModel by viewModels<GroupViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EmTeamMemberListLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initIntent()
        initView()
        initData()
    }

    fun initIntent(){
        // A missing id reads as 0, which initData treats as "no team" and skips the member load.
        teamId = intent.getLongExtra(EXTRA_ID,0)
        addRobot = intent.getBooleanExtra(EXTRA_ROBOT,false)
        filterList = intent.getStringArrayListExtra(EXTRA_FILTER)
    }

    fun initView(){
        setBarColor(ContextCompat.getColor(this, R.color.white))
        setBarColor(true)
        adapter = EMAitContactAdapterNew(arrayListOf())
        // The header shifts every adapter position by headerLayoutCount, which moveToRecyclerItem
        // adds back when it scrolls.
        adapter!!.addHeaderView(FragmentNullHeaderBinding.inflate(layoutInflater).root)
        binding.memberList.layoutManager = LinearLayoutManager(this)
        binding.memberList.adapter = adapter
        binding.ivLeft.setOnClickListener { finish() }
        binding.txtSearch.setOnClickListener {
            // Opens the global search scoped to this team, passing the type and flags the search
            // screen expects.
            TheRouter.build("/module_im/EMGlobalSearchActivity")
                .withInt("type",4)
                .withBoolean("isTran",true)
                .withBoolean("isTeam",true)
                .withLong("teamId",teamId)
                .navigation()
        }
        adapter?.emOnItemClickLietener = (object : EMAitContactAdapterNew.EMOnItemClickLietener{
            override fun onItemClick(
                item: EMGroupMemberBeanItem,
                pos: Int
            ) {
                val intent = Intent()
                // The bean is cast to Serializable to go in the result intent, so
                // EMGroupMemberBeanItem must implement it or the cast throws.
                intent.putExtra(RESULT_DATA,item as Serializable)
                // With a filter list the selection is a transfer and needs confirmation
                if (filterList != null) {
                    showWarning(intent)
                } else {
                    setResult(RESULT_OK, intent)
                    finish()
                }
            }
        })

        binding.sideBarContact.setOnSelectCallback {
            moveToRecyclerItem(it)
        }

        observe(groupViewModel.loadGroupMemberListLiveData, ::getGroupMemberList)
    }


    private fun showWarning(intent:Intent){
        // The member's name is read back from the result intent so the dialog message can show who
        // will receive the transfer.
        val userName = (intent.getSerializableExtra(RESULT_DATA) as? EMGroupMemberBeanItem)?.groupMembertName
        commonDialog(supportFragmentManager, "确定转让？",String.format(getString(R.string.team_transfer_msg),userName),object :OnConfirmListener{
            override fun onConfirm() {
                setResult(RESULT_OK, intent)
                finish()
            }
        })
    }


    private fun moveToRecyclerItem(pointer: String) {
        // Finds the first row whose initial matches the side-bar letter; for example "B" found at
        // data index 3 with one header scrolls to position 4, while a letter with no match scrolls
        // to the top.
        val index = adapter!!.data.indexOfFirst {
            it.getInitialLetter(it.groupMembertName) == pointer
        }
        (binding.memberList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(if (index < 0) 0 else index + adapter!!.headerLayoutCount, 0)
    }



    fun getGroupMemberList(emGroupMember:EMGroupMemberBean){
        Log.d("imtag", "TeamSeting-getGroupMemberList()-emGroupMember=$emGroupMember")
        val emGroupMemberBeanItems = emGroupMember.rows
        if(emGroupMemberBeanItems!=null&&listMembers!=null){
            val list = listMembers
            val tmplist = mutableListOf<EMGroupMemberBeanItem>()
            // With a non-empty filter, members whose accid is empty or listed are dropped; without
            // one, every row is kept, including those with an empty accid.
            if(filterList!=null&&filterList!!.size>0){
                for (em in emGroupMemberBeanItems) {
                    if (!TextUtils.isEmpty(em.accid) && !(filterList!!.contains(em.accid))) {
                        tmplist.add(em)
                    }
                }

            } else {
                for (em in emGroupMemberBeanItems) {
                    tmplist.add(em)
                }
            }
            list!!.addAll(tmplist)
            sortList(list)
            adapter?.setList(list)

            val mMemberNames = mutableListOf<String>()
            for (user in list) {
                // Sections follow the sorted order, so the index letters come out in list order; a
                // null initial is stored as "#".
                if (!mMemberNames.contains(user.getInitialLetter(user.groupMembertName))) {
                    mMemberNames.add(user.getInitialLetter(user.groupMembertName)?:"#")
                }
            }
            binding.sideBarContact.setSections(mMemberNames)
            // Marks loading as complete, since the whole member list arrives in one load.
            binding.srlContact.finishLoadMoreWithNoMoreData()
        }

    }

    // Sorts by initial letter, with "#" entries last
    private fun sortList(list: MutableList<EMGroupMemberBeanItem>){
        // Returns early when no members passed the filter.
        if (list.isEmpty()) {
            return
        }
        // Members with the same initial are ordered by name, and any "#" initial sorts after
        // letters; for example lhs "A" against rhs "#" fails the first two tests and returns -1,
        // so "A" comes first.
        Collections.sort(list) { lhs, rhs ->

            if (lhs.getInitialLetter(lhs.groupMembertName) == rhs.getInitialLetter(rhs.groupMembertName)) {
                lhs.groupMembertName.compareTo(rhs.groupMembertName)
            } else {
                if ("#" == lhs.getInitialLetter(lhs.groupMembertName)) {
                    1
                } else if ("#" == rhs.getInitialLetter(rhs.groupMembertName)) {
                    -1
                } else {
                    lhs.getInitialLetter(lhs.groupMembertName).compareTo(rhs.getInitialLetter(rhs.groupMembertName))
                }
            }
        }
    }

    fun initData(){
        listMembers = mutableListOf()
        if(addRobot){
            initRotbot()
        }
        if(teamId>0){
            initTeamMemberAsync()
        }
    }

    fun initRotbot(){

    }

    fun initTeamMemberAsync(){
        // The result comes back later through loadGroupMemberListLiveData, observed in initView.
        groupViewModel?.loadGroupMemberList(teamId)

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTeamTran(event: EMTeamTranEvent){
        Log.d("imtag", "转让群主")
        val intent = Intent()
        intent.putExtra(RESULT_DATA,event.item as Serializable)
        setResult(RESULT_OK, intent)
        finish()
    }
}
