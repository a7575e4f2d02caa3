/*
 * Shows a bottom sheet where the user picks a normal or an exclusive red packet and, for an
 * exclusive one, the roles allowed to claim it. Roles come from redEnvelopesBean.receiveRoleList
 * and appear in gvType through RoleAdapter, whose checkboxes write each role's isSelect flag. The
 * radio group shows or hides gvType. On confirm, an exclusive choice with no role selected is
 * refused with a toast. Otherwise callBack gets the adapter's list and whether gvType is hidden,
 * and the sheet closes.
 */
package com.veltaza.module_shop.ui.red_packet.send.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ToastUtils
import com.veltaza.module_common.dialog.base.BaseNetBottomSheetDialogFragment
import com.veltaza.module_common.module.RedEnvelopesBean
import com.veltaza.module_shop.R
import com.veltaza.module_shop.databinding.DialogRedPacketTypeSelectBinding

class RedPacketTypeSelectDialog(
    val redEnvelopesBean: RedEnvelopesBean,
    var type: Boolean
) : BaseNetBottomSheetDialogFragment() {

    @JvmField
    var callBack: RedSelectCallBack? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        val binding = DialogRedPacketTypeSelectBinding.inflate(layoutInflater)

        // Stays null when receiveRoleList is null. Then gvType gets no adapter and confirm never
        // calls callBack.
        var adapter: RoleAdapter? = null

        redEnvelopesBean.receiveRoleList?.let {
            adapter = RoleAdapter(binding.root.context, it)
        }

        binding.imgClosed
            .setOnClickListener {
                dismiss()
            }

        binding.txtConfirm.setOnClickListener {

            // An exclusive red packet needs at least one selected role
            if (binding.rbSpecial.isChecked) {
                var showTisp = false
                adapter?.list?.forEach { role ->
                    if (role.isSelect) {
                        showTisp = true
                    }
                }

                // With a null adapter this flag stays false, so an exclusive confirm always shows
                // the toast.
                if (!showTisp) {
                    ToastUtils.showShort("请选择可领取专属红包的角色")
                    return@setOnClickListener
                }
            }
            // isNormal is read from gvType's visibility, which the radio listener keeps in step
            // with the checked button.
            adapter?.let { roleAdapter ->
                callBack?.selectType(roleAdapter.list, binding.gvType.visibility == View.GONE)
            }
            dismiss()
        }


        binding.gvType.adapter = adapter
        binding.egRed
            .setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    R.id.rb_normal -> {
                        binding.gvType.visibility = View.GONE
                    }

                    R.id.rb_special -> {
                        binding.gvType.visibility = View.VISIBLE
                    }
                }

            }

        // These run after the listener is attached, so a change of check state reaches it and sets
        // gvType's visibility. When type is true, normal is checked and the grid is hidden.
        binding.rbNormal.isChecked = type
        binding.rbSpecial.isChecked = !type

        return binding.root


    }

    /**
     * Writes the same field as assigning callBack directly. Setting it before confirm is pressed
     * is the only way a result is delivered.
     */
    fun setCallBack(callBack: RedSelectCallBack) {
        this.callBack = callBack
    }
}
