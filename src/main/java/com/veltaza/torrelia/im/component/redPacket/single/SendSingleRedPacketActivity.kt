package com.veltaza.torrelia.im.component.redPacket.single

/**
 * Public constants; the group fragment keeps its own private PAY_TYPE_MD and MAX_MYC_VALUE.
 */
const val PAY_TYPE_MD = "1"         //默认1:秒豆支付
const val TYPE_MD: Byte = 1       //默认1:秒豆红包
const val TYPE_MYC: Byte = 2      //梦幻猫红包
const val MAX_MYC_VALUE = 24000000L
