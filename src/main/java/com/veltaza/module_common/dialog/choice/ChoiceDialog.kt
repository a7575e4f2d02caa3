/*
 * Shows a bottom sheet of text options, each optionally with an icon, and runs an option's
 * callback when its row is tapped; the cancel button dismisses the sheet. Callers add options
 * through addItem, which appends to a lazily created adapter. That adapter is attached to the list
 * in onCreateView, so items added before the sheet is shown appear once its view exists.
 */
package com.veltaza.module_common.dialog.choice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.veltaza.module_common.R
import com.veltaza.module_common.databinding.DialogChoiceBinding

/**
 * 底部弹出的列表
 */
class ChoiceDialog : BottomSheetDialogFragment() {

    private val choiceAdapter by lazy {
        ChoiceAdapter().apply {
            // The position indexes the adapter's data list, so the tapped bean's callback runs;
            // the sheet is not dismissed here.
            setOnItemClickListener { _, _, position ->
                data[position].callback()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DialogChoiceBinding.inflate(inflater)

        binding.rvLl.apply {
            addItemDecoration(
                DividerItemDecoration(
                    context,
                    DividerItemDecoration.VERTICAL
                )
            )
            layoutManager = LinearLayoutManager(context)
            adapter = choiceAdapter
        }

        binding.txtCancel.setOnClickListener {
            dismiss()
        }

        return binding.root
    }

    fun addItem(item: String, callback: () -> Unit = {}) {
        choiceAdapter.addData(ChoiceBean(item, callback = callback))
    }

    fun addItem(item: String, @DrawableRes img: Int, callback: () -> Unit = {}) {
        choiceAdapter.addData(ChoiceBean(item, img, callback))
    }


}
