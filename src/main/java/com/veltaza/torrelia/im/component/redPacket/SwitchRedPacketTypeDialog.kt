/*
 * Bottom sheet for picking one red packet account type from a supplied list. At construction, the
 * list becomes icon-bearing bundles and the preselected bundle is looked up. onCreate hands the
 * bundles, the selection and a click handler to the data-bound layout. A pick is stored in the
 * binding and closes the sheet, and the caller reads it back through selectType.
 */
package com.veltaza.torrelia.im.component.redPacket

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.veltaza.torrelia.im.R
import com.veltaza.torrelia.im.databinding.DialogSwitchRedPacketTypeBinding
import com.veltaza.module_common.bean.RedEnvelopesType
import com.veltaza.module_common.bean.SendPersonalRedEnvelopesTypeVO

class SwitchRedPacketTypeDialog(
    activity: Activity,
    private val items: List<SendPersonalRedEnvelopesTypeVO>,
    private val default: RedEnvelopesType,
) : BottomSheetDialog(activity, R.style.CommonBottomOpSheetDialog) {

    data class SwitchItemBundle(
        val type: RedEnvelopesType,
        @DrawableRes
        val iconRes: Int,
        val name: String,
        val default: Boolean = false,
    ) {
        fun iconDrawable(context: Context): Drawable? = AppCompatResources.getDrawable(context, iconRes)
    }

    private lateinit var binding: DialogSwitchRedPacketTypeBinding

    /**
     * Entries with a null accountType are dropped, and each known type gets its own wallet icon.
     * The entry's isDefault flag is copied but does not decide the initial selection.
     */
    private val itemBundles: List<SwitchItemBundle> = items.mapNotNull { item ->
        when (item.accountType) {
            RedEnvelopesType.MiaoDou -> SwitchItemBundle(RedEnvelopesType.MiaoDou, R.drawable.wallet_miaodou, item.name, item.isDefault)
            RedEnvelopesType.BonusPoint -> SwitchItemBundle(RedEnvelopesType.BonusPoint, R.drawable.wallet_bonus_point, item.name, item.isDefault)
            null -> null
        }
    }

    /**
     * Matched against the constructor's default type; null when no bundle has that type, so
     * nothing starts selected.
     */
    private val defaultItem: SwitchItemBundle? = itemBundles.find { it.type == default }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogSwitchRedPacketTypeBinding.inflate(layoutInflater).apply {
            items = itemBundles
            selectedItem = defaultItem
            handler = ::onTypeSeleted
            ivClose.setOnClickListener { dismiss() }
        }
        setContentView(binding.root)
    }

    private fun onTypeSeleted(selected: SwitchItemBundle) {
        binding.selectedItem = selected
        dismiss()
    }

    /**
     * Needs onCreate to have run first. Returns defaultItem if the sheet was closed without a
     * pick.
     */
    fun selectType() = binding.selectedItem
}
