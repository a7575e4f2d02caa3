/*
 * Shows an anchor's fan club as a bottom sheet: one request fills a task list, another fills the
 * member's level card and progress bar. The API service is built in onCreateView before either
 * request runs, so both network calls depend on that order. The level result is kept in
 * fanClubMemberLevelBean, which the dress-center button reads; while it is still null, that button
 * re-runs the level request instead of opening anything. Tapping a task's done button posts a
 * ShowGiftEvent for its gift type over EventBus and closes the sheet.
 */
package com.veltaza.torrelia.ui.live.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.veltaza.library.gm.ExampleContentProviderEntryPoint
import com.veltaza.torrelia.R
import com.veltaza.torrelia.databinding.DialogFansGroupBinding
import com.veltaza.torrelia.ui.live.dialog.adapter.FansTaskAdapter
import com.veltaza.torrelia.ui.live.dialog.bean.FanClubMemberLevelBean
import com.veltaza.torrelia.ui.live.dialog.bean.FansTaskBean
import com.veltaza.torrelia.ui.live.event.ShowGiftEvent
import com.veltaza.torrelia.ui.live.service.LiveApiService
import com.veltaza.module_common.dialog.base.BaseNetBottomSheetDialogFragment
import dagger.hilt.android.EntryPointAccessors
import org.greenrobot.eventbus.EventBus

/**
 *  粉丝团弹窗
 *
 */
class FansGroupDialog() : BaseNetBottomSheetDialogFragment() {

    /**
     * The no-argument primary constructor stays available for Fragment recreation; this one only
     * packs the id into arguments, which anchorMemberId later reads with a non-null assertion.
     */
    constructor(anchorMemberId: String) : this() {
        arguments = bundleOf("anchorMemberId" to anchorMemberId)
    }

    // 主播id. Kept in the arguments, so a sheet rebuilt by the system loads the same anchor's club.
    val anchorMemberId: String get() = requireArguments().getString("anchorMemberId")!!

    private val fansAdapter: FansTaskAdapter by lazy {
        FansTaskAdapter().apply {
            addChildClickViewIds(R.id.txt_done)
            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.txt_done -> {
                        val fansTaskBean = adapter.data[position] as FansTaskBean
                        // Only tasks whose isDone is 0 react; for any other value the click does
                        // nothing and the sheet stays open.
                        if (fansTaskBean.isDone == 0) {
                            EventBus.getDefault().post(ShowGiftEvent(fansTaskBean.giftType))
                            this@FansGroupDialog.dismiss()
                        }

                    }
                }
            }
        }
    }

    /**
     * Null until the level request succeeds; each later success overwrites it.
     */
    var fanClubMemberLevelBean: FanClubMemberLevelBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the style is in place before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }


    /**
     * Assigned in onCreateView; initView and the task request must run after that assignment, or
     * reading it throws.
     */
    private lateinit var liveApiService: LiveApiService

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DialogFansGroupBinding.inflate(layoutInflater)

        binding.imgRules.setOnClickListener {
            FansGroupRuleDialog().show(childFragmentManager, "fansGroupRuleDialog")
        }

        liveApiService = EntryPointAccessors.fromApplication(
            binding.root.context,
            ExampleContentProviderEntryPoint::class.java
        ).analyticsService().create(LiveApiService::class.java);


        binding.rvTask.adapter = fansAdapter
        binding.rvTask.layoutManager = LinearLayoutManager(binding.rvTask.context)
        binding.txtDressCenter.setOnClickListener {
            if (fanClubMemberLevelBean != null) {
                // Looks up the tag first, so repeated taps don't stack a second DressCenterDialog
                // while one is already attached to the parent manager.
                var dressCenterDialog: DressCenterDialog? = parentFragmentManager.findFragmentByTag("DressCenterDialog") as DressCenterDialog?
                if (null == dressCenterDialog){
                    dressCenterDialog   = DressCenterDialog(fanClubMemberLevelBean!!.fanClubId)
                    dressCenterDialog.show(parentFragmentManager,"DressCenterDialog")
                }
            } else {
                ToastUtils.showShort("发生异常，请重试")
                // Reloads the level data so a later tap can open the dress center.
                initView(binding)

            }
        }
        initView(binding)

        // Task-list failures are ignored and the list keeps its current contents; only the level
        // request reports problems to the user.
        requestCall(
            {
                liveApiService.getFanClubTask(anchorMemberId)
            },
            {
                fansAdapter.setList(it)
            },
            onFail = { code, status, msg ->
            },
        )

        return binding.root
    }

    /**
     * Also called again by the dress-center button with the same binding; on failure it toasts the
     * server message and dismisses the sheet, while an error is only logged.
     */
    fun initView(binding: DialogFansGroupBinding) {
        requestCall(
            {
                liveApiService.getFanClubMemberLevel(anchorMemberId)
            },
            {
                fanClubMemberLevelBean = it
                Glide.with(binding.root.context).load(it.anchorMrAvatar).into(binding.imgHead)
                Glide.with(binding.root.context).load(it.fanMrAvatar)
                    .into(binding.imgMyHead)
                binding.txtFanClubName.text = it.fanClubName
                binding.txtFanNum.text = "团成员：${it.fanNum}"
                Glide.with(binding.root.context).load(it.nameplateImg).into(binding.imgNameplate)
                binding.txtNameplate.text = it.nameplate

                binding.tvLoadingMsg.text = "${it.currentLevelCloseValue}/${it.levelUpCloseValue}"
                LogUtils.e(
                    it.currentLevelCloseValue,
                    it.levelUpCloseValue,
                    it.currentLevelCloseValue * 100 / it.levelUpCloseValue
                )
                // Percentage of the way to the next level, capped at 100 once the current value
                // passes the target; for example 30 of 120 gives 30 * 100 / 120 = 25, while 150 of
                // 120 gives 100.
                binding.pbLoading.progress =
                    if (it.currentLevelCloseValue <= it.levelUpCloseValue) (it.currentLevelCloseValue * 100 / it.levelUpCloseValue).toInt() else 100

                LogUtils.e( binding.pbLoading.max, binding.pbLoading.progress)



                // Any nonzero isHighestLevel shows the max-level label; 0 hides it.
                if (it.isHighestLevel != 0) {
                    binding.txtMaxLevel.visibility = View.VISIBLE
                } else {
                    binding.txtMaxLevel.visibility = View.GONE
                }

            },
            onFail = { code, status, msg ->
                ToastUtils.showShort(msg)
                this.dismiss()
            },
            onError = {
                LogUtils.e(it.message)
            })
    }

}
