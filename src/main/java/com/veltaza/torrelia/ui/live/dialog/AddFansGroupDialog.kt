/*
 * Bottom sheet that shows an anchor's fan club and lets the user pay to join it. onCreateView
 * first builds LiveApiService from a Hilt entry point, then wires the rules and join buttons, and
 * then requests the club details to fill the view. Joining goes through a confirmation prompt and
 * then joinFanClub. A successful join posts a DisguiseEvent, notifies the optional AddFansCallback
 * and closes the sheet. A failure with status 2025 opens a recharge prompt instead.
 */
package com.veltaza.torrelia.ui.live.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf

import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.veltaza.library.gm.ExampleContentProviderEntryPoint
import com.veltaza.torrelia.R
import com.veltaza.torrelia.databinding.DialogAddFansGroupBinding
import com.veltaza.torrelia.ui.live.service.LiveApiService
import com.veltaza.torrelia.ui.live.event.DisguiseEvent
import com.veltaza.module_common.dialog.TipsDialog
import com.veltaza.module_common.dialog.base.BaseNetBottomSheetDialogFragment
import com.therouter.TheRouter

import dagger.hilt.android.EntryPointAccessors

import org.greenrobot.eventbus.EventBus

/**
 * 加入粉丝团门票弹窗
 */
class AddFansGroupDialog():
    BaseNetBottomSheetDialogFragment(){

    /**
     * The anchor id goes into the arguments bundle, and the getter below reads it back. A sheet
     * made with the no-arg constructor and no arguments throws when that getter runs.
     */
    constructor(anchorMemberId: String) : this() {
        arguments = bundleOf("anchorMemberId" to anchorMemberId)
    }

    // Kept in the arguments, so a sheet rebuilt by the system loads the same anchor's club.
    val anchorMemberId: String get() = requireArguments().getString("anchorMemberId")!!

    /**
     * This is assigned in onCreateView, and every request reads it, so no request may run before
     * the view is created.
     */
    lateinit var liveApiService: LiveApiService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(0, R.style.BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is a local variable, so the click listeners and the load callback capture
        // this instance.
        val binding = DialogAddFansGroupBinding.inflate(layoutInflater)
        val hiltEntryPoint = EntryPointAccessors.fromApplication(
            binding.root.context,
            ExampleContentProviderEntryPoint::class.java
        )
        // The service is created from whatever the entry point's analyticsService() returns.
        liveApiService = hiltEntryPoint.analyticsService().create(LiveApiService::class.java)


        // The rules dialog uses childFragmentManager, so it belongs to this sheet.
        binding.imgRules.setOnClickListener {
            val fansGroupRuleDialog = FansGroupRuleDialog()
            fansGroupRuleDialog.show(childFragmentManager,"fansGroupRuleDialog")
        }
        // This confirmation is shown on parentFragmentManager, while the recharge prompt uses
        // childFragmentManager.
        binding.txtAddFans.setOnClickListener {
            TipsDialog.showAllowingStateLoss(
                "确定花费100秒豆加入粉丝团吗？",
                "取消",
                "确定",
                { dialog, which ->
                    if(!which){
                        // This runs only when the prompt reports which as false.
                        requestCall(
                            request = {
                                liveApiService.joinFanClub(anchorMemberId)
                            }, onSuccessAny = {
                                EventBus.getDefault().post(DisguiseEvent())
                                addFansCallback?.onSuccess()
                                dismiss()
                            }, onFail = {code, status, msg ->
                                if (status == 2025){
                                    // "100" matches the price in the confirmation text. Other
                                    // failures only show a toast and leave the sheet open.
                                    showMDCharge("100")
                                }else{
                                    ToastUtils.showShort(msg)
                                }
                            }
                        )
                    }else{
                        // Any other answer closes the whole sheet, not just the prompt.
                        dismiss()
                    }
                },
                parentFragmentManager)
        }

        //加载粉丝团详情
        requestCall(
            request = {
                liveApiService.getAnchorFanClubInfo(anchorMemberId)
            },
            onSuccess = {
                binding.txtFanClubName.text = it.fanClubName
                binding.txtNameplate.text = it.nameplate
                binding.txtFanNum.text = "团成员："+it.fanNum
                Glide.with(binding.root.context)
                    .load(it.anchorMrAvatar)
                    .into(binding.imgHead)

            },
            onFail = {code, status, msg ->
                ToastUtils.showShort(msg)
                dismiss()
            }
        )

        // The club-info request starts before the view is returned. If it fails, a toast appears
        // and the sheet dismisses itself.
        return binding.root
    }

    /**
     * peas is passed to the recharge screen as WalletPeasNum.
     */
    fun showMDCharge(peas:String){
        val title = "温馨提示"
        var msg = "您的秒豆不足，无法完成支付"

        TipsDialog.showAllowingStateLoss(
            title,
            msg,
            "取消",
            "去充值",
            { dialog, which ->
                if (!which){
                    // Navigation happens only when which is false. The other answer just lets the
                    // prompt close.
                    TheRouter.build("/module_mine/MiaodouChangeActivity").withInt("type", 1).withString("WalletPeasNum", peas).navigation()
                }
            },
            childFragmentManager)
    }


    /**
     * This is held only in memory, unlike anchorMemberId. When it is null, a successful join still
     * posts the event and dismisses.
     */
    private var addFansCallback:AddFansCallback?=null

    fun getAddFansCallback(): AddFansCallback? {
        return addFansCallback
    }

    /**
     * Set this before the user joins so that onSuccess is called.
     */
    fun setAddFansCallback(addFansCallback: AddFansCallback?) {
        this.addFansCallback = addFansCallback
    }
}
