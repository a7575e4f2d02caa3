/*
 * Shared `EMCallBack` object that logs download results and forwards them to the registered
 * `CallBacks` listener.
 */
package com.selrilio.ease_im_kit.common.utils

import android.util.Log
import com.hyphenate.EMCallBack

object EMDownLoadCallbackUtils:EMCallBack{

    /**
     * Holds one listener; each `setCallBack` replaces it, and with none set, results are only
     * logged.
     */
    private var callBack:CallBacks?=null

    fun setCallBack(callBcak:CallBacks){
        this.callBack=callBcak
    }

    override fun onSuccess() {
        Log.d("cwwtag","EMDownLoadCallbackUtils()")
        callBack?.onDownLoadFileSuccess()
    }

    /**
     * Errors are logged and forwarded to the listener.
     */
    override fun onError(code: Int, error: String) {
        Log.d("cwwtag","EMDownLoadCallbackUtils=$code" +
                "error=$error")
        callBack?.onError(code, error)
    }
}
