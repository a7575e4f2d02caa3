/*
 * Bottom sheet that offers to open the system location settings: cancel only closes the sheet,
 * while the other option launches the settings screen and then closes it.
 */
package com.veltaza.torrelia.im.component.location.dialog

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.veltaza.torrelia.im.R
import com.veltaza.torrelia.im.databinding.DialogGpsBinding
import com.veltaza.module_common.dialog.base.BaseNetBottomSheetDialogFragment

class GPSDialog : BaseNetBottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the bottom sheet theme is in place before the dialog and its view are
        // created.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        with(DialogGpsBinding.inflate(layoutInflater)) {
            txtCancel.setOnClickListener {
                dismiss()
            }
            txtToSet.setOnClickListener {
                it.context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                dismiss()
            }
            return root
        }
    }
}
