/*
 * Logs one constant debug line per call, discarding the code, status and message values.
 */
package com.veltaza.torrelia.im.component.contact.model

import android.util.Log

internal object LoadGroupMemberListNewFailLog : (Int, Int, String) -> Unit {
    override fun invoke(code: Int, status: Int, msg: String) {
        Log.d("cwwtag", "loadGroupMemberList-onFail()")
    }
}
