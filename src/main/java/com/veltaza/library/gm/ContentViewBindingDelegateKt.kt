/*
 * Creates the delegate so an activity can declare its binding with by contentView(layoutRes).
 */
package com.veltaza.library.gm

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding

fun <A : AppCompatActivity, T : ViewDataBinding> AppCompatActivity.contentView(@LayoutRes layoutRes: Int) = ContentViewBindingDelegate<A, T>(layoutRes)
