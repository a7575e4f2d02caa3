/*
 * Shows a non-cancelable dialog where the user writes a complaint reason and attaches gallery
 * images, then submits both through the fragment-scoped view model. Image changes flow from that
 * view model into a two-type adapter, and the adapter's delete and add clicks call back into the
 * view model. Submit results arrive on a second flow. On success, the returned data goes to an
 * activity-scoped view model shared with the parent screen and the dialog closes. A lazily created
 * loading dialog is shown and hidden around submission.
 */
package com.veltaza.module_mine.ui.creator.credit.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.blankj.utilcode.util.ToastUtils
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.veltaza.library.dialog.BearDialog
import com.veltaza.module_common.base.adapter.CommonFuncAdapter
import com.veltaza.module_common.base.adapter.boundAdapterFunc
import com.veltaza.module_common.base.adapter.boundItemHandlers
import com.veltaza.module_common.base.adapter.funcAdapter
import com.veltaza.module_common.base.bean.ApiStatus
import com.veltaza.module_common.utils.TakePictureUtils
import com.veltaza.module_mine.R
import com.veltaza.module_mine.databinding.DialogArtworkViolationComplaintBinding
import com.veltaza.module_mine.databinding.ItemComplaintAddImgBinding
import com.veltaza.module_mine.databinding.ItemComplaintImgBinding
import com.veltaza.module_mine.ui.creator.credit.model.ArtworkViolationItem
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ViolationComplaintDialog : BaseDialogFragment<DialogArtworkViolationComplaintBinding>() {

    private var binding: DialogArtworkViolationComplaintBinding? = null
    private var selectImgLauncher: ActivityResultLauncher<Intent>? = null
    internal val viewModel by viewModels<ArtworkViolationComplaintViewModel>()
    internal val updateViewModel by activityViewModels<ViolationStatusUpdateViewModel>()
    /**
     * Holding the Lazy itself lets onDestroyView check isInitialized, so the loading dialog is
     * never built just to be dismissed.
     */
    private val dialogLazy = lazy { BearDialog() }
    internal val loadingDialog by dialogLazy

    override fun getLayoutRes(): Int {
        return R.layout.dialog_artwork_violation_complaint
    }


    /**
     * The item's runtime type picks the cell: LocalMedia gets the image cell with a delete button,
     * and Unit gets the add-image cell.
     */
    internal val adapter: CommonFuncAdapter by lazy {
        funcAdapter {
            boundAdapterFunc<LocalMedia, ItemComplaintImgBinding>(
                clickHandlerFactory = boundItemHandlers<ItemComplaintImgBinding> {
                    if (it == dataBinding.ivDelete) {
                        viewModel.removeItem(dataBinding.item)
                    }
                }
            )
            boundAdapterFunc<Unit, ItemComplaintAddImgBinding>(
                clickHandlerFactory = boundItemHandlers<ItemComplaintAddImgBinding> {
                    if (it == dataBinding.vBg) {
                        selectImg()
                    }
                }
            )
        }
    }

    /**
     * Each pick is limited to nine images with the camera off, and the picked list is passed to
     * viewModel.addItems.
     */
    internal fun selectImg() {
        TakePictureUtils.getInstance().setChooseMode(SelectMimeType.ofImage())
            .setOriginal(true)
            .setSelectMultiple(true)
            .setMaxSelectNum(9)
            .setCamera(false)
            .openGallery(activity) {
                viewModel.addItems(it)
            }
    }

    companion object {
        const val VIOLATION_COMPLAINT = "violation_complaint"

        /**
         * The item travels as a Parcelable argument, so it is still in the arguments bundle when
         * the system recreates the fragment.
         */
        fun newInstance(artworkViolationItem: ArtworkViolationItem): ViolationComplaintDialog {
            val args = Bundle()
            args.putParcelable(VIOLATION_COMPLAINT, artworkViolationItem)
            val fragment = ViolationComplaintDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun bindView(view: View?) {
        // If view is null, none of the setup runs and binding stays null.
        view?.let { DialogArtworkViolationComplaintBinding.bind(it) }?.let {
            binding = it
            it.model = viewModel
            it.lifecycleOwner = viewLifecycleOwner
            it.handlers = ClickHandler()

            it.rv.adapter = adapter
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The user can only leave through the close button or a successful submit.
        isCancelable = false

        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors run only while the view is at least STARTED, and they restart after
            // each stop and start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // For example, 3 selected images become 4 adapter items with the add cell
                    // last, while 9 images give exactly 9 items and no add cell.
                    viewModel.selectedImgs.collectLatest {
                        // a trailing Unit item renders the add-image cell
                        val list = if (it.size < 9) it + listOf<Any>(Unit) else it
                        adapter.setList(list)
                    }
                }

                launch {
                    viewModel.submitEvent.collectLatest {
                        when (it) {
                            is ApiStatus.Loading -> {}

                            is ApiStatus.Success -> {
                                val comp = it.data.data
                                // update parent view state
                                comp?.let { comp -> updateViewModel.updateStatus(comp) }
                                ToastUtils.showShort("提交成功")
                                // dismissAllowingStateLoss avoids the exception that dismiss would
                                // throw if the state has already been saved.
                                dismissAllowingStateLoss()
                            }

                            is ApiStatus.Fail -> ToastUtils.showShort(it.msg)

                            is ApiStatus.Error -> ToastUtils.showShort(it.throwable.message)
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This dismisses a loading dialog that is still showing, for example one left up because
        // its hide callback ran while the view was stopped.
        if (dialogLazy.isInitialized()) {
            loadingDialog.dismissAllowingStateLoss()
        }
        binding?.unbind()
        binding = null
    }

    inner class ClickHandler {

        fun clickClose(view: View) {
            dismissAllowingStateLoss()
        }

        fun clickConfirm(view: View) {
            // An empty or whitespace-only reason shows a toast and does not submit.
            if (viewModel.reason.value.isBlank()) {
                ToastUtils.showShort("请填写申诉理由")
            } else {
                viewModel.submit(requireContext(), {
                    // The isAdded check keeps repeated confirm taps from adding the same fragment
                    // instance twice.
                    if (!loadingDialog.isAdded) {
                        loadingDialog.show(childFragmentManager, "")
                    }
                }, {
                    // Below STARTED, the hide is skipped and the dialog stays until onDestroyView
                    // dismisses it.
                    if (lifecycle.currentState >= Lifecycle.State.STARTED) {
                        loadingDialog.dismissAllowingStateLoss()
                    }
                })
            }
        }
    }
}
