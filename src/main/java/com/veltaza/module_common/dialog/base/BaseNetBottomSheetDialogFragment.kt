/*
 * A base bottom-sheet dialog fragment that opens fully expanded and runs network requests on a
 * scope tied to the fragment. requestCall runs the request on the IO dispatcher, then on the main
 * thread routes its BaseGmBean result to exactly one callback; onDestroy cancels the scope.
 */
package com.veltaza.module_common.dialog.base

import android.app.Dialog
import android.os.Bundle
import android.widget.FrameLayout
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.veltaza.library.gm.BaseGmBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

open class BaseNetBottomSheetDialogFragment : BottomSheetDialogFragment() {
    /**
     * MainScope runs launched work on the main dispatcher under a SupervisorJob, so one failing
     * request does not cancel the others.
     */
    private val netScope = MainScope()

    override fun onDestroy() {
        // Cancelling first keeps callbacks of pending requests from running on a destroyed
        // fragment.
        netScope.cancel()
        super.onDestroy()
    }

    //展开Dialog
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val onCreateDialog = super.onCreateDialog(savedInstanceState)
        if (onCreateDialog is BottomSheetDialog) {
            // Expansion is set when the dialog shows, once the sheet container is in the layout.
            onCreateDialog.setOnShowListener {
                val bottomSheet = onCreateDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    val behavior = BottomSheetBehavior.from(bottomSheet)
                    // 设置 STATE_EXPANDED
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
        return onCreateDialog
    }

    /**
     * 网络请求
     *
     * @param request            请求
     * @param onSuccess          成功回调-status成功&返回非空泛型参数
     * @param onSuccessAny       成功回调-status成功&返回空参数
     * @param onFail             成功回调-status失败 参数[code, status, msg]
     * @param onError            失败回调
     */
    fun <T> requestCall(
        request: suspend () -> BaseGmBean<T>,
        onSuccess: (t: T) -> Unit = {},
        onSuccessAny: () -> Unit = {},
        onFail: (code:Int,status:Int,msg: String) -> Unit = {c,s,msg->},
        onError: (Throwable) -> Unit = {}
    ) {
        // request() runs without blocking the caller; one callback runs later on the main thread.
        netScope.launch {
            // If request() throws, nothing is emitted, so only onError runs.
            flow { emit(request()) }
                .flowOn(Dispatchers.IO)//指定上方request()运行在IO线程
                .catch {
                    it.printStackTrace()
                    // catch handles only upstream failures; an exception thrown inside a success
                    // or fail callback is not routed here.
                    onError(it)
                }
                .collect {
                    // Example: status 0 with null data calls onSuccessAny, while status 3 calls
                    // onFail(code, 3, message).
                    if (it.status==0) {
                        if (it.data == null) {
                            onSuccessAny()
                        } else {
                            onSuccess(it.data!!)
                        }
                    } else {
                        onFail(it.code,it.status,it.message)
                    }
                }
        }
    }

}
