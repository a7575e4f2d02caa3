/*
 * Runs BaseGmBean requests on Dispatchers.IO inside viewModelScope and treats status 0 as success.
 * requestCall passes the outcome to callbacks, while loadData exposes it as a StateFlow of
 * LoadResult.
 */
package com.veltaza.library.gm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.veltaza.library.base.net.ApiException
import com.veltaza.library.base.net.LoadResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

abstract class BaseGmViewModel : ViewModel() {
    /**
     * Returns at once; one callback runs when the request finishes, unless the scope is cancelled
     * first.
     */
    fun <T> requestCall(
        request: suspend () -> BaseGmBean<T>,
        onSuccess: (data: T) -> Unit = {},
        onSuccessAny: () -> Unit = {},
        onFail: (code: Int, errCode: Int, message: String) -> Unit = { _, _, _ -> },
        onError: (e: Throwable) -> Unit = {},
    ) {
        viewModelScope.launch {
            flow {
                emit(request())
            }.flowOn(Dispatchers.IO)
                .catch {
                    // Only exceptions from request() land here, because catch sits downstream of
                    // it; an exception thrown inside a callback is not caught.
                    LogUtils.e(it)
                    onError(it)
                }
                .collect {
                    if (it.status == 0) {
                        // Success with null data goes to onSuccessAny, so onSuccess always gets a
                        // non-null value.
                        if (it.data == null) {
                            onSuccessAny()
                        } else {
                            onSuccess(it.data!!)
                        }
                    } else {
                        // The bean's code becomes the code argument, and its status becomes
                        // errCode.
                        onFail(it.code, it.status, it.message)
                    }
                }
        }
    }

    /**
     * 用于状态提示的流
     */
    fun <T> loadData(
        request: suspend () -> BaseGmBean<T>
    ): StateFlow<LoadResult<T>> {
        // Eagerly starts a fresh request on every call, and the StateFlow holds Loading until a
        // result replaces it.
        return flow {
            emit(LoadResult.Loading())
            emit(
                request().run {
                    if (status == 0) LoadResult.Success(this.data as T)
                    else {
                        LoadResult.Error(this.code, this.message, ApiException(this.code, this.message))
                    }
                }
            )
        }.flowOn(Dispatchers.IO)
            .catch {
                emit(LoadResult.Error(-1, "load Exception", it))
            }
            .stateIn(
                viewModelScope,
                SharingStarted.Eagerly,
                LoadResult.Loading()
            )
    }

}
