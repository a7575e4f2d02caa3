/*
 * Callback that lets a list adapter ask its owning dialog to close.
 */
package com.veltaza.module_common.dialog

interface AlertDialogDismiss {
        //关闭列表弹窗
        fun callDismiss();
}
