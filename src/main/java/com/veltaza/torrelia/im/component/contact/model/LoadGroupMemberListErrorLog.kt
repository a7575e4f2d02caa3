/*
 * Logs a constant debug line for any throwable without including its message or stack trace.
 */
package com.veltaza.torrelia.im.component.contact.model

import android.util.Log

internal object LoadGroupMemberListErrorLog : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        Log.d("cwwtag", "loadGroupMemberList-onError()")
    }
}
