/*
 * Shows a bottom sheet that lists the clarity entries passed to the constructor. Tapping a row
 * hands that entry to the registered listener and then closes the sheet. The cancel view closes it
 * without calling the listener. The list reaches the adapter only in onCreateView, so set it and
 * the listener before the sheet is shown.
 */
package com.veltaza.torrelia.ui.live.nim.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.veltaza.library.common.bean.ClarityEntity
import com.veltaza.torrelia.R
import com.veltaza.torrelia.databinding.DialogClarityBinding
import com.veltaza.torrelia.ui.live.nim.adapter.ClaritySelectAdapter
import com.veltaza.module_common.dialog.base.BaseNetBottomSheetDialogFragment

class ClaritySelectDialog(var clarityList: List<ClarityEntity> = emptyList()) :
    BaseNetBottomSheetDialogFragment() {

    private lateinit var binding: DialogClarityBinding
    private var claritySelectAdapter: ClaritySelectAdapter? = null
    private var onSelectListener: OnSelectListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
        // Rebuilt by the system: the list and the listener are gone, so the sheet closes.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogClarityBinding.inflate(layoutInflater)
        claritySelectAdapter = ClaritySelectAdapter()
        binding.rvClarity.layoutManager = LinearLayoutManager(requireActivity())
        binding.rvClarity.adapter = claritySelectAdapter

        // The entry is read back from the adapter's data by row position, so the listener gets the
        // object shown in that row. The listener runs before dismiss.
        claritySelectAdapter?.setOnItemClickListener { adapter, view, position ->
            onSelectListener?.onSelect(
                claritySelectAdapter?.data?.get(position)
            )
            dismiss()
        }
        // This copies clarityList as it is when the view is built. Assigning a new list to
        // clarityList afterwards does not change the rows already shown.
        claritySelectAdapter?.setList(clarityList)

        binding.tvCancel.setOnClickListener { dismiss() }
        return binding.root
    }

    fun setOnSelectListener(onSelectListener: OnSelectListener) {
        this.onSelectListener = onSelectListener
    }

    interface OnSelectListener {
        /**
         * The argument is nullable because the caller reaches it through safe calls on the
         * adapter.
         */
        fun onSelect(clarityEntity: ClarityEntity?)
    }
}
