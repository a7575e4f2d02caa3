/*
 * Shows a bottom sheet whose rows are built at runtime from items. Each OpItem becomes a centered
 * text row that calls its callback with the dialog and the tapped view. Rows are split by one-dp
 * dividers, and the cancel view dismisses the sheet.
 */
package com.veltaza.module_live.activity.newlive.dialog

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.veltaza.library.gm.ext.getDp
import com.veltaza.module_live.R
import com.veltaza.module_live.databinding.LayoutCommonBottomOpDialogBinding

class CommonBottomOpDialog(activity: Activity, val items: List<OpItem>) :
    BottomSheetDialog(activity, R.style.CommonBottomOpSheetDialog) {

    /**
     * The callback receives the dialog, so it can dismiss the sheet itself; tapping a row does not
     * dismiss it otherwise.
     */
    data class OpItem(val nameRes: Int, val click: (CommonBottomOpDialog, View) -> Unit)

    private lateinit var binding: LayoutCommonBottomOpDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is lateinit and is only set here, so nothing may read it before onCreate
        // runs.
        binding = LayoutCommonBottomOpDialogBinding.inflate(layoutInflater)
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        // Each option occupies slot i * 2, followed by a divider except after the last one
        items.forEachIndexed { i, e ->
            val tv = TextView(context)
            tv.textSize = 16F
            tv.gravity = Gravity.CENTER
            tv.setTextColor(tv.context.resources.getColor(R.color.color_131313))
            tv.id = View.generateViewId()
            tv.setOnClickListener {
                e.click(this, it)
            }
            tv.setText(e.nameRes)
            val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 56.getDp())
            binding.clRoot.addView(tv, i * 2, lp)
            // With three items, rows land at indexes 0, 2 and 4 and dividers at 1 and 3; an empty
            // list adds nothing.
            if (i < items.lastIndex) {
                val l = View(context)
                l.id = View.generateViewId()
                l.setBackgroundResource(R.color.color_F8F8F9)
                binding.clRoot.addView(l, i * 2 + 1, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1.getDp()))
            }
        }
        // The content view is set only after every row has been added to clRoot.
        setContentView(binding.root)
    }
}
