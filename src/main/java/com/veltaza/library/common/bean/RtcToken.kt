/*
 * Serializable holder for an RTC token whose toString leaves out the expiry.
 */
package com.veltaza.library.common.bean

import java.io.Serializable

class RtcToken : Serializable {
    var token: String? = null
    var expireTime: String? = null

    override fun toString(): String {
        return "RtcToken(token=$token)"
    }
}
