/*
 * A Serializable snapshot of one live room. It holds ids, the title and anchor type, one push
 * address and three pull addresses, host and shop display data, paid-room fields and a list of
 * recorded videos. Every top-level String defaults to null and every Int to 0. toString prints
 * most of these fields.
 */
package com.veltaza.module_common.ui.mvp.modle

import java.io.Serializable
import java.util.ArrayList

class LiveRoomInfoEntity : Serializable {
    var roomId: String? = null
    var memberId: String? = null
    var chatRoomId: String? = null
    var shopsId: String? = null
    var title: String? = null
    var anchorType: Int = 0
    var image: String? = null
    var pushUrl: String? = null
    var httpPullUrl: String? = null
    var hlsPullUrl: String? = null
    var rtmpPullUrl: String? = null
    var status: String? = null
    var nickName: String? = null
    var mrSex: String? = null
    var mrAvatar: String? = null
    var shopsName: String? = null
    var shopsLogo: String? = null
    /**
     * Stays null until it is set. Serializing the room also serializes each element, which works
     * because ArrayList and the nested record class are both Serializable.
     */
    var roomRecord: ArrayList<RoomRecordEntity>? = null
    var payRoomIcon:Int = 0
    var payRoomEndTime:String? = null

    /**
     * A nested class, not an inner one, so it holds no reference to the enclosing room and can be
     * serialized on its own.
     */
    class RoomRecordEntity : Serializable {
        var origVideoKey: String? = null
        var vid: String? = null
        /**
         * The type is inferred as String. It defaults to an empty string rather than null, unlike
         * the fields around it.
         */
        var snapshotUrl = ""
        var duration: Long = 0
    }

    /**
     * Each null field prints as "null". anchorType is wrapped in quotes even though it is an Int,
     * and roomRecord is printed through ArrayList's own toString. payRoomIcon and payRoomEndTime
     * are left out of the output.
     */
    override fun toString(): String {
        return "LiveRoomInfoEntity{" +
                "roomId='" + roomId + '\''.toString() +
                ", memberId='" + memberId + '\''.toString() +
                ", chatRoomId='" + chatRoomId + '\''.toString() +
                ", shopsId='" + shopsId + '\''.toString() +
                ", title='" + title + '\''.toString() +
                ", anchorType='" + anchorType + '\''.toString() +
                ", image='" + image + '\''.toString() +
                ", pushUrl='" + pushUrl + '\''.toString() +
                ", httpPullUrl='" + httpPullUrl + '\''.toString() +
                ", hlsPullUrl='" + hlsPullUrl + '\''.toString() +
                ", rtmpPullUrl='" + rtmpPullUrl + '\''.toString() +
                ", status='" + status + '\''.toString() +
                ", nickName='" + nickName + '\''.toString() +
                ", mrSex='" + mrSex + '\''.toString() +
                ", mrAvatar='" + mrAvatar + '\''.toString() +
                ", shopsName='" + shopsName + '\''.toString() +
                ", shopsLogo='" + shopsLogo + '\''.toString() +
                ", roomRecord=" + roomRecord +
                '}'.toString()
    }
}
