/*
 * Writes one fixed debug log line per call; the throwable's type and message are not recorded.
 */
package com.veltaza.torrelia.im.component.contact.model

import android.util.Log

internal object LoadGroupMemberListAllErrorLog : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        Log.d("cwwtag", "loadGroupMemberListAll-onError()")
    }
}
