/*
 * One row of CustomAlertDialog: label, icon resource and tap action.
 */
package com.veltaza.module_common.dialog

data class CustomBean(var itemText:String,var icon:Int,var listener: () -> Unit)
