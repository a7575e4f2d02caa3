package com.veltaza.module_shop.ui.red_packet.myPacket;

/**
 * A red-packet record as a row click hands it on. The rows are RedpackReceResult.Entry and
 * RedpackSendResult.Entry; no click is handed on yet.
 */
public class RedPacketEntity {
}
