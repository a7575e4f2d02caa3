/*
 * Lets each creator-centre dialog supply its layout, placement and height through overridable
 * hooks, which are read at two points. The layout is read when the view is created. Gravity and
 * size are read in onStart, the first point where the dialog's window exists and can be resized.
 */
package com.veltaza.module_mine.ui.creator

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Base of the creator-centre dialogs: inflates layoutId(), hands the view to bindView before
 * onViewCreated, and places the window at dialogGravity() with the full width and
 * getDialogHeight().
 */
abstract class CreatorDialogFragment : DialogFragment() {

    protected abstract fun layoutId(): Int

    protected open fun dialogGravity(): Int = Gravity.CENTER

    open fun bindView(view: View?) {}

    open fun getDialogHeight(): Int = WindowManager.LayoutParams.WRAP_CONTENT

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the dialog adds the returned view itself.
        val view = inflater.inflate(layoutId(), container, false)
        bindView(view)
        return view
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // A transparent window lets only the layout's own background show.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(dialogGravity())
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, getDialogHeight())
        }
    }

    fun show(fragmentManager: FragmentManager) {
        // The class's simple name is the tag, so two instances of one dialog class share it.
        show(fragmentManager, javaClass.simpleName)
    }
}
