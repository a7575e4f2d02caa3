package com.veltaza.torrelia.base

import com.veltaza.library.gm.BaseGmBean
import com.veltaza.library.gm.BaseGmViewModel

/**
 * BaseGmViewModel.requestCall with the callback names MainViewModel passes: data for a result
 * with data, nullBlock for a success without data, errorBlock for a failed status, errorCall for
 * an exception.
 */
internal fun <T> BaseGmViewModel.requestCall(
    request: suspend () -> BaseGmBean<T>,
    data: (data: T) -> Unit,
    errorBlock: (code: Int, errCode: Int, message: String) -> Unit = { _, _, _ -> },
    nullBlock: () -> Unit = {},
    errorCall: (e: Throwable) -> Unit = {},
) = requestCall(request, onSuccess = data, onSuccessAny = nullBlock, onFail = errorBlock, onError = errorCall)
