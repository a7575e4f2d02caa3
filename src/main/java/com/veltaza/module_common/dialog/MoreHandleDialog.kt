/*
 * Bottom sheet offering share, block and report actions about one member. Each tap dismisses the
 * sheet and then forwards to the listener. setData must run before the view is created, because
 * onCreateView reads memberId and isInBlackList only once. The block and report options are hidden
 * when the member is the logged-in user. Otherwise the block icon and label switch on
 * isInBlackList.
 */
package com.veltaza.module_common.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.veltaza.library.common.Session
import com.veltaza.module_common.R
import com.veltaza.module_common.databinding.DialogMoreHandleBinding

class MoreHandleDialog : BottomSheetDialogFragment() {
    private var memberId: String? = null
    /**
     * A value of 1 selects the cancel-block icon and label. Any other value, including this
     * default 0, selects block.
     */
    private var isInBlackList: Int? = 0
    private var callbackListener: OnCallbackListener? = null

    interface OnCallbackListener {
        fun onBlack()
        fun onReport()
        fun onShare()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialog)

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogMoreHandleBinding.inflate(inflater)
        // Dismissing first means the callback runs after the sheet has been asked to close.
        binding.ivShare.setOnClickListener {
            dismiss()
            callbackListener?.onShare()
        }
        binding.ivBlack.setOnClickListener {
            dismiss()
            callbackListener?.onBlack()
        }
        binding.ivReport.setOnClickListener {
            dismiss()
            callbackListener?.onReport()
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }

        // A null or empty memberId never matches the session, so block and report stay visible for
        // it.
        if (!memberId.isNullOrEmpty() && memberId == Session.loginResult.memberId) {
            binding.ivBlack.visibility = View.GONE
            binding.tvBlack.visibility = View.GONE
            binding.ivReport.visibility = View.GONE
            binding.tvReport.visibility = View.GONE
        } else {
            binding.ivBlack.visibility = View.VISIBLE
            binding.tvBlack.visibility = View.VISIBLE
            binding.ivReport.visibility = View.VISIBLE
            binding.tvReport.visibility = View.VISIBLE

            if (isInBlackList != 1) {
                binding.ivBlack.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.icon_common_black
                    )
                )
                binding.tvBlack.text = "拉黑"
            } else {
                binding.ivBlack.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.icon_common_black_cancel
                    )
                )
                binding.tvBlack.text = "取消拉黑"
            }
        }
        return binding.root
    }

    /**
     * Only stores the values. An already created view keeps its old state until onCreateView runs
     * again.
     */
    fun setData(memberId: String, isInBlackList: Int) {
        this.memberId = memberId
        this.isInBlackList = isInBlackList
    }

    fun setOnCallbackListener(callbackListener: OnCallbackListener) {
        this.callbackListener = callbackListener
    }

}
