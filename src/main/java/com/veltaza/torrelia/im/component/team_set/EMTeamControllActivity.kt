/*
 * A group management screen that reads the group info, an admin level and the creator id from the
 * intent. It shows a transfer-ownership row only to callers with admin level 3. That row opens a
 * member picker that excludes the current user. The picked member comes back through
 * onActivityResult under request code 16 and is passed to GroupViewModel.turnGroup. A non-null
 * result on loadturnGroupLiveData then closes both the team settings screen and this one.
 */
package com.veltaza.torrelia.im.component.team_set

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ToastUtils
import com.selrilio.ease_im_kit.common.bean.EaseGroupInfo
import com.veltaza.library.api.CommonARouterPath
import com.veltaza.library.common.Session
import com.veltaza.library.gm.ext.observe
import com.veltaza.torrelia.im.R
import com.veltaza.torrelia.im.component.chat.bean.EMGroupMemberBeanItem
import com.veltaza.torrelia.im.component.contact.model.GroupViewModel
import com.veltaza.torrelia.im.databinding.EmActivityTeamControllBinding
import com.veltaza.module_common.utils.ActivityLifecycleManager
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint
class EMTeamControllActivity : Hilt_EMTeamControllActivity() {
    private var easeGroupInfo: EaseGroupInfo? = null
    lateinit var binding: EmActivityTeamControllBinding
    private var isAdmin = 0
    private val groupViewModel: GroupViewModel by viewModels()
    private var member: EMGroupMemberBeanItem? = null
    private var creator: String? = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EmActivityTeamControllBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setBarColor(ContextCompat.getColor(this, R.color.white))
        setBarColor(true)
        val tmpInfo: Serializable? = intent.getSerializableExtra("easeGroupInfo")
        isAdmin = intent.getIntExtra("isAdmin", 0)
        creator = intent.getStringExtra("creator")
        // If the extra is missing or of another type, easeGroupInfo stays null. The transfer row
        // then keeps its layout default visibility and has no click listener.
        if (tmpInfo is EaseGroupInfo) {
            easeGroupInfo = tmpInfo
        }
        initView()
        observe(groupViewModel.loadturnGroupLiveData, ::turnMemberInGroup)
    }

    fun turnMemberInGroup(result: Any?) {
        // A null result is ignored, so the screen stays open and shows no message.
        if (result != null) {
            ToastUtils.showShort("群转让成功")
            // Closing the team settings activity by its registered path means finishing this
            // screen does not return the user to that group's settings.
            ActivityLifecycleManager.getInstance()
                .closeActivity(CommonARouterPath.ACTIVITY_PATHS["/module_im/TeamSetActivity"])
            finish()
        }
    }

    fun initView() {
        binding.tvTitle.text = "群管理"
        initDislpyByGroupExt()
    }

    fun initDislpyByGroupExt() {
        if (easeGroupInfo != null) {
            // A shop value of 2 hides the transfer row whatever the admin level is.
            if (easeGroupInfo!!.shop == 2) {
                binding.layoutTransfer.visibility = View.GONE
            } else {
                if (isAdmin == 3) {
                    binding.layoutTransfer.visibility = View.VISIBLE
                    binding.layoutTransfer.setOnClickListener {
                        val filter = ArrayList<String>()
                        // The current user is filtered out of the picker so they cannot pick
                        // themselves as the new owner. The non-null assertion throws if the
                        // session has no accid.
                        filter.add(Session.loginResult.accid!!)
                        // Multiplying by 1L turns the group id into a Long for the picker.
                        EMAitContactSelectorActivity.start(
                            this, easeGroupInfo!!.groupId * 1L,
                            false, filter
                        )
                    }
                } else {
                    binding.layoutTransfer.visibility = View.GONE
                }
            }
        }
        // Any toggle of the invite switch only disables it, so it can be flipped once per visit to
        // the screen.
        binding.switchInvite.setOnCheckedChangeListener { _, isChecked ->
            handleSwitchChange(isChecked)
        }
        binding.tvManage.setOnClickListener {
            // The group info is passed as it is and may be null when the intent did not carry it.
            TheRouter.build("/module_im/EMTeamManagerListActivity")
                .withSerializable("KEY_TEAM", easeGroupInfo)
                .withInt("isAdmin", isAdmin).navigation()
        }
        binding.ivBack.setOnClickListener { finish() }
    }

    private fun handleSwitchChange(isChecked: Boolean) {
        binding.switchInvite.isEnabled = false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picker results are ignored.
        if (resultCode != RESULT_OK) {
            return
        }
        when (requestCode) {
            // member picked for group transfer
            16 -> {
                // A missing "data" extra returns early. A value of any other type fails the cast
                // and throws.
                member = (data!!.getSerializableExtra("data") ?: return) as EMGroupMemberBeanItem?
                if (null != groupViewModel && !TextUtils.isEmpty(creator) && null != easeGroupInfo) {
                    groupViewModel.turnGroup(creator!!, easeGroupInfo!!.groupId * 1L, member!!.accid)
                }
            }
        }
    }

    companion object {
        private const val KEY_TEAM = "key_team"
    }
}
