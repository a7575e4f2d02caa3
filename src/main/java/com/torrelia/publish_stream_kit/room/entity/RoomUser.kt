/*
 * Holds a room member's ID and name as mutable fields. Equality and hashing both use the two
 * fields together, so instances can serve as set elements or map keys.
 */
package com.torrelia.publish_stream_kit.room.entity

import java.util.Objects

class RoomUser(var userID: String, var userName: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class check turns away subclasses and other types, so equals stays symmetric.
        if (other == null || javaClass != other.javaClass) return false
        val roomUser = other as RoomUser
        return userID == roomUser.userID && userName == roomUser.userName
    }

    override fun hashCode(): Int {
        return Objects.hash(userID, userName)

    }
}
