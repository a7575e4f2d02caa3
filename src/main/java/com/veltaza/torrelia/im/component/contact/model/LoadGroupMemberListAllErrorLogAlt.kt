/*
 * Writes the same fixed debug line for any throwable, discarding the throwable's own details.
 */
package com.veltaza.torrelia.im.component.contact.model

import android.util.Log

internal object LoadGroupMemberListAllErrorLogAlt : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        Log.d("cwwtag", "loadGroupMemberListAll-onError()")
    }
}
