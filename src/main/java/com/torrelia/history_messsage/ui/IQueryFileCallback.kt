/*
 * Callback for a message query that reports progress, then a failure, an exception or the finished
 * list.
 */
package com.torrelia.history_messsage.ui

import com.netease.nimlib.sdk.msg.model.IMMessage

// 回调接口
interface IQueryFileCallback {
    fun onProgress(percent : Int)
    fun onFailed(msg : String)
    fun onException(e : Throwable)
    fun onFinished(msgList : ArrayList<IMMessage>)
}
