package com.veltaza.module_common.base.adapter

import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Holder of CommonFuncAdapter items built from a generated binding; the item view is the
 * binding's root, and dataBinding is a ViewDataBinding when the layout uses data binding.
 */
open class BaseDataBindingViewHolder<B : ViewBinding>(val dataBinding: B) : BaseViewHolder(dataBinding.root)
