/*
 * Shows a bottom-sheet dialog listing an artwork's violation images, with a close button.
 * newInstance stores the item in the arguments under VIOLATION_COMPLAINT. The images in the list
 * come from the view model's violationItem. The binding is created in bindView and released in
 * onDestroyView.
 */
package com.veltaza.module_mine.ui.creator.credit.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.veltaza.module_common.base.adapter.CommonFuncAdapter
import com.veltaza.module_mine.R
import com.veltaza.module_mine.databinding.DialogArtworkViolationReasonBinding
import com.veltaza.module_mine.ui.creator.credit.model.ArtworkViolationItem
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ViolationReasonDialog : BaseBottomSheetDialogFragment() {

    private val viewModel: ArtworkViolationReasonViewModel by viewModels()
    private var binding: DialogArtworkViolationReasonBinding? = null
    private val complaintAdapter: CommonFuncAdapter by lazy {
        commonImgFuncAdapter()
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_artwork_violation_reason
    }

    override fun bindView(view: View?) {
        if (null != view) {
            binding = DialogArtworkViolationReasonBinding.bind(view)
            binding?.apply {
                model = viewModel
                // Binding to the view's lifecycle stops observed data from updating the views once
                // the view is destroyed.
                lifecycleOwner = viewLifecycleOwner
                handlers = ClickHandler()
                complaintRv.adapter = complaintAdapter
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back press and outside taps do not dismiss the dialog, so clickClose is the only way to
        // close it.
        setCancelable(false)
        complaintAdapter.setList(
            viewModel.violationItem?.violationImages
                ?.takeIf {
                    // Images are stored as one comma-separated string, so "a.jpg,b.jpg" becomes
                    // two entries. A null or blank string passes null to setList. A trailing
                    // comma, as in "a,", leaves an empty last entry.
                    it.isNotBlank()
                }
                ?.split(",")
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding?.unbind()
        // Clearing the field keeps the fragment from holding views after they are destroyed.
        binding = null
    }

    inner class ClickHandler {
        fun clickClose(view: View) {
            // This variant does not throw when the fragment's state has already been saved.
            dismissAllowingStateLoss()
        }
    }

    companion object {
        const val VIOLATION_COMPLAINT = "violation_complaint"

        fun newInstance(artworkViolationItem: ArtworkViolationItem) =
            ViolationReasonDialog().apply {
                arguments = Bundle().apply {
                    putParcelable(VIOLATION_COMPLAINT, artworkViolationItem)
                }
            }
    }
}
