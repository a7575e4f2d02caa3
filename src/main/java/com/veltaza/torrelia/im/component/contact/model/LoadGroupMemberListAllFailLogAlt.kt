/*
 * Writes one constant debug line per call, ignoring the code, status and message it receives.
 */
package com.veltaza.torrelia.im.component.contact.model

import android.util.Log

internal object LoadGroupMemberListAllFailLogAlt : (Int, Int, String) -> Unit {
    override fun invoke(code: Int, status: Int, msg: String) {
        Log.d("cwwtag", "loadGroupMemberListAll-onFail()")
    }
}
