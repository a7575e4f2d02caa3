/*
 * Call-site factory for the binding delegate; the receiver is not read.
 */
@file:JvmName("FragmentViewBindingDelegateKt")

package com.veltaza.library.gm

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

fun <F : Fragment, T : ViewDataBinding> Fragment.binding() =
    FragmentViewBindingDelegate<F, T>()
