/*
 * Shows a single switch that turns group-wide mute on or off, plus a link to the list of members
 * who are not muted. The switch is seeded from intent extras. Toggling it shows a loading
 * indicator and asks GroupViewModel to change the mute state. The result arrives through
 * loadSetGroupMuteLiveData, which hides the loading indicator, shows a toast and posts an
 * EMMuteEvent on EventBus for other screens.
 */
package com.veltaza.torrelia.im.component.team_set

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ToastUtils
import com.veltaza.library.common.Session
import com.veltaza.library.gm.ext.observe
import com.veltaza.torrelia.im.R
import com.veltaza.torrelia.im.component.contact.model.GroupViewModel
import com.veltaza.torrelia.im.component.team_set.event.EMMuteEvent
import com.veltaza.torrelia.im.databinding.ActivityTeamSetMuteBinding
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

/**
 * 描述: 群全员禁言
 */
@AndroidEntryPoint
class EMGroupMuteActivity : Hilt_EMGroupMuteActivity() {
    private val groupViewModel: GroupViewModel by viewModels()
    private var mute = 0
    private var groupId: Long = 0
    private var creator: String = ""
    lateinit var binding: ActivityTeamSetMuteBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTeamSetMuteBinding.inflate(layoutInflater)
        setContentView(binding.root)
        creator = intent.getStringExtra("creator") ?: ""
        groupId = intent.getLongExtra("groupId", 0)
        // A missing "mute" extra defaults to 1, so the switch starts checked unless the caller
        // passes 0.
        mute = intent.getIntExtra("mute", 1)
        initView()
        observe(groupViewModel.loadSetGroupMuteLiveData, ::setGroupMuteResult)
    }

    private fun initView() {
        setBarColor(ContextCompat.getColor(this, R.color.white))
        setBarColor(true)
        binding.imgBack.setOnClickListener { finish() }
        // The checked state is set before the listener is attached, so this initial value does not
        // send a mute request.
        binding.switchMute.isChecked = mute == 1
        binding.switchMute.setOnCheckedChangeListener { _, isChecked ->
            showLoading()
            // This local value shadows the field and is what gets sent, so the field keeps the
            // value read from the intent.
            val mute: Int = if (!isChecked) 0 else 1
            groupViewModel.setGroupMute(mute, groupId, Session.loginResult.accid)
        }
        binding.tvMuteList.setOnClickListener {
            TheRouter.build("/module_im/EMGroupMemberNotMutedActivity")
                .withLong("EXTRA_ID", groupId).withString("creator", creator).navigation()
        }
    }

    private fun setGroupMuteResult(result: Any) {
        dismissLoading()
        // Only the strings "0" and "1" produce a toast and an event. Any other result just
        // dismisses the loading indicator.
        if (result is String) {
            if ("0" == result) {
                ToastUtils.showShort("已关闭全员禁言")
                EventBus.getDefault().post(EMMuteEvent(0))
            } else if ("1" == result) {
                ToastUtils.showShort("已开启全员禁言")
                EventBus.getDefault().post(EMMuteEvent(1))
            }
        }
    }
}
