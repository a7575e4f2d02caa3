/*
 * Shows a modal dialog with an optional title, a content text and close, confirm and cancel
 * controls, and reports the user's choice to a single OnDialogListener. Every control closes the
 * dialog through the overridden dismiss, so the listener gets onDismiss before onSure or onCancel.
 */
package com.veltaza.torrelia.pop

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.veltaza.torrelia.R
import com.veltaza.torrelia.databinding.DialogAlbumPayBinding

class AlbumPayDialog(activity: Activity) :
    Dialog(activity, R.style.common_dialog_style) {

    private var listener: OnDialogListener? = null

    private var mActivity: Activity? = null
    private lateinit var binding: DialogAlbumPayBinding

    init {
        // The window size is set before the content is inflated: the dialog fills the height and
        // wraps its width.
        val window: Window = getWindow()!!
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        initView()
        mActivity = activity
    }

    private fun initView() {
        binding=DialogAlbumPayBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivClose.setOnClickListener { dismiss() }
        binding.tvOk.setOnClickListener {
            dismiss()
            listener?.onSure()
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
            listener?.onCancel()
        }
    }

    /**
     * Every close path, including the close icon, runs through here, so onDismiss fires whether or
     * not a button callback follows.
     */
    override fun dismiss() {
        super.dismiss()
        listener?.onDismiss()
    }

    fun setTitle(title:String,content:String){
        binding.tvTitle.visibility=View.VISIBLE
        binding.tvTitle.text=title
        binding.tvContent.text=content
    }

    fun setContent(content:String){
        binding.tvTitle.visibility=View.GONE
        binding.tvContent.text=content
    }

    interface OnDialogListener {
        fun onSure()
        fun onDismiss()
        fun onCancel()
    }

    fun onDialogListener(listener: OnDialogListener?) {
        this.listener = listener
    }

}
