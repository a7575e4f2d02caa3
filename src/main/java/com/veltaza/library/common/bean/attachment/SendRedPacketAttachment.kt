package com.veltaza.library.common.bean.attachment

/**
 * 发送红包
 */
class SendRedPacketAttachment {
}
