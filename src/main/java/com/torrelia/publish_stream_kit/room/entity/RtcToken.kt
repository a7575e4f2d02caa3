/*
 * Serializable holder for a token and its expire time; toString prints the token only.
 */
package com.torrelia.publish_stream_kit.room.entity

import java.io.Serializable

class RtcToken : Serializable {
    var expireTime: String? = null
    var token: String? = null
    override fun toString(): String {
        return "RtcToken(token=$token)"
    }
}
