/*
 * Shows a level-up notice with the old and new level icons, a title and a description taken from
 * an UpLevelAttachment. The secondary constructor stores the attachment as JSON in the arguments.
 * The lazy property parses it back on first use in onCreateView. Tapping the "got it" text closes
 * the dialog.
 */
package com.veltaza.torrelia.ui.live.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.veltaza.library.common.bean.attachment.UpLevelAttachment
import com.veltaza.torrelia.R
import com.veltaza.torrelia.databinding.DialogUpLvBinding

/**
 * The no-argument constructor lets the system recreate the fragment, but an instance built with it
 * directly has no arguments.
 */
class UpLVDialog() : DialogFragment() {

    constructor(upLevelAttachment: UpLevelAttachment) : this() {
        arguments = bundleOf("upLevelAttachment" to GsonUtils.toJson(upLevelAttachment))
    }

    // Kept as JSON in the arguments, so a dialog rebuilt by the system shows the same level-up.
    val upLevelAttachment: UpLevelAttachment by lazy {
        // requireArguments throws when no arguments are set, and the key must match the one
        // written in the secondary constructor.
        GsonUtils.fromJson(requireArguments().getString("upLevelAttachment"), UpLevelAttachment::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogFullScreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogUpLvBinding.inflate(layoutInflater)
        Glide.with(binding.root.context)
            .load(upLevelAttachment.oldLevelIcon)
            .into(binding.imgBfLevel)
        Glide.with(binding.root.context)
            .load(upLevelAttachment.levelIcon)
            .into(binding.imgNowLevel)
        binding.txtTitleLevel.text = upLevelAttachment.title
        binding.txtContentLevel.text = upLevelAttachment.desc
        binding.txtGotIt.setOnClickListener {
            dismiss()
        }
        return binding.root
    }
}
