/*
 * Writes a fixed debug line for any throwable; the throwable itself is never logged.
 */
package com.veltaza.torrelia.im.component.contact.model

import android.util.Log

internal object LoadGroupMemberListNewErrorLog : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        Log.d("cwwtag", "loadGroupMemberList-onError()")
    }
}
