/*
 * Shows a centered dialog that can't be cancelled, with two image lists: the appeal images and the
 * reply images. newInstance puts the item into the fragment arguments, and the viewModels delegate
 * gives ArtworkViolationComplaintResultViewModel a SavedStateHandle seeded from them, where the
 * item is read back. bindView wires the data binding and both adapters, onViewCreated fills the
 * lists from comma-separated image strings, and onDestroyView releases the binding.
 */
package com.veltaza.module_mine.ui.creator.credit.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.veltaza.module_common.base.adapter.CommonFuncAdapter
import com.veltaza.module_mine.R
import com.veltaza.module_mine.databinding.DialogArtworkViolationComplaintResultBinding
import com.veltaza.module_mine.ui.creator.credit.model.ArtworkViolationItem
import dagger.hilt.android.AndroidEntryPoint

/**
 * 申诉结果弹窗，展示申诉图片与回复图片
 */
@AndroidEntryPoint
class ComplaintResultDialog : BaseCenterDialogFragment() {
    private var binding: DialogArtworkViolationComplaintResultBinding? = null
    private val viewModel: ArtworkViolationComplaintResultViewModel by viewModels()
    private val complaintAdapter: CommonFuncAdapter by lazy { commonImgFuncAdapter() }
    private val resultAdapter: CommonFuncAdapter by lazy { commonImgFuncAdapter() }

    override val layoutRes: Int
        get() = R.layout.dialog_artwork_violation_complaint_result

    override fun bindView(view: View?) {
        // Runs only when a view is given, and the binding is kept so onDestroyView can unbind it.
        view?.let { DialogArtworkViolationComplaintResultBinding.bind(it) }?.let {
            binding = it
            binding?.model = viewModel
            binding?.lifecycleOwner = viewLifecycleOwner
            it.setHandlers(ClickHandler())
            it.complaintRv.adapter = complaintAdapter
            it.complaintResultRv.adapter = resultAdapter
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back press and outside taps won't dismiss the dialog, which leaves clickClose to close
        // it.
        isCancelable = false
        // A null or blank string gives a null list, while "a.jpg,b.jpg" gives two items.
        complaintAdapter.setList(viewModel.violationItem?.appealImages
            ?.let { violationItem -> violationItem.takeIf { it.isNotBlank() }?.split(",") })
        resultAdapter.setList(viewModel.violationItem?.replyImages
            ?.let { violationItem -> violationItem.takeIf { it.isNotBlank() }?.split(",") })
    }

    inner class ClickHandler {
        fun clickClose(view: View) {
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding?.unbind()
        binding = null
    }

    companion object {
        const val VIOLATION_COMPLAINT = "violation_complaint"

        fun newInstance(artworkViolationItem: ArtworkViolationItem) = ComplaintResultDialog().apply {
            arguments = Bundle().apply {
                putParcelable(VIOLATION_COMPLAINT, artworkViolationItem)
            }
        }
    }
}
