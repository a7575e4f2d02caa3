/*
 * Listener for a download's success or its error code and message.
 */
package com.selrilio.ease_im_kit.common.utils

interface CallBacks {
     fun onDownLoadFileSuccess()
     fun onError(code:Int,error:String?)
}
