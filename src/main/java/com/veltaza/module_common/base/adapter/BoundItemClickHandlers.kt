/*
 * Hands each view click to the callback along with the view holder this listener was created for.
 */
package com.veltaza.module_common.base.adapter

import android.view.View
import androidx.viewbinding.ViewBinding

class BoundItemClickHandlers<B : ViewBinding>(
    val holder: BaseDataBindingViewHolder<B>,
    val click: (BaseDataBindingViewHolder<B>, View) -> Unit
) : View.OnClickListener {

    override fun onClick(v: View) {
        click(holder, v)
    }
}
