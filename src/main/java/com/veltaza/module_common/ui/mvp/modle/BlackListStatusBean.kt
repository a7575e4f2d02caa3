package com.veltaza.module_common.ui.mvp.modle

import java.io.Serializable

/**
 * Match the 0 = no, 1 = yes encoding of the flags below.
 */
const val STATUS_ZERO = 0
const val STATUS_ONE = 1

data class BlackListStatusBean(
    /** 是否被对方加入黑名单 0- 否  1- 是*/
    var beBlacklist: Int,
    /**是否将对方加入黑名单 0- 否  1- 是*/
    var blacklist: Int,
    /**是否好友 0- 否  1- 是*/
    var friendState: Int
) : Serializable
