package com.veltaza.torrelia.im.component.redPacket.group.fragment

/**
 * Private here, so this file's pay type and limit stay separate from the public ones in the single
 * package.
 */
private const val PAY_TYPE_MD = "1"         //默认1:秒豆支付
const val TYPE_MD: Byte = 1       //默认1:秒豆红包
const val TYPE_MYC: Byte = 2      //梦幻猫红包
private const val MAX_MYC_VALUE = 24000000L
