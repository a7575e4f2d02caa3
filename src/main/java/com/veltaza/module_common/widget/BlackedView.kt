/*
 * Shows a fixed notice that content cannot be viewed, with the wording chosen by which side did
 * the blocking. Every constructor inflates view_blacked into this frame and caches its tv_desc
 * label, so setBlackedView can be called right after construction.
 */
package com.veltaza.module_common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.veltaza.module_common.R

class BlackedView : FrameLayout {

    private lateinit var tvDesc: TextView

    constructor(context: Context) : super(context) {
        initUI(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initUI(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet? , defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initUI(context, attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        initUI(context, attrs)
    }

    private fun initUI(context: Context, attrs: AttributeSet?) {
        //加载父控件
        val rootView = LayoutInflater.from(context).inflate(R.layout.view_blacked, this, true)

        // The !! throws during construction if the inflated layout has no TextView with id
        // tv_desc.
        tvDesc=rootView.findViewById<TextView>(R.id.tv_desc)!!
    }

    /**
     * true means the current user blocked the other side; false means the other side blocked the
     * current user.
     */
    fun setBlackedView(blacklist: Boolean) {
        if (blacklist){
            tvDesc.text="你已拉黑对方，不可查看"
        }else{
            tvDesc.text="对方已将你拉黑，不可查看"
        }
    }
}
