/*
 * Models a red-packet send result: success with data, failure with a message, or a bare error.
 */
package com.veltaza.module_shop.ui.red_packet.send

sealed class RedPacketSend(
    val data: Any? = null,
    val msg: String? = null) {
    class Success(data:Any): RedPacketSend(data)
    class Fail(msg:String): RedPacketSend(msg = msg)
    class Error: RedPacketSend()
}
