/*
 * Reports the chosen roles and whether the packet is normal.
 */
package com.veltaza.module_shop.ui.red_packet.send.dialog

import com.veltaza.module_common.module.ReceiveRole

interface RedSelectCallBack {
    fun selectType(cbList: List<ReceiveRole>, isNormal: Boolean)
}
