/*
 * Shows a modal card with a title, body text and one confirm label whose click runs a
 * caller-supplied function. The caller passes the words and the action through the primary
 * constructor, onCreateView binds them to the layout, and onStart then sizes and centres the
 * window.
 */
package com.veltaza.torrelia.ui.authorization.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.veltaza.library.gm.ext.getDp
import com.veltaza.torrelia.R
import com.veltaza.torrelia.databinding.DialogAuthBinding

class AuthDialog(
    val title: String,
    val content: String,
    val confirmText: String,
    val callBack: () -> Unit,
) : DialogFragment() {

    /**
     * Gives empty texts and a do-nothing action, so an instance created without arguments has no
     * content and is removed in onCreate.
     */
    constructor() : this("", "", "", {})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt by the system: its words and what confirm does are gone, so it closes. A
        // success or failure is shown again by the screen, from its view model's last answer.
        if (savedInstanceState != null) {
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Ignores the passed inflater and container and inflates with the fragment's own inflater.
        return DialogAuthBinding.inflate(getLayoutInflater()).also { binding ->
            binding.txtTitle.text = title
            binding.txtContent.text = content
            binding.txtConfirm.text = confirmText
            // The click only runs callBack and does not dismiss the dialog, so callBack must close
            // it if that is wanted.
            binding.txtConfirm.setOnClickListener {
                callBack.invoke()
            }
        }.root
    }

    override fun onStart() {
        super.onStart()
        // The width is set here, once the dialog window exists, and it stays at 280 passed through
        // getDp whatever the screen size.
        dialog?.window?.apply {
            val lp: WindowManager.LayoutParams = attributes
            lp.width = 280.getDp()
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            lp.gravity = Gravity.CENTER
            setBackgroundDrawableResource(R.drawable.shape_rectangle_radius_8)
        }

    }

}
