/*
 * Logs a fixed debug line when invoked; none of the three arguments reach the log.
 */
package com.veltaza.torrelia.im.component.contact.model

import android.util.Log

internal object LoadGroupMemberListFailLog : (Int, Int, String) -> Unit {
    override fun invoke(code: Int, status: Int, msg: String) {
        Log.d("cwwtag", "loadGroupMemberList-onFail()")
    }
}
