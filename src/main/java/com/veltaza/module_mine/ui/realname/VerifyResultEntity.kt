/*
 * Holds the result of faceRealNameVerify: a message and an integer verifyStatus.
 */
package com.veltaza.module_mine.ui.realname

data class VerifyResultEntity(
    val msg: String, val verifyStatus: Int
)
