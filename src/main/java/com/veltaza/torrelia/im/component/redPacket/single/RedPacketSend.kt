/*
 * Carries the outcome of sending a red packet: Success holds the server result, Fail a message
 * plus whether to show it, and Error carries nothing.
 */
package com.veltaza.torrelia.im.component.redPacket.single

import com.veltaza.module_common.ui.mvp.modle.RedPacketPoResult

sealed class RedPacketSend(val data: RedPacketPoResult? = null,val msg:String? = null,val isShow:Boolean = false) {

    class Success(data: RedPacketPoResult) : RedPacketSend(data = data)

    class Fail(msg: String, isShow: Boolean) : RedPacketSend(msg =  msg, isShow =  isShow)

    class Error : RedPacketSend()

}
