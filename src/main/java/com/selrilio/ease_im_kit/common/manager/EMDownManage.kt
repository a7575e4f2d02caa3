/*
 * Links an SDK message's status callback to a caller's CallBack and adds the message and its type
 * to each outcome. setEMDownLoad wraps the internal CallBacks in an EMCallBack, and CallBacks logs
 * errors before forwarding both results.
 */
package com.selrilio.ease_im_kit.common.manager

import com.blankj.utilcode.util.LogUtils
import com.selrilio.ease_im_kit.common.utils.CallBacks
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMMessage

object EMDownManage {
    /**
     * cb may be null; errors are then still logged, but nothing is forwarded.
     */
    fun setEMDownLoad(message: EMMessage, type: EMMessage.Type, cb: CallBack?) {
        // Each call registers its own callback on its own message.
        val callBacks = object : CallBacks {
            override fun onDownLoadFileSuccess() {
                cb?.onDownLoadFileSuccess(message, type)
            }

            override fun onError(code: Int, error: String?) {
                LogUtils.e(code, error)
                // A null SDK error becomes an empty string because CallBack.onError takes a
                // non-null String.
                cb?.onError(code, error ?: "", message, type)
            }
        }
        message.setMessageStatusCallback(object : EMCallBack {
            override fun onSuccess() = callBacks.onDownLoadFileSuccess()
            override fun onError(code: Int, error: String?) = callBacks.onError(code, error)
        })
    }

    interface CallBack {
        fun onDownLoadFileSuccess(message: EMMessage, type: EMMessage.Type)
        fun onError(code: Int, error: String, message: EMMessage, type: EMMessage.Type)
    }
}
